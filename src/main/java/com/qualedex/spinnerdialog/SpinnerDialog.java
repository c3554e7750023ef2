package com.qualedex.spinnerdialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.qualedex.R;
import com.qualedex.util.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A searchable list picker: a titled dialog listing the given texts, narrowed to those containing
 * what is typed in its search box. A tap on an entry tells the bound listener the entry and its
 * position in the list given here (not in the narrowed one) and closes the dialog.
 */
public class SpinnerDialog {

    private final Activity activity;
    private final ArrayList<String> items;
    private final String title;
    private final boolean cancelable;
    private OnSpinerItemClick onSpinerItemClick;

    /** The dialog closes on Back or a tap outside it, as well as by its close button. */
    public SpinnerDialog(Activity activity, ArrayList<String> items, String title) {
        this(activity, items, title, true);
    }

    /** With cancelable false, only a pick or the close button closes the dialog. */
    public SpinnerDialog(Activity activity, ArrayList<String> items, String title, boolean cancelable) {
        this.activity = activity;
        this.items = items;
        this.title = title;
        this.cancelable = cancelable;
    }

    public void bindOnSpinerListener(OnSpinerItemClick onSpinerItemClick) {
        this.onSpinerItemClick = onSpinerItemClick;
    }

    public void showSpinerDialog() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_spinner);
        dialog.setCancelable(cancelable);

        TextView tvTitle = dialog.findViewById(R.id.spinerTitle);
        EditText searchBox = dialog.findViewById(R.id.searchBox);
        ListView list = dialog.findViewById(R.id.list);
        TextView tvNoMatch = dialog.findViewById(R.id.tvNoMatch);
        TextView close = dialog.findViewById(R.id.close);

        tvTitle.setText(title);
        searchBox.setHint(Constants.TypeHereToSearch);
        tvNoMatch.setText(Constants.NoMatchesFound);
        close.setText(Constants.Cancel);
        list.setEmptyView(tvNoMatch);

        // positions[i] is the index in items of the i-th entry shown
        final List<Integer> positions = new ArrayList<>();
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        show(adapter, positions, "");

        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                show(adapter, positions, s.toString());
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int original = positions.get(position);
                dialog.dismiss();
                if (onSpinerItemClick != null) {
                    onSpinerItemClick.onClick(items.get(original), original);
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void show(ArrayAdapter<String> adapter, List<Integer> positions, String query) {
        String wanted = query.trim().toLowerCase(Locale.getDefault());
        adapter.clear();
        positions.clear();
        for (int i = 0; i < items.size(); i++) {
            String item = items.get(i);
            if (item != null && item.toLowerCase(Locale.getDefault()).contains(wanted)) {
                positions.add(i);
                adapter.add(item);
            }
        }
    }
}

/*
 * Lists help page titles from a CMS response; tapping a title opens HelpBrowser with that entry's
 * URL.
 */
package com.qualedex.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.qualedex.Model.GetCmsresponseModel;
import com.qualedex.R;
import com.qualedex.activity.HelpBrowser;

import java.util.List;

public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.MyViewHolder> {

    private final List<GetCmsresponseModel.Datum> mList;
    private final FragmentActivity context;

    public HelpAdapter(FragmentActivity context, List<GetCmsresponseModel.Datum> mList) {
        this.mList = mList;
        this.context = context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_help_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Final so the click listener below opens the entry bound at this position.
        final GetCmsresponseModel.Datum mListItem = mList.get(position);
        holder.tvCmstext.setText(mListItem.getCms_title());

        holder.rlcmstitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is passed under the extra key "url", which HelpBrowser must read under
                // the same key.
                Intent intent=new Intent(context, HelpBrowser.class);
                intent.putExtra("url",mListItem.getCms_url());
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Counts the list given at construction; the adapter holds that same list and keeps no
        // copy.
        return mList.size();
    }

    /**
     * Keeps the title text and its tappable container for one adapter_help_item row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvCmstext;
        RelativeLayout rlcmstitle;

        public MyViewHolder(View view) {
            super(view);
            tvCmstext=view.findViewById(R.id.tvCmstext);
            rlcmstitle=view.findViewById(R.id.rlcmstitle);

        }
    }
}

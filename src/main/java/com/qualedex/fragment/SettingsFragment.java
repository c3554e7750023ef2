/*
 * Shows two toggles bound from the layout by ButterKnife. The language toggle is checked for any
 * stored language code other than "en" and asks HomeActivity to switch language when flipped. The
 * notification toggle writes its state straight to SessionManager.AppProperties. setTexts fills
 * the labels from Constants and lines the language toggle up with the stored code; it is public,
 * so it can be rerun to refresh the labels.
 */
package com.qualedex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualedex.R;
import com.qualedex.activity.HomeActivity;
import com.qualedex.util.Constants;
import com.qualedex.util.SessionManager;

/**
 * App settings: the language (English or Norwegian) and whether notifications are shown.
 */
public class SettingsFragment extends Fragment {

    TextView tvLanguage;
    ToggleButton tbLanguage;
    TextView tvNotitification;
    ToggleButton tbNotification;

    /**
     * Kept from ButterKnife.bind so onDestroyView can release the bound views.
     */
    private Unbinder unbinder;

    public SettingsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Checked means a language code other than "en"; for example, "no" checks it and "en"
        // leaves it off.
        tbLanguage.setChecked(!SessionManager.AppProperties.getInstance().getLanguageCode().equals("en"));
        tbNotification.setChecked(SessionManager.AppProperties.getInstance().getShowNotification());
        setTexts();
        // Both initial states are set before the listeners are attached, so those setChecked calls
        // start no language switch and no settings write.
        tbLanguage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ((HomeActivity) requireActivity()).setLanguage(isChecked);
            }
        });
        tbNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The setting is stored as soon as the toggle flips, with no separate save step.
                SessionManager.AppProperties.getInstance().setShowNotification(isChecked);
            }
        });
        return view;
    }

    /** Texts in the current language; the language toggle follows the stored language. */
    public void setTexts() {
        tvLanguage.setText(Constants.Language);
        tvNotitification.setText(Constants.Notification);
        tbNotification.setTextOn(Constants.Enabled);
        tbNotification.setTextOff(Constants.Disabled);
        // setChecked redraws the label with the new on/off texts.
        tbNotification.setChecked(tbNotification.isChecked());
        boolean norwegian = !SessionManager.AppProperties.getInstance().getLanguageCode().equals("en");
        // When the toggle and the stored code disagree, setChecked flips the toggle, and once the
        // listener is attached that also calls HomeActivity.setLanguage with the new state.
        if (tbLanguage.isChecked() != norwegian) {
            tbLanguage.setChecked(norwegian);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView; the bound fields must not be used after this until the
        // next onCreateView binds them again.
        unbinder.unbind();
    }
}

/*
 * Reads an e-mail address from the data-bound layout and, once it is neither empty nor malformed,
 * sends it to the backend through CommonApiCalls.getNewsletter. On success the server's message is
 * shown and the field is emptied; the empty and invalid cases each show their own toast and send
 * nothing.
 */
package com.qualedex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.qualedex.Model.NewsletterResponse;
import com.qualedex.R;
import com.qualedex.api.CommonApiCalls;
import com.qualedex.application.MyApplication;
import com.qualedex.callback.CommonCallback;
import com.qualedex.databinding.FragmentNewsLetterBinding;
import com.qualedex.util.CommonFunctions;
import com.qualedex.util.Constants;

/**
 * Newsletter: an e-mail address, checked here, is subscribed by the backend.
 */
public class NewsLetterFragment extends Fragment {

    /**
     * Set in onCreateView and read by subscribe for the e-mail field.
     */
    private FragmentNewsLetterBinding binding;

    public NewsLetterFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_letter, container, false);
        binding.tvOfferText.setText(Constants.Dontmissoutonourgreatoffer);
        binding.etemail.setHint(Constants.Enteryouremail);
        binding.ivEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subscribe();
            }
        });
        return binding.getRoot();
    }

    private void subscribe() {
        String email = binding.etemail.getText().toString().trim();
        // Emptiness is tested before format, so a blank field gets the empty-field toast instead
        // of the invalid-address one.
        if (email.isEmpty()) {
            CommonFunctions.getInstance().EmptyFieldToast(getActivity(), Constants.EmailAddress);
        } else if (!CommonFunctions.getInstance().isValidEmail(email)) {
            CommonFunctions.getInstance().ValidFieldToast(getActivity(), Constants.EmailAddress);
        } else {
            CommonApiCalls.getInstance().getNewsletter(getActivity(), email, new CommonCallback.Listener() {
                @Override
                public void onSuccess(Object response) {
                    // The cast holds as long as getNewsletter hands back a NewsletterResponse on
                    // success.
                    MyApplication.displayKnownErrorSuccess(getActivity(), ((NewsletterResponse) response).getMessage());
                    // The reply can arrive after the fragment has left its activity, so the field
                    // is cleared only while the fragment is still added.
                    if (isAdded()) {
                        binding.etemail.setText("");
                    }
                }

                // Nothing is done on failure, so the typed address stays in the field.
                @Override
                public void onFailure(String errMsg) {
                }
            });
        }
    }
}

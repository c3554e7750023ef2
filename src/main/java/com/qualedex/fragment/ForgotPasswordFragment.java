/*
 * Checks the typed e-mail and sends it to getForgotPassword. When the backend accepts it, the
 * screen shows the backend's message, sets the toolbar title to the sign-in text and swaps
 * SigninFragment into the activity's container. The click listener set in onCreateView is the only
 * caller of submit, and each click sends one request.
 */
package com.qualedex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qualedex.Model.ForgetPasswordResponseModel;
import com.qualedex.R;
import com.qualedex.api.CommonApiCalls;
import com.qualedex.callback.CommonCallback;
import com.qualedex.util.CommonFunctions;
import com.qualedex.util.Constants;

/**
 * Forgotten password: the account's e-mail is sent to getForgotPassword, which mails a new
 * password; on success the sign-in screen comes back.
 */
public class ForgotPasswordFragment extends Fragment {

    /**
     * Looked up in onCreateView; submit reads the address from it.
     */
    EditText etEmailId;
    Button btnSubmit;

    public ForgotPasswordFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        etEmailId = view.findViewById(R.id.etEmailId);
        btnSubmit = view.findViewById(R.id.btnSubmit);
        etEmailId.setHint(Constants.Email);
        btnSubmit.setText(Constants.Submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        return view;
    }

    private void submit() {
        // Spaces around the address are dropped, so a field of only spaces counts as empty.
        String email = etEmailId.getText().toString().trim();
        // Emptiness is checked before format, so an empty field gets the empty-field message
        // rather than the invalid one.
        if (email.isEmpty()) {
            CommonFunctions.getInstance().EmptyField(getActivity(), Constants.Email);
        } else if (!CommonFunctions.getInstance().isValidEmail(email)) {
            CommonFunctions.getInstance().ValidField(getActivity(), Constants.Email);
        } else {
            CommonApiCalls.getInstance().getForgotPassword(getActivity(), email, new CommonCallback.Listener() {
                @Override
                public void onSuccess(Object object) {
                    // The answer may come after the fragment is gone, when getActivity below would
                    // be null.
                    if (!isAdded()) {
                        return;
                    }
                    CommonFunctions.getInstance().ShowSnackBar(getActivity(), ((ForgetPasswordResponseModel) object).getMessage());
                    // The toolbar belongs to the activity; its title is changed before the
                    // fragment swap.
                    TextView tvTitle = getActivity().findViewById(R.id.toolbar).findViewById(R.id.tvTitle);
                    tvTitle.setText(Constants.Login);
                    // No back-stack entry is added, so Back does not return to this form.
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, new SigninFragment()).commit();
                }

                // On failure the form stays as typed and no screen changes.
                @Override
                public void onFailure(String response) {
                }
            });
        }
    }
}

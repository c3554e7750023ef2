/*
 * Inflates the contact-us binding, sets the hints and button text from Constants, and at once
 * requests the shop's contact details. The submit button runs send, which trims all five fields
 * and checks them in a fixed order. On the first failing field it shows one toast; if all pass, it
 * posts the fields to the backend and empties the form on success. Both success callbacks check
 * isAdded before touching binding, and failures of either request are ignored.
 */
package com.qualedex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.qualedex.Model.ContactUsetailsResponse;
import com.qualedex.Model.GetContactDetailsResponse;
import com.qualedex.R;
import com.qualedex.api.CommonApiCalls;
import com.qualedex.application.MyApplication;
import com.qualedex.callback.CommonCallback;
import com.qualedex.databinding.FragmentContactUsBinding;
import com.qualedex.util.CommonFunctions;
import com.qualedex.util.Constants;

/**
 * Contact us: the shop's contact details from the backend, and a form (name, e-mail, optional
 * mobile number, subject, message) sent to it once the fields pass their checks.
 */
public class ContactUsFragment extends Fragment {

    /**
     * Set in onCreateView and read later by the network callbacks.
     */
    private FragmentContactUsBinding binding;

    public ContactUsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's root is returned to the caller, which adds
        // it to the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, container, false);
        binding.etName.setHint(Constants.Yourname);
        binding.etEmail.setHint(Constants.Emailid);
        binding.etMobile.setHint(Constants.MobileNumber);
        binding.etSubject.setHint(Constants.Subject);
        binding.etMessage.setHint(Constants.Yourmessage);
        binding.btnSubmit.setText(Constants.Submit);
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        // The request starts before the view is returned, so its reply always arrives later; the
        // isAdded check in the callback handles a fragment that has left its activity by then.
        contactDetailsApi();
        return binding.getRoot();
    }

    private void contactDetailsApi() {
        CommonApiCalls.getInstance().getContactDetails(getActivity(), new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object response) {
                GetContactDetailsResponse.Data data = ((GetContactDetailsResponse) response).getData();
                // If data is null, the texts keep their layout values; if the fragment is
                // detached, nothing is written.
                if (isAdded() && data != null) {
                    binding.tvContactAddress.setText(Constants.Address + ": " + data.getAddress());
                    binding.tvContactMobile.setText(Constants.MobileNumber + ": " + data.getMobile_number());
                    binding.tvContactEmail.setText(Constants.Emailid + ": " + data.getEmail());
                    // Working hours are shown as received, without the label prefix the other
                    // three lines get.
                    binding.tvContactWorkingHours.setText(data.getWorking_hours());
                }
            }

            @Override
            public void onFailure(String errMsg) {
            }
        });
    }

    /**
     * Checks run in the order name, empty e-mail, e-mail format, mobile, subject, message, and
     * only the first failure is shown. For example, an empty name together with a bad e-mail shows
     * only the name toast.
     */
    private void send() {
        String name = binding.etName.getText().toString().trim();
        String email = binding.etEmail.getText().toString().trim();
        String mobile = binding.etMobile.getText().toString().trim();
        String subject = binding.etSubject.getText().toString().trim();
        String message = binding.etMessage.getText().toString().trim();
        CommonFunctions cf = CommonFunctions.getInstance();
        if (name.isEmpty()) {
            cf.EmptyFieldToast(getActivity(), Constants.Yourname);
        } else if (email.isEmpty()) {
            cf.EmptyFieldToast(getActivity(), Constants.Emailid);
        } else if (!cf.isValidEmail(email)) {
            cf.ValidFieldToast(getActivity(), Constants.Emailid);
        } else if (!mobile.isEmpty() && !cf.isValidMobile(mobile)) {
            cf.ValidFieldToast(getActivity(), Constants.MobileNumber);
        } else if (subject.isEmpty()) {
            cf.EmptyFieldToast(getActivity(), Constants.Subject);
        } else if (message.isEmpty()) {
            cf.EmptyFieldToast(getActivity(), Constants.Yourmessage);
        } else {
            CommonApiCalls.getInstance().Contactus(getActivity(), name, email, mobile, subject, message, new CommonCallback.Listener() {
                @Override
                public void onSuccess(Object response) {
                    // Shows the backend message, then empties the form only while the fragment is
                    // still attached.
                    MyApplication.displayKnownErrorSuccess(getActivity(), ((ContactUsetailsResponse) response).getMessage());
                    if (isAdded()) {
                        binding.etName.setText("");
                        binding.etEmail.setText("");
                        binding.etMobile.setText("");
                        binding.etSubject.setText("");
                        binding.etMessage.setText("");
                    }
                }

                @Override
                public void onFailure(String errMsg) {
                }
            });
        }
    }
}

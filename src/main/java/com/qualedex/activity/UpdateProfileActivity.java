/*
 * Edits the signed-in user's profile behind a one-time code, in two passes through
 * callUpdateProfile. initview fills the fields from the UserFoodi session and wires the date
 * picker, the gender picker and the update button. The button validates the fields and then calls
 * callUpdateProfile with an empty otp, which asks the server to send a code. On success,
 * callProfileOTP opens a pin dialog, and a 4-character entry calls callUpdateProfile again with
 * that code. That second pass sends the full profile, stores what the server returns back into
 * UserFoodi, and then either opens HomeActivity or closes, depending on the "from" extra.
 */
package com.qualedex.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.qualedex.Model.UpdateProfileResponse;
import com.qualedex.R;
import com.qualedex.api.CommonApiCalls;
import com.qualedex.callback.CommonCallback;
import com.qualedex.databinding.ActivityUpdateProfileBinding;
import com.qualedex.util.CommonFunctions;
import com.qualedex.util.Constants;
import com.qualedex.util.ConstantsInternal;
import com.qualedex.util.SessionManager.UserFoodi;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class UpdateProfileActivity extends AppCompatActivity {

    ActivityUpdateProfileBinding binding;
    /**
     * "1" for male, "2" for female: starts as the stored gender ("1" when none is stored) and
     * changes when alertPop is used. It is sent with the update.
     */
    private String gender = "1";
    Calendar myCalendar;
    /**
     * Shared with callUpdateProfile: an empty value selects the request-code pass, and a filled
     * value selects the update pass.
     */
    String otp = "";
    /**
     * Decides where a successful update leads: "HOME" opens HomeActivity, and any other value,
     * including null, just closes this screen.
     */
    String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_profile);
        TextView tlbarText = (TextView) findViewById(R.id.tlbarText);
        ImageView ivRightIcon = (ImageView) findViewById(R.id.ivRightIcon);
        ImageView tlbar_back = (ImageView) findViewById(R.id.tlbar_back);
        tlbarText.setText(Constants.UpdateProfile);

        ((FrameLayout) findViewById(R.id.flCart)).setVisibility(View.GONE);
        ivRightIcon.setVisibility(View.GONE);

        // Assumes the starting intent carries extras. getExtras() is dereferenced directly.
        from = getIntent().getExtras().getString("from");

        tlbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        // Starts at the current date and seeds the date picker. It holds the last picked date, not
        // the stored date of birth.
        myCalendar = Calendar.getInstance();
        initview();


    }

    private void initview() {

        binding.tvfirstname.setText(Constants.FirstName);
        binding.tvLastname.setText(Constants.LastName);
        binding.tvMobile.setText(Constants.Mobile);
        binding.tvEmail.setText(Constants.Emailid);
        binding.tvGender.setText(Constants.Gender);
        binding.tvdateofbirth.setText(Constants.Dateofbirth);
        binding.tvUpdateprofile.setText(Constants.UpdateProfile);
        binding.tvArea.setText(Constants.Area);
        binding.tvCity.setText(Constants.City);

        // Order of checks: mobile empty, mobile format, email format, first name, last name. The
        // first failure shows its message and stops. Email has no separate empty check; it relies
        // only on isValidEmail.
        binding.rlyUpdateprofile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.edtmobilevalue.getText().toString().isEmpty()) {
                    CommonFunctions.getInstance().EmptyField(UpdateProfileActivity.this, Constants.mobileNumber);
                } else if (!CommonFunctions.getInstance().isValidMobile(binding.edtmobilevalue.getText().toString())) {
                    CommonFunctions.getInstance().ValidFieldToast(UpdateProfileActivity.this, Constants.mobileNumber);
                } else if (!CommonFunctions.getInstance().isValidEmail(binding.edtEmailvalue.getText().toString())) {
                    CommonFunctions.getInstance().ValidFieldToast(UpdateProfileActivity.this, Constants.EmailAddress);
                } else if (binding.edtfirstnamevalue.getText().toString().isEmpty()) {
                    CommonFunctions.getInstance().ValidFieldToast(UpdateProfileActivity.this, Constants.FirstName);
                } else if (binding.edtlastnamevalue.getText().toString().isEmpty()) {
                    CommonFunctions.getInstance().ValidFieldToast(UpdateProfileActivity.this, Constants.LastName);
                } else {
                    // Clearing otp on every tap makes each press start at the request-code pass,
                    // even if an earlier code was entered.
                    otp = "";
                    callUpdateProfile(otp);
                }


            }
        });

        // Prefills every field from the session, so submitting without edits resends the stored
        // profile.
        binding.edtfirstnamevalue.setText(UserFoodi.getInstance().getUser_first_name());
        binding.edtlastnamevalue.setText(UserFoodi.getInstance().getUser_last_name());
        binding.edtmobilevalue.setText(UserFoodi.getInstance().getUser_mobile_number());
        binding.edtEmailvalue.setText(URLDecoder.decode(UserFoodi.getInstance().getUser_email()));

        // The stored gender value is matched against the enum values: a match shows that enum's
        // name, and no match shows the Gender label as a placeholder.
        if(UserFoodi.getInstance().getUser_gender().equals(ConstantsInternal.Gender.Male.getValue())){
            binding.edtgendervalue.setText(ConstantsInternal.Gender.Male.toString());
        }
        else if(UserFoodi.getInstance().getUser_gender().equals(ConstantsInternal.Gender.Female.getValue())){
            binding.edtgendervalue.setText(ConstantsInternal.Gender.Female.toString());
            gender = "2";
        } else{
            binding.edtgendervalue.setText(Constants.Gender);
        }

        // The date of birth is shown exactly as stored. Only picking a date rewrites it in
        // dd/MM/yyyy form.
        binding.etdateofbirthvalue.setText(UserFoodi.getInstance().getUser_dob());
        binding.edareavalue.setText(UserFoodi.getInstance().getUserArea());
        binding.edtCityvalue.setText(UserFoodi.getInstance().getUserCity());

        // Stores the chosen day in myCalendar first, so updateLabel and the next picker opening
        // both see it.
        final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, month);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };
        binding.etdateofbirthvalue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at myCalendar's date, which is today until a date has been
                // picked once.
                new DatePickerDialog(UpdateProfileActivity.this, dateSetListener,
                        myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        binding.llGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertPop();
            }
        });

    }

    /**
     * Reached only from the success callback of the request-code call, so the dialog appears only
     * after the server accepts that request.
     */
    private void callProfileOTP() {

        final Dialog dialog = new Dialog(this, R.style.CustomDialog);


        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new
                ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_otp);
        dialog.setCancelable(true);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        // Sized from the screen in integer pixels. For example, on a 1080×1920 display: 6*1080/7 =
        // 925 wide and 4*1920/5 = 1536 high.
        dialog.getWindow().setLayout(6 * width / 7, 4 * height / 5);
        LinearLayout llResendOTP = (LinearLayout)dialog.findViewById(R.id.llResendOTP);
        TextView tvEnterOTP = (TextView)dialog.findViewById(R.id.tvEnterOTP);
        TextView tvMessage = (TextView)dialog.findViewById(R.id.tvMessage);
        TextView tvResendOTP = (TextView)dialog.findViewById(R.id.tvResendOTP);
        PinEntryEditText petOtp = (PinEntryEditText) dialog.findViewById(R.id.petOtp);
        tvEnterOTP.setText(Constants.EnterOTP);
        tvMessage.setText(Constants.OTPMessage);
        tvResendOTP.setText(Constants.ResendCode);
        // The resend row is hidden, so the dialog offers only pin entry or dismissal, since it is
        // cancelable.
        llResendOTP.setVisibility(View.GONE);

        // Guards against the layout lacking petOtp. Without it the dialog still shows, but no code
        // can be submitted.
        if (petOtp != null) {
            petOtp.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
                @Override
                public void onPinEntered(CharSequence str) {
                    // Only a 4-character entry proceeds; any other length is ignored and the
                    // dialog stays open.
                    if (str.length() == 4) {
                        otp = String.valueOf(str);
                        dialog.dismiss();
                        // The dialog is dismissed before the second pass. The non-empty code makes
                        // callUpdateProfile skip the request-code branch.
                        callUpdateProfile(otp);

                    }
                }
            });
        }

        dialog.show();

    }

    /**
     * Shows a centered, full-width gender chooser. Each row writes its label into the field, sets
     * the gender code and dismisses the dialog.
     */
    private void alertPop() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_pop);
        TextView tvHEader = (TextView) dialog.findViewById(R.id.tvHeader);
        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        TextView tvMale = (TextView) dialog.findViewById(R.id.tvMale);
        TextView tvFemale = (TextView) dialog.findViewById(R.id.tvFemale);
        LinearLayout llMale = (LinearLayout) dialog.findViewById(R.id.llMale);
        LinearLayout llFemale = (LinearLayout) dialog.findViewById(R.id.llFemale);

        tvMale.setText(Constants.Male);
        tvFemale.setText(Constants.Female);
        btnCancel.setText(Constants.Cancel);
        tvHEader.setText(Constants.Selectgender);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        llMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.edtgendervalue.setText(Constants.Male);
                gender = "1";
                dialog.dismiss();
            }
        });
        llFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.edtgendervalue.setText(Constants.Female);
                gender = "2";
                dialog.dismiss();
            }
        });

        // The window attributes are changed after setContentView and before show so that the width
        // and centering take effect when it appears.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
        dialog.show();
    }

    /**
     * Formats myCalendar as day/month/year. For example, picker values year 1990, month 0, day 5
     * become "05/01/1990", because both the picker and Calendar count months from 0. Locale.US
     * keeps the digits ASCII.
     */
    private void updateLabel() {
        String myFormat = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        binding.etdateofbirthvalue.setText(sdf.format(myCalendar.getTime()));
    }

    private void callUpdateProfile(final String otp) {

        // The first pass sends only the mobile and email to ProfileOTP. On failure nothing is
        // shown and no dialog opens.
        if (otp == null || otp.isEmpty()) {
            CommonApiCalls.getInstance().ProfileOTP(this, binding.edtmobilevalue.getText().toString(), binding.edtEmailvalue.getText().toString(), new CommonCallback.Listener() {
                @Override
                public void onSuccess(Object object) {
                    callProfileOTP();
                }

                @Override
                public void onFailure(String throwable) {

                }
            });
            // Returning here ensures that no profile update is sent without a code.
            return;
        }

        // Every value is read from the fields at this moment, together with gender and the
        // code, so edits made while the pin dialog was open are included.
        CommonApiCalls.getInstance().updateProfileDetails(UpdateProfileActivity.this, binding.edtfirstnamevalue.getText().toString(),
                binding.edtlastnamevalue.getText().toString(), binding.edtEmailvalue.getText().toString(), binding.edtmobilevalue.getText().toString()
                , gender, binding.etdateofbirthvalue.getText().toString(), binding.edareavalue.getText().toString(), binding.edtCityvalue.getText().toString(), otp,
                new CommonCallback.Listener() {
                    @Override
                    public void onSuccess(Object object) {
                        UpdateProfileResponse response = (UpdateProfileResponse) object;

                        UpdateProfileResponse.Data userdata = response.getData();

                        // Overwrites the session with the server's values, including the
                        // access token, so later screens read the updated profile rather
                        // than the typed one.
                        UserFoodi.getInstance().setRegisterDetails(userdata.getUser_key(), userdata.getFirst_name(), userdata.getLast_name(), userdata.getUsername(),
                                userdata.getEmail(), userdata.getMobile_number(), userdata.getProfile_image(), userdata.getAccess_token(), userdata.getDOB()
                                , userdata.getGender(), userdata.getArea(), userdata.getCity());

                        // "from" is checked for null first, because the extra may lack
                        // that key.
                        if (from != null && from.equals("HOME")) {
                            CommonFunctions.getInstance().newIntent(UpdateProfileActivity.this, HomeActivity.class, Bundle.EMPTY, true);
                        } else {
                            finish();
                        }

                    }

                    @Override
                    public void onFailure(String throwable) {

                    }
                });

    }
}

/*
 * Shows a form for changing the account password and sends it to the server once local checks
 * pass. onCreate inflates the layout, titles the toolbar and hides the cart slot, then initview
 * labels the fields and wires the update button. The button runs the checks in a fixed order and
 * only then calls callChangePassword, which passes the three typed values to
 * CommonApiCalls.getChangePassword and closes the screen on success.
 */
package com.qualedex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.qualedex.Model.ChangePasswordResponse;
import com.qualedex.R;
import com.qualedex.api.CommonApiCalls;
import com.qualedex.callback.CommonCallback;
import com.qualedex.databinding.ActivityUpdatePasswordBinding;
import com.qualedex.util.CommonFunctions;
import com.qualedex.util.Constants;

public class UpdatePasswordActivity extends AppCompatActivity {

    ActivityUpdatePasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set here, before initview runs, because every field and the button
        // that initview touches are read through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_password);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView tlbarText = (TextView) findViewById(R.id.tlbarText);
        ImageView tlbar_back = (ImageView)findViewById(R.id.tlbar_back);

        // The same Updatepassword constant titles both the toolbar and the button label set in
        // initview.
        tlbarText.setText(Constants.Updatepassword);
        ((FrameLayout )findViewById(R.id.flCart)).setVisibility(View.GONE);

        tlbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initview();


    }

    private void initview() {

        binding.tvUpdatepassword.setText(Constants.Updatepassword);
        binding.tvconfirmpassword.setText(Constants.ConfirmnewPassword);
        binding.tvCurrentpassword.setText(Constants.Currentpassword);
        binding.tvNewtpassword.setText(Constants.NewPassword);
        binding.rlyUpdatePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The checks run top to bottom and stop at the first failure, so only one message shows
        // per tap. For example, with all three fields filled but new "abc1" and confirm "abc2",
        // the fourth branch shows the mismatch snackbar and no request is sent.
        binding.rlyUpdatePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(binding.edtCurrentpasswordvalue.getText().toString().isEmpty()){
                    CommonFunctions.getInstance().EmptyFieldToast(UpdatePasswordActivity.this,Constants.Currentpassword);
                }else if(binding.edtNewpasswordvalue.getText().toString().isEmpty()){
                    CommonFunctions.getInstance().EmptyFieldToast(UpdatePasswordActivity.this,Constants.NewPassword);
                }else if(binding.edtConfirmpasswordvalue.getText().toString().isEmpty()){
                    CommonFunctions.getInstance().EmptyFieldToast(UpdatePasswordActivity.this,Constants.ConfirmnewPassword);
                }else if(!binding.edtNewpasswordvalue.getText().toString().equals(binding.edtConfirmpasswordvalue.getText().toString())){
                    CommonFunctions.getInstance().ShowSnackBar(UpdatePasswordActivity.this, Constants.PasswordDidntMatch);
                }else{
                    callChangePassword();
                }

            }
        });
    }


    private void callChangePassword() {
        // The confirm value is sent as well, even though it has already been checked equal to the
        // new one. On success the screen closes. On failure nothing happens, so the user stays on
        // the form with the fields still filled.
        CommonApiCalls.getInstance().getChangePassword(this,
                binding.edtCurrentpasswordvalue.getText().toString(),
                binding.edtNewpasswordvalue.getText().toString(),binding.edtConfirmpasswordvalue.getText().toString(),new CommonCallback.Listener() {
                    @Override
                    public void onSuccess(Object object) {
                        ChangePasswordResponse response = (ChangePasswordResponse) object;

                        response.getData();
                        finish();
                    }

                    @Override
                    public void onFailure(String throwable) {

                    }
                });

    }


}

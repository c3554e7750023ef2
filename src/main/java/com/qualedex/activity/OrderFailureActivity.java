/*
 * Shows the result screen for a failed payment, reached from the payment WebView's failure URL. It
 * displays the order number and formatted amount from the extras, the same title and email label
 * as the success screen, and a home button that opens HomeActivity. Unlike the success screen it
 * neither clears the cart nor runs an animation. Back navigation is blocked, so the home button is
 * the only way out.
 */
package com.qualedex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.qualedex.R;
import com.qualedex.databinding.OrderFailureActivityBinding;
import com.qualedex.util.CommonFunctions;
import com.qualedex.util.Constants;
import com.qualedex.util.ConstantsInternal;
import com.qualedex.util.SessionManager;

public class OrderFailureActivity extends AppCompatActivity {
    OrderFailureActivityBinding binding;
    private String orderId;
    private String orderAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.order_failure_activity);

        TextView tvToolText = findViewById(R.id.tlbarText);
        ImageView ivToolBack = findViewById(R.id.tlbar_back);
        FrameLayout flCart = findViewById(R.id.flCart);
        flCart.setVisibility(View.GONE);
        // Uses the same title constant as the confirmation screen; only the main message and
        // button text differ.
        tvToolText.setText(Constants.OrderConformation);
        Bundle bundle = getIntent().getExtras();
        orderId = bundle.getString("order_number");
        orderAmount = bundle.getString("orderAmount");

        binding.tvOrderIdValue.setText(orderId);

        ivToolBack.setVisibility(View.INVISIBLE);
        binding.tvOrderAmountValue.setText(CommonFunctions.getInstance().roundOffDecimalValue(Double.valueOf(orderAmount), false));

        ivToolBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        initview();
    }

    private void initview() {
        binding.tvOrderPlaceText.setText(Constants.orderplacedfailure);
        binding.tvOrderId.setText(Constants.OrderId);
        binding.tvOrderAmount.setText(Constants.OrderAmount);
        binding.tvconfirmmail.setText(Constants.aconformationmailsentto);
        binding.tvgotoorders.setText(Constants.Home);
        binding.tvemailid.setText(SessionManager.UserFoodi.getInstance().getUser_email());


        binding.tvgotoorders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the flag that the success screen sets. Navigation uses newIntent rather
                // than newIntentWithFlag.
                ConstantsInternal.isorderConfirm = false;
                CommonFunctions.getInstance().newIntent(OrderFailureActivity.this, HomeActivity.class, Bundle.EMPTY, true);
            }
        });
    }

    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {
    }
}

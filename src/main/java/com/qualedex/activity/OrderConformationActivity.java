/*
 * Shows the success screen after a payment. onCreate empties the cart, shows the order number and
 * formatted amount from the intent extras, and sets the labels and the user's email. It also
 * starts the check animation one second later. The screen can only be left through the "go to
 * orders" text, which opens HomeActivity; the toolbar back icon is hidden and the back button does
 * nothing.
 */
package com.qualedex.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.qualedex.R;
import com.qualedex.databinding.ActivityOrderConformationBinding;
import com.qualedex.realm_db.RealmLibrary;
import com.qualedex.util.CommonFunctions;
import com.qualedex.util.Constants;
import com.qualedex.util.ConstantsInternal;
import com.qualedex.util.SessionManager;
import com.qualedex.util.checkview.CheckView;

public class OrderConformationActivity extends AppCompatActivity {
    ActivityOrderConformationBinding binding;
    CheckView cvSuccess;
    private String orderId;
    private String orderAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_conformation);

        TextView tvToolText = findViewById(R.id.tlbarText);
        ImageView ivToolBack = findViewById(R.id.tlbar_back);
        FrameLayout flCart = findViewById(R.id.flCart);
        cvSuccess = findViewById(R.id.cvSuccess);
        flCart.setVisibility(View.GONE);
        tvToolText.setText(Constants.OrderConformation);
        // The cart is cleared every time this activity is created, including when it is recreated.
        RealmLibrary.getInstance().clearCart();
        Bundle bundle = getIntent().getExtras();
        // Expects extras with "order_number" and "orderAmount". A null bundle or a missing or
        // non-numeric amount throws in onCreate.
        orderId = bundle.getString("order_number");
        orderAmount = bundle.getString("orderAmount");

        binding.tvOrderIdValue.setText(orderId);

        // Hiding the icon plus the empty listener below means tapping the toolbar does nothing.
        ivToolBack.setVisibility(View.INVISIBLE);
        // Double.valueOf parses the amount string, e.g. "250.5" becomes 250.5, before it is
        // formatted for display.
        binding.tvOrderAmountValue.setText(CommonFunctions.getInstance().roundOffDecimalValue(Double.valueOf(orderAmount), false));

        ivToolBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        initview();
    }

    private void initview() {
        binding.tvOrderPlaceText.setText(Constants.orderplacedsucessfully);
        binding.tvOrderId.setText(Constants.OrderId);
        binding.tvOrderAmount.setText(Constants.OrderAmount);
        binding.tvconfirmmail.setText(Constants.aconformationmailsentto);
        binding.tvgotoorders.setText(Constants.gotoorders);
        binding.tvemailid.setText(SessionManager.UserFoodi.getInstance().getUser_email());

        binding.tvgotoorders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the shared flag to true before leaving; the failure screen sets it to
                // false.
                ConstantsInternal.isorderConfirm = true;
                CommonFunctions.getInstance().newIntentWithFlag(OrderConformationActivity.this, HomeActivity.class, Bundle.EMPTY, true, true);
            }
        });

        // Run the success check animation after a delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                cvSuccess.check();
            }
        }, 1000);


    }

    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {
    }


}

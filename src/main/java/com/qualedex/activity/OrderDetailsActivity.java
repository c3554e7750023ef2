/*
 * Shows one order's details, fetched by the key passed in the "ORDERKEY" extra. initview starts
 * the getOrderDetails request and sets the fixed labels. When the callback reports success, it
 * fills the toolbar title, vendor, amount, payment and status labels, and the status colour. It
 * then builds the items list and the payment list, each in its own RecyclerView with a new
 * adapter. A failure callback leaves the screen showing only the fixed labels. The toolbar back
 * button finishes the activity through the shared onClick.
 */
package com.qualedex.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qualedex.Model.OrderDetailApiResponse;
import com.qualedex.R;
import com.qualedex.adapter.OrderItemDetailsAdapter;
import com.qualedex.adapter.PaymentDetailsAdapter;
import com.qualedex.api.CommonApiCalls;
import com.qualedex.callback.CommonCallback;
import com.qualedex.databinding.ActivityOrderDetailsBinding;
import com.qualedex.util.CommonFunctions;
import com.qualedex.util.Constants;

import java.util.List;

public class OrderDetailsActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityOrderDetailsBinding binding;
    private String orderKey = "";
    private List<OrderDetailApiResponse.Item> itemList;
    private List<OrderDetailApiResponse.PaymentDetail> paymentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_details);

        // If the extra is absent, orderKey becomes null and is passed to the request as is.
        orderKey = getIntent().getStringExtra("ORDERKEY");
        binding.tlbarBack.setOnClickListener(this);
        initview();

    }


    private void initview() {
        CommonApiCalls.getInstance().getOrderDetails(OrderDetailsActivity.this, orderKey, new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object object) {

                // The cast assumes getOrderDetails always delivers an OrderDetailApiResponse on
                // success.
                OrderDetailApiResponse orderDetailApiResponse = (OrderDetailApiResponse) object;

                binding.tlbarText.setText(orderDetailApiResponse.getData().getOrderNumber());
                binding.tvitemname.setText(orderDetailApiResponse.getData().getVendorName());
                binding.tvOrderamountvalue.setText(CommonFunctions.getInstance().roundOffDecimalValue(orderDetailApiResponse.getData().getOrderTotal(), false));
                binding.tvPaymentvalue.setText(orderDetailApiResponse.getData().getPaymentStatusLabel());
                binding.tvStatusvalue.setText(orderDetailApiResponse.getData().getOrderStatusLabel());
                // The colour code must be non-null and in a form Color.parseColor accepts, such as
                // "#RRGGBB" or "#AARRGGBB". An empty code falls back to black.
                if (!orderDetailApiResponse.getData().getStatusColorCode().isEmpty()) {
                    binding.tvStatusvalue.setTextColor(Color.parseColor(orderDetailApiResponse.getData().getStatusColorCode()));
                } else {
                    binding.tvStatusvalue.setTextColor(Color.parseColor("#000000"));
                }
                // The lists are kept in fields as well as handed straight to the two RecyclerView
                // builders.
                itemList = orderDetailApiResponse.getData().getItems();
                paymentList = orderDetailApiResponse.getData().getPaymentDetails();

                itemsList(itemList);
                paymentsList(paymentList);
            }

            @Override
            public void onFailure(String errorNumber) {

            }
        });
        // The static labels are set right after starting the request and do not depend on its
        // result.
        binding.tvOrderamount.setText(Constants.Orderamount);
        binding.tvPaymentstatus.setText(Constants.paymentStatus);
        binding.tvstatus.setText(Constants.Status);
        binding.tvOrderinfo.setText(Constants.Orderinfo);
        binding.tvitem.setText(Constants.item);
        binding.tvquantity.setText(Constants.QTY);
        binding.tvprice.setText(Constants.Price);
    }

    /**
     * Each call creates a new layout manager and adapter, so calling it again replaces the whole
     * list.
     */
    private void paymentsList(List<OrderDetailApiResponse.PaymentDetail> paymentList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rvPaymentdeatils.setLayoutManager(linearLayoutManager);
        PaymentDetailsAdapter paymentDetailsAdapter = new PaymentDetailsAdapter(this, paymentList);
        binding.rvPaymentdeatils.setAdapter(paymentDetailsAdapter);

    }

    /**
     * Same pattern as paymentsList, for the ordered items.
     */
    private void itemsList(List<OrderDetailApiResponse.Item> itemList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rvOrdersummarylist.setLayoutManager(linearLayoutManager);
        OrderItemDetailsAdapter orderItemDetailsAdapter = new OrderItemDetailsAdapter(this, itemList);
        binding.rvOrdersummarylist.setAdapter(orderItemDetailsAdapter);

    }

    @Override
    public void onClick(View view) {
        // The activity is the listener only for the back icon, so other views are ignored.
        if (view == binding.tlbarBack) {
            finish();
        }
    }
}

/*
 * Shows an order's item and payment breakdown and places the order. onCreate reads the address,
 * order type, time and payment option from intent extras, sets up the labels and the terms line,
 * then makeCartJson turns the cart rows into a request body that verifyOrder sends for calculation
 * and renders as two lists. Applying a coupon or driver tip rebuilds and resends that body.
 * Placing an order needs a stored mobile number and an accepted terms flag; checkoutOrder then
 * refines the same shared body in place before it is sent, and success opens either an online
 * payment screen or a confirmation screen.
 */
package com.qualedex.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qualedex.DummyModel.CalculateBasketModel;
import com.qualedex.Model.AddMobileNoApiResponse;
import com.qualedex.Model.AddressListApiResponse;
import com.qualedex.Model.OrderCalculationApiResponse;
import com.qualedex.Model.PlaceOrderApiResponse;
import com.qualedex.R;
import com.qualedex.adapter.OrderUmmaryItemDetailsAdapter;
import com.qualedex.adapter.PaymentSummaryAdapter;
import com.qualedex.api.CommonApiCalls;
import com.qualedex.callback.CommonCallback;
import com.qualedex.databinding.ActivityOrderSummaryBinding;
import com.qualedex.realm_db.CartRealmModel;
import com.qualedex.realm_db.IngredientsRealmModel;
import com.qualedex.realm_db.RealmLibrary;
import com.qualedex.util.AppSharedValues;
import com.qualedex.util.CommonFunctions;
import com.qualedex.util.Constants;
import com.qualedex.util.SessionManager;
import com.google.gson.Gson;

import io.realm.RealmResults;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * One onClick handles the back button, the place order row, the terms box and both Apply buttons
 * by comparing the clicked view with the bound views.
 */
public class OrderSummaryActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityOrderSummaryBinding binding;
    /**
     * Parsed from the addressDetails extra; Gson returns null for null input, so a missing extra
     * leaves this null and an empty address key is sent.
     */
    private AddressListApiResponse.Datum selectedAddress;
    private String addressDetails;
    /**
     * Numeric string: "1" sends the address key and "2" blanks the calculation time; it is parsed
     * with Integer.valueOf, so it must be present and numeric.
     */
    private String orderType;
    private String mDateTime;
    /**
     * Trimmed tip text captured by the last makeCartJson, or null when the tip box was empty;
     * checkoutOrder reuses it instead of rereading the box, so a tip typed but not applied is not
     * sent.
     */
    private String driverTip;
    /**
     * Coupon captured by the last makeCartJson; emptied by the text watcher when the box is
     * cleared and by a failed calculation.
     */
    private String couponCode;
    /**
     * 1 means the terms are accepted and 0 blocks placing the order; it starts at 1, so an order
     * can be placed without touching the box.
     */
    private int checked = 1;
    /**
     * Numeric string parsed with Integer.parseInt; "2" sends a placed order to online payment.
     */
    private String paymentOption;
    /**
     * Holds the request body last built by makeCartJson; checkoutOrder edits this same object in
     * place, and both verifyOrder and the place-order request serialize it with Gson.
     */
    public static CalculateBasketModel calculateBasketModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_summary);
        binding.tlbarBack.setOnClickListener(this);
        // getExtras must return a bundle here, or every read below throws.
        Bundle bundle = getIntent().getExtras();
        addressDetails = bundle.getString("addressDetails");
        orderType = bundle.getString("orderType");
        mDateTime = bundle.getString("mDateTime");
        paymentOption = bundle.getString("paymentOption");
        selectedAddress = new Gson().fromJson(addressDetails, AddressListApiResponse.Datum.class);
        // Reset to an empty model so a value left by an earlier screen is not sent before
        // makeCartJson replaces it.
        calculateBasketModel = new CalculateBasketModel();
        initview();
        // Runs before the watcher is attached, so the first calculation uses the empty tip and
        // coupon boxes and fills both lists as the screen opens.
        makeCartJson();
        binding.edtCouponcode.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Only an emptied box clears the stored coupon; typing a new code keeps the old one
            // until Apply rebuilds the request.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    couponCode = "";
                }
            }
        });
    }

    /**
     * Sets every label and hint from Constants, wires the click targets and makes two phrases of
     * the terms line tappable.
     */
    private void initview() {
        binding.tlbarText.setText(Constants.OrderSummary);
        binding.tvEatemoreRestaurants.setText(SessionManager.UserFoodi.getInstance().getBranchName());
        binding.tvitem.setText(Constants.item);
        binding.tvquantity.setText(Constants.QTY);
        binding.tvprice.setText(Constants.Price);
        binding.tvsubtotal.setText(Constants.Subtotal);
        binding.tvdeliveryfee.setText(Constants.Deliveryfee);
        binding.tvservicetax.setText(Constants.servicetax);
        binding.edtCouponcode.setHint(Constants.Entercouponocode);
        binding.edtDrivetip.setHint(Constants.Enterdelivertip);
        binding.tvcouponcodeapply.setText(Constants.Apply);
        binding.tvdrivetipapply.setText(Constants.Apply);
        binding.tvtotal.setText(Constants.Total);
        binding.edtcomments.setHint(Constants.orderrelatedinstructionifany);
        binding.tvplaceorder.setText(Constants.Placeorder);
        binding.llPlaceorder.setOnClickListener(this);
        binding.cbterms.setOnClickListener(this);
        binding.tvdrivetipapply.setOnClickListener(this);
        binding.tvcouponcodeapply.setOnClickListener(this);
        // The shown text wraps both link phrases in orange font tags, which fromHtml turns into
        // colour spans; the clickable spans added below sit over that colour.
        Spanned text = CommonFunctions.getInstance().fromHtml(MessageFormat.format(Constants.bycontinuingiconfirm, "<font color=\"#f28421\">" + Constants.TermsandCondition + "</font>", "<font color=\"#f28421\">" + Constants.Privacypolicy + "</font>"));
        SpannableString string = new SpannableString(text);
        ClickableSpan mClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View v) {
                // Opens HelpBrowser with a title and page address for the terms.
                Bundle b = new Bundle();
                b.putString("title", Constants.TermsandCondition);
                b.putString("url", "  http://demo-shop.example/page/terms-and-conditions");
                CommonFunctions.getInstance().newIntent(OrderSummaryActivity.this, HelpBrowser.class, b, false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the paint colour set by the parent class but drops the default link
                // underline.
                ds.setUnderlineText(false);
            }
        };

        // Span positions are taken from the plain text without the font markup
        text = CommonFunctions.getInstance().fromHtml(MessageFormat.format(Constants.bycontinuingiconfirm, Constants.TermsandCondition, Constants.Privacypolicy));
        String plainText = text.toString();
        // indexOf returns -1 when the phrase is missing, so both phrases must appear in the
        // formatted message for setSpan to accept the range; a phrase starting at 20 with 18
        // characters gives the span 20 to 38, end exclusive.
        Integer termsStart = plainText.indexOf(Constants.TermsandCondition);
        Integer termsEnd = termsStart + Constants.TermsandCondition.length();
        string.setSpan(mClickableSpan, termsStart, termsEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        ClickableSpan mClickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putString("title", Constants.Privacypolicy);
                b.putString("url", "http://demo-shop.example/page/privacy-policy");
                CommonFunctions.getInstance().newIntent(OrderSummaryActivity.this, HelpBrowser.class, b, false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Same lookup as the terms phrase, in the same plain text.
        Integer privacyStart = plainText.indexOf(Constants.Privacypolicy);
        Integer privacyEnd = privacyStart + Constants.Privacypolicy.length();

        string.setSpan(mClickableSpanPrivacy, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvbycontinue.setText(string);
        // LinkMovementMethod passes taps on the text to the ClickableSpans; without it the spans
        // would not react.
        binding.tvbycontinue.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the colour that would otherwise show behind a tapped span.
        binding.tvbycontinue.setHighlightColor(Color.TRANSPARENT);
    }


    /**
     * Builds a fresh request body from the cart, the screen's boxes and shared location values,
     * publishes it to the static field and at once asks for a calculation.
     */
    private void makeCartJson() {
        //Get Order List
        RealmResults<CartRealmModel> realmResults = RealmLibrary.getInstance().getCartList();

        CalculateBasketModel calculateBasketModel = new CalculateBasketModel();

        // Only delivery orders ("1") that have an address send its key, falling back to empty when
        // the key is null; every other case sends an empty key.
        if (selectedAddress != null && orderType.equals("1")) {
            calculateBasketModel.setUserAddressKey(selectedAddress.getUserAddressKey() != null ? selectedAddress.getUserAddressKey() : "");
        } else if (orderType.equals("2")) {
            calculateBasketModel.setUserAddressKey("");
        } else {
            calculateBasketModel.setUserAddressKey("");
        }

        calculateBasketModel.setBranchKey(AppSharedValues.branchKey);
        calculateBasketModel.setOrderType(Integer.valueOf(orderType));
        // Type "2" sends an empty time to the calculation; checkoutOrder later replaces it with
        // "asap" or a reformatted time.
        if (orderType.equals("2")) {
            calculateBasketModel.setPickupDeliveryDateTime("");
        } else {
            calculateBasketModel.setPickupDeliveryDateTime(mDateTime);
        }
        // Latitude and longitude come from app-wide shared values and are sent as their
        // String.valueOf text.
        calculateBasketModel.setLatitude(String.valueOf(AppSharedValues.latitude));
        calculateBasketModel.setLongitude(String.valueOf(AppSharedValues.longitude));


        // The emptiness test uses the raw text while the stored tip is trimmed; Double.valueOf
        // throws unless the trimmed text is a number, so "2.5" is sent as 2.5 and an empty box
        // sends 0.0.
        if (!binding.edtDrivetip.getText().toString().isEmpty()) {
            driverTip = binding.edtDrivetip.getText().toString().trim();
            calculateBasketModel.setDeliveryBoyTip(Double.valueOf(driverTip));
        } else {
            driverTip = null;
            calculateBasketModel.setDeliveryBoyTip(0.0);
        }

        calculateBasketModel.setPaymentOption(Integer.parseInt(paymentOption));

        // Whatever is in the coupon box is sent and remembered, even when the tip Apply button
        // started this build.
        if (!binding.edtCouponcode.getText().toString().isEmpty()) {
            couponCode = binding.edtCouponcode.getText().toString().trim();
            calculateBasketModel.setCouponCode(couponCode);
        } else {
            couponCode = "";
            calculateBasketModel.setCouponCode("");
        }

        // Collects distinct vendor keys in first-seen order, skipping null rows; cart rows for
        // vendors A, B, A give the list [A, B].
        List<String> vendorKey = new ArrayList<>();
        for (int i = 0; i < realmResults.size(); i++) {
            if (realmResults.get(i) != null && !vendorKey.contains(realmResults.get(i).getVendor_key())) {
                vendorKey.add(realmResults.get(i).getVendor_key());
            }
        }

        List<CalculateBasketModel.Item> iteamList = new ArrayList<>();
        for (int i = 0; i < vendorKey.size(); i++) {
            // Re-queries the cart per vendor, so items end up grouped by vendor: with rows A, B, A
            // both A items come before the B item.
            RealmResults<CartRealmModel> cartList = RealmLibrary.getInstance().getCartList(vendorKey.get(i));

            for (int j = 0; j < cartList.size(); j++) {

                CalculateBasketModel.Item item = new CalculateBasketModel.Item();
                List<CalculateBasketModel.Ingrdient> _ingrdientsJsonModel = new ArrayList<>();
                // Each stored ingredient becomes a key and group key pair; a row without
                // ingredients gets an empty list.
                for (int k = 0; k < cartList.get(j).getIngredientsRealmModel().size(); k++) {
                    CalculateBasketModel.Ingrdient _CalculateBasketModel = new CalculateBasketModel.Ingrdient();
                    _CalculateBasketModel.setKey(cartList.get(j).getIngredientsRealmModel().get(k).getIngredientsKey());
                    _CalculateBasketModel.setGroupKey(cartList.get(j).getIngredientsRealmModel().get(k).getGroupKey());

                    _ingrdientsJsonModel.add(_CalculateBasketModel);
                }

                item.setIngrdients(_ingrdientsJsonModel);
                item.setItemPrice(cartList.get(j).getPrice());
                item.setItemKey(cartList.get(j).getItem_key());
                // Quantity goes through Integer.valueOf, while price and item key are copied
                // unchanged.
                item.setItemQuantity(Integer.valueOf(cartList.get(j).getQTY()));
                iteamList.add(item);
            }

            // One list gathers every vendor key's items, in first-seen cart order.
            calculateBasketModel.setItems(iteamList);
        }
        // Publishing must come before verifyOrder, because verifyOrder serializes the static field
        // and not this local model.
        OrderSummaryActivity.calculateBasketModel = calculateBasketModel;
        verifyOrder();
    }

    /**
     * Serializes the shared model with Gson and posts it for calculation; a successful response
     * rebuilds both lists.
     */
    private void verifyOrder() {
        String input = new Gson().toJson(calculateBasketModel);
        System.out.println("Input ==> " + input);
        CommonApiCalls.getInstance().orderCalculation(this, input, new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object object) {
                OrderCalculationApiResponse calculationResponce = (OrderCalculationApiResponse) object;
                // Items are read two data levels deep, while payment details sit on the first data
                // object.
                itemList(calculationResponce.getData().getData().getItems());
                payment(calculationResponce.getData().getPaymentDetails());
            }

            @Override
            public void onFailure(String msg) {
                // A failed calculation drops the coupon both from the field and from the box;
                // emptying the box also fires the text watcher, which clears the field again.
                couponCode = "";
                binding.edtCouponcode.setText("");
                System.out.println("fdjhfskjhfs");
            }
        });
    }

    /**
     * Creates a new layout manager and adapter on every call, so each recalculation replaces the
     * payment rows rather than updating them.
     */
    private void payment(List<OrderCalculationApiResponse.PaymentDetail> items) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rvPayment.setLayoutManager(linearLayoutManager);
        PaymentSummaryAdapter paymentSummaryAdapter = new PaymentSummaryAdapter(this, items);
        binding.rvPayment.setAdapter(paymentSummaryAdapter);
        // Turns off the list's own nested scrolling so it moves with its parent.
        binding.rvPayment.setNestedScrollingEnabled(false);
    }

    /**
     * Same replacement pattern as payment, applied to the ordered item rows.
     */
    private void itemList(List<OrderCalculationApiResponse.Item> items) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rvOrdersummarylist.setLayoutManager(linearLayoutManager);
        OrderUmmaryItemDetailsAdapter orderUmmaryItemDetailsAdapter = new OrderUmmaryItemDetailsAdapter(this, items);
        binding.rvOrdersummarylist.setAdapter(orderUmmaryItemDetailsAdapter);
        binding.rvOrdersummarylist.setNestedScrollingEnabled(false);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tlbarBack) {
            finish();
        } else if (v == binding.llPlaceorder) {
            // A missing or blank stored mobile number opens the update dialog instead; after
            // saving a number the user has to tap place order again.
            if (SessionManager.UserFoodi.getInstance().getUser_mobile_number() != null && !SessionManager.UserFoodi.getInstance().getUser_mobile_number().trim().isEmpty()) {
                if (checked == 0) {
                    CommonFunctions.getInstance().ShowSnackBar(OrderSummaryActivity.this, Constants.pleaseAcceptTermsandCondition);
                } else {
                    // checkoutOrder must run before serialization, because it edits the shared
                    // model in place, adding the comment, the delivery option and the checkout
                    // time format.
                    checkoutOrder();
                    String input = new Gson().toJson(calculateBasketModel);
                    System.out.println("Input ==> " + input);
                    CommonApiCalls.getInstance().placeOrder(OrderSummaryActivity.this, input, new CommonCallback.Listener() {
                        @Override
                        public void onSuccess(Object object) {
                            PlaceOrderApiResponse placeOrderApiResponse = (PlaceOrderApiResponse) object;
                            // Only status 200 leads to another screen; other statuses and the
                            // failure callback take no further action here.
                            if (placeOrderApiResponse.getStatus().equals(200)) {
                                // Both branches pass the same order number, payment address and
                                // total; only the target screen differs, with online payment for
                                // option "2".
                                if (paymentOption.equals("2")) {
                                    Bundle b = new Bundle();
                                    b.putString("order_number", placeOrderApiResponse.getData().getOrder_number());
                                    b.putString("paymentUrl", placeOrderApiResponse.getData().getPaymentUrl());
                                    b.putString("orderAmount", String.valueOf(placeOrderApiResponse.getData().getOrderTotal()));
                                    CommonFunctions.getInstance().newIntent(OrderSummaryActivity.this, OnlinePaymentActivity.class, b, false);
                                } else {
                                    Bundle b = new Bundle();
                                    b.putString("order_number", placeOrderApiResponse.getData().getOrder_number());
                                    b.putString("paymentUrl", placeOrderApiResponse.getData().getPaymentUrl());
                                    b.putString("orderAmount", String.valueOf(placeOrderApiResponse.getData().getOrderTotal()));
                                    CommonFunctions.getInstance().newIntent(OrderSummaryActivity.this, OrderConformationActivity.class, b, false);
                                }
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                        }
                    });
                }
            } else {
                ShowMobileNoUpdateDialog();
            }

        } else if (v == binding.cbterms) {
            // Flips the flag and the box together so the stored state and the checkbox stay in
            // step.
            if (checked == 0) {
                checked = 1;
                binding.cbterms.setChecked(true);
            } else {
                checked = 0;
                binding.cbterms.setChecked(false);
            }
        } else if (v == binding.tvcouponcodeapply) {
            // An empty box only shows a prompt; otherwise the request is rebuilt from the current
            // coupon, tip and cart and recalculated.
            if (binding.edtCouponcode.getText().toString().isEmpty()) {
                CommonFunctions.getInstance().ShowSnackBar(OrderSummaryActivity.this, Constants.Entercouponocode);
            } else {
                makeCartJson();
                verifyOrder();
            }

        } else if (v == binding.tvdrivetipapply) {
            // Same flow as the coupon Apply, prompting for a tip when the tip box is empty.
            if (binding.edtDrivetip.getText().toString().isEmpty()) {
                CommonFunctions.getInstance().ShowSnackBar(OrderSummaryActivity.this, Constants.Enterdelivertip);
            } else {
                makeCartJson();
                verifyOrder();
            }
        }
    }

    /**
     * Shows a dialog without a title for entering a mobile number and stores the number in the
     * session when the server returns it.
     */
    private void ShowMobileNoUpdateDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(com.qualedex.R.layout.dialog_mobile_no);
        dialog.setCancelable(false);
        TextView tvTitle = dialog.findViewById(com.qualedex.R.id.tvTitle);
        final EditText edMobile = dialog.findViewById(com.qualedex.R.id.edMobile);
        // setCanceledOnTouchOutside(true) also makes the dialog cancelable again, overriding the
        // earlier setCancelable(false), so back and outside taps close it.
        dialog.setCanceledOnTouchOutside(true);
        Button btnSubmit = dialog.findViewById(com.qualedex.R.id.btnSubmit);
        btnSubmit.setText(Constants.Submit);
        btnSubmit.setAllCaps(false);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String mobileNo = edMobile.getText().toString().trim();
                // Empty input and input rejected by isValidMobile each show their own message and
                // keep the dialog open.
                if (mobileNo.isEmpty()) {
                    CommonFunctions.getInstance().EmptyField(OrderSummaryActivity.this, Constants.mobileNumber);
                } else if (!CommonFunctions.getInstance().isValidMobile(mobileNo)) {
                    CommonFunctions.getInstance().ValidField(OrderSummaryActivity.this, Constants.mobileNumber);
                } else {
                    CommonApiCalls.getInstance().adddMobileNumber(OrderSummaryActivity.this, edMobile.getText().toString().trim(), new CommonCallback.Listener() {
                        @Override
                        public void onSuccess(Object response) {
                            AddMobileNoApiResponse apiResponse = (AddMobileNoApiResponse) response;
                            // The session number changes only when the response carries data; the
                            // dialog closes on success and failure alike.
                            if (apiResponse.getData() != null) {
                                SessionManager.UserFoodi.getInstance().setUser_mobile_number(apiResponse.getData());
                            }
                            dialog.dismiss();
                        }

                        @Override
                        public void onFailure(String msg) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
        dialog.show();
    }

    /**
     * Refines the model last built by makeCartJson in place, relying on that call having run,
     * which onCreate ensures; items are rebuilt from the current cart, so cart changes since the
     * last calculation are included.
     */
    private void checkoutOrder() {
        //Get Order List
        RealmResults<CartRealmModel> realmResults = RealmLibrary.getInstance().getCartList();

        // Not a copy: changes here alter the same object that verifyOrder serializes.
        CalculateBasketModel calculateBasketModel = OrderSummaryActivity.calculateBasketModel;

        if (selectedAddress != null && orderType.equals("1")) {
            calculateBasketModel.setUserAddressKey(selectedAddress.getUserAddressKey() != null ? selectedAddress.getUserAddressKey() : "");
        } else if (orderType.equals("2")) {
            calculateBasketModel.setUserAddressKey("");
        } else {
            calculateBasketModel.setUserAddressKey("");
        }

        calculateBasketModel.setBranchKey(AppSharedValues.branchKey);
        calculateBasketModel.setOrderType(Integer.valueOf(orderType));

        // A set time goes through formatDate with the patterns dd/MM/yyyy HH:mm and dd-MM-yyyy
        // HH:mm; null, empty or "asap" all become "asap".
        if (mDateTime != null && !mDateTime.isEmpty() && !mDateTime.equals("asap")) {
            String dateTime = CommonFunctions.getInstance().formatDate(mDateTime, "dd/MM/yyyy HH:mm", "dd-MM-yyyy HH:mm");
            calculateBasketModel.setPickupDeliveryDateTime(dateTime);
        } else {
            calculateBasketModel.setPickupDeliveryDateTime("asap");
        }
        calculateBasketModel.setLatitude(String.valueOf(AppSharedValues.latitude));
        calculateBasketModel.setLongitude(String.valueOf(AppSharedValues.longitude));


        // Uses the coupon kept from the last build or cleared by the text watcher, not the current
        // box text.
        if (couponCode != null) {
            calculateBasketModel.setCouponCode(couponCode);
        } else {
            calculateBasketModel.setCouponCode("");
        }

        // The comment text is sent untrimmed; an empty box sends an empty message.
        if (!binding.edtcomments.getText().toString().isEmpty()) {
            calculateBasketModel.setOrder_message(binding.edtcomments.getText().toString());
        } else {
            calculateBasketModel.setOrder_message("");
        }

        // Reparses the tip text stored at the last build, so a tip typed after that build is
        // ignored.
        if (driverTip != null) {
            calculateBasketModel.setDeliveryBoyTip(Double.valueOf(driverTip));
        } else {
            calculateBasketModel.setDeliveryBoyTip(0.0);
        }

        calculateBasketModel.setPaymentOption(Integer.parseInt(paymentOption));

        // The delivery option follows the time set just above: 1 for "asap", 2 for a set time, so
        // a pickup order with no time gets option 1.
        if (calculateBasketModel.getPickupDeliveryDateTime().equals("asap")) {
            calculateBasketModel.setDeliveryOption(1);
        } else {
            calculateBasketModel.setDeliveryOption(2);

        }
        // Same vendor grouping as makeCartJson, rebuilt from the current cart.
        List<String> vendorKey = new ArrayList<>();
        for (int i = 0; i < realmResults.size(); i++) {
            if (realmResults.get(i) != null && !vendorKey.contains(realmResults.get(i).getVendor_key())) {
                vendorKey.add(realmResults.get(i).getVendor_key());
            }
        }

        List<CalculateBasketModel.Item> iteamList = new ArrayList<>();
        for (int i = 0; i < vendorKey.size(); i++) {
            RealmResults<CartRealmModel> cartList = RealmLibrary.getInstance().getCartList(vendorKey.get(i));

            for (int j = 0; j < cartList.size(); j++) {

                CalculateBasketModel.Item item = new CalculateBasketModel.Item();
                List<CalculateBasketModel.Ingrdient> _ingrdientsJsonModel = new ArrayList<>();
                for (int k = 0; k < cartList.get(j).getIngredientsRealmModel().size(); k++) {
                    CalculateBasketModel.Ingrdient _CalculateBasketModel = new CalculateBasketModel.Ingrdient();
                    _CalculateBasketModel.setKey(cartList.get(j).getIngredientsRealmModel().get(k).getIngredientsKey());
                    _CalculateBasketModel.setGroupKey(cartList.get(j).getIngredientsRealmModel().get(k).getGroupKey());

                    _ingrdientsJsonModel.add(_CalculateBasketModel);
                }

                item.setIngrdients(_ingrdientsJsonModel);
                item.setItemPrice(cartList.get(j).getPrice());
                item.setItemKey(cartList.get(j).getItem_key());
                item.setItemQuantity(Integer.valueOf(cartList.get(j).getQTY()));
                iteamList.add(item);
            }

            // As in makeCartJson, the placed order carries every vendor key's items.
            calculateBasketModel.setItems(iteamList);
        }
    }
}

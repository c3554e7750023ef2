/*
 * Runs the checkout screen, where the user picks delivery or pickup, a delivery address, a date
 * and time slot, and a payment method. Continue checks these choices and opens
 * OrderSummaryActivity with them in a Bundle. onCreate binds the layout, starts the address list
 * request, and presets the payment choice from CommonFunctions.paymentTypeFromApi and the order
 * type from AppSharedValues.deliveryType. Tapping a delivery or pickup row sets orderType, stores
 * it in calculateBasketModel and requests delivery dates; a non-empty result opens a dialog where
 * tapping a date loads its time slots into a grid. The chosen slot or ASAP is kept in mDateTime
 * and shown in the delivery or pickup text, and Continue requires that text to be non-empty.
 */
package com.qualedex.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualedex.DummyModel.CalculateBasketModel;
import com.qualedex.Model.AddressListApiResponse;
import com.qualedex.Model.DeliveryDateApiResponse;
import com.qualedex.Model.DeliveryTimeApiResponse;
import com.qualedex.R;
import com.qualedex.adapter.CheckoutAddresslistAdapter;
import com.qualedex.api.CommonApiCalls;
import com.qualedex.callback.CommonCallback;
import com.qualedex.databinding.ActivityCheckoutBinding;
import com.qualedex.expandablegrid.CustomAdapter;
import com.qualedex.expandablegrid.ExpandableListAdapter;
import com.qualedex.util.AppSharedValues;
import com.qualedex.util.CommonFunctions;
import com.qualedex.util.Constants;
import com.qualedex.util.ConstantsInternal;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckoutActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityCheckoutBinding binding;
    /**
     * 0 means no order type is chosen yet; otherwise it holds the value of
     * ConstantsInternal.OrderType.Delivery or Pickup, which decides where a chosen slot is written
     * and which checks Continue runs.
     */
    private int orderType = 0;
    /**
     * Static, and replaced with a fresh instance on each onCreate; the order type and the chosen
     * address key are written into it.
     */
    public static CalculateBasketModel calculateBasketModel;
    /**
     * Static chosen address, only read in this class: delivery checkout is blocked while it is
     * null, and it is passed to the summary as Gson JSON.
     */
    public static AddressListApiResponse.Datum selectedAddress;
    private String timeSlotType;
    private Button btnDateASAPs;
    /**
     * Holds either "asap" or the date and time joined by one space, so date "d1" with time "t1"
     * becomes "d1 t1"; it is forwarded under the key mDateTime.
     */
    private String mDateTime;
    private LinearLayout DMC_layout;
    private RelativeLayout DMC_layout2;

    /**
     * Static cache of time slots per delivery date, filled by getDeliveryTimes and shared by every
     * instance of this activity.
     */
    private static Map<String, List<String>> DeliveryDateTimes = new HashMap<>();
    /**
     * Public static flag; onResume reloads the address list once when it is true.
     */
    public static boolean isNeedToLoadAddress = false;
    /**
     * mDialog builds the date/time dialog, mAlertDilaog and ad both refer to the dialog it
     * creates, and each call to showDeliveryDateTimeDialog replaces all three.
     */
    AlertDialog.Builder mDialog;
    AlertDialog mAlertDilaog;
    AlertDialog ad;
    ExpandableListAdapter mExpandableListAdapter;
    HashMap<String, List<String>> listDataChild;
    List<String> listDataHeader;
    int lastExpandedPosition = -1;
    /**
     * "2" means online and "1" means cash on delivery; if paymentTypeFromApi matches none of "1",
     * "2" or "3", it stays empty until a payment button is checked, and Continue refuses an empty
     * value.
     */
    String paymentOption = "";
    /**
     * Optional outside listener that receives date and time picks from the time grid.
     */
    CustomAdapter.OnTimeClickLisenter onTimeClickLisenter;

    /**
     * Stores the outside listener; the time grid adapter is given a callback that passes date and
     * time on to it when it is non-null.
     */
    public void setOnTimeClickLisenter(CustomAdapter.OnTimeClickLisenter onTimeClickLisenter) {
        this.onTimeClickLisenter = onTimeClickLisenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout here, and every later binding access depends on this
        // running first.
        binding = DataBindingUtil.setContentView(CheckoutActivity.this, R.layout.activity_checkout);
        ImageView tlbarBack = findViewById(R.id.tlbar_back);
        binding.tlbarText.setText(Constants.Checkout);
        binding.rbOnline.setText(Constants.online);
        binding.rbCod.setText(Constants.cod);
        binding.tlbarback.setOnClickListener(this);
        // initview only sets texts and click listeners, so it can run before calculateBasketModel
        // exists.
        initview();
        // Must be created before setDefaultOrderType and before any row click, since both call
        // setOrderType on it.
        calculateBasketModel = new CalculateBasketModel();
        binding.btnAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("from", ConstantsInternal.AddressMapType.Checkout.getValue());
                CommonFunctions.getInstance().newIntent(CheckoutActivity.this, AddAddressMap.class, bundle, false);
            }
        });

        // Asynchronous: the list fills in onSuccess, and a failure leaves the views as the layout
        // defines them.
        loadAddress();
        binding.btnAddAddress.setText(Constants.AddAddress);


        // paymentTypeFromApi decides which payment buttons show: "3" shows both with online
        // preselected, "2" shows online only, and "1" shows cash only; paymentOption mirrors the
        // preselected button. Any other value leaves the visibilities and paymentOption untouched.
        if (CommonFunctions.paymentTypeFromApi.equals("3")) {
            binding.rbOnline.setVisibility(View.VISIBLE);
            binding.rbCod.setVisibility(View.VISIBLE);
            binding.rbOnline.setChecked(true);
            binding.rbCod.setChecked(false);
            paymentOption = "2";

        } else if (CommonFunctions.paymentTypeFromApi.equals("2")) {
            binding.rbOnline.setVisibility(View.VISIBLE);
            binding.rbCod.setVisibility(View.GONE);
            binding.rbOnline.setChecked(true);
            binding.rbCod.setChecked(false);
            paymentOption = "2";
        } else if (CommonFunctions.paymentTypeFromApi.equals("1")) {
            binding.rbOnline.setVisibility(View.GONE);
            binding.rbCod.setVisibility(View.VISIBLE);
            binding.rbOnline.setChecked(false);
            binding.rbCod.setChecked(true);
            paymentOption = "1";
        }

        // deliveryType "1" shows only the delivery row, "2" only the pickup row, and "3" both;
        // null or any other value leaves the visibility set by the layout.
        if (AppSharedValues.deliveryType!=null && AppSharedValues.deliveryType.equals("1")) {

            binding.rlyDelivery.setVisibility(View.VISIBLE);
            binding.rlypickup.setVisibility(View.GONE);
        }
        else if (AppSharedValues.deliveryType!=null && AppSharedValues.deliveryType.equals("2")){
            binding.rlyDelivery.setVisibility(View.GONE);
            binding.rlypickup.setVisibility(View.VISIBLE);
        }
        else if (AppSharedValues.deliveryType!=null && AppSharedValues.deliveryType.equals("3")){
            binding.rlyDelivery.setVisibility(View.VISIBLE);
            binding.rlypickup.setVisibility(View.VISIBLE);
        }

        // Copies the checked state across to the cash button and into paymentOption. Each
        // setChecked that changes a state re-enters the other listener, and the chain ends because
        // CompoundButton notifies only on an actual change.
        binding.rbOnline.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    binding.rbOnline.setChecked(true);
                    binding.rbCod.setChecked(false);
                    paymentOption = "2";
                } else {
                    binding.rbOnline.setChecked(false);
                    binding.rbCod.setChecked(true);
                    paymentOption = "1";
                }

            }
        });

        // For example, tapping cash calls this with true; rbOnline.setChecked(false) fires the
        // online listener with false, which sets cash to true (already true, so no callback) and
        // paymentOption to "1"; back here, paymentOption is set to "1" again.
        binding.rbCod.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    binding.rbOnline.setChecked(false);
                    binding.rbCod.setChecked(true);
                    paymentOption = "1";
                } else {
                    binding.rbOnline.setChecked(true);
                    binding.rbCod.setChecked(false);
                    paymentOption = "2";
                }
            }
        });

        // Runs last so its ASAP text and mDateTime default are in place before the user acts.
        setDefaultOrderType();
    }

    /**
     * Presets the order type and its checked button, shows or hides the address section, and puts
     * ASAP in the matching time text so Continue's non-empty check passes without opening the
     * dialog.
     */
    private void setDefaultOrderType() {
        // Each value preselects an order type whose row onCreate shows: pickup for "2".
        if (AppSharedValues.deliveryType!=null  && AppSharedValues.deliveryType.equals("2")) {
            orderType = ConstantsInternal.OrderType.Pickup.getValue();
            binding.imgPickupvalue.setChecked(true);
            binding.imgdeliveryvalue.setChecked(false);
            calculateBasketModel.setOrderType(orderType);
            binding.lladdressLayout.setVisibility(View.GONE);
            binding.tvPickupDateTime.setText(Constants.Asap);
            binding.tvDeliveryDateTime.setText("");

        }else if(AppSharedValues.deliveryType!=null && AppSharedValues.deliveryType.equals("1")) {
            orderType = ConstantsInternal.OrderType.Delivery.getValue();
            binding.imgPickupvalue.setChecked(false);
            binding.imgdeliveryvalue.setChecked(true);
            calculateBasketModel.setOrderType(orderType);
            binding.lladdressLayout.setVisibility(View.VISIBLE);
            binding.tvDeliveryDateTime.setText(Constants.Asap);
            binding.tvPickupDateTime.setText("");

        }else if(AppSharedValues.deliveryType!=null && AppSharedValues.deliveryType.equals("3")) {
            orderType = ConstantsInternal.OrderType.Delivery.getValue();
            binding.imgPickupvalue.setChecked(false);
            binding.imgdeliveryvalue.setChecked(true);
            calculateBasketModel.setOrderType(orderType);
            binding.lladdressLayout.setVisibility(View.VISIBLE);
            binding.tvDeliveryDateTime.setText(Constants.Asap);
            binding.tvPickupDateTime.setText("");
        }

        // Set even when deliveryType matched nothing; in that case orderType stays 0 and Continue
        // asks the user to choose first.
        mDateTime = "asap";
    }

    /**
     * Requests the user's addresses and shows them in a vertical list, or shows the no-address
     * view when the data is null or empty; each load builds a fresh adapter and layout manager.
     */
    private void loadAddress() {
        CommonApiCalls.getInstance().userAddressList(this, new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object response) {
                AddressListApiResponse apiResponse = (AddressListApiResponse) response;

                if (apiResponse.getData() != null && apiResponse.getData().size() > 0) {
                    binding.rvCheckoutAddressList.setVisibility(View.VISIBLE);
                    binding.llNoAddressView.setVisibility(View.GONE);

                    CheckoutAddresslistAdapter adapter = new CheckoutAddresslistAdapter(CheckoutActivity.this, apiResponse.getData());
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(CheckoutActivity.this);
                    binding.rvCheckoutAddressList.setLayoutManager(layoutManager);
                    binding.rvCheckoutAddressList.setAdapter(adapter);
                    binding.rvCheckoutAddressList.setNestedScrollingEnabled(false);
                    // Copies the key of an already chosen address into the basket model, because
                    // the model is new on each onCreate.
                    if (selectedAddress != null)
                        calculateBasketModel.setUserAddressKey(selectedAddress.getUserAddressKey());

                } else {
                    binding.rvCheckoutAddressList.setVisibility(View.GONE);
                    binding.llNoAddressView.setVisibility(View.VISIBLE);
                    binding.tvNoAddress.setText(Constants.NoAddressFoundnew);

                }
            }

            // Failures are ignored, so whatever list or view is currently shown stays as it is.
            @Override
            public void onFailure(String failure) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The flag is cleared before reloading, so each time it is raised causes one reload.
        if (isNeedToLoadAddress) {
            isNeedToLoadAddress = false;
            loadAddress();
        }
    }

    /**
     * Sets label texts and registers this activity as the click listener for Continue and for both
     * order-type rows and their buttons; onClick tells them apart by identity.
     */
    private void initview() {
        binding.tvPaymentOption.setText(Constants.paymentoptions);
        binding.tvdelivery.setText(Constants.Delivery);
        binding.tvpickup.setText(Constants.Pickup);
        binding.tvAltermobileNumber.setText(Constants.alternetmobilenumber);
        binding.tvDeliverytype.setText(Constants.Deliverytype);
        binding.tvdeliveryaddress.setText(Constants.Deliveryaddress);
        binding.tvcnotinue.setText(Constants.txtcontinue);
        binding.tvmobileNumbervalue.setHint(Constants.enterMobilenumber);
        binding.tvmobileNumber.setText(Constants.mobileNumber);
        binding.tvDeliverynotes.setText(Constants.deliveryaddresstxt);

        binding.llContinue.setOnClickListener(this);
        binding.rlypickup.setOnClickListener(this);
        binding.imgPickupvalue.setOnClickListener(this);
        binding.rlyDelivery.setOnClickListener(this);
        binding.imgdeliveryvalue.setOnClickListener(this);

    }

    /**
     * Dispatches by comparing the clicked view with the bound views.
     */
    @Override
    public void onClick(View view) {

        if (view == binding.tlbarback) {
            finish();

        } else if (view == binding.llContinue) {
            // 0 means setDefaultOrderType matched no deliveryType and no row has been tapped yet.
            if (orderType == 0) {
                CommonFunctions.getInstance().ShowSnackBar(this, Constants.pleaseSelectDeliveryTime);

            }
            else if (orderType == ConstantsInternal.OrderType.Delivery.getValue()) {
                // Clears the other mode's text so only the active mode's time remains.
                binding.tvPickupDateTime.setText("");
                if (selectedAddress == null) {
                    CommonFunctions.getInstance().ShowSnackBar(this, Constants.pleaseSelectDeliveryAddress);
                }
                else if (binding.tvDeliveryDateTime.getText().toString().isEmpty()) {
                    CommonFunctions.getInstance().ShowSnackBar(this, Constants.pleaseSelectDeliveryTime);
                }
                else if (paymentOption.equals("")) {
                    CommonFunctions.getInstance().ShowSnackBar(this, Constants.pleaseSelectPaymentOption);
                }
                else {
                    // orderType is sent as a string, so an int 1 becomes "1"; the address is sent
                    // as Gson JSON.
                    Bundle bundle = new Bundle();
                    bundle.putString("orderType", "" + orderType);
                    bundle.putString("timeSlotType", timeSlotType);
                    bundle.putString("mDateTime", mDateTime);
                    bundle.putString("addressDetails", new Gson().toJson(selectedAddress));
                    bundle.putString("paymentOption", paymentOption);
                    CommonFunctions.getInstance().newIntent(this, OrderSummaryActivity.class, bundle, false);
                }
            }
            else if (orderType == ConstantsInternal.OrderType.Pickup.getValue()) {
                binding.tvDeliveryDateTime.setText("");

                if (binding.tvPickupDateTime.getText().toString().isEmpty()) {
                    CommonFunctions.getInstance().ShowSnackBar(this, Constants.pleaseSelectPickupTime);
                }
                else if (paymentOption.equals("")) {
                    CommonFunctions.getInstance().ShowSnackBar(this, Constants.pleaseSelectPaymentOption);
                }
                else {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderType", "" + orderType);
                    bundle.putString("timeSlotType", timeSlotType);
                    bundle.putString("mDateTime", mDateTime);
                    bundle.putString("paymentOption", paymentOption);
                    CommonFunctions.getInstance().newIntent(this, OrderSummaryActivity.class, bundle, false);
                }
            }
            else {
                if (paymentOption.equals("")) {
                    CommonFunctions.getInstance().ShowSnackBar(this, Constants.pleaseSelectPaymentOption);
                }
                else {

                    Bundle bundle = new Bundle();
                    bundle.putString("orderType", "" + orderType);
                    bundle.putString("addressDetails", new Gson().toJson(selectedAddress));
                    bundle.putString("timeSlotType", timeSlotType);
                    bundle.putString("mDateTime", mDateTime);
                    bundle.putString("paymentOption", paymentOption);
                    CommonFunctions.getInstance().newIntent(this, OrderSummaryActivity.class, bundle, false);
                }
            }

        } else if (view == binding.rlypickup) {
            // The pickup row and its button do the same thing: select pickup, store it in the
            // basket model, fetch dates with slot type "2" and hide the address section.
            orderType = ConstantsInternal.OrderType.Pickup.getValue();
            binding.imgPickupvalue.setChecked(true);
            binding.imgdeliveryvalue.setChecked(false);
            calculateBasketModel.setOrderType(orderType);
            getDeliveryDates("2");
            binding.lladdressLayout.setVisibility(View.GONE);

        } else if (view == binding.imgPickupvalue) {
            orderType = ConstantsInternal.OrderType.Pickup.getValue();
            binding.imgPickupvalue.setChecked(true);
            binding.imgdeliveryvalue.setChecked(false);
            calculateBasketModel.setOrderType(orderType);
            getDeliveryDates("2");
            binding.lladdressLayout.setVisibility(View.GONE);


        } else if (view == binding.rlyDelivery) {
            // Delivery mirrors pickup, using slot type "1" and showing the address section; the
            // current time text stays until a new choice is made.
            orderType = ConstantsInternal.OrderType.Delivery.getValue();
            binding.imgPickupvalue.setChecked(false);
            binding.imgdeliveryvalue.setChecked(true);
            calculateBasketModel.setOrderType(orderType);
            getDeliveryDates("1");
            binding.lladdressLayout.setVisibility(View.VISIBLE);


        } else if (view == binding.imgdeliveryvalue) {
            orderType = ConstantsInternal.OrderType.Delivery.getValue();
            binding.imgPickupvalue.setChecked(false);
            binding.imgdeliveryvalue.setChecked(true);
            calculateBasketModel.setOrderType(orderType);
            getDeliveryDates("1");
            binding.lladdressLayout.setVisibility(View.VISIBLE);


        }


    }

    /**
     * dates and times feed the expandable list headers and children when the dialog is built; each
     * date in dates needs an entry in times, since its list is copied with addAll.
     */
    private List<String> dates = new ArrayList<>();
    Map<String, List<String>> times = new HashMap<>();

    /**
     * Builds and shows the date/time dialog, with one row per date, each holding a header and a
     * hidden time grid. Picking a slot or ASAP writes the choice and dismisses the dialog; the
     * close icon dismisses it without a choice.
     */
    private void showDeliveryDateTimeDialog(List<String> dataList, String timeSlotType) {
        mDialog = new AlertDialog.Builder(CheckoutActivity.this, R.style.MyAlertDialogStyle);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_date_time, null);
        mDialog.setView(dialogView);
        mAlertDilaog = mDialog.create();
        // A transparent window background so that only what the inflated layout draws is visible.
        mAlertDilaog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // ad is the dialog created above, so the key listener and outside-touch setting reach the
        // one on screen.
        ad = mAlertDilaog;
        ad.show();
        // Together with the key listener below, this means the dialog closes only through its own
        // controls.
        mAlertDilaog.setCanceledOnTouchOutside(false);
        LinearLayout llDateList = dialogView.findViewById(R.id.llDateList);
        LinearLayout llDynamicView = dialogView.findViewById(R.id.llDynamicView);
        llDynamicView.removeAllViews();

        // One grid per date, kept so that a header tap can hide all the others.
        RecyclerView[] rvTimes = new RecyclerView[dataList.size()];

        for (int i = 0; i < dataList.size(); i++) {
            LayoutInflater layoutInflater = (LayoutInflater)
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View addView = layoutInflater.inflate(R.layout.dynamic_row, null);
            LinearLayout llHeader = addView.findViewById(R.id.llHeader);
            RecyclerView timesRecyclerView = addView.findViewById(R.id.gvTimes);
            TextView tvHeader = addView.findViewById(R.id.tvHeader);
            tvHeader.setText(dataList.get(i));
            // The date is stored as the tag so the click listener can read which date was tapped.
            llHeader.setTag(dataList.get(i));
            llDynamicView.addView(addView);
            rvTimes[i] = timesRecyclerView;

            llHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String deliveryDate = (String) v.getTag();
                    // Each header tap fetches the time slots again for that date and for the slot
                    // type passed to this dialog; nothing is cached here.
                    CommonApiCalls.getInstance().getDeliveryTime(CheckoutActivity.this,
                            AppSharedValues.branchKey, deliveryDate, timeSlotType, new CommonCallback.Listener() {
                                @Override
                                public void onSuccess(Object response) {
                                    DeliveryTimeApiResponse apiResponse = (DeliveryTimeApiResponse) response;
                                    // Copied into an array because CustomAdapter is built from a
                                    // String[].
                                    String[] data = new String[apiResponse.getData().size()];
                                    for (int i = 0; i < apiResponse.getData().size(); i++) {
                                        data[i] = apiResponse.getData().get(i);
                                    }

                                    // Hides every date's grid and then shows this one, so at most
                                    // one date is open at a time.
                                    for (int i = 0; i < rvTimes.length; i++) {
                                        rvTimes[i].setVisibility(View.GONE);
                                    }
                                    timesRecyclerView.setVisibility(View.VISIBLE);

                                    CustomAdapter customAdapter = new CustomAdapter(CheckoutActivity.this, data, deliveryDate);
                                    // Shows four time slots per grid row.
                                    RecyclerView.LayoutManager layoutManager = new GridLayoutManager(CheckoutActivity.this, 4);
                                    timesRecyclerView.setLayoutManager(layoutManager);
                                    timesRecyclerView.setItemAnimator(new DefaultItemAnimator());
                                    timesRecyclerView.setAdapter(customAdapter);
                                    timesRecyclerView.setNestedScrollingEnabled(false);

                                    customAdapter.setOnTimeClickLisenter(new CustomAdapter.OnTimeClickLisenter() {
                                        @Override
                                        public void onTimeClick(String date, String time) {
                                            if (onTimeClickLisenter != null)
                                                onTimeClickLisenter.onTimeClick(date, time);
                                        }
                                    });
                                    customAdapter.setOnTimeClickLisenter(new CustomAdapter.OnTimeClickLisenter() {
                                        @Override
                                        public void onTimeClick(String date, String time) {
                                            // Overwrites any earlier ASAP or slot, so "d1" and
                                            // "t1" become "d1 t1".
                                            mDateTime = date + " " + time;
                                            // The other mode's text is cleared so Continue sees
                                            // only the current mode's choice.
                                            if (orderType == ConstantsInternal.OrderType.Delivery.getValue()) {
                                                binding.tvDeliveryDateTime.setText(date + " " + time);
                                                binding.tvPickupDateTime.setText("");
                                            } else {
                                                binding.tvPickupDateTime.setText(date + " " + time);
                                                binding.tvDeliveryDateTime.setText("");
                                            }
                                            // The isShowing check avoids dismissing a dialog that
                                            // is already closed.
                                            if(ad.isShowing())
                                             ad.dismiss();
                                        }
                                    });

                                }

                                @Override
                                public void onFailure(String failure) {

                                }
                            });
                }
            });

        }

        ImageView iv_close = dialogView.findViewById(R.id.iv_collect_close);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.dismiss();
            }
        });

        // Consume every key event, including back
        mAlertDilaog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int KeyCode, KeyEvent event) {
                return true;
            }
        });
        // Creates a new expandable adapter with fresh header and child collections for each
        // dialog; its time callback writes the choice the same way the grid does.
        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();
        mExpandableListAdapter = new ExpandableListAdapter(CheckoutActivity.this, listDataHeader, listDataChild);
        mExpandableListAdapter.setOnTimeClickLisenter(new ExpandableListAdapter.OnTimeClickLisenter() {
            @Override
            public void onTimeClick(String date, String time) {
                mDateTime = date + " " + time;

                if (orderType == ConstantsInternal.OrderType.Delivery.getValue()) {
                    binding.tvDeliveryDateTime.setText(date + " " + time);
                    binding.tvPickupDateTime.setText("");
                } else {
                    binding.tvPickupDateTime.setText(date + " " + time);
                    binding.tvDeliveryDateTime.setText("");
                }
                if (mAlertDilaog.isShowing())
                    mAlertDilaog.dismiss();


            }
        });
        // Copies each date's times into a new list, so later changes to times do not alter the
        // adapter's data.
        for (int i = 0; i < dates.size(); i++) {
            listDataHeader.add(dates.get(i));

            List<String> timings = new ArrayList<>();
            timings.addAll(times.get(dates.get(i)));
            listDataChild.put(listDataHeader.get(i), timings);
        }

        // The dialog's ASAP button; its handler is dateOnclick.
        btnDateASAPs = dialogView.findViewById(R.id.btnDateASAP);
        TextView tv_date_time = dialogView.findViewById(R.id.txt_when_want_to_pick);
        TextView schedule_a_time = dialogView.findViewById(R.id.txt_schedule_a_time);
        tv_date_time.setText(Constants.txt_when_want_to_pick);
        schedule_a_time.setText(Constants.txt_schedule_a_time);
        btnDateASAPs.setText(Constants.Asap);
        DMC_layout = dialogView.findViewById(R.id.DMC_layout);
        DMC_layout2 = dialogView.findViewById(R.id.DMC_layout2);
        btnDateASAPs.setOnClickListener(dateOnclick);

    }

    /**
     * Handles the dialog's ASAP button: it puts Constants.Asap in the current mode's text, clears
     * the other text, sets mDateTime to "asap" and closes the dialog. Any exception is printed and
     * swallowed, leaving the screen in whatever state it had reached.
     */
    private View.OnClickListener dateOnclick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                if (orderType == ConstantsInternal.OrderType.Delivery.getValue()) {
                    binding.tvDeliveryDateTime.setText(Constants.Asap);
                    binding.tvPickupDateTime.setText("");
                } else {
                    binding.tvPickupDateTime.setText(Constants.Asap);
                    binding.tvDeliveryDateTime.setText("");
                }
                mDateTime = "asap";
                if (ad.isShowing())
                    ad.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };

    /**
     * A date-and-time callback declared here; the listener field and setter above use
     * CustomAdapter's interface, not this one.
     */
    public interface OnTimeClickLisenter {
        void onTimeClick(String times, String t);
    }

    /**
     * Asks for the branch's delivery dates; timeSlotType is not sent with this request but is
     * passed on to the dialog for its time requests. An empty result or a failure opens no dialog,
     * so the order type changes without a time prompt.
     */
    private void getDeliveryDates(String timeSlotType) {
        CommonApiCalls.getInstance().getDeliveryDate(this, AppSharedValues.branchKey, new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object response) {
                DeliveryDateApiResponse apiResponse = (DeliveryDateApiResponse) response;
                if (apiResponse.getData().size() > 0) {
                    showDeliveryDateTimeDialog(apiResponse.getData(), timeSlotType);
                }
            }

            @Override
            public void onFailure(String failure) {

            }
        });
    }

    /**
     * Fetches the time slots for one date and caches them in DeliveryDateTimes; a non-empty result
     * replaces that date's entry, while an empty result or a failure leaves any earlier entry
     * unchanged.
     */
    private void getDeliveryTimes(String deliveryDate, String timeSlotType) {
        CommonApiCalls.getInstance().getDeliveryTime(this, AppSharedValues.branchKey, deliveryDate, timeSlotType, new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object response) {
                DeliveryTimeApiResponse apiResponse = (DeliveryTimeApiResponse) response;
                List<String> timeList = new ArrayList<>();
                if (apiResponse.getData().size() > 0) {
                    for (int i = 0; i < apiResponse.getData().size(); i++) {
                        timeList.add(apiResponse.getData().get(i));
                    }
                    DeliveryDateTimes.put(deliveryDate, timeList);
                }
            }

            @Override
            public void onFailure(String failure) {

            }
        });
    }
}

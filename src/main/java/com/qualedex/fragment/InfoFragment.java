/*
 * Shows details of one restaurant branch in a fragment: cuisines, delivery fee, times, delivery
 * and pickup hours, and address. onAttach stores the host activity, onCreate reads the branch key
 * from the arguments, and onCreateView inflates the layout through data binding, binds the
 * ButterKnife fields to the same root and calls initview. initview sets the fixed labels, then
 * either replays the stored BranchInfoApiResponse or requests it from the API. The callback fills
 * the views from the first data entry only, and the stored response outlives the view, so a
 * rebuilt view skips the network call.
 */
package com.qualedex.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualedex.Model.BranchInfoApiResponse;
import com.qualedex.R;
import com.qualedex.adapter.DeliveryTimelistAdapter;
import com.qualedex.adapter.PickupTimelistAdapter;
import com.qualedex.api.CommonApiCalls;
import com.qualedex.callback.CommonCallback;
import com.qualedex.databinding.FragmentRestaurantInfoBinding;
import com.qualedex.util.AppSharedValues;
import com.qualedex.util.CommonFunctions;
import com.qualedex.util.Constants;

import java.util.List;

public class InfoFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.txtCusines)
    TextView txtCusines;
    @BindView(R.id.tvDeliveryFee)
    TextView tvDeliveryFee;
    @BindView(R.id.tvDeliveryFeeValue)
    TextView tvDeliveryFeeValue;
    @BindView(R.id.tvPickupTime)
    TextView tvPickupTime;
    @BindView(R.id.tvPickupTimeValue)
    TextView tvPickupTimeValue;
    @BindView(R.id.tvDeliveryTimes)
    TextView tvDeliveryTimes;
    @BindView(R.id.tvDeliveryTimeValue)
    TextView tvDeliveryTimeValue;
    @BindView(R.id.tvdeliveryhours)
    TextView tvdeliveryhours;
    @BindView(R.id.rvDeliveryHours)
    RecyclerView rvDeliveryHours;
    @BindView(R.id.tvpickuphours)
    TextView tvpickuphours;
    @BindView(R.id.llDeliveryHours)
    LinearLayout llDeliveryHours;
    @BindView(R.id.rvPickupHours)
    RecyclerView rvPickupHours;
    @BindView(R.id.tvAddressTitle)
    TextView tvAddressTitle;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.llRestaurantInfo)
    LinearLayout llRestaurantInfo;
    @BindView(R.id.svRestaurantInfo)
    ScrollView svRestaurantInfo;
    @BindView(R.id.llCusines)
    LinearLayout llCusines;
    private String mParam1;
    private String mParam2;
    /**
     * Set only by the one-argument constructor; when the system recreates the fragment it uses the
     * empty constructor, so the value is 0 then.
     */
    int mPosition;
    private int itemCount = 7;
    FragmentRestaurantInfoBinding binding;
    private OnFragmentInteractionListener mListener;
    /**
     * Set in onAttach and used as the Context for inflaters, layout managers, adapters and the API
     * call, so all of these need the fragment to be attached.
     */
    private AppCompatActivity activity;
    private String branchKey;
    /**
     * Stored on the first successful response and kept when the view is destroyed, because
     * onDestroyView clears only the view bindings.
     */
    private BranchInfoApiResponse branchInfoApiResponse;
    Unbinder unbinder;


    public InfoFragment() {
        // Required empty public constructor
    }

    public InfoFragment(int position) {
        this.mPosition = position;
    }

    /**
     * Bundle arguments survive fragment recreation, unlike fields set in a constructor; the
     * branchKey that onCreate reads is a separate key and is not set here.
     */
    public static InfoFragment newInstance(String param1, String param2) {
        InfoFragment fragment = new InfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when setArguments was never called; branchKey then stays null and
        // is passed as it is to the API call.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            branchKey = getArguments().getString("branchKey");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_restaurant_info, container, false);
        // Both bindings look up views by id in the same root. This must run before initview, which
        // writes to the ButterKnife fields.
        unbinder=ButterKnife.bind(this,binding.getRoot());
        initview(branchKey);
        return binding.getRoot();
    }

    private void initview(String branchKey) {

        txtCusines.setText(Constants.cuisine);
        tvDeliveryFee.setText(Constants.Deliveryfee);
        tvPickupTime.setText(Constants.pickupTime);
        tvDeliveryTimes.setText(Constants.Deliverytime);
        tvdeliveryhours.setText(Constants.Deliveryhours);
        tvpickuphours.setText(Constants.Pickuphours);
        tvAddressTitle.setText(Constants.Home);
        // The listener is built before choosing the data source, so stored and fresh responses
        // take the same path.
        CommonCallback.Listener branchInfoListener = new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object object) {
                // Responses that arrive after the fragment has left its activity are dropped.
                if (isAdded()) {
                    branchInfoApiResponse = (BranchInfoApiResponse) object;
                    // An empty data list leaves the value views as the layout defines them; only
                    // index 0 is read, and later entries are ignored.
                    if (branchInfoApiResponse.getData().size() != 0) {
                        deliveryTimeSlot( branchInfoApiResponse.getData().get(0).getDelivery_time_slot());
                        pickUpTimeSlot(branchInfoApiResponse.getData().get(0).getPickup_time_slot());
                        // Each cuisine gets its own inflated row added to llCusines, so three
                        // cuisines give three child views in list order.
                        for (int i = 0; i < branchInfoApiResponse.getData().get(0).getCuisines().size(); i++) {
                            BranchInfoApiResponse.Cuisine cusines = branchInfoApiResponse.getData().get(0).getCuisines().get(i);
                            LayoutInflater inflater = (LayoutInflater)
                                    activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            // Inflated with a null parent, so the root layout params from the
                            // row's XML are not applied; addView then gives the row the
                            // container's default params.
                            View convertView = inflater.inflate(R.layout.layout_cusines, null);
                            TextView tv = convertView.findViewById(R.id.tvCusines);
                            tv.setText(cusines.getCuisine_name());
                            llCusines.addView(convertView);
                        }
                        // The fee shown is the base per-km delivery charge, passed through the
                        // shared rounding helper.
                        tvDeliveryFeeValue.setText(CommonFunctions.getInstance().roundOffDecimalValue(branchInfoApiResponse.getData().get(0).getDelivery_charge_base_km(), false));
                        tvPickupTimeValue.setText(branchInfoApiResponse.getData().get(0).getDelivery_time() + " " + Constants.min);
                        tvDeliveryTimeValue.setText(branchInfoApiResponse.getData().get(0).getDelivery_time() + " " + Constants.min);
                        // The address parts are joined with plain commas and no spaces; a null
                        // part appears as the text "null".
                        tvAddress.setText(branchInfoApiResponse.getData().get(0).getBranch_address_line1() + "," + branchInfoApiResponse.getData().get(0).getArea() + "," + branchInfoApiResponse.getData().get(0).getCity() + "," + branchInfoApiResponse.getData().get(0).getCountry());

                    }
                }
            }

            // A failure is ignored, so the labels set above stay and the value views keep their
            // layout defaults.
            @Override
            public void onFailure(String errorMessage) {

            }
        };
        // A view recreated after the first load shows the cached response again.
        if (branchInfoApiResponse != null) {
            branchInfoListener.onSuccess(branchInfoApiResponse);
        } else {
            CommonApiCalls.getInstance().getBranchInfo(activity, branchKey,
                    String.valueOf(AppSharedValues.latitude), String.valueOf(AppSharedValues.longitude), branchInfoListener);
        }
    }

    private void deliveryTimeSlot(List<BranchInfoApiResponse.Delivery_time_slot> delivery_time_slot) {
        // Each call builds a new layout manager, animator and adapter for the list it receives.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.rvDeliveryHours.setLayoutManager(layoutManager);
        binding.rvDeliveryHours.setItemAnimator(new DefaultItemAnimator());
        DeliveryTimelistAdapter deliverytime_slotlistAdapter = new DeliveryTimelistAdapter(activity, delivery_time_slot);
        binding.rvDeliveryHours.setAdapter(deliverytime_slotlistAdapter);
        // With nested scrolling off, the list moves with the enclosing ScrollView instead of
        // scrolling by itself.
        binding.rvDeliveryHours.setNestedScrollingEnabled(false);
    }

    private void pickUpTimeSlot(List<BranchInfoApiResponse.Pickup_time_slot> pickup_time_slot) {
        RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(activity);
        binding.rvPickupHours.setLayoutManager(layoutManager1);
        binding.rvPickupHours.setItemAnimator(new DefaultItemAnimator());
        PickupTimelistAdapter pickuptimelistAdapter = new PickupTimelistAdapter(activity, pickup_time_slot);
        binding.rvPickupHours.setAdapter(pickuptimelistAdapter);
        binding.rvPickupHours.setNestedScrollingEnabled(false);
    }

    /**
     * Forwards the position only when the host implements the listener interface; otherwise it
     * does nothing.
     */
    public void onButtonPressed(int position) {
        if (mListener != null) {
            mListener.onFragmentInteraction(position);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
        // This cast runs whether or not the interface check passed, so the host must be an
        // AppCompatActivity; any other context throws ClassCastException here.
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener makes onButtonPressed do nothing once the fragment is detached.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the ButterKnife fields so the destroyed view tree is not held through them; the
        // data-binding object and the stored response stay as they are.
        unbinder.unbind();
    }

    /**
     * Optionally implemented by the host activity to receive interaction
     * events from this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(int position);
    }
}

/*
 * Lists the user's saved addresses and starts adding a new one from a toolbar icon. initView sets
 * the empty-list message, changes the host activity's toolbar (it hides the logo and cart and
 * shows an add-address icon) and asks the API for the address list. Tapping the icon checks the
 * network location provider: if it is off, a dialog offers the system location settings, and if it
 * is on, AddAddressMap opens. The static needToRefresh flag links this screen to others: when it
 * is 1, onResume runs initView again and resets the flag.
 */
package com.qualedex.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qualedex.Model.AddressListApiResponse;
import com.qualedex.R;
import com.qualedex.activity.AddAddressMap;
import com.qualedex.adapter.MyAddressAdapterList;
import com.qualedex.api.CommonApiCalls;
import com.qualedex.callback.CommonCallback;
import com.qualedex.databinding.FragmentMyAddressBookBinding;
import com.qualedex.util.CommonFunctions;
import com.qualedex.util.Constants;

public class MyAddressBookFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Static, so it is shared by every instance in the process; setting it to 1 makes the next
     * onResume reload the list and set up the toolbar again.
     */
    public static int needToRefresh = 0;

    private String mParam1;
    private String mParam2;
    private FragmentMyAddressBookBinding binding;
    private OnFragmentInteractionListener mListener;
    /**
     * Starts as an empty string and is replaced only when the arguments carry a non-null "from"
     * value, so it is never null.
     */
    private String from = "";
    private LocationManager locationManager;

    public MyAddressBookFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MyAddressBookFragment.
     */
    public static MyAddressBookFragment newInstance(String param1, String param2) {
        MyAddressBookFragment fragment = new MyAddressBookFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        if (getArguments() != null && getArguments().getString("from") != null)
            from = getArguments().getString("from");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_address_book, container, false);
        View view = binding.getRoot();
        initView();

        return view;
    }

    private void addressListApi() {
        CommonApiCalls.getInstance().userAddressList(getActivity(), new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object results) {
                AddressListApiResponse addressListApiResponse = (AddressListApiResponse) results;
                // Null data and an empty list are treated alike: the list is hidden and the
                // no-content view is shown.
                if (addressListApiResponse.getData() != null && addressListApiResponse.getData().size() > 0) {
                    // Each successful load builds a new adapter and layout manager, which replace
                    // the list shown before.
                    MyAddressAdapterList myAddressAdaptorList = new MyAddressAdapterList(getActivity(), addressListApiResponse.getData());
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                    binding.rvAddressList.setLayoutManager(mLayoutManager);
                    binding.rvAddressList.setItemAnimator(new DefaultItemAnimator());
                    binding.rvAddressList.setAdapter(myAddressAdaptorList);
                    binding.rvAddressList.setNestedScrollingEnabled(false);
                    binding.rvAddressList.setVisibility(View.VISIBLE);
                    binding.llNoContentView.setVisibility(View.GONE);
                } else {
                    binding.rvAddressList.setVisibility(View.GONE);
                    binding.llNoContentView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String failureMessage) {

            }
        });
    }

    private void initView() {
        binding.tvNoDateMessage.setText(Constants.NoAddressFound);

        // The views come from the host activity's toolbar, which must hold all four ids; the
        // visibility changes stay on that shared toolbar after this fragment goes.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        final FrameLayout flCart = toolbar.findViewById(R.id.flCart);
        final ImageView ivTBIcon1 = toolbar.findViewById(R.id.ivTBIcon1);
        final ImageView tlbarLogo = toolbar.findViewById(R.id.tlbar_logo);
        tlbarLogo.setVisibility(View.GONE);
        flCart.setVisibility(View.GONE);
        ivTBIcon1.setVisibility(View.VISIBLE);
        ivTBIcon1.setImageResource(R.drawable.ic_add_address);

        addressListApi();

        ivTBIcon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                isLocationEnabled();
                if (!isLocationEnabled()) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    alertDialogBuilder.setTitle(Constants.LocationNotEnabled).setMessage(Constants.want_to_enable).setPositiveButton(Constants.yes,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface arg0, int arg1) {
                                    // Opens the system location settings without waiting for a
                                    // result, so the user has to tap the icon again after turning
                                    // location on.
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    getActivity().startActivity(intent);

                                }
                            }).setNegativeButton(Constants.txt_cancel,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Cancel only closes the dialog, and nothing else happens.
                                    dialog.cancel();
                                }
                            });

                    // create alert dialog
                    AlertDialog alertDialog = alertDialogBuilder.create();

                    // show it
                    alertDialog.show();
                } else {
                    Bundle bundle = new Bundle();
                    CommonFunctions.getInstance().newIntent(getActivity(), AddAddressMap.class, bundle, false);
                }


            }
        });
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    @Override
    public void onResume() {
        super.onResume();
        // A refresh reruns all of initView, including the toolbar setup and the API call, not only
        // the list reload.
        if (needToRefresh == 1) {
            initView();
            needToRefresh = 0;
        }
    }

    public interface OnFragmentInteractionListener {

        void onFragmentInteraction(Uri uri);
    }

    /**
     * Checks only NETWORK_PROVIDER, so a device with only GPS turned on counts as disabled; the
     * manager is fetched again on every call.
     */
    private boolean isLocationEnabled() {
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return false;
        } else {
            return true;
        }
    }
}

/*
 * Lists restaurant branches near the stored coordinates, sponsored ones first, and filters them by
 * name as the user types in the toolbar search. onCreateView binds views with ButterKnife, sets up
 * the host toolbar, loads filter options into a static field and requests the branch list with the
 * static sort, filter and cuisine values. Both the load and the search build one mixed list for
 * VendorListAdapter, in which a blank Sponsored or List object marks the start of each section.
 * onAttach must come first, since initView reads the toolbar from the stored activity; onResume
 * reloads when isNeedToRefresh was set.
 */
package com.qualedex.fragment;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualedex.Model.BranchListApiResponse;
import com.qualedex.Model.FilterApiResponse;
import com.qualedex.R;
import com.qualedex.activity.FilterActivity;
import com.qualedex.adapter.VendorListAdapter;
import com.qualedex.api.CommonApiCalls;
import com.qualedex.callback.CommonCallback;
import com.qualedex.util.AppSharedValues;
import com.qualedex.util.CommonFunctions;
import com.qualedex.util.Constants;

import java.util.ArrayList;
import java.util.List;

public class RestaurantListFragment extends Fragment  implements View.OnClickListener{
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.tvAreaCityName)
    TextView tvAreaCityName;
    @BindView(R.id.llCityArea)
    LinearLayout llCityArea;
    @BindView(R.id.llLoader)
    LinearLayout llLoader;
    private FragmentManager fragmentManager;

    @BindView(R.id.ivEdit)
    ImageView ivEdit;
    @BindView(R.id.rvVendors)
    RecyclerView rvVendors;
    @BindView(R.id.tvNoDataFound)
    TextView tvNoDataFound;
    private View view;
    /**
     * Holds only the non-sponsored branches of the last response.
     */
    private List<BranchListApiResponse.List> branchList;
    private String mParam1;
    private String mParam2;
    /**
     * Last branch list response; the search filters this copy rather than asking the server again,
     * and it stays null until the first load succeeds.
     */
    private BranchListApiResponse branchListApiResponse;
    private OnFragmentInteractionListener mListener;
    private AppCompatActivity activity;

    /**
     * Static, so one value is shared by every instance; CallRestaurantList sends these three as
     * the sort, filter and cuisine parameters.
     */
    public static String mFilterValue = "";
    public static String mSortValue = "";
    public static String mCusineValue = "";
    public RestaurantListFragment() {
        // Required empty public constructor
    }

    public static RestaurantListFragment newInstance(String param1, String param2) {
        RestaurantListFragment fragment = new RestaurantListFragment();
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
    }

    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_restaurant_list, container, false);
        // ButterKnife fills the @BindView fields here; they stay set until onDestroyView unbinds
        // them.
        unbinder = ButterKnife.bind(this, view);
        initView();

        CallRestaurantList();
        // Kept for the city-area click, which swaps HomeFragment into R.id.container.
        fragmentManager = getFragmentManager();
        return view;
    }

    Toolbar toolbar;
       SearchView imgSearch;
    private void initView() {
        // The toolbar belongs to the host activity's layout, not this fragment's, so each of its
        // views is shown, hidden or retitled here.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        FrameLayout flCart = toolbar.findViewById(R.id.flCart);
        ImageView ivFilter = toolbar.findViewById(R.id.ivTBIcon1);
        TextView tvTitle = toolbar.findViewById(R.id.tvTitle);
        imgSearch = toolbar.findViewById(R.id.imgSearch);
        imgSearch.setVisibility(View.VISIBLE);

        ImageView ivLogo = toolbar.findViewById(R.id.tlbar_logo);

        tvTitle.setText(Constants.Resturants);

        flCart.setVisibility(View.GONE);
        // Marquee scrolling needs a single line and a selected view, so a long address scrolls
        // instead of being cut off.
        tvAreaCityName.setText(AppSharedValues.Address);
        tvAreaCityName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tvAreaCityName.setSelected(true);
        tvAreaCityName.setSingleLine(true);
        llCityArea.setOnClickListener(this);


        ivLogo.setVisibility(View.GONE);
        ivFilter.setVisibility(View.VISIBLE);
        ivFilter.setImageResource(R.drawable.ic_filter);
        ivFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens FilterActivity with an empty bundle.
                CommonFunctions.getInstance().newIntent(activity, FilterActivity.class, Bundle.EMPTY, false);
            }
        });
        LoadFilterData();

        imgSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Rebinds the list views if unbinding cleared them, because the toolbar search can
                // still fire after this fragment's view is gone.
                findListViews();

                if (branchListApiResponse == null) {
                    return false;
                }


                // Shadows the field of the same name; it mixes header markers and branches, hence
                // Object.
                ArrayList<Object> branchList = new ArrayList<>();
                int count = 0;

                // The header marker goes in before the matches and is removed again if none
                // matched, so an empty section shows no header.
                BranchListApiResponse.Sponsored sponsored = new BranchListApiResponse.Sponsored();
                branchList.add(sponsored);
                for (int i = 0; i <branchListApiResponse.getData().getSponsored().size(); i++) {

                    // Case-insensitive substring match: typing "pa" keeps "Pasta Place" and drops
                    // "Grill House"; an empty query matches every name.
                    if(branchListApiResponse.getData().getSponsored().get(i).getVendor_name().toLowerCase().contains(newText.toLowerCase())){
                        branchList.add(branchListApiResponse.getData().getSponsored().get(i));
                        count++;

                    }

                }

                if(count == 0)
                {
                    branchList.remove(sponsored);
                }
                 // Reset so the second section's header test counts only its own matches.
                 count = 0;

                BranchListApiResponse.List list = new BranchListApiResponse.List();
                branchList.add(list);
                for (int i = 0; i <branchListApiResponse.getData().getList().size(); i++) {

                    if(branchListApiResponse.getData().getList().get(i).getVendor_name().toLowerCase().contains(newText.toLowerCase())){
                        branchList.add(branchListApiResponse.getData().getList().get(i));
                        count++;

                    }

                }
                if(count == 0)
                {
                    branchList.remove(list);
                }

                // When neither section matched, both headers were removed and the size is 0, so
                // the no-data text shows.
                if(branchList.size()>0) {


                    VendorListAdapter vendorListAdapter = new VendorListAdapter(activity, branchList);
                    rvVendors.setAdapter(vendorListAdapter);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                    rvVendors.setLayoutManager(layoutManager);

                    tvNoDataFound.setVisibility(View.GONE);
                    llLoader.setVisibility(View.GONE);
                    rvVendors.setVisibility(View.VISIBLE);
                } else {
                    tvNoDataFound.setVisibility(View.VISIBLE);
                    llLoader.setVisibility(View.GONE);
                    rvVendors.setVisibility(View.GONE);
                }
                return false;
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the reload, so each refresh request causes one reload.
        if (isNeedToRefresh) {
            isNeedToRefresh = false;
            CallRestaurantList();
        }
    }

    private void LoadFilterData() {
        CommonApiCalls.getInstance().filter(getContext(), new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object result) {

                FilterApiResponse filterApiResponse = (FilterApiResponse) result;
                // Static, so the data stays after this fragment is gone and other classes can read
                // it.
                filterData = filterApiResponse.getData();

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Static flag checked in onResume; when true, the list is fetched again with the current sort,
     * filter and cuisine values.
     */
    public static boolean isNeedToRefresh = false;

    public static FilterApiResponse.Data filterData;


    private void CallRestaurantList() {

        // With either coordinate at 0.0 no request is made and the views keep their layout state.
        if (AppSharedValues.latitude != 0.0 && AppSharedValues.longitude != 0.0) {

            System.out.println("Time ===> 1");
            CommonApiCalls.getInstance().getBranchList(activity, String.valueOf(AppSharedValues.latitude),
                    String.valueOf(AppSharedValues.longitude), mSortValue, mFilterValue, mCusineValue,
                    new CommonCallback.Listener() {
                        @Override
                        public void onSuccess(Object result) {
                            branchListApiResponse = (BranchListApiResponse) result;
                            branchList = branchListApiResponse.getData().getList();
                            System.out.println("Time ===> 2");
                            // Stores the payment type from the response in a static field of
                            // CommonFunctions.
                            CommonFunctions.paymentTypeFromApi = branchListApiResponse.getData().getPayment_type();
                            findListViews();
                            System.out.println("Time ===> 3");

                            ArrayList<Object> vendorApis = new ArrayList<>();

                            // A section is added only when it has entries: its blank marker first,
                            // then all its items, sponsored before the rest. With 2 sponsored and
                            // 5 others, the adapter gets 9 objects.
                            if (branchListApiResponse.getData().getSponsored().size() > 0) {

                                BranchListApiResponse.Sponsored sponsored = new BranchListApiResponse.Sponsored();
                                vendorApis.add(sponsored);
                                vendorApis.addAll(branchListApiResponse.getData().getSponsored());

                            }
                            System.out.println("Time ===> 4");
                            if (branchListApiResponse.getData().getList().size() > 0) {
                                BranchListApiResponse.List list = new BranchListApiResponse.List();
                                vendorApis.add(list);
                                vendorApis.addAll(branchListApiResponse.getData().getList());

                            }


                            System.out.println("Time ===> 5");
                            if (vendorApis.size() > 0) {


                                VendorListAdapter vendorListAdapter = new VendorListAdapter(activity, vendorApis);
                                rvVendors.setAdapter(vendorListAdapter);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                                rvVendors.setLayoutManager(layoutManager);

                                llLoader.setVisibility(View.GONE);
                                rvVendors.setVisibility(View.VISIBLE);
                                tvNoDataFound.setVisibility(View.GONE);

                            } else {
                                tvNoDataFound.setVisibility(View.VISIBLE);
                                llLoader.setVisibility(View.GONE);
                                rvVendors.setVisibility(View.GONE);
                            }
                            System.out.println("Time ===> 6");
                        }

                        @Override
                        public void onFailure(String message) {
                            System.out.println(message);
                            findListViews();
                            // On failure the loader stays visible and the list hidden; the no-data
                            // text is left as it was.
                            llLoader.setVisibility(View.VISIBLE);
                            rvVendors.setVisibility(View.GONE);
                        }
                    }
            );

        }
    }

    /** Looks the list, its empty text and its loader up again in the inflated view once they are unbound. */
    private void findListViews() {
        if (rvVendors == null) {
            rvVendors = view.findViewById(R.id.rvVendors);
            tvNoDataFound = view.findViewById(R.id.tvNoDataFound);
            llLoader = view.findViewById(R.id.llLoader);
        }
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
        if (context instanceof Activity)
        {
            // The host serves as an AppCompatActivity for the toolbar lookup and as the context
            // for requests, adapters and the filter screen.
            activity = (AppCompatActivity)context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every @BindView field, which is why findListViews tests rvVendors for null.
        unbinder.unbind();
    }

    @Override
    public void onClick(View view) {
        if(view == llCityArea)
        {
            // Clears the search text without submitting it before leaving the list.
            imgSearch.setQuery("", false);
            imgSearch.clearFocus();
            // With the coordinates zeroed, CallRestaurantList sends no request until new ones are
            // stored.
            AppSharedValues.longitude = 0.0;
            AppSharedValues.latitude = 0.0;
            AppSharedValues.Address = "";

            // Added to the back stack so Back returns to this list.
            fragmentManager
                    .beginTransaction()
                    .replace(R.id.container, new HomeFragment())
                    .addToBackStack(null)
                    .commit();
        }

    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}

/*
 * Shows one branch's menu as a single scrolling list and lets the user jump to any category
 * through a dialog. onCreateView binds the views and calls branchDetailsapi, which reuses the
 * cached BranchViewApiResponse or fetches it with the shared latitude and longitude. loadMenu then
 * flattens the first data entry into a header row, category rows and item rows, and stamps each
 * with its list index. categoryMenu reads those indexes to pick the category on screen and to
 * smooth-scroll to a chosen one. The activity field set in onAttach is the context for the API
 * call, the adapters and the dialog.
 */
package com.qualedex.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualedex.Model.BranchViewApiResponse;
import com.qualedex.R;
import com.qualedex.adapter.MenuListAdapter;
import com.qualedex.adapter.RestaurantMenuDialogAdapter;
import com.qualedex.api.CommonApiCalls;
import com.qualedex.app_interface.CategoryClick;
import com.qualedex.callback.CommonCallback;
import com.qualedex.util.AppSharedValues;

import java.util.ArrayList;
import java.util.List;

public class MenuFragment extends Fragment implements View.OnClickListener {
    Unbinder unbinder;

    private View view;
    /**
     * Views recoloured by changeTitleColor; the entry whose id equals selectedId gets the primary
     * colour.
     */
    private ArrayList<TextView> titles = new ArrayList<>();
    int mPosition;
    private int selectedId = 0;

    public MenuFragment() {
    }

    /**
     * When the system recreates a fragment it uses the no-argument constructor, so a value passed
     * here is not kept across recreation.
     */
    public MenuFragment(int mPosition) {
        this.mPosition = mPosition;
    }


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private AppCompatActivity activity;


    private String mParam1;
    private String mParam2;
    @BindView(R.id.lly_menuitem)
    FrameLayout llyMenuitem;
    /**
     * Read from the arguments under the key "branchKey", which newInstance does not write, so it
     * stays null unless the caller adds that key itself.
     */
    private String branchKey;

    private OnFragmentInteractionListener mListener;
    /**
     * Cached API response; while this fragment instance lives, a recreated view reuses it instead
     * of calling the API again.
     */
    private BranchViewApiResponse branchViewApiResponse;
    @BindView(R.id.rvItemList)
    RecyclerView rvItemList;
    /**
     * The manager installed on rvItemList by loadMenu; category clicks start their smooth scroll
     * on it, so it stays null until a menu has loaded.
     */
    private LinearLayoutManager linearLayoutManager2;
    @BindView(R.id.llLoader)
    LinearLayout llLoader;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.cardViewMenu)
    CardView cardViewMenu;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MenuFragment.
     */
    public static MenuFragment newInstance(String param1, String param2) {
        MenuFragment fragment = new MenuFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments, for example after the plain constructor, every parameter stays null
        // and a null branch key reaches the API call.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            branchKey = getArguments().getString("branchKey");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_menu, container, false);
        unbinder = ButterKnife.bind(this, view);
        cardViewMenu.setOnClickListener(this);
        // Runs after binding because loadMenu writes to the bound card, loader and list.
        branchDetailsapi(branchKey);

        return view;
    }

    private void branchDetailsapi(String branchKey) {
        // The card stays hidden until loadMenu finds at least one data entry, so the category
        // dialog can't open before there is data to list.
        cardViewMenu.setVisibility(View.GONE);
        if (branchViewApiResponse != null) {
            loadMenu();
        } else {
            CommonApiCalls.getInstance().getBranchView(activity, branchKey, String.valueOf(AppSharedValues.latitude), String.valueOf(AppSharedValues.longitude), new CommonCallback.Listener() {
                @Override
                public void onSuccess(Object results) {
                    // The callback hands back a plain Object, so the response is cast to the type
                    // getBranchView returns.
                    branchViewApiResponse = (BranchViewApiResponse) results;
                    loadMenu();
                }

                @Override
                public void onFailure(String failureMessage) {

                }
            });
        }
    }

    private void loadMenu() {
        // unbind in onDestroyView nulls the bound fields, and the response can arrive after that;
        // the views are then looked up again on the last inflated root held in view.
        if (rvItemList == null) {
            rvItemList = view.findViewById(R.id.rvItemList);
            cardViewMenu = view.findViewById(R.id.cardViewMenu);
            llLoader = view.findViewById(R.id.llLoader);
        }

        // isAdded stops work once the fragment has left its activity; empty data leaves the loader
        // showing and the card hidden.
        if (isAdded() && branchViewApiResponse.getData().size() > 0) {
            cardViewMenu.setVisibility(View.VISIBLE);
            // Stored in a static shared value so other screens can read the branch's delivery
            // type.
            AppSharedValues.deliveryType = branchViewApiResponse.getData().get(0).getDelivery_type();

            llLoader.setVisibility(View.GONE);
            // The header goes in at index 0 and the counter is raised before each add, so every
            // stamped position equals its adapter index: for category A with two items and
            // category B with one, A is 1, its items 2 and 3, B is 4 and B's item 5.
            List<Object> objects = new ArrayList<>();
            objects.add(branchViewApiResponse.getData().get(0));

            int position = 0;

            for (int i = 0; i < branchViewApiResponse.getData().get(0).getCategory().size(); i++) {
                position = position + 1;
                branchViewApiResponse.getData().get(0).getCategory().get(i).setPosition(position);
                objects.add(branchViewApiResponse.getData().get(0).getCategory().get(i));

                for (int j = 0; j < branchViewApiResponse.getData().get(0).getCategory().get(i).getItems().size(); j++) {
                    position = position + 1;
                    branchViewApiResponse.getData().get(0).getCategory().get(i).getItems().get(j).setPosition(position);
                    objects.add(branchViewApiResponse.getData().get(0).getCategory().get(i).getItems().get(j));
                }
            }

            // The adapter gets the flat list together with the branch key, vendor name and
            // availability status of the first entry.
            MenuListAdapter menuListAdapter = new MenuListAdapter(activity, objects, branchKey, branchViewApiResponse.getData().get(0).getVendor_name(), branchViewApiResponse.getData().get(0).getBranch_availability_status());
            rvItemList.setAdapter(menuListAdapter);
            // A new manager is made on each load and kept in linearLayoutManager2 so that later
            // category clicks scroll this same list.
            linearLayoutManager2 = new LinearLayoutManager(activity);
            rvItemList.setLayoutManager(linearLayoutManager2);
            rvItemList.setVisibility(View.VISIBLE);
        }
    }

    private void changeTitleColor() {
        for (int i = 0; i < titles.size(); i++) {
            if (titles.get(i).getId() == selectedId) {
                titles.get(i).setTextColor(getResources().getColor(R.color.colorPrimary));
            } else {
                titles.get(i).setTextColor(getResources().getColor(R.color.black));
            }
        }
    }

    /**
     * Forwards the id to the host only when the host implements OnFragmentInteractionListener;
     * otherwise nothing happens.
     */
    public void onButtonPressed(int id) {
        if (mListener != null) {
            mListener.onFragmentInteraction(id);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; a second unbind without binding again throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        // Compared by identity with the bound card, the only view given this listener.
        if (v == cardViewMenu) {
            categoryMenu();
        }
    }

    /**
     * open Custom dialog for Category Menu
     **/
    private void categoryMenu() {
        // A new dialog is built on each click, so the highlighted category is worked out again
        // from the current scroll position every time.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_restaurant_menu);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        RecyclerView rvMenu = dialog.findViewById(R.id.rvMenu);
        // Stays null if the lookup throws, for example when there is no data, and the adapter then
        // receives no selected category.
        BranchViewApiResponse.Category selectedCategory = null;
        try {
            // The selected category is the last one whose row sits at or above the first visible
            // row, or the first category while the header is on top.
            int firstVisiblePosition = getFirstVisiblePosition(rvItemList);
            // The loop never breaks and relies on the ascending positions from loadMenu: with A at
            // 1 and B at 4, a first visible row of 3 keeps A, and 5 moves on to B.
            for (BranchViewApiResponse.Category category : branchViewApiResponse.getData().get(0).getCategory()) {
                if (selectedCategory == null || category.getPosition() <= firstVisiblePosition) selectedCategory = category;
            }
        } catch (Exception e) {

        }

        RestaurantMenuDialogAdapter restaurantMenuDialogAdapter = new RestaurantMenuDialogAdapter(activity, branchViewApiResponse.getData().get(0).getCategory(), selectedCategory, new CategoryClick() {
            @Override
            public void categoryClick(Object object) {
                // The adapter passes an Integer, which is used directly as the target index in
                // rvItemList.
                final int position = (int) object;


                if (rvItemList.getLayoutManager() != null) {
                    RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(activity) {

                        @Override
                        protected int getVerticalSnapPreference() {
                            // SNAP_TO_START brings the target row to the top of the list instead
                            // of stopping as soon as it is just visible.
                            return LinearSmoothScroller.SNAP_TO_START;
                        }
                    };

                    // Scroll to the desired position
                    smoothScroller.setTargetPosition(position);

                    if (linearLayoutManager2 != null)
                        linearLayoutManager2.startSmoothScroll(smoothScroller);
                }

                // The dialog closes after a click even when no scroll could be started.
                dialog.dismiss();
            }
        });
        rvMenu.setAdapter(restaurantMenuDialogAdapter);
        rvMenu.setLayoutManager(new LinearLayoutManager(activity));
        dialog.show();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(int position);
    }

    /**
     * Gives 0 for a null list or a manager that is not linear; on an empty list
     * findFirstVisibleItemPosition gives -1, and categoryMenu then keeps the first category,
     * because every category position is at least 1.
     */
    private int getFirstVisiblePosition(RecyclerView recyclerView) {
        if (recyclerView == null) return 0;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            return linearLayoutManager.findFirstVisibleItemPosition();
        }

        return 0;
    }
}

/*
 * Shows one restaurant branch: a toolbar with its name, a three-tab pager (Menu, Info, Rating)
 * built for the branch key from the launching intent, a cart badge and a favourite toggle.
 * onCreate reads the intent extras, wires the tabs and pager to follow each other, and sets the
 * favourite icon from the passed state. The cart badge is read from the Realm cart on create, on
 * resume and on each CartRefresh event, which arrives only between registration in onCreate and
 * unregistration in onDestroy. Clicks close the screen, open the cart for this branch, or send the
 * favourite request when a user key is present.
 */
package com.qualedex.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualedex.Model.AddFavouriteResponse;
import com.qualedex.Model.UnFavouriteResponse;
import com.qualedex.R;
import com.qualedex.adapter.MenuPagerAdapter;
import com.qualedex.api.CommonApiCalls;
import com.qualedex.callback.CommonCallback;
import com.qualedex.events.CartRefresh;
import com.qualedex.fragment.InfoFragment;
import com.qualedex.fragment.MenuFragment;
import com.qualedex.fragment.RatingFragment;
import com.qualedex.fragment.RestaurantListFragment;
import com.qualedex.realm_db.RealmLibrary;
import com.qualedex.util.AppSharedValues;
import com.qualedex.util.CommonFunctions;
import com.qualedex.util.Constants;
import com.qualedex.util.SessionManager;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RestaurantMenuActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener, MenuFragment.OnFragmentInteractionListener, RatingFragment.OnFragmentInteractionListener,
        InfoFragment.OnFragmentInteractionListener, View.OnClickListener {
    /**
     * Branch key from the intent; passed to the pager adapter, the favourite request and the cart
     * screen.
     */
    private String branchKey;
    @BindView(R.id.flCart)
    FrameLayout flCart;

    /**
     * Loaded in onCreate and played on the cart icon whenever a refresh finds a non-empty cart.
     */
    Animation shake;

    @BindView(R.id.ivCart)
    ImageView ivCart;

    @BindView(R.id.tlbarText)
    TextView tlbarText;

    @BindView(R.id.tlbar_back)
    ImageView tlbarBack;

    @BindView(R.id.tlbar_logo)
    ImageView tlbarLogo;

    @BindView(R.id.ivRightIcon)
    ImageView ivRightIcon;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.menu_tabs)
    TabLayout menuTabs;

    @BindView(R.id.menu_pager)
    ViewPager menuPager;

    @BindView(R.id.lly_menu)
    LinearLayout llyMenu;

    @BindView(R.id.tvCartCount)
    TextView tvCartCount;
    ViewPager viewPager;
    LinearLayout lly_menu;
    private String vendorName;
    /**
     * 0 means not a favourite, and any other value from the intent shows the filled icon;
     * callFavourite flips only 0 and 1.
     */
    private int isFavourite;
    /**
     * Default bus instance, so CartRefresh posts made through EventBus.getDefault() anywhere reach
     * onMessageEvent.
     */
    EventBus myEventBus = EventBus.getDefault();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restaurant_menu);
        ButterKnife.bind(this);
        myEventBus.register(this);
        lly_menu = findViewById(R.id.lly_menu);
        viewPager = findViewById(R.id.menu_pager);
        shake = AnimationUtils.loadAnimation(this, R.anim.shakeanim);

        // The intent must carry extras; a missing key gives null strings and an isFavourite of 0,
        // the Bundle default.
        Bundle bundle = getIntent().getExtras();
        branchKey = bundle.getString("branchKey");
        vendorName = bundle.getString("vendorName");
        isFavourite = bundle.getInt("isFavourite");
        tlbarText.setText(vendorName);
        SessionManager.UserFoodi.getInstance().setBranchName(vendorName);

        TabLayout tabLayout = findViewById(R.id.menu_tabs);
        // Tabs are added in the order Menu, Info, Rating, so tab positions 0, 1 and 2 map to pager
        // pages by index in onTabSelected.
        tabLayout.addTab(tabLayout.newTab().setText(com.qualedex.util.Constants.Menu));
        tabLayout.addTab(tabLayout.newTab().setText(com.qualedex.util.Constants.Info));
        tabLayout.addTab(tabLayout.newTab().setText(com.qualedex.util.Constants.rating));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The adapter gets the tab count (3 here) and the branch key.
        MenuPagerAdapter pagerAdapter = new MenuPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), branchKey);
        // Swiping the pager selects the matching tab through this listener; tapping a tab moves
        // the pager through onTabSelected.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setTabsFromPagerAdapter(pagerAdapter);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setOnTabSelectedListener(this);

        Window window = this.getWindow();
        // setStatusBarColor has effect only while the window draws the system bar backgrounds, so
        // the flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimary));

        if (isFavourite == 0) {
            ivRightIcon.setImageResource(R.drawable.ic_favourite);
        } else {
            ivRightIcon.setImageResource(R.drawable.ic_fill_fav);
        }
        ivRightIcon.setVisibility(View.VISIBLE);
        ivRightIcon.setOnClickListener(this);

        tlbarBack.setOnClickListener(this);
        flCart.setVisibility(View.VISIBLE);
        flCart.setOnClickListener(this);
        tlbarLogo.setVisibility(View.GONE);
        LoadCartCount();
    }

    /**
     * Queries the Realm cart size: 0 shows "0" with no animation, while e.g. 3 items shakes the
     * icon and shows "3".
     */
    private void LoadCartCount() {
        if (RealmLibrary.getInstance().getAllCartListSize() == 0) {
            tvCartCount.setText("0");
        } else {
            ivCart.startAnimation(shake);
            tvCartCount.setText(String.valueOf(RealmLibrary.getInstance().getAllCartListSize()));
        }
    }

    /**
     * MAIN mode runs this on the UI thread whatever thread posted the event, so the badge can be
     * updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CartRefresh cartRefresh) {
        LoadCartCount();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        myEventBus.unregister(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onFragmentInteraction(int value) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes each time the screen comes back to the foreground, so the badge matches the
        // cart as it is now.
        LoadCartCount();
    }

    @Override
    public void onClick(View v) {
        // Compares against the bound view instances to tell which of the three listeners fired.
        if (v == tlbarBack) {
            finish();
        } else if (v == flCart) {
            Bundle bundle = new Bundle();
            bundle.putString("branchKey", branchKey);
            CommonFunctions.getInstance().newIntent(this, MyCartActivity.class, bundle, false);
        } else if (v == ivRightIcon) {
            // An empty user key is treated as not logged in, so a snackbar is shown instead of the
            // request.
            if (!SessionManager.UserFoodi.getInstance().getUserKey().isEmpty()) {
                callFavourite();
            } else {
                CommonFunctions.getInstance().ShowSnackBar(this, com.qualedex.util.Constants.PleaseLoginToContinue);
            }
        }
    }

    private void unFavourite() {
        CommonApiCalls.getInstance().unFavourite(this, AppSharedValues.branchKey, new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object object) {
                UnFavouriteResponse response = (UnFavouriteResponse) object;
                CommonFunctions.getInstance().ShowSnackBar(RestaurantMenuActivity.this, response.getMessage());
                ivRightIcon.setImageResource(R.drawable.ic_favourite);
                isFavourite = 0;
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    private void callFavourite() {
        CommonApiCalls.getInstance().callFavourite(this, branchKey, new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object object) {
                AddFavouriteResponse response = (AddFavouriteResponse) object;
                CommonFunctions.getInstance().ShowSnackBar(RestaurantMenuActivity.this, response.getMessage());
                // The same call toggles the favourite state
                if (isFavourite == 0) {
                    isFavourite = 1;
                } else if (isFavourite == 1) {
                    isFavourite = 0;
                }
                // The icon follows the updated state, e.g. going from 0 to 1 shows the filled
                // heart.
                if (isFavourite == 0) {
                    ivRightIcon.setImageResource(R.drawable.ic_favourite);
                } else {
                    ivRightIcon.setImageResource(R.drawable.ic_fill_fav);
                }
                // Sets the static flag on RestaurantListFragment after each successful toggle.
                RestaurantListFragment.isNeedToRefresh = true;
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

}

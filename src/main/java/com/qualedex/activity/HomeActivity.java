/*
 * Runs the main shell: onCreate wires the drawer toggle, the language switch and the cart,
 * registers with EventBus and picks the first screen (My Orders after an order confirmation, the
 * tour when the tour status reads "1", otherwise home). Drawer rows route through onViewClicked,
 * which closes the drawer and either sends a guest to sign-in or calls showScreen, and showScreen
 * resets the toolbar before replacing the container's fragment. The cart badge is refreshed on
 * resume and on each CartRefresh event, and language and sign-in state are read from
 * SessionManager each time rather than kept here.
 */
package com.qualedex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.facebook.login.LoginManager;
import com.google.android.material.navigation.NavigationView;
import com.qualedex.R;
import com.qualedex.events.CartRefresh;
import com.qualedex.fragment.ContactUsFragment;
import com.qualedex.fragment.FavouriteRestaurantFragment;
import com.qualedex.fragment.HelpFragment;
import com.qualedex.fragment.HomeFragment;
import com.qualedex.fragment.MyAddressBookFragment;
import com.qualedex.fragment.MyNotifications;
import com.qualedex.fragment.MyOrdersFragment;
import com.qualedex.fragment.MyProfileFragment;
import com.qualedex.fragment.NewsLetterFragment;
import com.qualedex.fragment.SettingsFragment;
import com.qualedex.fragment.SigninFragment;
import com.qualedex.fragment.TourFragment;
import com.qualedex.realm_db.CartRealmModel;
import com.qualedex.realm_db.RealmLibrary;
import com.qualedex.util.AppSharedValues;
import com.qualedex.util.CommonFunctions;
import com.qualedex.util.Constants;
import com.qualedex.util.ConstantsInternal;
import com.qualedex.util.SessionManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.realm.RealmResults;

/**
 * The launcher screen: a toolbar with the cart badge, the fragment container and the navigation
 * drawer. Each drawer row opens its screen in the container; rows for a signed-in user open the
 * sign-in screen while nobody is signed in (an empty user key).
 */
public class HomeActivity extends AppCompatActivity {

    TextView tvTitle;
    ImageView ivTBIcon1;
    Toolbar toolbar;
    FrameLayout container;
    ImageView ivProfilepicture;
    TextView tvUserName;
    TextView tvMobileNumber;
    LinearLayout layout;
    ImageView ivEditProfilt;
    TextView tvLanguageText;
    ToggleButton tlbarLangswitchToggle;
    TextView tvMyHome;
    LinearLayout llMyHome;
    TextView tvMyprofile;
    LinearLayout llMyProfile;
    TextView tvMyOrders;
    LinearLayout llMyOrders;
    LinearLayout llMenus;
    NavigationView navView;
    DrawerLayout drawerLayout;
    TextView tvLogout;
    LinearLayout llLogout;
    TextView tvMyAddressBook;
    LinearLayout llMyAddressBook;
    TextView tvMyFavourite;
    LinearLayout llMyFavourite;
    TextView tvMyNewsLetter;
    LinearLayout llMyNewsLetter;
    TextView tvMyHelp;
    LinearLayout llMyHelp;
    TextView tvMyContactUs;
    LinearLayout llMyContactUs;
    ImageView ivToggleicon;
    LinearLayout llTakeATour;
    TextView tvTakeATour;
    ImageView ivCart;
    TextView tvCartCount;
    FrameLayout flCart;
    TextView tvAppSetting;
    LinearLayout llAppSettings;
    TextView tvNotification;
    LinearLayout llNotification;

    /**
     * Time of the last back press on the home screen that showed the exit hint; 0 until the first
     * one, so the first press never exits.
     */
    private long backPressedAt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // The title is drawn by tvTitle, so the action bar's own title is hidden.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, 0, 0);
        drawerLayout.addDrawerListener(toggle);
        // syncState after adding the listener keeps the toolbar icon in step with the drawer's
        // state.
        toggle.syncState();

        // Set before the listener is attached, so the initial state does not call setLanguage and
        // reload the strings.
        tlbarLangswitchToggle.setChecked(!isEnglish());
        tlbarLangswitchToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setLanguage(isChecked);
            }
        });
        flCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCart();
            }
        });
        // Registered here and unregistered in onDestroy; onMessageEvent receives CartRefresh only
        // while registered.
        EventBus.getDefault().register(this);

        setTexts();
        loadUser();
        loadCartCount();

        // Only on a fresh start: after recreation the FragmentManager restores the shown fragment
        // itself, and choosing again would replace it.
        if (savedInstanceState == null) {
            if (ConstantsInternal.isorderConfirm) {
                // "Go To Orders" after an order: open My Orders once.
                ConstantsInternal.isorderConfirm = false;
                // Goes through onViewClicked, so a guest is sent to sign-in instead, since My
                // Orders needs a user.
                onViewClicked(llMyOrders);
            } else if (SessionManager.AppProperties.getInstance().getTourStatus().equals("1")) {
                showScreen(new TourFragment(), Constants.TakeATour);
            } else {
                openHome();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reread on every resume so changes made in other activities show when returning here.
        loadUser();
        loadCartCount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers on the main thread, so the badge can be updated even when the
     * event is posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CartRefresh cartRefresh) {
        loadCartCount();
    }

    public void onViewClicked(View view) {
        // The drawer closes first on every path, including the guest redirect.
        drawerLayout.closeDrawer(GravityCompat.START);
        // Example: a guest tapping My Address Book gets SigninFragment under the Login title
        // instead of the address book; rows not in needsUser (home, help, tour, settings and the
        // like) open for anyone.
        if (needsUser(view.getId()) && isGuest()) {
            openSignin();
            return;
        }
        // An id with no case here does nothing beyond closing the drawer.
        switch (view.getId()) {
            case R.id.llMyHome:
                openHome();
                break;
            case R.id.iv_profilepicture:
            case R.id.llMyProfile:
                showScreen(new MyProfileFragment(), Constants.MyProfile);
                break;
            case R.id.iv_EditProfilt:
                openUpdateProfile();
                break;
            case R.id.llMyOrders:
                showScreen(new MyOrdersFragment(), Constants.MyOrders);
                break;
            case R.id.llMyAddressBook:
                showScreen(new MyAddressBookFragment(), Constants.AddressBook);
                break;
            case R.id.llMyFavourite:
                showScreen(new FavouriteRestaurantFragment(), Constants.FavouriteRestaurants);
                break;
            case R.id.llNotification:
                showScreen(new MyNotifications(), Constants.notificationtxt);
                break;
            case R.id.llMyNewsLetter:
                showScreen(new NewsLetterFragment(), Constants.NewsLetter);
                break;
            case R.id.llMyHelp:
                showScreen(new HelpFragment(), Constants.Help);
                break;
            case R.id.llMyContactUs:
                showScreen(new ContactUsFragment(), Constants.Contactus);
                break;
            case R.id.llTakeATour:
                showScreen(new TourFragment(), Constants.TakeATour);
                break;
            case R.id.llAppSettings:
                showScreen(new SettingsFragment(), Constants.AppSettings);
                break;
            case R.id.llLogout:
                logout();
                break;
        }
    }

    /** The rows and header icons whose screens belong to a signed-in user. */
    private boolean needsUser(int id) {
        // A new signed-in screen added to the switch without its id here would open for a guest.
        return id == R.id.iv_profilepicture || id == R.id.llMyProfile || id == R.id.iv_EditProfilt
                || id == R.id.llMyOrders || id == R.id.llMyAddressBook || id == R.id.llMyFavourite
                || id == R.id.llNotification;
    }

    /** The delivery-place screen, with the back stack emptied. */
    public void openHome() {
        // Pops every back-stack entry, not just the top, and popBackStackImmediate runs at once so
        // the replace below lands on an empty stack.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        showScreen(new HomeFragment(), Constants.Home);
    }

    /**
     * Puts the screen into the container under the given title, with the toolbar in its plain
     * state; a screen changes it from there.
     */
    void showScreen(Fragment fragment, String title) {
        // The toolbar is reset before the commit, so a fragment that changes it during its own
        // setup wins and is not overwritten afterwards.
        plainToolbar(title);
        // The replace is not added to the back stack, so Back from these screens falls to
        // onBackPressed's return to home rather than popping.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    /** The toolbar under the given title with the logo and cart shown, search and action icon hidden. */
    public void plainToolbar(String title) {
        tvTitle.setText(title);
        toolbar.findViewById(R.id.tlbar_logo).setVisibility(View.VISIBLE);
        SearchView imgSearch = toolbar.findViewById(R.id.imgSearch);
        imgSearch.setVisibility(View.GONE);
        ivTBIcon1.setVisibility(View.GONE);
        // The listener is dropped too, so the hidden icon keeps no click handler from the previous
        // screen.
        ivTBIcon1.setOnClickListener(null);
        flCart.setVisibility(View.VISIBLE);
    }

    /** The header's edit icon: the profile editor, which opens a new home screen once saved. */
    private void openUpdateProfile() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "HOME");
        CommonFunctions.getInstance().newIntent(this, UpdateProfileActivity.class, bundle, false);
    }

    /** Sign-in screen for a row that needs a signed-in user. */
    void openSignin() {
        showScreen(new SigninFragment(), Constants.Login);
    }

    /** Cart of the cart's branch (the open branch while the cart is empty). */
    void openCart() {
        RealmResults<CartRealmModel> cart = RealmLibrary.getInstance().getCartList();
        Bundle bundle = new Bundle();
        // Example: a cart whose first row has vendor key K opens K's cart, and an empty cart falls
        // back to AppSharedValues.branchKey; only the first row's vendor key is read.
        bundle.putString("branchKey", cart.size() > 0 ? cart.get(0).getVendor_key() : AppSharedValues.branchKey);
        CommonFunctions.getInstance().newIntent(this, MyCartActivity.class, bundle, false);
    }

    private boolean isGuest() {
        // Every signed-in check in this class goes through here.
        return SessionManager.UserFoodi.getInstance().getUserKey().isEmpty();
    }

    private boolean isEnglish() {
        // Any code other than "en" counts as Norwegian for the toggle.
        return SessionManager.AppProperties.getInstance().getLanguageCode().equals("en");
    }

    /** Switches between English and Norwegian, reloads the texts and shows them here and in the open screen. */
    public void setLanguage(boolean norwegian) {
        SessionManager.AppProperties.getInstance().setLanguageCode(norwegian ? "no" : "en");
        // Reloads the Constants texts for the new code; it must run before setTexts and loadUser,
        // which read them.
        Constants.LoadString();
        // Called from the listener, the toggle already matches, so nothing fires again. Called
        // from elsewhere, setChecked fires the listener, which calls setLanguage once more with
        // the same value and stops here, so the guard prevents a loop.
        if (tlbarLangswitchToggle.isChecked() != norwegian) {
            tlbarLangswitchToggle.setChecked(norwegian);
        }
        setTexts();
        loadUser();
        // Only these three screens get their texts and title refreshed in place; any other shown
        // screen keeps the old language until reopened.
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.container);
        if (shown instanceof SettingsFragment) {
            tvTitle.setText(Constants.AppSettings);
            ((SettingsFragment) shown).setTexts();
        } else if (shown instanceof HomeFragment) {
            tvTitle.setText(Constants.Home);
            ((HomeFragment) shown).setTexts();
        } else if (shown instanceof TourFragment) {
            tvTitle.setText(Constants.TakeATour);
            ((TourFragment) shown).setTexts();
        }
    }

    private void setTexts() {
        tvLanguageText.setText(Constants.Language);
        tvMyHome.setText(Constants.Home);
        tvMyprofile.setText(Constants.MyProfile);
        tvMyOrders.setText(Constants.MyOrders);
        tvMyAddressBook.setText(Constants.AddressBook);
        tvMyFavourite.setText(Constants.FavouriteRestaurants);
        tvNotification.setText(Constants.notificationtxt);
        tvMyNewsLetter.setText(Constants.NewsLetter);
        tvMyHelp.setText(Constants.Help);
        tvMyContactUs.setText(Constants.Contactus);
        tvTakeATour.setText(Constants.TakeATour);
        tvAppSetting.setText(Constants.AppSettings);
        tvLogout.setText(Constants.Logout);
    }

    /** Header and rows for the signed-in user, or the guest header without the logout row. */
    public void loadUser() {
        SessionManager.UserFoodi user = SessionManager.UserFoodi.getInstance();
        if (isGuest()) {
            tvUserName.setText(Constants.Guest);
            tvMobileNumber.setText("");
            tvMobileNumber.setVisibility(View.GONE);
            ivEditProfilt.setVisibility(View.GONE);
            llLogout.setVisibility(View.GONE);
            ivProfilepicture.setImageResource(R.drawable.home_profile);
        } else {
            // trim drops the extra space when a name part is empty, e.g. "Ann" and "" give "Ann".
            tvUserName.setText((user.getUser_first_name() + " " + user.getUser_last_name()).trim());
            tvMobileNumber.setText(user.getUser_mobile_number());
            // The number line is hidden when empty rather than left as a blank row.
            tvMobileNumber.setVisibility(user.getUser_mobile_number().isEmpty() ? View.GONE : View.VISIBLE);
            ivEditProfilt.setVisibility(View.VISIBLE);
            llLogout.setVisibility(View.VISIBLE);
            if (user.getUserProfileImage().isEmpty()) {
                ivProfilepicture.setImageResource(R.drawable.home_profile);
            } else {
                // Glide shows the default picture until the remote image loads.
                Glide.with(this).load(user.getUserProfileImage()).placeholder(R.drawable.home_profile).into(ivProfilepicture);
            }
        }
    }

    private void loadCartCount() {
        // The badge shows the count from getAllCartListSize as is, including 0.
        tvCartCount.setText(String.valueOf(RealmLibrary.getInstance().getAllCartListSize()));
    }

    /** Ends the session: user data, cart and Facebook login go, and the guest home is shown. */
    private void logout() {
        // loadUser and loadCartCount must follow the clears so the header shows the guest and the
        // badge the emptied cart.
        SessionManager.getInstance().Logout();
        RealmLibrary.getInstance().clearCart();
        LoginManager.getInstance().logOut();
        loadUser();
        loadCartCount();
        openHome();
    }

    @Override
    public void onBackPressed() {
        // Back resolves in order: close the drawer, pop a back-stack entry, return to home from
        // any other screen, and exit only on a second press within 2000 ms of the last hint.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else if (!(getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment)) {
            openHome();
        } else if (System.currentTimeMillis() - backPressedAt < 2000) {
            super.onBackPressed();
        } else {
            backPressedAt = System.currentTimeMillis();
            Toast.makeText(this, Constants.PleaseclickBACKagaintoexit, Toast.LENGTH_SHORT).show();
        }
    }
}

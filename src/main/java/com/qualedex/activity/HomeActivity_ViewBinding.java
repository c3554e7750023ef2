/*
 * Wires HomeActivity's layout to its fields and its click handler. The constructor looks up each
 * required view by id under a source view, casts it to the field's type and stores it on the
 * activity. For the profile and drawer entries it also keeps the raw view and attaches a debounced
 * listener that forwards to target.onViewClicked. All clickable views share that one handler, so
 * the activity must tell them apart by the clicked view. unbind reverses this once, nulling every
 * activity field and detaching each listener; a second call throws.
 */
package com.qualedex.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualedex.R;
import com.google.android.material.navigation.NavigationView;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and cleared to null by
   * unbind, which treats null as its already-unbound marker.
   */
  private HomeActivity target;

  /**
   * Each clickable* field keeps the exact view that received a listener, so unbind can still call
   * setOnClickListener(null) on it after the activity's own field has been nulled.
   */
  private View clickableProfilePicture;

  private View clickableEditProfilt;

  private View clickableMyHome;

  private View clickableMyProfile;

  private View clickableMyOrders;

  private View clickableLogout;

  private View clickableMyAddressBook;

  private View clickableMyFavourite;

  private View clickableMyNewsLetter;

  private View clickableMyHelp;

  private View clickableMyContactUs;

  private View clickableTakeATour;

  private View clickableAppSettings;

  private View clickableNotification;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole window,
    // toolbar and navigation drawer included; the content view must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    // Every lookup below throws if its id is missing under source or the view has another class.
    // The quoted description names the field, and the method where there is one, in that error.
    // Binding stops at the first failure, leaving earlier fields already set on target.
    this.target = target;

    // Reused for each clickable view, so the same instance is both cast into the activity's field
    // and remembered here for unbind.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivTBIcon1 = Utils.findRequiredViewAsType(source, R.id.ivTBIcon1, "field 'ivTBIcon1'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    // Clickable views are found untyped and then cast separately, because the untyped view is also
    // stored and given the listener; the description names both the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_profilepicture, "field 'ivProfilepicture' and method 'onViewClicked'");
    target.ivProfilepicture = Utils.castView(view, R.id.iv_profilepicture, "field 'ivProfilepicture'", ImageView.class);
    clickableProfilePicture = view;
    // The debouncing listener drops further clicks, on this or any other debounced view, until a
    // re-enable posted to the main thread has run. A quick double tap therefore does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes on the clicked view itself; the activity must branch on its id to know which
        // entry fired.
        target.onViewClicked(p0);
      }
    });
    // Plain display fields get no listener and no clickable* copy, so unbind only nulls them.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tvMobileNumber, "field 'tvMobileNumber'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    // Same sequence as the profile picture: the edit icon shares onViewClicked and is told apart
    // by R.id.iv_EditProfilt.
    view = Utils.findRequiredView(source, R.id.iv_EditProfilt, "field 'ivEditProfilt' and method 'onViewClicked'");
    target.ivEditProfilt = Utils.castView(view, R.id.iv_EditProfilt, "field 'ivEditProfilt'", ImageView.class);
    clickableEditProfilt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLanguageText = Utils.findRequiredViewAsType(source, R.id.tvLanguageText, "field 'tvLanguageText'", TextView.class);
    target.tlbarLangswitchToggle = Utils.findRequiredViewAsType(source, R.id.tlbarLangswitchToggle, "field 'tlbarLangswitchToggle'", ToggleButton.class);
    target.tvMyHome = Utils.findRequiredViewAsType(source, R.id.tvMyHome, "field 'tvMyHome'", TextView.class);
    // The drawer menu rows from here on are whole LinearLayouts, so a tap anywhere on a row, not
    // just on its label, reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.llMyHome, "field 'llMyHome' and method 'onViewClicked'");
    target.llMyHome = Utils.castView(view, R.id.llMyHome, "field 'llMyHome'", LinearLayout.class);
    clickableMyHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyprofile = Utils.findRequiredViewAsType(source, R.id.tvMyprofile, "field 'tvMyprofile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llMyProfile, "field 'llMyProfile' and method 'onViewClicked'");
    target.llMyProfile = Utils.castView(view, R.id.llMyProfile, "field 'llMyProfile'", LinearLayout.class);
    clickableMyProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyOrders = Utils.findRequiredViewAsType(source, R.id.tvMyOrders, "field 'tvMyOrders'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llMyOrders, "field 'llMyOrders' and method 'onViewClicked'");
    target.llMyOrders = Utils.castView(view, R.id.llMyOrders, "field 'llMyOrders'", LinearLayout.class);
    clickableMyOrders = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The menu container, navigation view and drawer are bound as plain fields with no listener;
    // any drawer behaviour is left to the activity.
    target.llMenus = Utils.findRequiredViewAsType(source, R.id.llMenus, "field 'llMenus'", LinearLayout.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tvLogout, "field 'tvLogout'", TextView.class);
    // Logout is one more way into the same onViewClicked; nothing here clears a session or asks
    // for confirmation.
    view = Utils.findRequiredView(source, R.id.llLogout, "field 'llLogout' and method 'onViewClicked'");
    target.llLogout = Utils.castView(view, R.id.llLogout, "field 'llLogout'", LinearLayout.class);
    clickableLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyAddressBook = Utils.findRequiredViewAsType(source, R.id.tvMyAddressBook, "field 'tvMyAddressBook'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llMyAddressBook, "field 'llMyAddressBook' and method 'onViewClicked'");
    target.llMyAddressBook = Utils.castView(view, R.id.llMyAddressBook, "field 'llMyAddressBook'", LinearLayout.class);
    clickableMyAddressBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyFavourite = Utils.findRequiredViewAsType(source, R.id.tvMyFavourite, "field 'tvMyFavourite'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llMyFavourite, "field 'llMyFavourite' and method 'onViewClicked'");
    target.llMyFavourite = Utils.castView(view, R.id.llMyFavourite, "field 'llMyFavourite'", LinearLayout.class);
    clickableMyFavourite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyNewsLetter = Utils.findRequiredViewAsType(source, R.id.tvMyNewsLetter, "field 'tvMyNewsLetter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llMyNewsLetter, "field 'llMyNewsLetter' and method 'onViewClicked'");
    target.llMyNewsLetter = Utils.castView(view, R.id.llMyNewsLetter, "field 'llMyNewsLetter'", LinearLayout.class);
    clickableMyNewsLetter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyHelp = Utils.findRequiredViewAsType(source, R.id.tvMyHelp, "field 'tvMyHelp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llMyHelp, "field 'llMyHelp' and method 'onViewClicked'");
    target.llMyHelp = Utils.castView(view, R.id.llMyHelp, "field 'llMyHelp'", LinearLayout.class);
    clickableMyHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyContactUs = Utils.findRequiredViewAsType(source, R.id.tvMyContactUs, "field 'tvMyContactUs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llMyContactUs, "field 'llMyContactUs' and method 'onViewClicked'");
    target.llMyContactUs = Utils.castView(view, R.id.llMyContactUs, "field 'llMyContactUs'", LinearLayout.class);
    clickableMyContactUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivToggleicon is bound as a plain image without a listener, while the tour row bound next is
    // clickable.
    target.ivToggleicon = Utils.findRequiredViewAsType(source, R.id.ivToggleicon, "field 'ivToggleicon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llTakeATour, "field 'llTakeATour' and method 'onViewClicked'");
    target.llTakeATour = Utils.castView(view, R.id.llTakeATour, "field 'llTakeATour'", LinearLayout.class);
    clickableTakeATour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTakeATour = Utils.findRequiredViewAsType(source, R.id.tvTakeATour, "field 'tvTakeATour'", TextView.class);
    // The cart icon, count text and their frame are plain fields, so nothing here reacts to cart
    // taps; any cart click handling has to be set by the activity.
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.ivCart, "field 'ivCart'", ImageView.class);
    target.tvCartCount = Utils.findRequiredViewAsType(source, R.id.tvCartCount, "field 'tvCartCount'", TextView.class);
    target.flCart = Utils.findRequiredViewAsType(source, R.id.flCart, "field 'flCart'", FrameLayout.class);
    target.tvAppSetting = Utils.findRequiredViewAsType(source, R.id.tvAppSetting, "field 'tvAppSetting'", TextView.class);
    // App settings and notifications are the last two clickable rows and follow the same find,
    // cast, store, listen sequence.
    view = Utils.findRequiredView(source, R.id.llAppSettings, "field 'llAppSettings' and method 'onViewClicked'");
    target.llAppSettings = Utils.castView(view, R.id.llAppSettings, "field 'llAppSettings'", LinearLayout.class);
    clickableAppSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNotification = Utils.findRequiredViewAsType(source, R.id.tvNotification, "field 'tvNotification'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llNotification, "field 'llNotification' and method 'onViewClicked'");
    target.llNotification = Utils.castView(view, R.id.llNotification, "field 'llNotification'", LinearLayout.class);
    clickableNotification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call this at most once, after construction. It nulls the activity's view fields and strips the
   * listeners, so the views no longer hold the activity through the listeners' captured target.
   */
  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second call finds target already null and fails here, instead of dereferencing the
    // clickable* fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeat call is rejected even if a later step threw.
    this.target = null;

    // Every bound field is nulled, including the non-clickable ones; the activity must not touch
    // these views after unbind.
    target.tvTitle = null;
    target.ivTBIcon1 = null;
    target.toolbar = null;
    target.container = null;
    target.ivProfilepicture = null;
    target.tvUserName = null;
    target.tvMobileNumber = null;
    target.layout = null;
    target.ivEditProfilt = null;
    target.tvLanguageText = null;
    target.tlbarLangswitchToggle = null;
    target.tvMyHome = null;
    target.llMyHome = null;
    target.tvMyprofile = null;
    target.llMyProfile = null;
    target.tvMyOrders = null;
    target.llMyOrders = null;
    target.llMenus = null;
    target.navView = null;
    target.drawerLayout = null;
    target.tvLogout = null;
    target.llLogout = null;
    target.tvMyAddressBook = null;
    target.llMyAddressBook = null;
    target.tvMyFavourite = null;
    target.llMyFavourite = null;
    target.tvMyNewsLetter = null;
    target.llMyNewsLetter = null;
    target.tvMyHelp = null;
    target.llMyHelp = null;
    target.tvMyContactUs = null;
    target.llMyContactUs = null;
    target.ivToggleicon = null;
    target.llTakeATour = null;
    target.tvTakeATour = null;
    target.ivCart = null;
    target.tvCartCount = null;
    target.flCart = null;
    target.tvAppSetting = null;
    target.llAppSettings = null;
    target.tvNotification = null;
    target.llNotification = null;

    // Each listener is removed from its saved view before the reference is dropped. The anonymous
    // listeners capture target, so leaving them attached would keep the activity reachable from
    // its views.
    clickableProfilePicture.setOnClickListener(null);
    clickableProfilePicture = null;
    clickableEditProfilt.setOnClickListener(null);
    clickableEditProfilt = null;
    clickableMyHome.setOnClickListener(null);
    clickableMyHome = null;
    clickableMyProfile.setOnClickListener(null);
    clickableMyProfile = null;
    clickableMyOrders.setOnClickListener(null);
    clickableMyOrders = null;
    clickableLogout.setOnClickListener(null);
    clickableLogout = null;
    clickableMyAddressBook.setOnClickListener(null);
    clickableMyAddressBook = null;
    clickableMyFavourite.setOnClickListener(null);
    clickableMyFavourite = null;
    clickableMyNewsLetter.setOnClickListener(null);
    clickableMyNewsLetter = null;
    clickableMyHelp.setOnClickListener(null);
    clickableMyHelp = null;
    clickableMyContactUs.setOnClickListener(null);
    clickableMyContactUs = null;
    clickableTakeATour.setOnClickListener(null);
    clickableTakeATour = null;
    clickableAppSettings.setOnClickListener(null);
    clickableAppSettings = null;
    clickableNotification.setOnClickListener(null);
    clickableNotification = null;
  }
}

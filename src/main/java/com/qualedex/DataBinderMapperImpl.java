/*
 * Turns an inflated layout view into its generated binding object, and answers the reverse lookups
 * the data binding runtime asks for. A layout resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 19. That number selects a switch case,
 * which checks the view's tag against the expected "layout/<name>_0" string before constructing
 * the matching BindingImpl. getLayoutId goes the other way, from tag string to resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString turns variable ids into names through
 * InnerBrLookup. collectDependencies returns a list holding one extra mapper from the base
 * adapters library.
 */
package com.qualedex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualedex.databinding.ActivityAddressSelectionMapBindingImpl;
import com.qualedex.databinding.ActivityCheckoutBindingImpl;
import com.qualedex.databinding.ActivityMyCartBindingImpl;
import com.qualedex.databinding.ActivityOnlinePaymentBindingImpl;
import com.qualedex.databinding.ActivityOrderConformationBindingImpl;
import com.qualedex.databinding.ActivityOrderDetailsBindingImpl;
import com.qualedex.databinding.ActivityOrderSummaryBindingImpl;
import com.qualedex.databinding.ActivityUpdatePasswordBindingImpl;
import com.qualedex.databinding.ActivityUpdateProfileBindingImpl;
import com.qualedex.databinding.AdapterMycartBindingImpl;
import com.qualedex.databinding.FragmentContactUsBindingImpl;
import com.qualedex.databinding.FragmentFavouriteRestaurantBindingImpl;
import com.qualedex.databinding.FragmentHelpBindingImpl;
import com.qualedex.databinding.FragmentMyAddressBookBindingImpl;
import com.qualedex.databinding.FragmentMyProfileBindingImpl;
import com.qualedex.databinding.FragmentNewsLetterBindingImpl;
import com.qualedex.databinding.FragmentRatingBindingImpl;
import com.qualedex.databinding.FragmentRestaurantInfoBindingImpl;
import com.qualedex.databinding.OrderFailureActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a key it does not hold, so 0 means the layout is not
     * handled here; the local numbers start at 1 for that reason.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);
    /**
     * These local numbers are the switch labels in getDataBinder, written sometimes as literals
     * and sometimes by name, so a value changed here must also change in the static block and in
     * the matching case.
     */
    private static final int LAYOUT_ACTIVITYADDRESSSELECTIONMAP = 1;
    private static final int LAYOUT_ACTIVITYCHECKOUT = 2;
    private static final int LAYOUT_ACTIVITYMYCART = 3;
    private static final int LAYOUT_ACTIVITYONLINEPAYMENT = 4;
    private static final int LAYOUT_ACTIVITYORDERCONFORMATION = 5;
    private static final int LAYOUT_ACTIVITYORDERDETAILS = 6;
    private static final int LAYOUT_ACTIVITYORDERSUMMARY = 7;
    private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 8;
    private static final int LAYOUT_ACTIVITYUPDATEPROFILE = 9;
    private static final int LAYOUT_ADAPTERMYCART = 10;
    private static final int LAYOUT_FRAGMENTCONTACTUS = 11;
    private static final int LAYOUT_FRAGMENTFAVOURITERESTAURANT = 12;
    private static final int LAYOUT_FRAGMENTHELP = 13;
    private static final int LAYOUT_FRAGMENTMYADDRESSBOOK = 14;
    private static final int LAYOUT_FRAGMENTMYPROFILE = 15;
    private static final int LAYOUT_FRAGMENTNEWSLETTER = 16;
    private static final int LAYOUT_FRAGMENTRATING = 17;
    private static final int LAYOUT_FRAGMENTRESTAURANTINFO = 18;
    private static final int LAYOUT_ORDERFAILUREACTIVITY = 19;

    static {
        // Each put must pair a layout with the same number as the case that builds its binding;
        // for example R.layout.activity_checkout maps to 2, which reaches case 2 and
        // ActivityCheckoutBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_selection_map, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_cart, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_payment, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_conformation, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_summary, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_profile, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_mycart, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourite_restaurant, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_address_book, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_letter, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restaurant_info, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_failure_activity, 19);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown layoutId yields 0, so the check below returns null instead of throwing.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is only examined once the layout is known to belong here; a registered layout on
        // an untagged view fails with a RuntimeException rather than returning null.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts only its exact "_0" tag string, compared with equals so a non-string
        // tag also fails; any other tag throws IllegalArgumentException naming the layout and the
        // received tag.
        switch (localizedLayoutId) {
            case 1:
                if ("layout/activity_address_selection_map_0".equals(tag)) {
                    return new ActivityAddressSelectionMapBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_address_selection_map is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_checkout_0".equals(tag)) {
                    return new ActivityCheckoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_my_cart_0".equals(tag)) {
                    return new ActivityMyCartBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_cart is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_online_payment_0".equals(tag)) {
                    return new ActivityOnlinePaymentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_online_payment is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_order_conformation_0".equals(tag)) {
                    return new ActivityOrderConformationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_conformation is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_order_details_0".equals(tag)) {
                    return new ActivityOrderDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_order_summary_0".equals(tag)) {
                    return new ActivityOrderSummaryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_summary is invalid. Received: " + tag);
            case 8:
                if ("layout/activity_update_password_0".equals(tag)) {
                    return new ActivityUpdatePasswordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
            case 9:
                if ("layout/activity_update_profile_0".equals(tag)) {
                    return new ActivityUpdateProfileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_update_profile is invalid. Received: " + tag);
            case 10:
                if ("layout/adapter_mycart_0".equals(tag)) {
                    return new AdapterMycartBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_mycart is invalid. Received: " + tag);
            case 11:
                if ("layout/fragment_contact_us_0".equals(tag)) {
                    return new FragmentContactUsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTFAVOURITERESTAURANT:
                if ("layout/fragment_favourite_restaurant_0".equals(tag)) {
                    return new FragmentFavouriteRestaurantBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_favourite_restaurant is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTHELP:
                if ("layout/fragment_help_0".equals(tag)) {
                    return new FragmentHelpBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTMYADDRESSBOOK:
                if ("layout/fragment_my_address_book_0".equals(tag)) {
                    return new FragmentMyAddressBookBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_address_book is invalid. Received: " + tag);
            case 15:
                if ("layout/fragment_my_profile_0".equals(tag)) {
                    return new FragmentMyProfileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTNEWSLETTER:
                if ("layout/fragment_news_letter_0".equals(tag)) {
                    return new FragmentNewsLetterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_news_letter is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTRATING:
                if ("layout/fragment_rating_0".equals(tag)) {
                    return new FragmentRatingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rating is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTRESTAURANTINFO:
                if ("layout/fragment_restaurant_info_0".equals(tag)) {
                    return new FragmentRestaurantInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_restaurant_info is invalid. Received: " + tag);
            case LAYOUT_ORDERFAILUREACTIVITY:
                if ("layout/order_failure_activity_0".equals(tag)) {
                    return new OrderFailureActivityBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_failure_activity is invalid. Received: " + tag);
            // Only reached if the lookup held a number without a case; every value from 1 to 19
            // currently has one.
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The null and length checks come first so the short-circuit keeps views[0] from being
        // read on a null or empty array.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId;
        // The lookup result is assigned inside the condition, so one map access both tests for a
        // missing key and captures the value.
        if (tag == null || (layoutId = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        // Unboxing here cannot throw NullPointerException, because a null result already returned
        // 0 above.
        return layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(1);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    /**
     * Kept in a nested class so its table is filled on first access to sKeys, not when the outer
     * mapper class loads.
     */
    private static class InnerBrLookup {
        /**
         * Holds exactly two entries, matching the two ids declared in BR.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "data");
        }
    }

    /**
     * Its keys must be the same tag strings the switch compares against; a key that differs from
     * its case string would make getLayoutId and getDataBinder disagree about that layout.
     */
    private static class InnerLayoutIdLookup {
        /**
         * An initial capacity of 19 rounds up to 32 buckets, which at the default 0.75 load factor
         * allows 24 entries, so the 19 puts below never trigger a resize.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(19);

        static {
            sKeys.put("layout/activity_address_selection_map_0", R.layout.activity_address_selection_map);
            sKeys.put("layout/activity_checkout_0", R.layout.activity_checkout);
            sKeys.put("layout/activity_my_cart_0", R.layout.activity_my_cart);
            sKeys.put("layout/activity_online_payment_0", R.layout.activity_online_payment);
            sKeys.put("layout/activity_order_conformation_0", R.layout.activity_order_conformation);
            sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
            sKeys.put("layout/activity_order_summary_0", R.layout.activity_order_summary);
            sKeys.put("layout/activity_update_password_0", R.layout.activity_update_password);
            sKeys.put("layout/activity_update_profile_0", R.layout.activity_update_profile);
            sKeys.put("layout/adapter_mycart_0", R.layout.adapter_mycart);
            sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
            sKeys.put("layout/fragment_favourite_restaurant_0", R.layout.fragment_favourite_restaurant);
            sKeys.put("layout/fragment_help_0", R.layout.fragment_help);
            sKeys.put("layout/fragment_my_address_book_0", R.layout.fragment_my_address_book);
            sKeys.put("layout/fragment_my_profile_0", R.layout.fragment_my_profile);
            sKeys.put("layout/fragment_news_letter_0", R.layout.fragment_news_letter);
            sKeys.put("layout/fragment_rating_0", R.layout.fragment_rating);
            sKeys.put("layout/fragment_restaurant_info_0", R.layout.fragment_restaurant_info);
            sKeys.put("layout/order_failure_activity_0", R.layout.order_failure_activity);
        }
    }
}

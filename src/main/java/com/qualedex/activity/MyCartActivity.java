/*
 * Shows the cart lines stored in Realm for one branch, with an item count and a price total, and
 * routes checkout. onCreate reads branchKey from the intent and sets the labels. loadCartList then
 * builds an adapter over that branch's cart. Each cart change reported by the adapter recomputes
 * the total and rebuilds the list, switching to the empty-cart view when nothing remains.
 */
package com.qualedex.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qualedex.DummyModel.MycartModel;
import com.qualedex.R;
import com.qualedex.adapter.MyCartlistAdapter;
import com.qualedex.app_interface.ChangeInCart;
import com.qualedex.databinding.ActivityMyCartBinding;
import com.qualedex.realm_db.CartRealmModel;
import com.qualedex.realm_db.IngredientsRealmModel;
import com.qualedex.realm_db.RealmLibrary;
import com.qualedex.util.CommonFunctions;
import com.qualedex.util.Constants;
import com.qualedex.util.ConstantsInternal;
import com.qualedex.util.SessionManager;

import io.realm.RealmResults;

import java.util.ArrayList;

public class MyCartActivity extends AppCompatActivity implements View.OnClickListener {

    private int cartitemCount = 10;
    MycartModel mycartModel;
    ArrayList<MycartModel> mycartModels;
    private MyCartlistAdapter myCartlistAdapter;
    ActivityMyCartBinding binding;
    private String branchKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_my_cart);

        // The launching intent must carry extras with branchKey: getExtras() returns null when
        // there are none, and this line then throws. A missing key leaves branchKey null.
        branchKey = getIntent().getExtras().getString("branchKey");


        binding.tlbarback.setOnClickListener(this);
        binding.llCheckout.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(MyCartActivity.this);
        binding.rvCartitem.setLayoutManager(linearLayoutManager);
        // The initial emptiness check uses the cart query without branchKey, while the count,
        // total() and the list use the branch-filtered one.
        if(RealmLibrary.getInstance().getCartList().size()!=0) {
            binding.tvTotalPrice.setText(total() + " " + ConstantsInternal.CurrencyCodeEnglish);
        }else {
            binding.tvTotalPrice.setText("0.00");
        }
        initview();
        loadCartList();
    }

    private void loadCartList() {
        RealmResults<CartRealmModel> cartList = RealmLibrary.getInstance().getCartList(branchKey);
        // The count follows the lines left after each change.
        binding.tvItemCount.setText(cartList.size()+" "+ Constants.items);
        // A null or empty result shows rlEmptyCart and hides llCartList.
        if(cartList!=null && cartList.size()>0){
            // A new adapter is created on every reload, and its ChangeInCart callback is how
            // changes made from a row reach this screen.
            MyCartlistAdapter myCartlistAdapter=new MyCartlistAdapter(MyCartActivity.this,cartList,new ChangeInCart(){

                @Override
                public void onClick() {
                    // Here the total is formatted through roundOffDecimalValue, with the currency
                    // suffix that onCreate appends.
                    binding.tvTotalPrice.setText(CommonFunctions.getInstance().roundOffDecimalValue(Double.valueOf(total()), false) + " " + ConstantsInternal.CurrencyCodeEnglish);
                    // Reloading queries Realm again, so removed rows disappear and an emptied cart
                    // switches to the empty view.
                    loadCartList();
                }
            });
            binding.rvCartitem.setAdapter(myCartlistAdapter);
            binding.rvCartitem.setNestedScrollingEnabled(false);
            binding.rlEmptyCart.setVisibility(View.GONE);
            binding.llCartList.setVisibility(View.VISIBLE);
        }else {
            binding.rlEmptyCart.setVisibility(View.VISIBLE);
            binding.llCartList.setVisibility(View.GONE);

        }

    }

    private void initview() {
        binding.tlbarText.setText(Constants.MyCart);
        binding.tvEmptyCart.setText(Constants.yourCartisEmpty);
        binding.txtTotal.setText(Constants.total);
        binding.tvCheckout.setText(Constants.checkout);
    }

    @Override
    public void onClick(View v) {
        if(v==binding.tlbarback) {
            finish();
        }else if(v==binding.llCheckout){
            // Checkout opens only when the stored user key is non-empty; otherwise a snackbar asks
            // the user to log in.
            if(!SessionManager.UserFoodi.getInstance().getUserKey().isEmpty()) {
                CommonFunctions.getInstance().newIntent(this, CheckoutActivity.class, Bundle.EMPTY, false);
            }else {
                CommonFunctions.getInstance().ShowSnackBar(MyCartActivity.this, Constants.PleaseLoginToContinue);
            }
        }
    }

    /**
     * Sums (item price + sum of its add-on prices) × quantity over the branch's cart. For example,
     * price 10 with add-ons 2 and 3 and QTY 2 gives (10+5)×2 = 30.0, returned unrounded via
     * String.valueOf. Prices and QTY are parsed from strings, so a non-numeric value throws
     * NumberFormatException.
     */
    private String total() {
        RealmResults<CartRealmModel> cartList = RealmLibrary.getInstance().getCartList(branchKey);
        Double add_on_total=0.0,itemTotal=0.0, total = 0.0;
        for (int i = 0; i < cartList.size(); i++) {
            CartRealmModel cartRealmModel = cartList.get(i);
            itemTotal=Double.parseDouble(cartRealmModel.getPrice());
            for(int add_on_count=0;add_on_count<cartRealmModel.getIngredientsRealmModel().size();add_on_count++){
                add_on_total =add_on_total + Double.parseDouble(cartRealmModel.getIngredientsRealmModel().get(add_on_count).getPrice());
            }
            // add_on_total is reused to hold the per-unit line price before it is multiplied by
            // the quantity.
            add_on_total=(itemTotal+add_on_total);
            total = total + (add_on_total * Integer.parseInt(cartRealmModel.getQTY()));

            // Both accumulators are reset for each line so one item's add-ons never carry into the
            // next.
            itemTotal=0.0;
            add_on_total=0.0;
        }
        return String.valueOf(total);
    }
}

package com.qualedex.realm_db;

import android.content.Context;

import com.qualedex.DummyModel.Ingredients;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * The local cart. A line is one item of one branch (the branch key is kept as vendor_key) with one
 * set of add-ons; the same item with other add-ons is another line. Writes are done before the call
 * returns, and the results handed out are live, so screens that keep them see every later change.
 */
public class RealmLibrary {

    private static RealmLibrary instance;

    private final Realm realm = Realm.getDefaultInstance();
    private long lastId;

    public static synchronized RealmLibrary getInstance() {
        if (instance == null) {
            instance = new RealmLibrary();
        }
        return instance;
    }

    /**
     * Adds to or changes the line of this item, branch and add-on set. With type "1" the quantity
     * is added to the line's quantity (a new line starts at it); with "2" it becomes the line's
     * quantity. A line whose quantity comes to 0 or less is removed. The add-ons are copied, so the
     * caller may clear its list afterwards.
     */
    public void insertItem(Context context, String id, String item_key, String item_name, String item_image,
                           String item_type, String item_price_per_unit, String category_id, String item_description,
                           final String vendor_key, final String type, String price, String total_price,
                           final List<Ingredients> ingredients, String is_customized, String note, String qty,
                           String vendorName) {
        final int quantity = Integer.parseInt(qty);
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CartRealmModel line = findLine(realm, vendor_key, item_key, ingredients);
                int newQuantity = quantity;
                if (line != null && type.equals("1")) {
                    newQuantity = Integer.parseInt(line.getQTY()) + quantity;
                }
                if (newQuantity <= 0) {
                    if (line != null) {
                        line.deleteFromRealm();
                    }
                    return;
                }
                if (line == null) {
                    line = new CartRealmModel();
                    line.setId(++lastId);
                    line.setItem_key(item_key);
                    line.setItem_name(item_name);
                    line.setItem_image(item_image);
                    line.setItem_type(item_type);
                    line.setItem_price_per_unit(item_price_per_unit);
                    line.setCategory_id(category_id);
                    line.setVendor_key(vendor_key);
                    line.setPrice(price);
                    line.setVendorName(vendorName);
                    for (Ingredients ingredient : ingredients) {
                        IngredientsRealmModel addOn = new IngredientsRealmModel();
                        addOn.setIngredient_name(ingredient.getIngredient_name());
                        addOn.setPrice(ingredient.getPrice());
                        addOn.setIngredientsKey(ingredient.getIngredientsKey());
                        addOn.setIngredientsId(ingredient.getIngredientsId());
                        addOn.setIngredientsQuantity(ingredient.getIngredientsQuantity());
                        addOn.setGroupKey(ingredient.getGroupKey());
                        line.getIngredientsRealmModel().add(addOn);
                    }
                    realm.copyToRealm(line);
                }
                line.setQTY(String.valueOf(newQuantity));
            }
        });
    }

    /** The line of this item and branch whose add-ons have the same keys, or null. */
    private CartRealmModel findLine(Realm realm, String vendor_key, String item_key, List<Ingredients> ingredients) {
        List<String> wanted = new ArrayList<>();
        for (Ingredients ingredient : ingredients) {
            wanted.add(String.valueOf(ingredient.getIngredientsKey()));
        }
        Collections.sort(wanted);
        for (CartRealmModel line : realm.where(CartRealmModel.class)
                .equalTo("vendor_key", vendor_key)
                .equalTo("item_key", item_key)
                .findAll()) {
            List<String> keys = new ArrayList<>();
            for (IngredientsRealmModel addOn : line.getIngredientsRealmModel()) {
                keys.add(String.valueOf(addOn.getIngredientsKey()));
            }
            Collections.sort(keys);
            if (keys.equals(wanted)) {
                return line;
            }
        }
        return null;
    }

    /** Removes the whole line, whatever its quantity, with its add-ons. */
    public void deleteItem(final long id) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CartRealmModel line = realm.where(CartRealmModel.class).equalTo("id", id).findFirst();
                if (line != null) {
                    line.deleteFromRealm();
                }
            }
        });
    }

    /** Empties the cart; may be called from any thread. */
    public void clearCart() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(CartRealmModel.class);
            }
        });
    }

    /** Every line of every branch. */
    public RealmResults<CartRealmModel> getCartList() {
        return realm.where(CartRealmModel.class).findAll();
    }

    /** The lines kept under this branch key. */
    public RealmResults<CartRealmModel> getCartList(String vendor_key) {
        return realm.where(CartRealmModel.class).equalTo("vendor_key", vendor_key).findAll();
    }

    /** The number of lines over all branches. */
    public int getAllCartListSize() {
        return getCartList().size();
    }
}

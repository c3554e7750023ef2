/*
 * Realm stores one row of this class for each cart line. RealmLibrary.insertItem fills it when a
 * line is created, finds it again by vendor_key, item_key and its add-on keys, and later changes
 * only QTY.
 */
package com.qualedex.realm_db;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * One cart line: a menu item of one branch (kept under vendor_key) with its quantity and add-ons.
 * Prices and quantity are kept as the strings the screens parse.
 */
public class CartRealmModel extends RealmObject {

    /**
     * Given by RealmLibrary from a counter that goes up on each new line; deleteItem finds the
     * line by this id.
     */
    private long id;
    private String item_key;
    private String item_name;
    private String item_image;
    private String item_type;
    private String item_price_per_unit;
    private String category_id;
    /**
     * The branch key; RealmLibrary queries it by the field name "vendor_key", so renaming the
     * field breaks those queries.
     */
    private String vendor_key;
    private String price;
    /**
     * Parsed with Integer.parseInt when a quantity is added, so it must hold a whole number; a
     * line whose quantity would come to 0 or less is deleted.
     */
    private String QTY;
    private String vendorName;
    /**
     * Filled once when the line is created; the getter returns the list itself, and its keys
     * decide which line the same item joins.
     */
    private RealmList<IngredientsRealmModel> ingredientsRealmModel = new RealmList<>();

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getItem_key() {
        return item_key;
    }

    public void setItem_key(String item_key) {
        this.item_key = item_key;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getItem_image() {
        return item_image;
    }

    public void setItem_image(String item_image) {
        this.item_image = item_image;
    }

    public String getItem_type() {
        return item_type;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    public String getItem_price_per_unit() {
        return item_price_per_unit;
    }

    public void setItem_price_per_unit(String item_price_per_unit) {
        this.item_price_per_unit = item_price_per_unit;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getVendor_key() {
        return vendor_key;
    }

    public void setVendor_key(String vendor_key) {
        this.vendor_key = vendor_key;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public RealmList<IngredientsRealmModel> getIngredientsRealmModel() {
        return ingredientsRealmModel;
    }
}

/*
 * Realm keeps one row of this class for each add-on of a cart line, copied from an Ingredients
 * object when the line is created.
 */
package com.qualedex.realm_db;

import io.realm.RealmObject;

/**
 * One add-on of a cart line, kept in the line's list.
 */
public class IngredientsRealmModel extends RealmObject {

    private String ingredient_name;
    private String price;
    /**
     * Compared as a sorted list of strings across a line's add-ons to tell whether the same item
     * with these add-ons is already in the cart.
     */
    private String ingredientsKey;
    private String ingredientsId;
    /**
     * Stored as given; the cart code never parses or changes it.
     */
    private String ingredientsQuantity;
    private String groupKey;

    public String getIngredient_name() {
        return ingredient_name;
    }

    public void setIngredient_name(String ingredient_name) {
        this.ingredient_name = ingredient_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIngredientsKey() {
        return ingredientsKey;
    }

    public void setIngredientsKey(String ingredientsKey) {
        this.ingredientsKey = ingredientsKey;
    }

    public String getIngredientsId() {
        return ingredientsId;
    }

    public void setIngredientsId(String ingredientsId) {
        this.ingredientsId = ingredientsId;
    }

    public String getIngredientsQuantity() {
        return ingredientsQuantity;
    }

    public void setIngredientsQuantity(String ingredientsQuantity) {
        this.ingredientsQuantity = ingredientsQuantity;
    }

    public String getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }
}

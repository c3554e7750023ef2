package com.qualedex.DummyModel;

// One add-on the user picked for a menu item (kept in the app, copied into the cart).
public class Ingredients {

    private String ingredientsId;
    private String ingredientsKey;
    private String ingredient_name;
    private String price;
    private String ingredientsQuantity;
    private String groupKey;

    public Ingredients() {
    }

    public String getIngredientsId() {
        return ingredientsId;
    }

    public void setIngredientsId(String ingredientsId) {
        this.ingredientsId = ingredientsId;
    }

    public String getIngredientsKey() {
        return ingredientsKey;
    }

    public void setIngredientsKey(String ingredientsKey) {
        this.ingredientsKey = ingredientsKey;
    }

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

    /** The add-on adapters set it; nothing reads it back, so it is not kept. */
    public void setItem_ingredients_id(String item_ingredients_id) {
    }
}

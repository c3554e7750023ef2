package com.qualedex.DummyModel;

// Declared by RatingFragment; no member of it is used.
public class RestaurantRatinglistModel {
}

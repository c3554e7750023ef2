package com.qualedex.events;

/**
 * EventBus event posted after the cart changed, so listeners re-read it.
 */
public class CartRefresh {
}

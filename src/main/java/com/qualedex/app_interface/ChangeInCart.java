/*
 * Callback interface with one no-argument method for implementers to react to.
 */
package com.qualedex.app_interface;

public interface ChangeInCart {
    void onClick();
}

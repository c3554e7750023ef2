/*
 * Single-method callback interface that passes one untyped Object argument to its implementer.
 */
package com.qualedex.app_interface;

public interface CategoryClick {
    void categoryClick(Object strID);
}

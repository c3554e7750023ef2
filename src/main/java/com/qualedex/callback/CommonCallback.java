/*
 * Holds a nested listener contract that reports either an Object result or an error message.
 */
package com.qualedex.callback;

public class CommonCallback {

    public interface Listener {
        void onSuccess(Object response);
        void onFailure(String errMsg);
    }

    private Listener listener;
}

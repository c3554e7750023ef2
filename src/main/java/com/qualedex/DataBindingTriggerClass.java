/*
 * An empty public class with only a no-argument constructor and no state.
 */
package com.qualedex;

public class DataBindingTriggerClass {
    public DataBindingTriggerClass() {
    }
}

/*
 * Integer ids for binding variables; InnerBrLookup in DataBinderMapperImpl maps them back to
 * names.
 */
package com.qualedex;

public class BR {
    public static final int _all = 0;
    public static final int data = 1;
}

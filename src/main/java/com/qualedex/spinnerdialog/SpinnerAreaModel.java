package com.qualedex.spinnerdialog;

/**
 * One area of a picker list: its key, the name shown and the key of its city.
 */
public class SpinnerAreaModel {
    private String area_key;
    private String area_name;
    private String city_key;

    public void setArea_key(String area_key) {
        this.area_key = area_key;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setCity_key(String city_key) {
        this.city_key = city_key;
    }
}

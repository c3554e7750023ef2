package com.qualedex.spinnerdialog;

/**
 * One city of a picker list: its key and the name shown.
 */
public class SpinnerCityModel {
    private String city_key;
    private String city_name;

    public void setCity_key(String city_key) {
        this.city_key = city_key;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }
}

package com.qualedex.spinnerdialog;

/**
 * One entry of a picker list: an id and the name shown.
 */
public class SpinnerModel {
    private String id;
    private String name;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}

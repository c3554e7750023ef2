package com.qualedex.spinnerdialog;

/**
 * Told which entry was picked in a SpinnerDialog: its text and its position in the list the
 * dialog was built with.
 */
public interface OnSpinerItemClick {
    void onClick(String item, int position);
}

package com.qualedex.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

/**
 * One progress dialog shared by the whole app: overlapping requests share it, and the first
 * dismiss closes it for all. dismiss may be called from any thread.
 */
public class CustomProgressDialog {

    private static final CustomProgressDialog ourInstance = new CustomProgressDialog();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Dialog dialog;
    private volatile boolean showing;

    public static CustomProgressDialog getInstance() {
        return ourInstance;
    }

    public boolean isShowing() {
        return showing;
    }

    /** Shows a modal spinner over the Activity the context belongs to. */
    public void show(Context context) {
        Activity activity = CommonFunctions.findActivity(context);
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        closeDialog();
        dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        showing = true;
    }

    public void dismiss() {
        showing = false;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            closeDialog();
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!showing) {
                        closeDialog();
                    }
                }
            });
        }
    }

    private void closeDialog() {
        if (dialog != null) {
            // A destroyed Activity has taken the dialog's window with it.
            Activity owner = dialog.getOwnerActivity();
            if (dialog.isShowing() && (owner == null || !owner.isDestroyed())) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}

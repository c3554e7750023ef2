package com.qualedex.application;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.qualedex.util.Constants;

/**
 * The app's Application: holds the process-wide context, loads the texts for the chosen language,
 * starts Fresco, and shows the messages of the API calls.
 */
public class MyApplication extends Application {

    /** Set first in onCreate; every SessionManager accessor reads it. */
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        Constants.LoadString();
        Fresco.initialize(this);
    }

    /** Shows the HTTP reason phrase of a failed call; an empty one gives the generic text. */
    public static void displayKnownError(Context ctx, String message) {
        showMessage(ctx, message == null || message.trim().isEmpty() ? Constants.SomethingWentWrong : message);
    }

    /** Shows the success message a call returned. */
    public static void displayKnownErrorSuccess(Context ctx, String message) {
        if (message != null && !message.trim().isEmpty()) {
            showMessage(ctx, message);
        }
    }

    /** Shows the generic text for a call that failed without a response. */
    public static void displayUnKnownError(Context ctx) {
        showMessage(ctx, Constants.SomethingWentWrong);
    }

    private static void showMessage(Context ctx, String message) {
        Toast.makeText(ctx != null ? ctx : context, message, Toast.LENGTH_LONG).show();
    }
}

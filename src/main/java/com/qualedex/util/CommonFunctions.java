package com.qualedex.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.snackbar.Snackbar;

import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Helpers shared by the screens: starting screens, messages, field checks and formatting, image
 * loading. Also holds values kept across screens for the payment flow.
 */
public class CommonFunctions {

    private static final CommonFunctions ourInstance = new CommonFunctions();

    /** Payment options of the chosen branch: "1" cash only, "2" online only, "3" both. */
    public static String paymentTypeFromApi = "";
    /** "true" when the payment screen is reopened on the saved payment URL. */
    public static String reload = "";
    public static String LastPaymentUrl = "";
    public static String ORDER_KEY = "";
    public static String ORDER_TOTAL = "";

    public static CommonFunctions getInstance() {
        return ourInstance;
    }

    /**
     * Starts cls with the bundle as extras. With finish set, the back stack is cleared and the
     * current screen closed, so Back cannot return to it.
     */
    public void newIntent(Context context, Class<?> cls, Bundle bundle, boolean finish) {
        Activity activity = findActivity(context);
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (finish) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
        if (finish && activity != null) {
            activity.finish();
        }
    }

    /**
     * Starts cls with the bundle as extras; clearStack empties the back stack, finish closes the
     * current screen.
     */
    public void newIntentWithFlag(Activity activity, Class<?> cls, Bundle bundle, boolean clearStack, boolean finish) {
        Intent intent = new Intent(activity, cls);
        intent.putExtras(bundle);
        if (clearStack) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(intent);
        if (finish) {
            activity.finish();
        }
    }

    /**
     * Shows the message in a Snackbar on the screen; a context without a live screen (or a
     * finishing one) gets a Toast instead, so the message is still seen.
     */
    public void ShowSnackBar(Context context, String message) {
        Activity activity = findActivity(context);
        View content = activity != null && !activity.isFinishing() ? activity.findViewById(android.R.id.content) : null;
        if (content != null) {
            Snackbar.make(content, message, Snackbar.LENGTH_LONG).show();
        } else {
            Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG).show();
        }
    }

    public void EmptyFieldToast(Activity activity, String field) {
        Toast.makeText(activity, MessageFormat.format(Constants.CannotbeEmpty, field), Toast.LENGTH_SHORT).show();
    }

    public void EmptyField(Context context, String field) {
        ShowSnackBar(context, MessageFormat.format(Constants.CannotbeEmpty, field));
    }

    public void ValidField(Context context, String field) {
        ShowSnackBar(context, MessageFormat.format(Constants.EnterAValidField, field));
    }

    public void ValidFieldToast(Activity activity, String field) {
        Toast.makeText(activity, MessageFormat.format(Constants.EnterAValidField, field), Toast.LENGTH_SHORT).show();
    }

    public void SelectanIngredientToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public boolean isValidEmail(String email) {
        return email != null && !email.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** 8 to 15 digits, optionally after a leading +. */
    public boolean isValidMobile(String mobile) {
        return mobile != null && mobile.matches("\\+?[0-9]{8,15}");
    }

    @SuppressWarnings("deprecation")
    public Spanned fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    /** Re-formats a date from inPattern to outPattern; text that does not parse is returned as is. */
    public String formatDate(String value, String inPattern, String outPattern) {
        try {
            return new SimpleDateFormat(outPattern, Locale.US).format(new SimpleDateFormat(inPattern, Locale.US).parse(value));
        } catch (ParseException e) {
            return value;
        }
    }

    /** Two decimals, with the currency symbol after the amount when withCurrency is set. */
    public String roundOffDecimalValue(double value, boolean withCurrency) {
        String amount = String.format(Locale.US, "%.2f", value);
        return withCurrency ? amount + " " + SessionManager.AppProperties.getInstance().getCurrencySymbol() : amount;
    }

    /** Loads the image at url; a missing url clears the view. */
    public void loadImageByFresco(SimpleDraweeView view, String url) {
        view.setImageURI(url == null || url.isEmpty() ? null : Uri.parse(url));
    }

    public void loadImageByFrescodrawble(SimpleDraweeView view, int drawableId) {
        view.setImageResource(drawableId);
    }

    /** The Activity a context belongs to, or null. */
    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

/*
 * Hosts a web payment page in a WebView and turns its redirects into app navigation. onCreate
 * picks the URL, order number and amount either from the launching intent or, on a restart, from
 * static fields in CommonFunctions, and then loads the URL. The WebViewClient tracks the current
 * page; on a "payment/process" page it injects script that hands the page HTML to
 * MyJavaScriptInterface. If that HTML holds a status-200 JSON with a payment_url, the bridge
 * stores the URL, sets reload to "true" and restarts this activity. Success and failure URLs clear
 * that state and open the matching result screen. currentPageUrl is written by the client
 * callbacks and read by the bridge.
 */
package com.qualedex.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.qualedex.R;
import com.qualedex.api.Urls;
import com.qualedex.databinding.ActivityOnlinePaymentBinding;
import com.qualedex.util.CommonFunctions;
import com.qualedex.util.Constants;
import com.qualedex.util.CustomProgressDialog;

import org.json.JSONObject;

public class OnlinePaymentActivity extends AppCompatActivity {
    ActivityOnlinePaymentBinding binding;
    String order_number = "";
    String orderAmount = "";
    String paymentUrl = "";
    /**
     * Volatile because the bridge method runs on a WebView thread, not the UI thread that writes
     * this field.
     */
    private volatile String currentPageUrl = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_online_payment);
        binding.tlbarText.setText(Constants.payment);
        // An empty reload flag means a fresh entry, so values come from the intent extras. Any
        // value other than "" or "true" takes neither branch and leaves paymentUrl as "".
        if (CommonFunctions.reload.equals("")) {
            if (getIntent().getExtras() != null) {
                order_number = getIntent().getExtras().getString("order_number");
                orderAmount = getIntent().getExtras().getString("orderAmount");
                paymentUrl = getIntent().getExtras().getString("paymentUrl");
                if (!CustomProgressDialog.getInstance().isShowing()) {
                    CustomProgressDialog.getInstance().show(this);
                }
            }
        } else if (CommonFunctions.reload.equals("true")) {
            if (!CustomProgressDialog.getInstance().isShowing()) {
                CustomProgressDialog.getInstance().show(OnlinePaymentActivity.this);
            }
            // A restart from showHTML lands here and loads the payment_url taken from the JSON,
            // not the original URL.
            paymentUrl = CommonFunctions.LastPaymentUrl;
            order_number = CommonFunctions.ORDER_KEY;
            orderAmount = CommonFunctions.ORDER_TOTAL;
        }

        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        binding.webview.clearCache(true);
        binding.webview.clearHistory();
        binding.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webview.setWebChromeClient(new WebChromeClient());
        binding.webview.loadUrl(paymentUrl);
        // "HtmlViewer" must match the object name used in the script injected in onPageFinished.
        binding.webview.addJavascriptInterface(new OnlinePaymentActivity.MyJavaScriptInterface(this), "HtmlViewer");
        WebViewClient yourWebClient = new WebViewClient() {
            // Get url when page redirect
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                System.out.println("Start url : " + url);
                // Returning false lets the WebView load the redirect itself; the URL is only
                // logged.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Null becomes "" so the startsWith check in showHTML never gets a null.
                currentPageUrl = url != null ? url : "";
                // The progress dialog shown in onCreate closes as soon as any page starts loading.
                if (CustomProgressDialog.getInstance().isShowing()) {
                    CustomProgressDialog.getInstance().dismiss();
                }
                System.out.println("Start url : " + url);

            }

            // Get content of html after finish loading webview
            @Override
            public void onPageFinished(WebView view, String url) {
                currentPageUrl = url != null ? url : "";
                // Builds a javascript: URL that calls HtmlViewer.showHTML with the page's html
                // element contents, re-wrapped in <html> tags. That string is what showHTML strips
                // and parses.
                if (url.startsWith(Urls.BASE_URL_DEV + "payment/process")) {
                    binding.webview.loadUrl("javascript:HtmlViewer.showHTML" + "('" +
                            "<html>" + "'+document.getElementsByTagName('html')[0].innerHTML+'" +
                            "</html>" + "');");
                }
                System.out.println("Finish url : " + url);
                if (url.startsWith(Urls.BASE_URL_DEV + "payment/success")) {
                    // Resetting reload and LastPaymentUrl makes the next visit read intent extras
                    // again. ORDER_KEY and ORDER_TOTAL keep their values.
                    CommonFunctions.reload = "";
                    CommonFunctions.LastPaymentUrl = "";
                    Bundle bundle = new Bundle();
                    bundle.putString("order_number", order_number);
                    // Only the success path also forwards paymentUrl.
                    bundle.putString("paymentUrl", paymentUrl);
                    bundle.putString("orderAmount", orderAmount);
                    CommonFunctions.getInstance().newIntentWithFlag(OnlinePaymentActivity.this, OrderConformationActivity.class, bundle, true, true);
                }
                if (url.startsWith(Urls.BASE_URL_DEV + "payment/failure")) {
                    CommonFunctions.reload = "";
                    CommonFunctions.LastPaymentUrl = "";
                    Bundle bundle = new Bundle();
                    bundle.putString("order_number", order_number);
                    bundle.putString("orderAmount", orderAmount);
                    CommonFunctions.getInstance().newIntentWithFlag(OnlinePaymentActivity.this, OrderFailureActivity.class, bundle, true, true);
                }


            }
        };
        binding.webview.setWebViewClient(yourWebClient);


    }

    /**
     * Inner class, so showHTML can reach the activity's fields and call finish and startActivity.
     */
    class MyJavaScriptInterface {
        private Context ctx;

        MyJavaScriptInterface(Context ctx) {
            this.ctx = ctx;
        }

        @JavascriptInterface
        public void showHTML(String html) {
            // Drops callbacks that arrive after the page has moved off "payment/process", because
            // the injected script can still report late.
            if (!currentPageUrl.startsWith(Urls.BASE_URL_DEV + "payment/process")) {
                return;
            }
            System.out.println(html);
            System.out.println("HTML === >" + html.replace("<html><head></head><body><pre style=\"word-wrap: break-word; white-space: pre-wrap;\">", "")
                    .replace("</pre></body></html>", ""));
            // Removes the html/head/body/pre wrapper so only the inner text stays. For example
            // "<html><head></head><body><pre style=...>{"status":"200",...}</pre></body></html>"
            // becomes the bare JSON object.
            html = html.replace("<html><head></head><body><pre style=\"word-wrap: break-word; white-space: pre-wrap;\">", "")
                    .replace("</pre></body></html>", "");
            // The check ignores case, but the JSON lookups below use the exact keys "status" and
            // "payment_url".
            if (html.toLowerCase().contains("payment_url")) {
                String jsonString = html;
                try {
                    JSONObject jObject = new JSONObject(jsonString);
                    // Status is compared as the string "200". With any other value nothing happens
                    // except the log line below.
                    if (jObject.getString("status").equals("200")) {
                        if (CustomProgressDialog.getInstance().isShowing()) {
                            CustomProgressDialog.getInstance().dismiss();
                        }
                        CommonFunctions.LastPaymentUrl = jObject.getString("payment_url");
                        CommonFunctions.ORDER_TOTAL = orderAmount;
                        CommonFunctions.ORDER_KEY = order_number;
                        CommonFunctions.reload = "true";
                        // Finishing and relaunching with the same intent works only because reload
                        // is now "true": the new instance ignores the extras and loads the stored
                        // payment_url.
                        finish();
                        startActivity(getIntent());
                    }

                    Log.d("My App", jObject.toString());
                } catch (Throwable t) {
                    Log.e("My App", "Could not parse malformed JSON: \"" + jsonString + "\"");
                }
            }
        }
    }
}

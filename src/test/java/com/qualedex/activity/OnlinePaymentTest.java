/*
 * Robolectric tests of an online order's payment screens. A signed-in user orders Burger Bay items
 * online, and the summary starts OnlinePaymentActivity with a payment/process URL. The test
 * fetches that page and feeds its JSON to the HtmlViewer interface in the form a WebView shows it,
 * which must finish that screen and open a new one on payment/gateway. From the gateway page the
 * test follows the pay or cancel link and checks the next screen, the cart, and the order status
 * the backend keeps.
 */
package com.qualedex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qualedex.realm_db.RealmLibrary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An online order's payment pages. The WebView loads no page under Robolectric, so the test
 * fetches each page from the backend replacement and tells the WebViewClient and the JavaScript
 * interface what the WebView would.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlinePaymentTest extends OrderTestBase {

    /**
     * Statuses of 400 and above are read from the error stream, because HttpURLConnection throws
     * on getInputStream for them; the body is decoded as UTF-8.
     */
    private static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The WebView opening url: the page is fetched, then the client hears of its start and end. */
    private static String open(WebView web, String url) throws Exception {
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The client must let the WebView load the URL itself (false), as a real navigation would
        // ask first.
        assertFalse(client.shouldOverrideUrlLoading(web, url));
        String page = fetch(url);
        // A null favicon is passed, as the WebView does when it has none.
        client.onPageStarted(web, url, null);
        client.onPageFinished(web, url);
        return page;
    }

    private static String link(String page, String id) {
        // Finds the href of the anchor whose id attribute comes right before href; attributes in
        // another order do not match, and only the first match is used.
        Matcher m = Pattern.compile("id=\"" + id + "\" href=\"([^\"]+)\"").matcher(page);
        assertTrue(m.find());
        return m.group(1);
    }

    /** Online order to the gateway page: process page JSON -> the screen reopens on payment_url. */
    private OnlinePaymentActivity gateway() throws Exception {
        assertTrue(signIn(home, "sara@example.com", "secret123"));
        openBurgerBay();
        burgerAndFries(2, 1);
        // false selects online payment instead of cash on delivery.
        OrderSummaryActivity summary = deliverySummary(false);
        placeOrder(summary);
        OnlinePaymentActivity payment = next(summary, OnlinePaymentActivity.class);

        WebView web = payment.binding.webview;
        String processUrl = shadowOf(web).getLastLoadedUrl();
        assertTrue(processUrl.startsWith(backend.baseUrl() + "payment/process"));
        String json = open(web, processUrl);
        // The client's answer to the finished page is to load a javascript: URL that calls
        // HtmlViewer.showHTML, the hand-over simulated next.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:HtmlViewer.showHTML"));
        // what the injected script hands over: the page as the WebView shows a JSON answer
        ((OnlinePaymentActivity.MyJavaScriptInterface) shadowOf(web).getJavascriptInterface("HtmlViewer")).showHTML(
                "<html><head></head><body><pre style=\"word-wrap: break-word; white-space: pre-wrap;\">" + json + "</pre></body></html>");
        // The JSON hand-over must end this screen, because the gateway opens in a new one.
        assertTrue(payment.isFinishing());

        OnlinePaymentActivity gateway = next(payment, OnlinePaymentActivity.class);
        assertTrue(shadowOf(gateway.binding.webview).getLastLoadedUrl().startsWith(backend.baseUrl() + "payment/gateway"));
        // The order already exists on the backend before payment, marked as awaiting it.
        assertEquals("Awaiting payment", orders().get(0).getOrder_status_label());
        return gateway;
    }

    @Test
    public void paidOnTheGatewayPageLeadsToConfirmation() throws Exception {
        OnlinePaymentActivity gateway = gateway();
        WebView web = gateway.binding.webview;
        String page = open(web, shadowOf(web).getLastLoadedUrl());

        open(web, link(page, "pay"));
        OrderConformationActivity done = next(gateway, OrderConformationActivity.class);
        // 7.35 fits 6.85 for the items (2 x 3.05 + 0.75) plus the 0.50 delivery fee Burger Bay's
        // Info tab shows.
        assertEquals("7.35", done.binding.tvOrderAmountValue.getText().toString());
        // A paid order empties the cart.
        assertEquals(0, RealmLibrary.getInstance().getAllCartListSize());
        assertEquals("Order placed", orders().get(0).getOrder_status_label());
    }

    @Test
    public void cancelledOnTheGatewayPageLeadsToTheFailureScreen() throws Exception {
        OnlinePaymentActivity gateway = gateway();
        WebView web = gateway.binding.webview;
        String page = open(web, shadowOf(web).getLastLoadedUrl());

        open(web, link(page, "cancel"));
        OrderFailureActivity failed = next(gateway, OrderFailureActivity.class);
        assertEquals("7.35", failed.binding.tvOrderAmountValue.getText().toString());
        assertEquals("Payment failed", orders().get(0).getOrder_status_label());
        assertTrue(RealmLibrary.getInstance().getAllCartListSize() > 0); // kept to try again
    }
}

/*
 * Opens Help from HomeActivity's drawer and waits for the three pages the fake backend lists. It
 * then taps the first title and starts HelpBrowser with the captured intent to check the page URL
 * and the title.
 */
package com.qualedex.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualedex.BackendTestBase;
import com.qualedex.R;
import com.qualedex.activity.HelpBrowser;
import com.qualedex.activity.HomeActivity;
import com.qualedex.util.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Drawer Help lists the backend's pages; a tapped title opens its page in HelpBrowser. */
@RunWith(RobolectricTestRunner.class)
public class HelpPagesTest extends BackendTestBase {

    @Test
    public void helpListsPagesAndTapOpensPage() {
        SessionManager.AppProperties.getInstance().setTourStatus("0");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.llMyHelp).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        final RecyclerView list = home.findViewById(R.id.rvCmslist);
        // Rows load asynchronously; the wait needs both the adapter and all three rows.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() == 3);
        assertEquals("Help", ((TextView) home.findViewById(R.id.tvTitle)).getText().toString());
        TextView first = list.getChildAt(0).findViewById(R.id.tvCmstext);
        assertEquals("About us", first.getText().toString());

        list.getChildAt(0).findViewById(R.id.rlcmstitle).performClick();
        // Takes the intent the tap started, so it can be replayed into HelpBrowser.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(HelpBrowser.class.getName(), started.getComponent().getClassName());

        // Builds HelpBrowser from that intent, so whatever the list put in its extras reaches it.
        HelpBrowser browser = Robolectric.buildActivity(HelpBrowser.class, started).setup().get();
        WebView webview = browser.findViewById(R.id.webview);
        // The page address is the backend base URL followed by page/about-us.
        assertEquals(backend.baseUrl() + "page/about-us", shadowOf(webview).getLastLoadedUrl());
        // The browser's toolbar carries the Help title too.
        assertEquals("Help", ((TextView) browser.findViewById(R.id.tlbarText)).getText().toString());
    }
}

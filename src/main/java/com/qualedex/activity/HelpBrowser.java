package com.qualedex.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qualedex.R;
import com.qualedex.util.Constants;

/**
 * Shows one web page (a help page, the terms or the privacy policy) under a title. Extras: "url"
 * (the page) and "title"; without a title the page's own title is shown once it has loaded.
 */
public class HelpBrowser extends AppCompatActivity {

    TextView tlbarText;
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_browser);
        tlbarText = findViewById(R.id.tlbarText);
        webview = findViewById(R.id.webview);
        findViewById(R.id.tlbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Bundle extras = getIntent().getExtras();
        String title = extras != null ? extras.getString("title") : null;
        String url = extras != null ? extras.getString("url", "") : "";
        tlbarText.setText(title != null ? title : Constants.Help);
        // Links on the page open here rather than in another browser.
        webview.setWebViewClient(new WebViewClient());
        if (title == null) {
            webview.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String pageTitle) {
                    tlbarText.setText(pageTitle);
                }
            });
        }
        webview.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}

/*
 * Shows one web page under a title taken from the TITLE and URL extras, with JavaScript enabled;
 * the back icon and the back key both close the screen.
 */
package com.brinelin.poster.ui.main;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brinelin.poster.R;

public class WebViewActivity extends AppCompatActivity {
    ImageView back;
    TextView txtTitle;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        getWindow().setStatusBarColor(getResources().getColor(R.color.transparent_black));
        initObj();
    }

    private void initObj() {
        txtTitle = findViewById(R.id.tvTitle);
        back = findViewById(R.id.back);
        webView = findViewById(R.id.webView);
        String title = "";
        String url = "";
        // Without extras both stay "", giving an empty title and an empty load.
        if (getIntent().getExtras() != null) {
            title = getIntent().getExtras().getString("TITLE", "");
            url = getIntent().getExtras().getString("URL", "");
        }
        txtTitle.setText(title);
        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true);
        back.setOnClickListener(v -> finish());
    }

    @Override
    public void onBackPressed() {
        // Closes at once instead of stepping back through the WebView history.
        finish();
    }
}

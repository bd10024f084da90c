/*
 * In-app browser for the URL passed in the "url" extra, which DiariosAdapter sets when a newspaper
 * row is tapped. A WebViewClient refreshes the enabled state of the back and forward buttons from
 * the WebView history when each page starts and finishes. Share sends the current page URL as
 * plain text, home closes the screen, and the device Back key moves through web history before it
 * leaves the activity.
 */
package com.mitabex.de.chile.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.mitabex.de.chile.R;

public class WebviewActivity extends AppCompatActivity {

    /**
     * Set false when a page starts and true when it finishes, unless the redirect flag is set;
     * that finish only clears the flag.
     */
    private boolean loadingFinished;
    private WebView mWebView;
    private boolean redirect;
    private WebSettings webSettings;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_webview);

        final ImageButton back = findViewById(R.id.back);
        final ImageButton forward = findViewById(R.id.forward);
        // Both arrows start disabled because there is no history yet; the WebViewClient enables
        // them later.
        back.setEnabled(false);
        forward.setEnabled(false);

        ImageButton share = findViewById(R.id.share);
        ImageButton home = findViewById(R.id.home);

        Bundle b = getIntent().getExtras();
        // The key must match the extra that DiariosAdapter puts into the intent.
        String url = b.getString("url");
        mWebView = findViewById(R.id.webView);
        Log.d("WebviewActivity", url);
        if(url != null){

            // JavaScript is turned on only when a URL was supplied.
            mWebView.getSettings().setJavaScriptEnabled(true);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mWebView != null)
                        mWebView.goBack();
                }
            });

            forward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mWebView != null)
                        mWebView.goForward();
                }
            });


            mWebView.loadUrl(url);
            mWebView.setWebViewClient(new WebViewClient(){
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // History can change on each navigation, so both buttons are re-checked here
                    // and again in onPageFinished.
                    if(mWebView.canGoForward()){
                        forward.setEnabled(true);
                    }else
                        forward.setEnabled(false);
                    if(mWebView.canGoBack())
                        back.setEnabled(true);
                    else
                        back.setEnabled(false);
                    loadingFinished = false;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    if(!redirect){
                        loadingFinished = true;
                    }else{
                        redirect = false;
                    }
                    if(mWebView.canGoForward()){

                        forward.setEnabled(true);
                    }else
                        forward.setEnabled(false);
                    if(mWebView.canGoBack())
                        back.setEnabled(true);
                    else
                        back.setEnabled(false);

                }
            });

        }

        // setOnClickListener keeps only the last listener, so this handler applies to the back
        // button; it goes back only when history exists.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                }
            }
        });

        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mWebView.canGoForward()) {
                    mWebView.goForward();
                }
            }
        });

        // mWebView.getUrl() is read at click time, so after navigation the shared text is the page
        // now shown, not the starting URL.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Compartir");
                sendIntent.putExtra(Intent.EXTRA_TEXT, mWebView.getUrl() );
                startActivity(Intent.createChooser(sendIntent, "Compartir"));
            }
        });

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {

        // Back walks the web history first; with no history, the default handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}

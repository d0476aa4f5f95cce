/*
 * Shows a WebView that POSTs form fields to a MIGS request URL and watches navigation for the
 * return URL. createIntent packs the request URL, return URL and field map as extras; onCreate
 * reads them, appends '?' to the request URL, inflates the layout and calls setupWebView, which
 * installs the clients and posts the encoded fields. When the page navigates to a URL starting
 * with the return URL, the decoded URL is returned as RESULT_OK under 3DS_AUTHENTICATION. A
 * progress dialog follows load progress, and cancelling it finishes without a result, so the
 * caller sees RESULT_CANCELED.
 */
package com.selvetor.android.fawryplugin.views.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import sdk.payment.plugin.core.Ids;
import sdk.payment.plugin.core.Layouts;
import sdk.payment.plugin.core.Strings;
import sdk.payment.plugin.core.utils.DialogHelper;
import sdk.payment.plugin.core.utils.ErrorLogger;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class MigsAuthenticationActivity extends Activity implements DialogInterface.OnCancelListener
{
    private WebView webView;
    private ProgressDialog progressDialog;

    private HashMap<String, String> requestBodyMap;
    private String requestUrl = null;
    private String returnUrl = null;

    //========================      Helper Methods     ===============================//

    public static Intent createIntent(Context context, String requestUrl, String returnUrl, HashMap<String, String> fields)
    {
        // The extra keys must match the ones read back in onCreate.
        Intent intent = new Intent(context, MigsAuthenticationActivity.class);
        intent.putExtra("REQUEST_BODY_MAP", fields);
        intent.putExtra("RETURN_URL", returnUrl);
        intent.putExtra("REQUEST_URL", requestUrl);
        return intent;
    }

    /**
     * Builds a form body of UTF-8 encoded key=value pairs joined by '&'; for example {a=1, b=x y}
     * gives a=1&b=x+y. The order follows HashMap iteration, and an empty map yields an empty
     * string.
     */
    private String encodeParams(HashMap<String, String> map) throws UnsupportedEncodingException
    {
        StringBuilder encodedParams = new StringBuilder();
        boolean firstParam = true;

        for (Map.Entry<String, String> entry : map.entrySet())
        {
            if (firstParam)
            {
                firstParam = false;
            }
            else
            {
                encodedParams.append("&");
            }
            encodedParams.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            encodedParams.append("=");
            encodedParams.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }


        return encodedParams.toString();

    }

    private void handleReturnUrl(String urlString)
    {
        // The caller already matched with startsWith, so a URL that reaches here through
        // shouldOverrideUrlLoading always passes this check.
        if (urlString.contains(returnUrl))
        {
            try
            {
                // The whole URL, query included, is percent-decoded before it is returned to the
                // caller.
                String migsResponseUrl = URLDecoder.decode(urlString, "UTF-8");
                Intent data = new Intent();
                data.putExtra("3DS_AUTHENTICATION", migsResponseUrl);
                setResult(RESULT_OK, data);
                // Stops the load so the return page is not rendered while the activity finishes.
                webView.stopLoading();
                finish();
            }
            catch (UnsupportedEncodingException e)
            {
                // On this failure no result is set and the activity stays open.
                ErrorLogger.log(e);
            }
        }


    }

    protected void dismissProgressDialog()
    {
        if (progressDialog != null && progressDialog.isShowing())
        {
            progressDialog.dismiss();
        }
    }

    protected void showProgressDialog()
    {
        // The dialog is indeterminate and cancelable, with this activity as its cancel listener,
        // so backing out of it calls onCancel and finishes.
        progressDialog = ProgressDialog.show(this, "", getString(Strings.alert_loading_contents), true, true, MigsAuthenticationActivity.this);
        progressDialog.setContentView(Layouts.loading_dialog_layout);
        progressDialog.setCanceledOnTouchOutside(false);
        DialogHelper.setupDialog(this, progressDialog);
    }

    private void setupWebView()
    {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public void onProgressChanged(WebView view, int newProgress)
            {
                super.onProgressChanged(view, newProgress);
                // Below 100 the dialog is shown unless it is already up; at 100 it is dismissed,
                // so each page load shows it and hides it again.
                if (newProgress < 100)
                {
                    if (progressDialog == null || !progressDialog.isShowing())
                    {
                        showProgressDialog();
                    }
                }
                else
                {
                    if (progressDialog != null && progressDialog.isShowing())
                    {
                        dismissProgressDialog();
                    }
                }
            }
        });
        webView.setWebViewClient(new WebViewClient()
        {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                super.onPageStarted(view, url, favicon);

            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
            {
                super.onReceivedError(view, errorCode, description, failingUrl);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                boolean override = false;
                // Returning true stops the WebView from loading the return URL itself; every other
                // URL loads normally.
                if (url.startsWith(returnUrl))
                {
                    handleReturnUrl(url);
                    override = true;
                }
                return override;
            }
        });


        // Without a field map nothing is posted and the WebView stays empty.
        if (requestBodyMap != null)
        {
            try
            {
                // getBytes uses the default charset, which leaves the body unchanged because
                // URL-encoded text is plain ASCII.
                webView.postUrl(requestUrl, encodeParams(requestBodyMap).getBytes());
            }
            catch (UnsupportedEncodingException e)
            {
                ErrorLogger.log(e);
            }
        }
    }

    //========================      Overridden Methods     ===============================//

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestBodyMap = (HashMap<String, String>) getIntent().getSerializableExtra("REQUEST_BODY_MAP");
        requestUrl = getIntent().getStringExtra("REQUEST_URL");
        // The '?' is appended once here, before setupWebView posts to this URL.
        requestUrl += "?";
        returnUrl = getIntent().getStringExtra("RETURN_URL");

        setContentView(Layouts.activity_migs_authentication);
        webView = findViewById(Ids.webView_migs);
        setupWebView();

    }


    @Override
    protected void onResume()
    {
        super.onResume();
    }


    @Override
    protected void onDestroy()
    {
        // Dismissing before super.onDestroy keeps the dialog from outliving the activity's window.
        dismissProgressDialog();
        super.onDestroy();
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        // Finishing without setResult returns RESULT_CANCELED to the caller.
        finish();
    }
}

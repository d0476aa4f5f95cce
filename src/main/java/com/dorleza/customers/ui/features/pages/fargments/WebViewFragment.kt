/*
 * Shows the web page passed in the fragment arguments under the "url" key in a WebView, with
 * JavaScript and DOM storage turned on and cached content used before the network. Each time a
 * page finishes loading, an injected script hides the first element with class fixed-open-app and
 * the loading state is cleared. The system back press and the leftImage button follow the same
 * rule: step back through the WebView history first, and navigate up only when there is no history
 * left.
 */
package com.dorleza.customers.ui.features.pages.fargments

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import app.ui.base.BaseFragment
import app.ui.base.BaseViewModel
import app.databinding.WebViewImagesBinding

class WebViewFragment : BaseFragment<WebViewImagesBinding, BaseViewModel>() {

    private fun setupWebView() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The script runs after every finished page, so pages reached through links are
                // handled too, and setLoading(false) on the next line runs whatever the script
                // does.
                binding.webView.loadUrl(
                    "javascript:(function() { document.getElementsByClassName('fixed-open-app')[0].style.display='none'; })()"
                )
                setLoading(false)
            }
        }
        binding.webView.settings.setSupportZoom(false)
        binding.webView.apply {
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            // LOAD_CACHE_ELSE_NETWORK serves cached resources even when they have expired, and
            // goes to the network only when nothing is cached.
            settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            settings.domStorageEnabled = true
            settings.setSupportMultipleWindows(false)
            settings.builtInZoomControls = true
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        }
        // Loading is turned on whenever arguments exist, but a page is loaded only when they also
        // hold a "url" string.
        arguments?.let { bundle ->
            // Start loading
            setLoading(true)
            bundle.getString("url")?.let { url ->
                binding.webView.apply {
                    loadUrl(url)
                }
            }

        }

        val callback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // handle back press
                    if (binding.webView.canGoBack())        // navigate back on WebView history
                        binding.webView.goBack()
                    else                              // otherwise navigate up
                        findNavController().navigateUp()
                }
            }
        // Because the fragment is the LifecycleOwner, the callback takes back presses only while
        // the fragment is at least started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,   // LifecycleOwner
            callback
        )
    }

    override fun getLayoutId() = R.layout.web_view_fragment

    override fun initViews() {
        setupWebView()
        // Uses the same history-then-navigate-up rule as the back callback.
        binding.leftImage.setOnClickListener{
            if (binding.webView.canGoBack())        // navigate back on WebView history
                binding.webView.goBack()
            else                              // otherwise navigate up
                findNavController().navigateUp()
        }
    }
}

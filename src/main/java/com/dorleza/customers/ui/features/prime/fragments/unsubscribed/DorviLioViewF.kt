/*
 * Shows a web page inside the screen, hides parts of that page once it loads, and fills in a price
 * from the view model. setupViews shows the divider and configures and loads the WebView. When the
 * page finishes, injected script hides the site's navbar, contact widget and footer, and the
 * WebView replaces the divider. onStart fetches categories only when none are held yet, and
 * onViewReady shows the price of the entry whose id is 4.
 */
package com.dorleza.customers.ui.features.prime.fragments.unsubscribed

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.app.NavUtils
import app.com.chefaa.R
import com.dorleza.customers.ui.base.SharedBaseFragment
import app.databinding.FragmentPrimeWebViewBinding
import org.koin.android.ext.android.getKoin
import app.util.PreferenceStore
import prime.viewmodel.PrimeViewModel

class DorviLioViewF :
    SharedBaseFragment<FragmentPrimeWebViewBinding, PrimeViewModel>(
        PrimeViewModel::class
    ) {

    // Resolved from the root scope of the dependency container on first use
    private val preferences: PreferenceStore by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().scopeRegistry.rootScope
            .get<PreferenceStore>(PreferenceStore::class, null, null)
    }


    override val layoutId: Int get() = R.layout.fragment_prime_web_view

    private fun setupWebView() {
        binding.webView.settings.apply {
            javaScriptEnabled = true
        }

        binding.webView.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
        binding.webView.settings.setSupportZoom(true)
        // Serves cached content whenever it exists, even if expired, and uses the network only
        // when nothing is cached.
        binding.webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.setSupportMultipleWindows(false)
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL

        // Setting the WebViewClient For loading the web page content inside our app.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Hide the site's navbar, contact widget and footer
                val css = "javascript:(function() { " +
                    "document.getElementsByClassName('navbar navbar-expand-lg navbar-light prime-navbar')[0].style.display='none'; " +
                    "document.getElementsByClassName('contact-us-widget')[0].style.display='none'; " +
                    "document.getElementsByClassName('footer')[0].style.display='none'; " +
                    "})()"
                // A javascript: URL runs the script in the already loaded page rather than
                // navigating away from it.
                binding.webView.loadUrl(css)
                binding.divider.visibility = View.GONE
                binding.webView.visibility = View.VISIBLE
            }
        }

        // The stored locale goes into the URL path, so "ar" loads .../ar/shop-prime, and "en" is
        // used when nothing is stored.
        var lang = preferences.getStringWithDefault("app_locale", "en")
        binding.webView.loadUrl("https://shop.example/$lang/shop-prime")
    }

    override fun setupViews() {
        // Page Loading...
        binding.divider.visibility = View.VISIBLE
        setupWebView()


        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // When no activity lies below this one in the task, the parent activity is started
                // so that finishing does not leave the app; a null parent intent just finishes.
                if (requireActivity().isTaskRoot) {
                    NavUtils.getParentActivityIntent(requireActivity())?.let { it ->
                        startActivity(it)
                    }
                }
                requireActivity().finish()
            }
        }
        // Tied to this fragment's lifecycle, so the callback is active only while the fragment is
        // started.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)

        binding.backImage.setOnClickListener {
            // The on-screen back image follows the same path as the system back press.
            callback.handleOnBackPressed()
        }



        binding.setLifecycleOwner(this)
    }

    override fun onViewReady() {
        super.onViewReady()

        viewModel?.categories?.observe(viewLifecycleOwner) { packages ->
            packages?.firstOrNull { it?.id == 4 }.let {
                it?.also {
                    with(binding) {
                        binding.closeButton.isEnabled = true
                        binding.titleText.text =
                            String.format(getString(R.string.prime_plan_individual_price), it.discounted_price)
                    }
                }
            }
        }

    }

    override fun onStart() {
        super.onStart()

        viewModel?.categories?.value ?: viewModel?.fetchCategories()

    }

    fun onEmptyHook() {
    }

}

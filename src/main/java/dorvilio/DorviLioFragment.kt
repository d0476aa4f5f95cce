/*
 * Shows a shop page in a WebView while a divider stays visible; when the page finishes, injected
 * JavaScript hides parts of the site and the WebView is revealed. The system back button and the
 * back image both run one callback, which finishes the activity. If the activity is the task root,
 * that callback first starts the parent activity. The fragment also watches the shared
 * PrimeViewModel's categories to show the price of category id 4, and fetches categories on start
 * when none are loaded.
 */
package dorvilio

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.app.NavUtils
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import app.databinding.FragmentPrimeWebViewBinding
import app.ui.base.BaseSharedViewModelFragment
import app.util.PreferenceStore
import org.koin.android.ext.android.inject
import prime.viewmodel.PrimeViewModel

class DorviLioFragment : BaseSharedViewModelFragment<FragmentPrimeWebViewBinding, PrimeViewModel>(PrimeViewModel::class) {
    private val preferenceStore: PreferenceStore by inject()


    override val layoutId: Int
        get() = R.layout.fragment_prime_web_view

    override fun initViews() {
        // The divider marks the loading state until onPageFinished sets it to GONE.
        binding.divider.visibility = View.VISIBLE
        setupWebView()
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                // Finishing the root of a task would leave nothing behind it, so the parent
                // activity intent is started first; when it is null, the activity only finishes.
                if (requireActivity().isTaskRoot) {
                    val creator = NavUtils.getParentActivityIntent(requireActivity())
                    if (creator != null) {
                        startActivity(creator)
                    }
                }
                requireActivity().finish()
            }
        }
        // Registering with this fragment as lifecycle owner ties the callback to the fragment's
        // lifecycle, so it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            callback
        )

        binding.backImage.setOnClickListener {
            // The back image reuses the same handler, so both back paths behave alike.
            callback.handleOnBackPressed()
        }

        // The fragment is passed to the layout binding as its model, which lets the layout reach
        // public members such as onSetupComplete.
        binding.setModel(this)
    }

    private fun setupWebView() {

        // JavaScript must be on for the javascript: URL loaded in onPageFinished to run.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        binding.webView.settings.setSupportZoom(true)
        // A cached copy is used whenever one exists, even an expired one, and the network is used
        // otherwise.
        binding.webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.setSupportMultipleWindows(false)
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Hide the site's navigation bar, contact widget and footer inside the app
                binding.webView.loadUrl(
                    "javascript:(" + "function() { " +
                            "document.getElementsByClassName('navbar navbar-expand-lg navbar-light prime-navbar')[0].style.display='none'; " +
                            "document.getElementsByClassName('contact-us-widget')[0].style.display='none'; " +
                            "document.getElementsByClassName('footer')[0].style.display='none'; " +

                            "})()"
                )

                binding.divider.visibility = View.GONE
                binding.webView.visibility = View.VISIBLE
            }

        }


        val lang = preferenceStore.getStringWithDefault("app_locale", "en")

        val urlString = "https://shop.example/$lang/shop-prime"

        binding.webView.loadUrl(urlString)
    }


    fun onSetupComplete() {
        findNavController().navigate(R.id.dest_individual)
    }

    override fun onViewReady() {
        super.onViewReady()
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not get a second one.
        viewModel?.categories?.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // A list with no category with id 4 is skipped.
                val item = it.firstOrNull { p -> p.id == 4 } ?: return@Observer
                // The close button is enabled only once a category with id 4 has arrived, and the
                // title shows that category's discounted_price.
                binding.closeButton.setEnabled(true)
                binding.titleText.setText(String.format(getString(R.string.prime_plan_individual_price),item.discounted_price))
            }
        })
    }


    override fun onStart() {
        super.onStart()

        val value = viewModel?.categories?.value
        // Categories are fetched only when none are held yet, so returning to this screen reuses
        // the shared data; with a null viewModel nothing is fetched.
        if (value == null) {
            viewModel?.fetchCategories()
        }
    }
}

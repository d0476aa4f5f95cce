/*
 * Shows one blog article from its navigation arguments, either a BlogModel or a local entity
 * mapped to a BlogModel, binding it and rendering its HTML content in a WebView. Tapping the hero
 * image flips a bookmark flag, redraws the icon and passes the new value with the entity to
 * toggleBookmark. Articles whose tags contain 95 reveal a checkout layout whose share button opens
 * HostA with a link built from the title. savedArticles is cleared when the view is destroyed.
 */
package com.dorleza.customers.ui.features.blog.fragments

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import app.analytics.EventTracker
import app.blog.BlogViewModel
import app.com.chefaa.R
import app.databinding.BlogDetailsBinding
import app.navargs2.BlogFragmentArgs
import app.ui.base.BaseFragment
import com.dorleza.customers.ui.features.host.HostA
import com.dorleza.customers.data.models.blog.BlogMapper
import com.dorleza.customers.data.models.blog.BlogModel

class BlogInternalF : BaseFragment<BlogDetailsBinding, BlogViewModel>(BlogViewModel::class) {

    /**
     * Assigned at the start of initViews; reading it earlier throws.
     */
    lateinit var args: BlogFragmentArgs
    private var productTitle: String? = null
    private var currentBlog: BlogModel? = null
    /**
     * Null until the first tap; after that it replaces article.isLocalSaved, so taps alternate:
     * isLocalSaved false gives true, then false.
     */
    private var bookmarkSaved: Boolean? = null

    /**
     * Looked up in the hosting activity's views, not this fragment's binding, and only on first
     * use.
     */
    private val toolbar: Toolbar by lazy {
        requireActivity().findViewById(R.id.toolbar_blog)
    }

    override fun getLayoutId(): Int = R.layout.fragment_blog_internal


    override fun initViews() {
        EventTracker.trackBlog()
        args = BlogFragmentArgs.fromBundle(requireArguments())

        // If both arguments are present, both branches run and the local entity, handled last,
        // decides currentBlog and the binding.
        if (args.blogModel != null) {
            args.blogModel?.title?.let { title ->
                args.blogModel?.category?.let { category ->
                    EventTracker.trackBlogPost(title, category)
                }
            }
            // Kept for the bookmark click handler, which works on whichever article was bound
            // last.
            currentBlog = args.blogModel!!
            binding.setBlog(args.blogModel!!)
            if (args.isOpenedFromCategory) {
                toolbar.title = args.blogModel?.title
            }

            // productTitle is set only for articles with this tag; it becomes the last path
            // segment of the share link.
            if (args.blogModel?.tags?.contains(95) == true) {
                binding.checkoutLayout.visibility = View.VISIBLE
                productTitle = args.blogModel?.title
            }
            loadContent(args.blogModel?.content)
        }
        if (args.localBlogModel != null) {
            args.localBlogModel?.let { entity ->
                EventTracker.trackBlogPost(entity.title, entity.category)
                val blogModel = BlogMapper.fromBlogEntityToBlogModel(blogEntity = entity)
                currentBlog = blogModel
                binding.setBlog(blogModel)

                if (blogModel.tags.contains(95)) {
                    binding.checkoutLayout.visibility = View.VISIBLE
                    productTitle = entity.title
                }
                loadContent(blogModel.content)
            }
        }

        binding.heroImage.setOnClickListener {
            currentBlog?.let { article ->
                val entity = BlogMapper.toBlogEntity(article)
                // Uses the last toggled value when there is one, otherwise the article's stored
                // flag, and negates it.
                val saved = !(bookmarkSaved ?: article.isLocalSaved)
                bookmarkSaved = saved
                updateBookmarkIcon(saved)
                viewModel?.toggleBookmark(saved, entity)
            }
        }
        binding.shareButton.setOnClickListener {
          val act = activity
            // BlogsActivity has no host graph: the link goes to HostA as links from outside it do
            // (DEEP_LINK_KEY with "useDeepLinkInHost"), and HostA routes it.
            if (act != null) {
                // The preference is written before HostA starts, so HostA sees it when handling
                // DEEP_LINK_KEY.
                dataService.preferences.putBoolean("useDeepLinkInHost", true)
                startActivity(Intent(act, HostA::class.java).putExtra("DEEP_LINK_KEY", Uri.parse("https://shop.example/order-medicine-online-prescription/$productTitle")))
            }
        }
    }

    private fun updateBookmarkIcon(isLocalSaved: Boolean) {
        if (isLocalSaved) {
            binding.heroImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_bookmark_added, null
                )
            )
        } else {
            binding.heroImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_bookmark, null
                )
            )
        }
    }


    private fun loadContent(content: String?) {
        // JavaScript is turned on before the HTML is loaded; there is no base URL, and the content
        // is read as UTF-8 HTML.
        binding.contentWebView.settings.javaScriptEnabled = true
        binding.contentWebView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
        binding.contentWebView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.loading.visibility = View.GONE

            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.loading.visibility = View.VISIBLE
            }
        }
        // Needed for the WebView to call onCreateWindow for links that ask for a new window.
        binding.contentWebView.settings.setSupportMultipleWindows(true)
        binding.contentWebView.webChromeClient = object : WebChromeClient() {
            // Links that request a new window are opened externally
            override fun onCreateWindow(
                view: WebView,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message,
            ): Boolean {
                val child = view
                val result = child.hitTestResult
                // The hit test extra is the touched link's URL; with none, nothing is opened.
                val data = result.extra ?: return false
                val context = requireContext()
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(data))
                context.startActivity(browserIntent)
                // Returning false tells the WebView no child window was made, so the article page
                // stays as it is.
                return false
            }
        }
        binding.contentWebView.isVerticalScrollBarEnabled = false

    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView so the view model keeps no saved list once this view
        // is gone.
        this.viewModel?.savedArticles?.value = null
        super.onDestroyView()
    }
}

/*
 * Shows the page with id 1 from the view model's pages list as HTML in a WebView. initViews
 * requests pages only when none are held yet. The observer in onViewsReady renders the matching
 * page each time the list arrives or changes, and loads nothing when no page matches.
 */
package com.dorleza.customers.ui.features.pages.fargments

import app.com.chefaa.R
import app.content.ContentViewModel
import app.databinding.WebViewBinding
import app.ui.base.BaseFragment
import com.dorleza.customers.data.models.pages.PageModel

class AboutUsF : BaseFragment<WebViewBinding, ContentViewModel>(ContentViewModel::class) {
    override fun getLayoutId(): Int = R.layout.fragment_aboutus


    override fun initViews() {
        if (viewModel?.pages?.value==null) {
            viewModel?.loadPages()
        }
    }

    override fun onViewsReady() {
        super.onViewsReady()
        viewModel?.pages?.observe(this) { pagesRespond->
            if (pagesRespond != null) {
                val aboutusPage: PageModel? =
                    pagesRespond.firstOrNull { it.id == 1 }
                if (aboutusPage != null) {
                    binding.webView.loadDataWithBaseURL(null, aboutusPage.content, "text/html", "UTF-8", null)
                }
            }
        }

    }

}

/*
 * Shows the page with id 2 from the view model's pages list as HTML in a WebView. Pages are
 * requested only when none are held yet. The observer scans the list, stops at the first entry
 * with id 2 and loads its content with no base URL. When no entry matches, the view is left
 * unchanged.
 */
package com.dorleza.customers.ui.features.pages.fargments

import app.com.chefaa.R
import app.content.ContentViewModel
import app.databinding.FragmentPrivacyBinding
import app.ui.base.BaseFragment
import com.dorleza.customers.data.models.pages.PageModel

class PrivacyPolicyF : BaseFragment<FragmentPrivacyBinding, ContentViewModel>(ContentViewModel::class) {

    override fun getLayoutId(): Int = R.layout.fragment_privacy

    override fun initViews() {
        if (viewModel?.pages?.value==null) {
            viewModel?.loadPages()
        }
    }

    override fun onViewsReady() {
        super.onViewsReady()
        viewModel?.pages?.observe(this) { pagesRespond->
            if (pagesRespond != null) {
                var PolicyPage: PageModel? = null
                for (model: PageModel in pagesRespond) {
                    if (model.id == 2) {
                        PolicyPage = model
                        break
                    }
                }

                if (PolicyPage != null) {
                    binding.webView.loadDataWithBaseURL(null, PolicyPage.content, "text/html", "UTF-8", null)
                }
            }
        }
    }

}

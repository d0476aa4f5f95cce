/*
 * Shows a blog landing screen: a category strip and a paged list of latest posts, both fed by
 * LiveData on the shared BlogViewModel. onStart asks for the first latest page and the categories
 * only when no latest page is cached. onViewsReady observes both results and appends each new
 * page, and the scroll listener asks for more pages while canLoadMore holds. Taps navigate with a
 * bundle to the article, category or search screens, and items from observeSelectedArticle with a
 * nonzero id go to postsAdapter.toggleSaved.
 */
package com.dorleza.customers.ui.features.blog.fragments

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.blog.BlogViewModel
import app.blog.adapters.BlogCategoryAdapter
import app.blog.adapters.BlogModelAdapter
import app.com.chefaa.R
import app.databinding.SearchListBinding
import app.ui.base.BaseFragment
import com.dorleza.customers.data.models.blog.BlogMapper
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import timber.log.Timber

class BlogF : BaseFragment<SearchListBinding, BlogViewModel>(BlogViewModel::class) {


    private val postsAdapter = BlogModelAdapter()
    private val categoriesAdapter = BlogCategoryAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_blog

        /**
         * Set from latestPage < latestTotalPages on each non-null page and read by the scroll
         * listener, so page 3 of 3 gives false and no further request is made.
         */
        var canLoadMore = false
        /**
         * Holds the trimmed text of the last submitted search, which is passed on as "query".
         */
        private var searchQuery = ""
    override fun initViews() {

        postsAdapter.setOnItemClickListener { model, _ ->
            val bundle = Bundle().apply { putSerializable("blogModel", model as java.io.Serializable?) }
            findNavController().navigate(R.id.action_des_blog_to_blogInternalFragment, bundle)
        }
        // Passes the article's current isLocalSaved with its mapped entity to toggleBookmark; a
        // null item does nothing.
        postsAdapter.setOnItemClick { item, position ->
            item?.let { article ->
                val entity = BlogMapper.toBlogEntity(article)
                viewModel?.toggleBookmark(article.isLocalSaved, entity)
            }
        }

        categoriesAdapter.setOnItemClickListener { model, _ ->
            val bundle = Bundle()
            // Search and related paging and results are reset before navigating, so the next
            // screen starts at page 1 with no earlier results.
            viewModel?.searchPage = 1
            viewModel?.relatedPage = 1
            viewModel?.searchResults?.value = null
            viewModel?.relatedArticles?.value = null
            bundle.putSerializable("categoryModel", model as java.io.Serializable?)
            findNavController().navigate(
                R.id.action_des_blog_to_dest_blogPostsByCategoryF,
                bundle
            )
        }

        binding.secondaryList.adapter = categoriesAdapter
        binding.listView.adapter = postsAdapter

        // Only an IME search action with non-blank text navigates, yet every editor action is
        // consumed (returns true) and hides loading.
        binding.searchInput.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && view.text.trim().isNotEmpty()) {
                viewModel?.searchResults?.value = null
                viewModel?.searchPage = 1
                searchQuery = view.text.trim().toString()
                val bundle = Bundle().apply { putSerializable("query", searchQuery) }

                findNavController().navigate(R.id.action_des_blog_to_searchBlogPostsF, bundle)

            }
            hideLoading()
            true
        }
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // Load the next page once the list can no longer scroll down
                if (!recyclerView.canScrollVertically(1) && dy != 0)
                    // The dy != 0 check above skips scroll callbacks with no actual movement; the
                    // spinner shown here is hidden by the next latestArticles emission.
                    if (canLoadMore) {
                        binding.loading.visibility = View.VISIBLE
                        viewModel?.loadLatest()
                    }
            }
        })



        // Restores header visibility from cached data when the view is rebuilt, before any
        // observer fires.
        binding.headerText2.visibility =
            if (viewModel?.latestArticles?.value != null) View.VISIBLE else View.GONE
        binding.headerText1.visibility = if (viewModel?.categories?.value != null) {
            View.VISIBLE
        } else {
            View.GONE
        }

    }
private var pendingHeaders = false
    /**
     * Compared by identity, so the same list object delivered again to a new view's observer is
     * not appended a second time.
     */
    private var lastAppendedPage: Any? = null
    override fun onViewsReady() {
        super.onViewsReady()



        // Each new page is appended once (a page redelivered to a new view is not), and any emission
        // hides the spinner.
        viewModel?.latestArticles?.observe(viewLifecycleOwner) {
            binding.loading.visibility = View.GONE
            // When set, the adapter is emptied and reattached before this page is appended, so the
            // list restarts from this emission.
            if (pendingHeaders) {
                binding.headerText1.visibility = View.VISIBLE
                binding.headerText2.visibility = View.VISIBLE
                pendingHeaders = false
                binding.loading.visibility = View.GONE
                postsAdapter.clearItems()
                binding.listView.adapter = null
                binding.listView.adapter = postsAdapter
            }

            if (it != null) {
                    // Elvis binds tighter than <, so this is (latestPage ?: 0) < (latestTotalPages
                    // ?: 0): page 2 of 5 gives true, and a missing total gives 0 and false.
                    canLoadMore = viewModel?.latestPage ?: 0 < viewModel?.latestTotalPages ?: 0
                    binding.headerText2.visibility = View.VISIBLE
                    binding.container.visibility = View.GONE
                    if (it !== lastAppendedPage) postsAdapter.appendItems(it)
                    lastAppendedPage = it
                // An empty page still hides nothing from the list but shows the empty-state
                // container.
                if (it.isEmpty()) {
                    binding.container.visibility = View.VISIBLE
                }
                }
            }

            viewModel?.categories?.observe(viewLifecycleOwner) {
                if (it != null) {

                    binding.headerText1.visibility = View.VISIBLE
                    categoriesAdapter.submitList(it)
                }

            }
                // The !! throws if viewModel is null; work subscribes on io and results land on
                // the main thread. They are applied only while the lifecycle is exactly CREATED,
                // as when this fragment is stopped behind another screen. The disposable is handed
                // to addDisposable.
                viewModel?.observeSelectedArticle()!!
                    .filter { it.id != 0 }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ localBlog ->
                        if (lifecycle.currentState == Lifecycle.State.CREATED) {

                            postsAdapter.toggleSaved(localBlog!!)
                        }
                    },
                        { throwable ->
                            Timber.e(throwable)
                        }).let { disposable -> addDisposable(disposable) }
        }

    override fun onStart() {
        super.onStart()
        // A cached latest page skips reloading, so returning from another screen reuses it; only
        // then is the spinner shown.
        if (viewModel?.latestArticles?.value == null) {
            viewModel?.loadLatest()
            viewModel?.loadCategories()
            binding.loading.visibility = View.VISIBLE
        }
    }

}

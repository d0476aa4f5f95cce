/*
 * Shows the blog posts of one category as a paged list, with search inside that category,
 * pull-to-refresh and bookmark toggling. initViews reads the category from the navigation
 * arguments and wires the adapter clicks, the search action and the end-of-list scroll listener.
 * onViewsReady observes the view model's related and search lists and appends each emitted page to
 * the single shared adapter. The fields hasMore, searchQuery and refreshPending are shared between
 * these callbacks. onStart starts the first related load only when the view model holds no list
 * yet.
 */
package com.dorleza.customers.ui.features.blog.fragments

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.blog.BlogViewModel
import app.blog.adapters.BlogModelAdapter
import app.com.chefaa.R
import app.databinding.SearchResultsBindingBase
import app.navargs2.BlogPostsByCategoryFragmentArgs
import app.ui.base.BaseFragment
import com.dorleza.customers.data.models.blog.BlogMapper
import timber.log.Timber
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class BlogPostsByCategoryF : BaseFragment<SearchResultsBindingBase, BlogViewModel>(BlogViewModel::class) {

    /**
     * Stays 0 when the arguments carry no category model, and onStart then skips the initial load.
     */
    var categoryId = 0
        private set

    private var hasMore: Boolean = false

    private var refreshPending: Boolean = false


    private var searchQuery: String = ""

    private var categoryName: String? = null

    /**
     * Related posts and search results both append to this one adapter, so a new search clears it
     * first.
     */
    private val adapter: BlogModelAdapter =
        BlogModelAdapter()

    private val toolbar: Toolbar by lazy { requireActivity().findViewById(R.id.toolbar_blog) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_blog_by_category
    }

    override fun initViews() {
        adapter.setOnItemClickListener { item, _ ->
            findNavController().navigate(
                R.id.action_dest_blogPostsByCategoryF_to_des_blogInternalFragment, Bundle().apply {
                    putSerializable("isOpenedFromCategory", true)
                    putSerializable("blogModel", item as java.io.Serializable?)
                })
        }

        // Maps the clicked model to a stored entity and passes the entity to the view model along
        // with the model's current saved flag.
        adapter.setOnItemClick { model, _ ->
            model?.let {
                val entity = BlogMapper.toBlogEntity(it)
                viewModel?.toggleBookmark(it.isLocalSaved, entity)
            }
        }
        binding.resultsList.adapter = adapter

        val args = BlogPostsByCategoryFragmentArgs.fromBundle(requireArguments())
        args.categoryModel?.let {
            categoryId = it.id
            // Newlines in the name become spaces before the name is used as the toolbar title.
            categoryName = it.name?.replace("\n", " ")
        }

        toolbar.title = categoryName

        binding.refreshLayout.setOnRefreshListener { onRefresh() }

        binding.searchInput.setOnEditorActionListener { v, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // Blank or whitespace-only queries are ignored. A real query resets the search
                    // list and page to 1 and clears the adapter, so older results don't stay above
                    // the new ones.
                    if (v.text.trim().isNotEmpty()) {
                        viewModel?.searchResults?.value = null
                        viewModel?.searchPage = 1
                        binding.loading.visibility = View.VISIBLE
                        adapter.clearItems()
                        searchQuery = v.text.trim().toString()
                        viewModel?.loadSearchPage(searchQuery, categoryId)
                    }
                }
            }
            // Runs for every editor action, including ignored ones, and returning true consumes
            // the action.
            hideLoading()

            true
        }

        binding.resultsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Pages only at the bottom edge, only on a real scroll (dy not 0), and only while
                // hasMore is set.
                if (!recyclerView.canScrollVertically(1) && dy != 0 && hasMore) {
                    binding.loading.visibility = View.VISIBLE
                    // A non-empty searchQuery means the list shows search results, so the next
                    // page comes from search.
                    if (searchQuery.isNotEmpty()) {
                        viewModel?.loadSearchPage(searchQuery, categoryId)
                    } else {
                        viewModel?.loadMoreRelated(categoryId)
                    }
                }
            }
        })
    }

    override fun onViewsReady() {
        super.onViewsReady()

        viewModel?.relatedArticles?.observe(viewLifecycleOwner) {
            binding.loading.visibility = View.GONE
            // Set by onRefresh, so the first related emission after a pull-to-refresh replaces the
            // old items instead of appending to them.
            if (refreshPending) {
                refreshPending = false
                binding.loading.visibility = View.GONE
                binding.refreshLayout.isRefreshing = false
                adapter.clearItems()
            }
            it?.let {
                // For example, with relatedPage 2 of relatedTotalPages 3, hasMore is true; at 3 of
                // 3 it turns false and paging stops.
                hasMore = (viewModel?.relatedPage ?: 0) < (viewModel?.relatedTotalPages ?: 0)
                binding.contentLayout.visibility = View.GONE
                adapter.appendItems(it)
                if (it.isEmpty()) binding.contentLayout.visibility = View.VISIBLE
            }
        }

        viewModel?.searchResults?.observe(viewLifecycleOwner) {
            binding.loading.visibility = View.GONE
            it?.let {
                // Search paging uses its own page counters.
                hasMore = (viewModel?.searchPage ?: 0) < (viewModel?.searchTotalPages ?: 0)
                binding.contentLayout.visibility = View.GONE
                adapter.appendItems(it)
                if (it.isEmpty()) binding.contentLayout.visibility = View.VISIBLE
            }
        }

        // The !! throws if viewModel is null. Items with id 0 are dropped, and the subscription is
        // registered through addDisposable.
        viewModel?.observeSelectedArticle()!!
            .filter {
                it.id != 0
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Applies the saved toggle only when the lifecycle state is exactly CREATED, not
                // when it is STARTED or RESUMED.
                if (lifecycle.currentState == Lifecycle.State.CREATED)
                    adapter.toggleSaved(it)
            }, {
                Timber.e(it)
            }).run {
                addDisposable(this)
            }
    }

    /**
     * Stops the swipe spinner at once and shows the loading view instead, then reloads from page 1
     * using the current search text.
     */
    private fun onRefresh() {
        binding.contentLayout.visibility = View.GONE
        binding.refreshLayout.isRefreshing = false
        viewModel?.relatedPage = 1
        searchQuery = binding.searchInput.text.toString()
        viewModel?.searchArticles(categoryId, searchQuery)

        refreshPending = true
        binding.loading.visibility = View.VISIBLE
    }

    override fun onStart() {
        super.onStart()
        // A null value means nothing has been loaded yet, so returning to a screen that already
        // has data doesn't reload it.
        val articles = viewModel?.relatedArticles?.value
        if (articles == null && categoryId != 0) {
            viewModel?.loadMoreRelated(categoryId)
            binding.loading.visibility = View.VISIBLE
        }
    }
}

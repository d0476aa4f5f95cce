/*
 * Shows paged blog search results for a query taken from the navigation arguments, in a list with
 * pull-to-refresh and load-more at the bottom. initViews reads the query and wires item taps to
 * navigate or toggle a bookmark. It also sets up the refresh and scroll listeners. onViewsReady
 * observes the view model's search results and its selected-article stream, and onStart starts the
 * first search only when no results exist yet. isRefreshing marks that the next result batch
 * replaces the list instead of being appended, and hasMorePages gates further loads.
 */
package com.dorleza.customers.ui.features.blog.fragments

import app.blog.adapters.BlogModelAdapter
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.ui.base.BaseFragment
import app.blog.BlogViewModel
import com.dorleza.customers.data.models.blog.BlogMapper
import app.databinding.RefreshableListBinding
import app.navargs2.SearchBlogPostsFragmentArgs
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class SearchBlogPostsF : BaseFragment<RefreshableListBinding, BlogViewModel>(BlogViewModel::class) {
    override fun getLayoutId() = R.layout.fragment_blog_search

    private val adapter = BlogModelAdapter()
    var query = ""
        private set
    private var isRefreshing: Boolean = false
    private var hasMorePages: Boolean = false

    /**
     * Resets the view model to page 1 and sets isRefreshing, so the next searchResults emission
     * clears the adapter before it appends.
     */
    private fun reloadFirstPage() {
        binding.container.visibility = View.GONE
        binding.refreshLayout.isRefreshing = false
        viewModel?.searchPage = 1
        viewModel?.loadSearchFirstPage(query)
        isRefreshing = true
        binding.loading.isVisible = true
    }

    override fun initViews() {
        adapter.setOnItemClickListener { model, _ ->
            NavHostFragment.findNavController(this).navigate(R.id.action_dest_searchBlogPostsF_to_des_blogInternalFragment, Bundle().apply {
                putSerializable("blogModel", model as java.io.Serializable?)
            })
        }
        adapter.setOnItemClick { model, _ ->
            if (model != null) {
                val blogEntity = BlogMapper.toBlogEntity(model)
                viewModel?.toggleBookmark(model.isLocalSaved, blogEntity)
            }
        }
        // A missing query becomes an empty string, which is also what the toolbar title shows.
        query = SearchBlogPostsFragmentArgs.fromBundle(requireArguments()).query ?: ""
        binding.list.adapter = adapter
        requireActivity().findViewById<Toolbar>(R.id.toolbar_blog).title = query
        binding.refreshLayout.setOnRefreshListener {
            reloadFirstPage()
        }
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A next page loads only when the list cannot scroll further down, the scroll
                // really moved, and the last batch reported more pages.
                if (!recyclerView.canScrollVertically(1) && dy != 0 && hasMorePages) {
                    binding.loading.isVisible = true
                    viewModel?.searchBlogPosts(query)
                }
            }
        })
    }

    override fun onViewsReady() {
        super.onViewsReady()
        viewModel?.searchResults?.observe(viewLifecycleOwner) {
            binding.loading.isVisible = false
            if (isRefreshing) {
                isRefreshing = false
                binding.loading.isVisible = false
                binding.refreshLayout.isRefreshing = false
                adapter.clearItems()
            }
            it?.let {
                // Null counters map to 0, so a missing total disables loading more; page 2 of 3
                // gives true, and page 3 of 3 gives false.
                hasMorePages =
                    (viewModel?.searchPage ?: 0) < (viewModel?.searchTotalPages ?: 0) // check if loadMore should be enabled
                binding.container.visibility = View.GONE
                adapter.appendItems(it)
                // The empty view depends on this batch alone, so an empty later page also shows it
                // while earlier items stay listed.
                if (it.isEmpty()) {
                    binding.container.visibility = View.VISIBLE
                }
            }
        }

        // only entities with an id are reflected in the list
        addDisposable(
            viewModel?.observeSelectedArticle()!!.filter { it.id != 0 }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    if (lifecycle.currentState == Lifecycle.State.CREATED) {
                        adapter.toggleSaved(it)
                    }
                }, { Timber.e(it) })
        )
    }

    override fun onStart() {
        super.onStart()
        // When the view model already holds a value, no search runs here, so a restart keeps the
        // existing list.
        if (viewModel?.searchResults?.value == null) {
            viewModel?.searchBlogPosts(query)
            binding.loading.isVisible = true
        }
    }
}

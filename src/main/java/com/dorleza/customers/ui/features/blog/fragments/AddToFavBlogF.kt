/*
 * Lists bookmarked blog entities from the view model's popularArticles and lets the user open or
 * unbookmark each one. Each time the fragment starts, it asks for a reload and shows the loading
 * view, which stays until a non-null list arrives. Opening an article passes the entity to the
 * internal blog fragment, and openedArticleRelay then drops that entry from the adapter by id.
 */
package com.dorleza.customers.ui.features.blog.fragments

import app.blog.adapters.BlogEntityAdapter
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import app.ui.base.BaseFragment
import com.dorleza.customers.data.db.entities.BlogEntity
import app.databinding.OrdersListBinding
import app.blog.BlogViewModel

class AddToFavBlogF : BaseFragment<OrdersListBinding, BlogViewModel>(BlogViewModel::class) {
    private val adapter = BlogEntityAdapter()

    override fun getLayoutId(): Int {
        return R.layout.fragment_blog_local
    }

    override fun initViews() {
        adapter.setOnItemClickListener { blogEntity, i: Int ->
            val bundle = Bundle()
            // The receiving fragment has to read this same "localBlogModel" key.
            bundle.putSerializable("localBlogModel", blogEntity as BlogEntity?)
            findNavController().navigate(
                R.id.action_dest_localBlogF_to_des_blogInternalFragment,
                bundle
            )
        }
        // Null entities are ignored, so only a real entry is unbookmarked.
        adapter.setOnItemClick { blogEntity: BlogEntity?, _: Int ->
            if (blogEntity != null) {
                viewModel?.removeBookmark(blogEntity)
            }
        }
        binding.ordersRecyclerView.adapter = adapter
    }

    override fun onViewsReady() {
        super.onViewsReady()
        // Null values are skipped, so the loading view stays and the old list is kept until real
        // data comes.
        viewModel?.popularArticles?.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                binding.loading.visibility = View.GONE
                binding.noDataLayout.visibility =
                    if (data.isEmpty()) View.VISIBLE else View.GONE
                adapter.submitList(data)
            }
        }

        // Removes the entry from the adapter only, and does not change popularArticles.
        viewModel?.openedArticleRelay?.observe(viewLifecycleOwner) { blogEntity ->
            adapter.removeById(blogEntity.id)
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel?.popularArticles?.value
        viewModel?.loadPopular()
        // The loading view is shown on every start and hidden again only by the observer above.
        binding.loading.visibility = View.VISIBLE
    }
}

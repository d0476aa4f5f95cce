/*
 * Hosts the blog navigation graph and keeps one toolbar in step with whichever destination is
 * showing. During setup, the toolbar is bound to the NavController with des_blog as the only
 * top-level destination, and then a destination listener is added. On each destination change, the
 * listener shows or hides the saveToLocal menu item, sets the back icon and chooses its click
 * handler. The save item opens the local blog list through a global action, and back either leaves
 * the activity or navigates up.
 */
package com.dorleza.customers.ui.features.blog

import app.analytics.EventTracker
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.com.chefaa.R
import app.ui.base.BaseViewModelActivity
import app.databinding.FragmentToolbarBindingBase
import app.blog.BlogViewModel

class BlogsActivity : BaseViewModelActivity<FragmentToolbarBindingBase, BlogViewModel>(BlogViewModel::class) {

    /**
     * Set once in setupNavigation and read by every click handler afterwards.
     */
    private var navController: NavController? = null

    override fun getLayoutResId(): Int {
        return R.layout.container_blog
    }

    /**
     * The view model is observed before navigation is set up, because the destination listener
     * fires for the current destination as soon as it is added.
     */
    override fun initViews() {
        EventTracker.trackBlog()
        observeViewModel()
        setupNavigation()
    }

    private fun setupNavigation() {
        // With des_blog as the only top-level destination, it is the one screen where back is sent
        // to onBackPressed rather than navigateUp.
        val appBarConfiguration = AppBarConfiguration.Builder(setOf(R.id.des_blog)).build()
        // getFragment needs fragmentContainer to hold a NavHostFragment, and the cast fails
        // otherwise.
        navController = binding.fragmentContainer.getFragment<NavHostFragment>().navController
        NavigationUI.setupWithNavController(
            binding.toolbarBlog,
            navController!!,
            appBarConfiguration
        )
        // The listener is added after setupWithNavController, so for each destination its icon and
        // click handler replace the ones NavigationUI set.
        navController?.addOnDestinationChangedListener(::onDestinationChanged)
    }

    private fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Unlisted destinations fall to the empty else branch and keep whatever toolbar state the
        // previous destination left.
        when (destination.id) {

            R.id.des_blog -> {
                binding.apply {
                    toolbarBlog.menu?.findItem(R.id.saveToLocal)?.isVisible = true
                    // The click listener stays on the menu item after this branch runs, so the
                    // search destination shows the same item without setting a listener again.
                    toolbarBlog.menu?.findItem(R.id.saveToLocal)?.setOnMenuItemClickListener(::onSaveMenuItemClick)
                    toolbarBlog.setNavigationIcon(R.drawable.ic_toolbar_back)
                    // At the top-level destination, back leaves through onBackPressed because
                    // there is nothing in the graph to navigate up to.
                    toolbarBlog.setNavigationOnClickListener(::onToolbarBackClick)
                }
            }

            R.id.des_blogInternalFragment -> {
                binding.apply {
                    toolbarBlog.menu?.findItem(R.id.saveToLocal)?.isVisible = false
                    toolbarBlog.setNavigationIcon(R.drawable.ic_toolbar_back)
                    toolbarBlog.setNavigationOnClickListener(::navigateUpFromInternal)
                }
            }

            R.id.dest_blogPostsByCategoryF -> {
                binding.apply {
                    toolbarBlog.menu?.findItem(R.id.saveToLocal)?.isVisible = false
                    toolbarBlog.setNavigationIcon(R.drawable.ic_toolbar_back)
                    toolbarBlog.setNavigationOnClickListener(::navigateUpFromCategory)
                }
            }

            R.id.dest_localBlogF -> {
                // Clearing the value means observers that skip null leave the list alone until
                // fresh data is posted.
                viewModel?.popularArticles?.value = null
                binding.apply {
                    toolbarBlog.menu?.findItem(R.id.saveToLocal)?.isVisible = false
                    toolbarBlog.setNavigationIcon(R.drawable.ic_toolbar_back)
                    toolbarBlog.setNavigationOnClickListener(::navigateUpFromLocal)
                }
            }

            R.id.dest_searchBlogPostsF -> {
                binding.apply {
                    toolbarBlog.menu?.findItem(R.id.saveToLocal)?.isVisible = true
                    toolbarBlog.setNavigationIcon(R.drawable.ic_toolbar_back)
                    toolbarBlog.setNavigationOnClickListener(::navigateUpFromSearch)
                }
            }

            else -> {
            }
        }
    }

    /**
     * Returning true marks the click as handled, so the menu does not dispatch it any further.
     */
    private fun onSaveMenuItemClick(it: MenuItem): Boolean {
        navController?.navigate(R.id.action_global_dest_localBlogF)
        return true
    }

    private fun onToolbarBackClick(view: View?) {
        onBackPressed()
    }

    /**
     * This and the three handlers below behave the same way, and each is kept separate so its
     * branch names its own handler.
     */
    private fun navigateUpFromInternal(view: View) {
        navController?.navigateUp()
    }

    private fun navigateUpFromCategory(view: View) {
        navController?.navigateUp()
    }

    private fun navigateUpFromSearch(view: View) {
        navController?.navigateUp()
    }

    private fun navigateUpFromLocal(view: View) {
        navController?.navigateUp()
    }
}

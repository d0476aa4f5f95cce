/*
 * Hosts the blog navigation graph inside a fragment and keeps its toolbar in step with whichever
 * blog destination is showing. initViews first calls observeViewModel, then binds the toolbar to
 * the activity's nav_host_blog controller and registers a destination listener. That listener
 * toggles the saveToLocal menu item and, on the inner screens it handles, installs a back icon
 * that pops the back stack, while onDestroyView empties viewCache.
 */
package com.dorleza.customers.ui.features.blog.fragments

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.com.chefaa.R
import app.databinding.BlogNavBinding
import app.blog.BlogViewModel
import com.dorleza.customers.ui.base.BaseFragment

class BlogContainer : BaseFragment<BlogNavBinding, BlogViewModel>(BlogViewModel::class) {
    private var viewCache: HashMap<*, *>? = null
    private var navController: NavController? = null

    override val layoutId: Int
        get() = R.layout.container_blog


    override fun initViews() {
        observeViewModel()
        setupToolbarAndNavigation()
    }
    /**
     * Listing des_blog as the only top-level destination means NavigationUI shows no Up arrow
     * there and shows one on every other blog screen.
     */
    private fun setupToolbarAndNavigation() {
        // Define AppBarConfiguration
        val appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.des_blog,
            )
        ).build()

        // The controller is looked up through the activity's views, so nav_host_blog must already
        // be attached when initViews runs, otherwise the lookup throws.
        navController = requireActivity().findNavController(R.id.nav_host_blog)
        // Setup the toolbar with NavController
        NavigationUI.setupWithNavController(binding.toolbarBlog, navController!!, appBarConfiguration)

        // This listener is added after setupWithNavController, so on each change it runs after
        // NavigationUI has updated the toolbar, and the icon and click handler it sets replace
        // NavigationUI's. Destinations not listed keep the toolbar as NavigationUI left it.
        navController?.addOnDestinationChangedListener { _, destination: NavDestination, _ ->
            when (destination.id) {
                R.id.des_blog -> {
                    binding.toolbarBlog.menu?.findItem(R.id.saveToLocal)?.isVisible=true
                    // The click listener is attached only while des_blog is shown; from there
                    // saveToLocal navigates through the global action to the local blog list.
                    binding.toolbarBlog.menu?.findItem(R.id.saveToLocal)?.setOnMenuItemClickListener {
                        navController?.navigate(R.id.action_global_dest_localBlogF)
                        true
                    }
                }

                R.id.des_blogInternalFragment -> {
                    binding.toolbarBlog.menu?.findItem(R.id.saveToLocal)?.isVisible=false
                    binding.toolbarBlog.setNavigationIcon(R.drawable.ic_toolbar_back)
                    binding.toolbarBlog.setNavigationOnClickListener { navController?.popBackStack() }
                }

                R.id.dest_localBlogF -> {
                    // Clears popularArticles on the shared view model each time the local list
                    // opens, so its observers receive null instead of the last fetched articles.
                    viewModel?.popularArticles?.setValue(null)
                    binding.toolbarBlog.menu?.findItem(R.id.saveToLocal)?.isVisible=false
                    binding.toolbarBlog.setNavigationIcon(R.drawable.ic_toolbar_back)
                    binding.toolbarBlog.setNavigationOnClickListener { navController?.popBackStack() }
                }

                R.id.dest_searchBlogPostsF -> {
                    binding.toolbarBlog.menu?.findItem(R.id.saveToLocal)?.isVisible = true
                    binding.toolbarBlog.setNavigationIcon(R.drawable.ic_toolbar_back)
                    binding.toolbarBlog.setNavigationOnClickListener { navController?.popBackStack() }
                }

                R.id.dest_blogPostsByCategoryF -> {
                    binding.toolbarBlog.menu?.findItem(R.id.saveToLocal)?.isVisible=false
                    binding.toolbarBlog.setNavigationIcon(R.drawable.ic_toolbar_back)
                    binding.toolbarBlog.setNavigationOnClickListener { navController?.popBackStack() }
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
    fun clearViewCache() {
        viewCache?.clear()
    }
}

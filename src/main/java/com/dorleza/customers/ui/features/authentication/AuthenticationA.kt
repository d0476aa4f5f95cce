/*
 * Runs the sign-in navigation flow and decides where the user goes when leaving it. initViews
 * resets a stored location flag, reads whether to open phone login directly, builds the nav graph
 * with the matching start destination, then wires the toolbar to the NavController. It finally
 * listens for links from three sources. A destination listener restyles the toolbar for each
 * screen, and back presses either close the activity at the sign-in type chooser or leave for the
 * host activity.
 */
package com.dorleza.customers.ui.features.authentication

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import app.com.chefaa.R
import app.auth.AuthViewModel
import app.ui.base.BaseViewModelActivity
import com.dorleza.customers.DorlezaApplication
import com.dorleza.customers.ui.features.host.HostA
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import app.databinding.AuthenticationNavBinding
import com.facebook.applinks.AppLinkData
import org.koin.android.ext.android.getKoin
import app.util.DeepLinkHandler
import app.util.PreferenceStore
import androidx.navigation.ui.NavigationUI

class AuthenticationA : BaseViewModelActivity<AuthenticationNavBinding, AuthViewModel>(AuthViewModel::class) {

    private lateinit var navController: NavController
    /**
     * Read from the launching intent in initViews and used only by setupNavGraph, so it must be
     * set before the graph is built.
     */
    private var openLoginScreen: Boolean = false

    private val preferences by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<PreferenceStore>()
    }
    override fun getLayoutResId(): Int = R.layout.activity_auth

    /**
     * Order matters: openLoginScreen must be read before setupNavGraph picks the start
     * destination. The graph must exist before the toolbar listener is attached, so that the
     * listener is called right away for the start screen.
     */
    override fun initViews() {
        preferences.putBoolean("finishLocationDetecting", false)
        openLoginScreen = intent.getBooleanExtra("openLoginScreen", false)
        observeViewModel()
        setupNavGraph()
        setupToolbarNavigation()
        handleIncomingLinks()
    }

    private fun handleIncomingLinks() {
        val dynamicLinkTask = FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
        // The link is resolved later; an intent without one resolves to no link, which is ignored.
        dynamicLinkTask.addOnSuccessListener {
            if (it?.link != null) DeepLinkHandler.handleUri(this, it.link, true)
        }

        // Opens the target URL delivered with the link data, if any
        AppLinkData.fetchDeferredAppLinkData(this) { linkData ->
            linkData?.argumentBundle?.getString("target_url")?.let {
                DeepLinkHandler.handleUri(this, Uri.parse(it), true)
            }
        }

        // Of the three link sources, only this one finishes the activity after handling a non-null
        // link. The observer is tied to this activity's lifecycle.
        DorlezaApplication.deeplinkLiveData.observe(this) {
            if (it != null) {
                DeepLinkHandler.handleUri(this, it, true)
                finish()
            }
        }
    }

    private fun setupToolbarNavigation() {
        val navHostFragment =
            binding.navHostFragment.getFragment<NavHostFragment>()
        navController = navHostFragment.navController

        val appBarConfiguration = AppBarConfiguration.Builder(
            setOf(R.id.dest_auth_types)
        ).build()

        val mainToolbar = binding.toolbar
        NavigationUI.setupWithNavController(mainToolbar, navController, appBarConfiguration)

        // Runs on every destination change. It first restores the back icon and the onBackPressed
        // click handler, so the health profile's close-to-host handler lasts only while that
        // screen is shown. For example, moving from healthProfileFragment to dest_terms brings
        // back the back arrow and normal back behaviour.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.toolbar.apply {
                setNavigationIcon(R.drawable.ic_toolbar_back)

                setNavigationOnClickListener {
                    onBackPressed()
                }

                when (destination.id) {
                    R.id.dest_reset_password -> {
                        setTitle("")
                        setVisibilityWithAnimation(View.VISIBLE)
                        setNavigationIcon(R.drawable.ic_toolbar_back)
                    }

                    R.id.dest_terms -> {
                        setVisibilityWithAnimation(View.VISIBLE)
                        setNavigationIcon(R.drawable.ic_toolbar_back)
                    }

                    R.id.des_complete_profile -> {
                        setTitle("")
                        setVisibilityWithAnimation(View.VISIBLE)
                        setNavigationIcon(R.drawable.ic_toolbar_back)
                    }

                    R.id.dest_login_phone -> {
                        setTitle("")
                        setVisibilityWithAnimation(View.VISIBLE)
                        setNavigationIcon(R.drawable.ic_toolbar_back)
                    }

                    // Unlike the screens above, these two show the toolbar at once, without
                    // animation.
                    R.id.dest_password, R.id.dest_activation -> {
                        setTitle("")
                        setVisibility(View.VISIBLE)
                        setNavigationIcon(R.drawable.ic_toolbar_back)
                    }


                    // This is the single top-level destination in the AppBarConfiguration, and the
                    // toolbar is hidden here.
                    R.id.dest_auth_types -> {
                        setTitle("")
                        setVisibilityWithAnimation(View.GONE)
                    }

                    R.id.healthProfileFragment -> {
                        setTitle(getString(R.string.health_profile))
                        setVisibility(View.VISIBLE)
                        setNavigationIcon(R.drawable.ic_toolbar_close)
                        binding.toolbar.setNavigationOnClickListener {
                            exitToHost()
                        }
                    }

                    R.id.createHealthProfileFragment -> {
                        setTitle("")
                        setVisibility(View.GONE)
                    }


                    else -> {
                        binding.toolbar.title = ""
                    }
                }
            }
        }

    }

    /**
     * Back does not pop the nav back stack. From dest_password, for instance, it leaves the flow
     * through exitToHost instead of returning to dest_login_phone.
     */
    override fun onBackPressed() {
        if (navController.currentDestination?.id == R.id.dest_auth_types) finish()
        else exitToHost()
    }

    private fun exitToHost() {
        // A missing extra counts as false. The host activity is then started with CLEAR_TOP and
        // SINGLE_TOP, which reuses an existing instance in the task and drops activities above it.
        // When the extra is true, finishing simply returns to whatever launched this screen.
        val openAuthInNewTask = intent.getBooleanExtra("auth_new_task_or_back", false)
        if (!openAuthInNewTask) {
            val intent = Intent(this@AuthenticationA, HostA::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
            finish()
            // Called after finish so the switch to the host activity has no transition animation.
            overridePendingTransition(0, 0)
        } else {
            finish()
        }
    }

    /**
     * The graph is inflated by hand so its start destination can be chosen at runtime.
     * setStartDestination must come before assigning the graph, because assignment navigates to
     * the start destination.
     */
    private fun setupNavGraph() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_authentication) as NavHostFragment

        navController = navHostFragment.navController

        val navigationGraphId = R.navigation.nav_graph_auth

        val graph = navController.navInflater.inflate(navigationGraphId)

        if (openLoginScreen) {
            graph.setStartDestination(R.id.dest_login_phone)
        } else {
            graph.setStartDestination(R.id.dest_auth_types)
        }
        navController.graph = graph
    }
}

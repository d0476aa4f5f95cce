/*
 * Hosts a search screen whose nested navigation graph switches between an ad-spaces destination
 * and a results destination, driven by the query typed into the search field. Typed text is
 * debounced, trimmed and pushed into the shared view model's query subject, which in turn writes
 * back into the field. The view model holds the nested NavController, and each destination change
 * reshapes the host activity's toolbar, titles and bottom navigation. initViews must run
 * navigation setup before restoring arguments, since both the argument path and the text pipeline
 * navigate through that controller. Rx subscriptions are cleared in onDestroyView, while a
 * first-session collector lives only between onStart and onStop.
 */
package com.dorleza.customers.ui.features.search.fragments

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import app.ui.base.BaseSharedViewModelFragment
import com.dorleza.customers.ui.features.host.HostA
import app.databinding.SearchFragmentBinding
import com.jakewharton.rxbinding4.widget.textChangeEvents
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.prefs.UserPrefs
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import search.ProductSearchViewModel
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.util.PreferenceStore
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.getKoin
import timber.log.Timber

class SearchFragment :
    BaseSharedViewModelFragment<SearchFragmentBinding, ProductSearchViewModel>(ProductSearchViewModel::class) {
    /**
     * Resolved from Koin's root scope on first access; NONE skips synchronization, which holds
     * here because it is read only inside a lifecycleScope coroutine on the main thread.
     */
    private val preferenceStore: PreferenceStore by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().scopeRegistry.rootScope.get(PreferenceStore::class, null, null)
    }
    override val layoutId: Int = app.com.chefaa.R.layout.fragment_search
    /**
     * Set by the first back press and checked by the second, which finishes the activity; there is
     * no timeout, it is reset only by submitting a new query or reaching dest_searchResult.
     */
    var backPressedOnce = false
    private val disposables = CompositeDisposable()
    private var firstSessionJob: Job? = null
    override fun initViews() {
        // Must come first: restoreSearchArgs and the text pipeline call navigate on
        // viewModel.navController, and with it still null those safe calls would silently do
        // nothing.
        setupNavigation()
        restoreSearchArgs()
        bindObservers()
        binding.fragmentHandler = this
        val callback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (backPressedOnce) {
                        requireActivity().finish()
                    } else {
                        showMessage(getString(app.com.chefaa.R.string.msg_press_again_to_exit))
                        this@SearchFragment.backPressedOnce = true
                    }
                }
            }
        // Tied to this fragment's lifecycle, so the two-tap exit applies only while the fragment
        // is started and the callback is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Hands the nav controller to the view model and adds a listener for destination changes.
     */
    private fun setupNavigation() {
        viewModel?.navController = binding.fragmentContainer.getFragment<NavHostFragment>().navController
        viewModel?.navController?.addOnDestinationChangedListener(
            this::onDestinationChanged,
        )
    }

    private fun bindObservers() {
        viewModel
            ?.loadingSubObserver()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                // Shows the container only while loading is true and the field holds at least 3
                // characters; INVISIBLE rather than GONE keeps its layout space.
                if (it && binding.searchAutoCompleteEditText.text.isNotEmpty() && binding.searchAutoCompleteEditText.text.length >= 3) {
                    binding.container.visibility = View.VISIBLE
                } else {
                    binding.container.visibility = View.INVISIBLE
                }
            }, { d -> Timber.e(d) })
            ?.let { disposables.add(it) }
        viewModel
            ?.searchQuerySubject
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { searchKey ->
                if (searchKey != binding.searchAutoCompleteEditText.text.toString()) {
                    // Skipping identical text avoids resetting the field and its cursor and firing
                    // another text-change event for a value already in the subject.
                    binding.searchAutoCompleteEditText.setText(searchKey)
                }
            }
            ?.let { disposables.add(it) }

        // skipInitialValue ignores the text present at subscription; debounce waits for 750 ms of
        // no typing and emits on a background scheduler, so observeOn is needed before views or
        // navigation are touched.
        binding.searchAutoCompleteEditText
            .textChangeEvents()
            .skipInitialValue()
            .debounce(750, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { key ->
                    val txtEntered =
                        key
                            .text
                            .toString()
                            .trim()

                    // Length is checked after trimming: "ab" goes to ad spaces, while "  abc "
                    // becomes "abc" (3 characters) and is treated as a query.
                    if (txtEntered.length < 3) {
                        // Navigating only when not already there avoids pushing ad spaces again on
                        // every short edit.
                        if (viewModel
                                ?.navController
                                ?.currentDestination
                                ?.id != app.com.chefaa.R.id.dest_search_ad_spaces
                        ) {
                            viewModel?.navController?.navigate(app.com.chefaa.R.id.dest_search_ad_spaces)
                        }
                    } else if (txtEntered != viewModel?.searchQuerySubject?.getValue()) {
                        backPressedOnce = false
                        viewModel?.searchQuerySubject?.onNext(txtEntered)
                        viewModel?.navController?.navigate(app.com.chefaa.R.id.dest_searchResult)
                    }
                },
                { e -> Timber.d(e) },
            )
            ?.let { disposables.add(it) }
    }

    // Restores the search query passed in the arguments, or plays the entry animation when there are none
    private fun restoreSearchArgs() {
        // Null arguments play the entry animation; arguments without "search_key" do neither. An
        // empty key still navigates to results, but sets no text and pushes no query.
        this.arguments?.let {
            if (it.containsKey("search_key")) {
                val searchQuery = it.getString("search_key")
                searchQuery?.let { key ->
                    if (key.isNotEmpty()) {
                        binding.searchAutoCompleteEditText.isVisible = true
                        binding.searchAutoCompleteEditText.setText(key)
                        viewModel?.searchQuerySubject?.onNext(key)
                    }
                    viewModel?.navController?.navigate(app.com.chefaa.R.id.dest_searchResult)
                }
            }
        } ?: kotlin.run {
            startEntryAnimation()
        }
    }

    private fun startEntryAnimation() {
        lifecycleScope.launch {
            // Waits 400 ms before animating; the coroutine is cancelled with the lifecycle, so no
            // animation runs on a destroyed view.
            delay(400)
            val locale: String =
                preferenceStore
                    .getStringWithDefault("app_locale", "en") // English by default
            val anim: Animation =
                if (locale == "en") {
                    ScaleAnimation(
                        0f,
                        1f,
                        1f,
                        1f, // Start x=0, End x=1, Start y=1, End y=1
                        Animation.RELATIVE_TO_SELF,
                        0f, // Pivot X
                        Animation.RELATIVE_TO_SELF,
                        0.5f, // Pivot Y
                    )
                } else {
                    ScaleAnimation(
                        0f,
                        1f, // Start x=0, End x=1
                        1f,
                        1f, // Start y=1, End y=1
                        Animation.RELATIVE_TO_SELF,
                        1f, // Pivot X
                        Animation.RELATIVE_TO_SELF,
                        0.5f, // Pivot Y
                    )
                }
            anim.setDuration(350)
            anim.setAnimationListener(
                object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}

                    override fun onAnimationEnd(animation: Animation?) {
                        // The search field becomes visible only after the footer finishes its 350
                        // ms scale.
                        binding.searchAutoCompleteEditText.isVisible = true
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                },
            )
            binding.footer.startAnimation(anim)
        }
    }

    private fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        args: Bundle?,
    ) {
        // Reaching results re-arms the two-tap exit, so a back press there first shows the message
        // again.
        if (destination.id == R.id.dest_searchResult) {
            backPressedOnce = false
        }
        when (destination.id) {
            // Detail-style destinations hide the search bar and show the host's back toolbar,
            // whose navigation click is routed to the activity's back handling.
            R.id.dest_product_details, R.id.dest_brand_productsF, R.id.dest_prescription -> {
                (activity as HostA).showBackToolbar()
                binding.searchToolBar.visibility = View.GONE
                (activity as HostA)
                    .binding
                    .toolbar
                    .setNavigationOnClickListener { view -> onNavigationClick(view) }
                (activity as HostA).binding.bottomNav.visibility = View.VISIBLE
            }

            // The filter screen hides all host chrome, bottom navigation included.
            R.id.searchFilterScreen -> {
                binding.searchToolBar.visibility = View.GONE
                (activity as HostA).binding.subtitleText.visibility = View.GONE
                (activity as HostA).binding.titleText.visibility = View.GONE
                (activity as HostA).binding.toolbar.navigationIcon = null
                (activity as HostA).binding.toolbar.visibility = View.GONE
                (activity as HostA).binding.bottomNav.visibility = View.GONE
            }

            else -> {
                binding.searchToolBar.visibility = View.VISIBLE
                (activity as HostA).binding.subtitleText.visibility = View.GONE
                (activity as HostA).binding.titleText.visibility = View.GONE
                (activity as HostA).binding.toolbar.navigationIcon = null
                (activity as HostA).binding.toolbar.visibility = View.GONE
                (activity as HostA).binding.bottomNav.visibility = View.VISIBLE
            }
        }
    }

    private fun onNavigationClick(view: View?) {
        activity?.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including a return from the background; a query passed in the
        // arguments (a search link) stays.
        if (arguments?.getString("search_key").isNullOrEmpty()) viewModel?.clearSearch()
        // Cancelling any earlier job first ensures only one collector runs even if onStart
        // repeats.
        firstSessionJob?.cancel()
        firstSessionJob = lifecycleScope.launch {
            UserPrefs.getFirstSessionFlow(requireContext()).collect {
                if (it == true) {
                    // Uses this fragment's own NavController, not the nested one held by the view
                    // model, and navigates on every true emission while started.
                    this@SearchFragment.findNavController().navigate(app.com.chefaa.R.id.navigation_host)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Collection stops while the fragment is stopped; onStart launches it again.
        firstSessionJob?.cancel()
        firstSessionJob = null
        hideLoader()
    }

    override fun onDestroyView() {
        // clear keeps the composite reusable, since initViews subscribes again into the same
        // instance when the view is recreated.
        disposables.clear()
        super.onDestroyView()
    }
}

/*
 * Lists the sub-services of one main prime service and lets the user narrow them by tag.
 * setupSubServices reads the navigation arguments, sets the host toolbar title, requests products
 * and opens a details screen when a sub-service is tapped. onViewReady fills the product adapter
 * and builds the tag list from those tags of the main service that some product also carries. Tag
 * selections flow from the tag adapter's selectedTags LiveData into the product adapter's
 * filterByTags, and on destroy the products value is cleared from the view model.
 */
package com.dorleza.customers.ui.features.prime.fragments.subscribed

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import app.com.chefaa.R
import app.databinding.FragmentPrimeSubServicesBinding
import app.prime.adapters.PrimeSubServiceAdapter
import app.prime.adapters.ServiceTagAdapter
import app.ui.base.BaseSharedViewModelFragment
import com.dorleza.customers.data.models.PrimeServiceModel
import com.dorleza.customers.data.models.ServiceTagModel
import com.dorleza.customers.ui.views.CenteredTitleToolbar
import args.SubServicesFArgs
import nc.ServiceDetailsIntentProvider
import app.ui.base.IntentFactory
import org.koin.android.ext.android.getKoin
import prime.viewmodel.PrimeViewModel

class SubServicesF : BaseSharedViewModelFragment<FragmentPrimeSubServicesBinding, PrimeViewModel>(
    PrimeViewModel::class
) {

    /**
     * Id of the main service from the navigation arguments, used for the product request and
     * passed to the details screen on a tap.
     */
    private var mainServiceId: Int = 0
    private var mainService: PrimeServiceModel? = null
    override val layoutId: Int
        get() = R.layout.fragment_prime_sub_services
    private val subServicesViewModel: PrimeSubServiceAdapter by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().scopeRegistry.rootScope.get(PrimeSubServiceAdapter::class, null, null)
    }
    private val selectedTagsViewModel: ServiceTagAdapter by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().scopeRegistry.rootScope.get(ServiceTagAdapter::class, null, null)
    }

    override fun initViews() {
        setupSubServices()
        setupSelectedTags()
    }
    private fun setupSubServices() {
        val args = SubServicesFArgs.fromBundle(requireArguments())
        this.mainServiceId = args.mainServiceId
        // This fragment must sit directly inside a NavHostFragment, or the cast throws. The
        // toolbar is looked up in the view of the fragment holding that host, and a missing title
        // falls back to an empty string.
        val subServicesFragment = parentFragment as NavHostFragment
        (subServicesFragment.parentFragment)?.view?.apply {
            findViewById<CenteredTitleToolbar>(R.id.toolbar)?.apply {
                title = args.mainServiceTitle?:""
            }
        }
        // Throws if the arguments carry no main service, so every navigation here must pass one,
        // as ServicesF does.
        this.mainService = args.mainServiceTag!!

        // Results arrive through the products observer set up in onViewReady, not here.
        viewModel?.fetchProducts(mainServiceId, 0)
        binding.productsRecyclerView.apply {
            adapter = subServicesViewModel
        }
        // The request code 500 passed here is the one onActivityResult checks for.
        subServicesViewModel.onSubServiceClick = {
            IntentFactory.FragmentLauncher.startForResult(ServiceDetailsIntentProvider(mainServiceId,it), this, requireContext(), 500)
        }
    }

    private fun setupSelectedTags() {
        binding.relatedRecyclerView.apply {
            adapter = selectedTagsViewModel
            // Uses only the adapter's item count at setup time; onViewReady sets the divider again
            // once the tags are computed.
            binding.divider.isVisible = selectedTagsViewModel.itemCount != 0

            // Observed with the fragment itself as lifecycle owner, so it stays active for the
            // fragment's lifetime rather than its view's; each non-null selection filters the
            // product list again.
            selectedTagsViewModel.selectedTags.observe(this@SubServicesF) { tags ->
                if (tags != null) {
                    subServicesViewModel.filterByTags(tags)
                }
            }
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        val args = SubServicesFArgs.fromBundle(requireArguments())
        // An empty list shows the list container and hides the header, and it leaves the adapters'
        // earlier contents as they were.
        viewModel?.products?.observe(viewLifecycleOwner) { services ->
            if (services.isEmpty()) {
                (binding.buttonList).listContainer.visibility = View.VISIBLE
                binding.headerLayout.visibility = View.GONE
            } else {
                subServicesViewModel.setSubServices(services.toMutableList())
                args.mainServiceTag?.let {
                    // get all tags of all services
                    val allTags = mutableListOf<ServiceTagModel>()
                    // The HashSet drops duplicate tags across products, using ServiceTagModel's
                    // equals and hashCode.
                    val selectedTags = HashSet<ServiceTagModel>()

                    services.forEach {
                        val tags = it.tags

                        selectedTags.addAll(tags)
                    }
                    // Keeps the main service's tags, in their order, whose id matches any product
                    // tag, comparing by id only; the break adds each main tag at most once.
                    // Example: main tags with ids 1, 2 and 3 and product tags with ids 2 and 5
                    // give a list holding only tag 2.
                    it.tags.forEach { serviceTag ->
                        for (tag in selectedTags) {
                            if(tag.id == serviceTag.id){
                                allTags.add(serviceTag)
                                break
                            }
                        }
                    }
                    binding.divider.visibility = if (allTags.isEmpty())
                        View.GONE
                    else
                        View.VISIBLE
                    // Every tag starts unselected before it is handed to the tag adapter.
                    allTags.forEach {
                        it.isSelected = false
                    }
                    selectedTagsViewModel.setTags(allTags)
                }
            }

        }
    }
    /**
     * Uses the deprecated fragment result callback, and it acts only on a RESULT_OK result for
     * request code 500 from the details launch.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK && requestCode == 500){
            showError("Hello")
        }
    }
    /**
     * Clears the products held by the view model before super, so a later observer of products
     * does not receive this service's list.
     */
    override fun onDestroy() {
        viewModel?.products?.value = null
        super.onDestroy()
    }

    companion object
}

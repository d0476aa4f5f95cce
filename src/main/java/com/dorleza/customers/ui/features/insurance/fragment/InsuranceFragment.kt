/*
 * Shows the user's saved insurance cards and collects up to five card photos, either from a camera
 * picker activity or from a deep link's image1 to image5 query parameters, then compresses them
 * and passes them with the selected card to a dialog. The view model's cardList of image paths is
 * the shared state: the picker result, the deep-link loader and the remove listener all change it,
 * and updateImageViews redraws the footer and image adapter from it. initViews must attach the
 * adapters before it processes the deep link and redraws the footer. Deep links are handled on the
 * first view only, or again once storage permissions are granted. Back navigation on every API
 * level finishes the hosting activity through closeFlow.
 */
package com.dorleza.customers.ui.features.insurance.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import app.databinding.ScrollableDetailBinding
import app.insurance.viewmodel.InsuranceCardListViewModel
import app.analytics.EventTracker
import app.ui.base.BaseFragment
import app.ui.extensions.getRemoteConfig
import id.zelory.compressor.Compressor
import app.util.ImageSaver
import pub.devrel.easypermissions.EasyPermissions
import app.util.PreferenceStore
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorleza.customers.data.models.scan.ScannedImageModel
import com.dorleza.customers.ui.features.camera.CameraA
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import pub.devrel.easypermissions.AfterPermissionGranted
import payment.sheets.DialogUtils
import savedcards.SavedCardsAdapter
import scanimages.ScannedImagesAdapter
import listeners.AddImagesClickListener
import listeners.ImageRemoveListener
import java.io.File
import com.dorleza.customers.ui.features.insurance.fragment.InsuranceFragmentDirections

class InsuranceFragment : BaseFragment<ScrollableDetailBinding, InsuranceCardListViewModel>(
    InsuranceCardListViewModel::class,
) {

    private val sessionStore: PreferenceStore by inject()

    /**
     * Assigned in setUpCardList on each view creation; the card observer and the action button
     * both read it, so it must be set before either runs.
     */
    private lateinit var selectionInsuranceCardAdapter: SavedCardsAdapter

    /**
     * Created once per fragment instance, so it outlives view recreation; setUpImageAdapter
     * reattaches it to each new list view.
     */
    private val imageAdapter = ScannedImagesAdapter()
    private val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )

    /**
     * Kept on the fragment instance rather than the view, so a rebuilt view skips
     * processIntentData and deep-link images are not appended to cardList a second time.
     */
    private var firstLaunch = true

    /**
     * Held so onDestroyView can unregister the API 33+ callback that registerBackHandler added.
     */
    private var backInvokedCallback: android.window.OnBackInvokedCallback? = null

    /**
     * Registered at construction because Activity Result launchers must be registered before the
     * fragment is started.
     */
    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A cancelled or failed result leaves cardList untouched; a successful one
                // replaces the whole selection, since openCamera hands the current paths to the
                // picker.
                result.data?.getStringArrayListExtra("image_paths")?.let { paths ->
                    setSelectedPaths(paths)
                }
            }
        }

    override fun getLayoutId() = R.layout.fragment_insurance

    override fun initViews() {
        EventTracker.trackInsurance()
        // Without an active session no cards are requested, so the list stays empty.
        if (dataService.isSessionActive()) {
            viewModel?.loadInsuranceCard()
        }
        setUpCardList()
        setUpImageAdapter()
        setUpClickListeners()
        if (firstLaunch) {
            processIntentData()
            firstLaunch = false
        }
        // Runs on every view creation so the footer matches cardList after the view is rebuilt.
        updateImageViews()
        registerBackHandler()
    }

    override fun onViewsReady() {
        super.onViewsReady()

        // Tied to viewLifecycleOwner, so the observer is dropped with the view. An empty result
        // only hides the list; a non-empty one also enables the action button and fills the
        // adapter.
        viewModel?.card?.observe(viewLifecycleOwner) { resource ->
            resource?.let { cardData ->
                if (cardData.data.isEmpty()) {
                    binding.progressInclude.contentLayout.list.visibility =
                        View.GONE
                } else {
                    binding.actionButton.isEnabled=true
                    binding.progressInclude.contentLayout.list.visibility =
                        View.VISIBLE
                    selectionInsuranceCardAdapter.setItems(cardData.data)
                }
            }
        }
    }

    override fun onPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onPermissionsResult(requestCode, permissions, grantResults)
        // Retries the deep link only when both storage permissions are now held; a partial grant
        // does nothing.
        if (EasyPermissions.hasPermissions(requireActivity(), *storagePermissions)) {
            processIntentData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Overwrites the deep-link Uri on the activity intent, which processIntentData reads, so
        // the original link is gone when the fragment is built again.
        activity?.intent?.putExtra("DEEP_LINK_KEY", android.net.Uri.parse(""))
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // Below API 33 no step is needed here, because the pressed callback is bound to
            // viewLifecycleOwner and is removed with the view.
            backInvokedCallback?.let { activity?.onBackInvokedDispatcher?.unregisterOnBackInvokedCallback(it) }
        }
        backInvokedCallback = null
    }

    private fun setUpCardList() {
        selectionInsuranceCardAdapter = SavedCardsAdapter()
        binding.progressInclude.contentLayout.list.adapter = selectionInsuranceCardAdapter
    }


    private fun setUpClickListeners() {
        binding.progressInclude.apply {
            imageView.setOnClickListener { navigateToAddInsurance() }
            titleView.setOnClickListener { navigateToAddInsurance() }
        }

        // Both buttons send a signed-out user to authentication before any camera or submit work.
        binding.footerInclude.button.setOnClickListener {
            if (!dataService.isSessionActive()) {
                navigateToAuthentication(true)
            } else {
                openCamera()
            }
        }

        binding.actionButton.setOnClickListener {
            if (!dataService.isSessionActive()) {
                navigateToAuthentication(true)
            } else {
              val insuranceProviderItem=  selectionInsuranceCardAdapter.getSelectedItem()
                val insuranceProviderId=insuranceProviderItem.provider.id
                val cardsList=viewModel?.cardList
                // At least one image is required; with none, a toast is shown and nothing is
                // submitted.
                val isCardsListEmpty=cardsList.isNullOrEmpty()
                    if (isCardsListEmpty) {
                    Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.all_fields_are_required),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    submitInsuranceCards()
                }

            }
        }
    }

    private fun setUpImageAdapter() {
        // Updates the footer inline instead of calling updateImageViews. With rescanFlag 1 the
        // card view replaces the list. Removing the only image empties cardList, so the quantity
        // block is hidden and the placeholder image is shown.
        imageAdapter.imageRemovedListener = ImageRemoveListener { imagePath, rescanFlag ->
            binding.footerInclude.apply {
            quantity.subtitleView.visibility = View.GONE
            viewModel?.cardList?.remove(imagePath)
            quantity.itemsList.scrollToPosition(0)
            if (rescanFlag == 1) {
                quantity.cardView.visibility = View.VISIBLE
                quantity.itemsList.visibility = View.GONE
            }
                quantity.root.visibility =   if ( viewModel?.cardList?.isEmpty() == true) View.GONE else View.VISIBLE
                image.isVisible = viewModel?.cardList?.isEmpty() == true
        }
        }

        // The camera opens only when the adapter reports that more images are allowed.
        imageAdapter.addImagesClickListener = AddImagesClickListener { isAllowNewImages ->
            if (isAllowNewImages) openCamera()
        }

        binding.footerInclude.quantity.apply {
            itemsList.adapter = imageAdapter
        }
    }

    private fun openCamera() {
        val intent = Intent(requireActivity(), CameraA::class.java)
        // Passes the current selection and a limit of five, the same count at which
        // updateImageViews shows the subtitle.
        intent.putExtra("SELECTED_PHOTOS", viewModel?.cardList)
        intent.putExtra("PickerMaxCount", 5)
        imagePickerLauncher.launch(intent)

        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun setSelectedPaths(paths: List<String>) {
         val imageList = mutableListOf<ScannedImageModel>()
        // Clears cardList before adding the picker paths, so the picker result fully replaces the
        // earlier selection.
        viewModel?.cardList?.clear()
        imageList.clear()
        viewModel?.cardList?.addAll(paths)
        updateImageViews()

    }

    private fun submitInsuranceCards() {

        lifecycleScope.launch {
            // The loading state is shown only when there are images but is cleared unconditionally
            // once compression ends.
            if (!viewModel?.cardList.isNullOrEmpty()) {
                setLoading(true)
            }
            val imagesList = mutableListOf<String>()
            // Each file is compressed off the main thread, and the compressed paths keep the order
            // of cardList, so three paths give three compressed paths in the same order.
            withContext(Dispatchers.IO) {
                viewModel?.cardList?.forEach { imagePath ->
                    val imageFile = File(imagePath)
                    val compressedImage = Compressor.compress(requireContext(), imageFile)
                    imagesList.add(compressedImage.path)
                }
            }
            setLoading(false)
            DialogUtils.show(
                requireContext(),
                "",
                null,
                imagesList,
                false,
                selectionInsuranceCardAdapter.getSelectedItem(),
                null
            )
        }
    }

    private fun closeFlow() {
        // Stores "app_type" as "now" before finishing the activity, so whatever reads that
        // preference next sees it.
        dataService.preferences.putString("app_type", "now")
        requireActivity().finish()
    }
    private fun registerBackHandler() {
        // API 33+ uses OnBackInvokedDispatcher and older versions use OnBackPressedDispatcher;
        // both paths finish the flow through closeFlow.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            val callback = android.window.OnBackInvokedCallback { closeFlow() }
            backInvokedCallback = callback
            requireActivity().onBackInvokedDispatcher.registerOnBackInvokedCallback(
                android.window.OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                callback
            )
        } else {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object :
                    androidx.activity.OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {

                        closeFlow()
                    }
                })
        }
    }

    /**
     * Process deep link data to auto-add images
     */
    @AfterPermissionGranted(130)
    private fun processIntentData() {
        val intent = activity?.intent
        // The link is read from the hosting activity's intent extras, not from fragment arguments.
        val uri = intent?.extras?.getParcelable<Uri>("DEEP_LINK_KEY")

        uri?.let { deepLinkUri ->
            val imageUrls = mutableListOf<String>()

            // Parameters are read in order and absent ones are skipped: a link with only image1
            // and image3 gives two URLs.
            deepLinkUri.getQueryParameter("image1")?.let { imageUrls.add(it) }
            deepLinkUri.getQueryParameter("image2")?.let { imageUrls.add(it) }
            deepLinkUri.getQueryParameter("image3")?.let { imageUrls.add(it) }
            deepLinkUri.getQueryParameter("image4")?.let { imageUrls.add(it) }
            deepLinkUri.getQueryParameter("image5")?.let { imageUrls.add(it) }

            if (imageUrls.isNotEmpty()) {
                // When permission is missing, it is requested with code 130 and the method
                // returns; the matching annotation lets EasyPermissions run it again once the
                // permissions are granted.
                if (!EasyPermissions.hasPermissions(requireContext(), *storagePermissions)) {
                    EasyPermissions.requestPermissions(
                        requireActivity(),
                        getString(R.string.storege_permission_msg),
                        130,
                        *storagePermissions
                    )
                    return
                }

                // URLs resolve one after another. A failed load returns an empty string and is
                // skipped, so three URLs with one failure append two paths to cardList.
                lifecycleScope.launch {
                    setLoading(true)
                    imageUrls.forEach { url ->
                        resolveImagePath(url).takeIf { it.isNotEmpty() }?.let { viewModel?.cardList?.add(it) }
                    }
                    setLoading(false)

                    updateImageViews()
                }
            }
        }
    }

    private fun navigateToAddInsurance() {
        if (!dataService.isSessionActive()) {
            navigateToAuthentication(true)
        } else {
            val action = InsuranceFragmentDirections.actionInsuranceFragmentToAddInsuranceFragment()
            findNavController().navigate(action)
        }
    }

    private fun updateImageViews() {
        binding.footerInclude.apply {
            // Null when the view model or its cardList is null; then the placeholder image is
            // hidden, the quantity block is shown and the card view keeps its current state.
            val isEmpty = viewModel?.cardList?.isEmpty()

            image.isVisible = isEmpty == true
            quantity.root.isVisible = isEmpty != true
            isEmpty?.let { quantity.cardView.isVisible = it }
            quantity.itemsList.isVisible = viewModel?.cardList?.isNotEmpty() == true
            // The subtitle appears only at exactly five images, the picker's limit.
            quantity.subtitleView.isVisible = viewModel?.cardList?.size == 5
        }

        // The adapter is cleared and refilled from cardList on each call, so it always mirrors the
        // current paths.
        imageAdapter.clearItems()
        viewModel?.cardList?.let { paths ->
            val imageList = paths.map { imagePath -> ScannedImageModel(imagePath) }
            imageAdapter.setImagePaths(imageList)
        }
    }
    /**
     * Loads the image with Glide, saves it as a local file and returns that file's path
     */
    private suspend fun resolveImagePath(path: String): String =
        suspendCancellableCoroutine { continuation ->
            val baseCdnUrl = getRemoteConfig().getStringWithDefault("cdn_url", "https://cdn.app.example/") + "public/"

            val imagePath = if (path.contains("content://")) {
                path.replace(baseCdnUrl, "")
            } else {
                path
            }

            // The coroutine stays suspended until one of the target callbacks below resumes it.
            Glide.with(requireContext())
                .asBitmap()
                .load(imagePath)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Save bitmap to file
                        val savedFile = ImageSaver.saveBitmap(resource)
                        // Resumes with the path of the file the bitmap was saved to.
                        continuation.resume(savedFile.path)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // Do nothing
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // Resumes with an empty string, which processIntentData drops; the
                        // isActive check avoids resuming a cancelled continuation.
                        if (continuation.isActive) continuation.resume("")
                    }
                })
        }
}

/*
 * Shows an in-app promotion from the navigation arguments as a centered, full-width dialog and
 * reports both its display and its button click. onViewCreated reads the model from
 * InAppDialogArgs, binds it to the layout and stores it, and only then records the view and
 * attaches the listeners, all of which read that stored model. The confirm button records a click,
 * routes the optional button link through DeepLinkHandler and dismisses, while the close icon only
 * dismisses. Each report goes to EventTracker and, as a marketing action, to HomeViewModel.
 */
package com.dorleza.customers.ui.features.home.widgets

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.analytics.EventTracker
import app.com.chefaa.R
import app.databinding.InAppAddBindingBase
import app.home2.HomeViewModel
import app.navargs.inapp.InAppDialogArgs
import app.ui.extensions.findHostNavController
import app.util.DeepLinkHandler
import com.dorleza.customers.data.models.InAppNotificationModel
import com.dorleza.customers.ui.features.host.HostA
import org.koin.androidx.viewmodel.ext.android.viewModel

class InAppDialog : DialogFragment() {

    lateinit var binding: InAppAddBindingBase

    /**
     * Set only in onViewCreated, and every reader runs after the isInitialized check there,
     * because reading it unset throws UninitializedPropertyAccessException.
     */
    private lateinit var inAppNotificationModel: InAppNotificationModel
    private val viewModel: HomeViewModel by viewModel()

    private fun bindClickListeners() {
        binding.confirmButton.setOnClickListener(::onActionClick)
        binding.closeIcon.setOnClickListener(::onDismissClick)
    }

    private fun onActionClick(view: View) {
        val ctx = requireContext()
        EventTracker.trackInAppAdClick(ctx, inAppNotificationModel.name.orEmpty(), "dorleza")
        viewModel.submitMarketingAction(inAppNotificationModel.id, "click")

        // Only a non-null buttonLink is routed, and the link is dropped when no host nav
        // controller is found. The cast to HostA throws if another activity hosts this dialog. The
        // dialog is dismissed either way.
        inAppNotificationModel?.buttonLink?.let {
            val uri = Uri.parse(it)
            findHostNavController(R.id.nav_host_host)?.let { navController ->
                DeepLinkHandler.routeUri(activity as HostA, uri, navController)
            }
        }
        dialog?.dismiss()
    }

    private fun onDismissClick(view: View) {
        dialog?.dismiss()
    }

    private fun trackPromotionView() {
        viewModel.submitMarketingAction(inAppNotificationModel.id, "promotions")
        EventTracker.trackInAppAdShow(inAppNotificationModel.name.orEmpty(), "dorleza")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Outside touches do not cancel the dialog. The window's own background is made fully
            // transparent so only the bound layout shows, as wide as the screen and as tall as its
            // content.
            setCanceledOnTouchOutside(false)
            window?.apply {
                decorView.background?.alpha = 0
                setGravity(Gravity.CENTER)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = InAppAddBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        InAppDialogArgs.fromBundle(requireArguments()).inAppNotification?.run {
            binding.cancelButton.setImageBitmap(imageBitmap)
            inAppNotificationModel = this
            binding.notification = this
        }
        // With no notification in the arguments the model stays unset, so the dialog closes before
        // tracking or listeners, both of which would read it.
        if (!::inAppNotificationModel.isInitialized) {
            dismiss()
            return
        }
        trackPromotionView()
        bindClickListeners()
    }
}

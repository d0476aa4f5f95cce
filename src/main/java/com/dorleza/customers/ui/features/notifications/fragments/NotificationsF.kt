/*
 * Shows stored local notifications in a list under a toolbar whose back icon navigates up. Tapping
 * an entry with a non-empty url passes it to DeepLinkHandler with the host nav controller. Each
 * non-null list from the view model toggles the empty view, replaces the adapter's items and
 * scrolls back to the top.
 */
package com.dorleza.customers.ui.features.notifications.fragments

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.com.chefaa.R
import app.databinding.ToolbarListBinding
import app.ui.base.BaseFragment
import app.ui.extensions.findHostNavController
import app.util.DeepLinkHandler
import notification.NotificationAdapter
import notifications.NotificationsViewModel
import com.dorleza.customers.data.db.entities.LocalNotificationEntity

class NotificationsF : BaseFragment<ToolbarListBinding, NotificationsViewModel>(NotificationsViewModel::class) {

    /**
     * Created with the fragment, not the view, so the same adapter is reattached whenever the view
     * is rebuilt.
     */
    private val adapter = NotificationAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_notifications

    override fun initViews() {

        binding.toolbar.title = getString(R.string.notifications)
        binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        setHomeTitle("")
        val layoutManager = LinearLayoutManager(requireContext())
        // false keeps the first item at the top, which is where scrollToPosition(0) in
        // onViewsReady returns.
        layoutManager.setReverseLayout(false)
        binding.itemList.layoutManager = layoutManager

        binding.itemList.adapter = adapter

        // The cast is nullable, so a null item has a null url and is ignored by the check below,
        // as is a tap when the activity is not an AppCompatActivity.
        adapter.setOnItemClickListener { item, _ -> val notification = item as LocalNotificationEntity?
            if (
                notification?.url.isNullOrEmpty() ||
                activity !is AppCompatActivity)
                return@setOnItemClickListener

            // The host nav controller is looked up by id rather than this fragment's own; if none
            // is found the tap does nothing.
            val nav = findHostNavController(R.id.nav_host_host)
            if (nav != null) {
                DeepLinkHandler.routeUri(
                    activity as AppCompatActivity,
                    Uri.parse(notification?.url),
                    nav
                )
            }
        }


    }

    override fun onViewsReady() {
        super.onViewsReady()
        viewModel?.notifications?.observe(viewLifecycleOwner) {
            if (it != null) {
                // Only the empty view is toggled; the list stays visible even when empty.
                binding.emptyView.isVisible = it.isEmpty()
                adapter.submitList(it)
                binding.itemList.scrollToPosition(0)
            }
        }

    }

}

/*
 * Shows a blocking update screen whose content comes from settings passed in the launch intent,
 * and offers two exits: continue into the host screen or update. checkForUpdate first checks the
 * app signature with AppSignatureHelper. If the signature is valid, it asks Play Core for update
 * info and starts an immediate in-app update when one is allowed; otherwise it opens a store page
 * and finishes. The install listener and its manager are kept in fields, so a later call or
 * onDestroy can unregister them.
 */
package com.dorleza.customers.ui.features.forceupdate

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import app.com.chefaa.R
import app.ui.base.BaseViewModelActivity
import com.dorleza.customers.data.models.settings.AndroidSettingsModel
import com.dorleza.customers.ui.features.host.HostA
import com.dorleza.customers.utils.AppSignatureHelper
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import app.databinding.ForceUpdateBinding
import forceupdate.ForceUpdateViewModel
import timber.log.Timber

@SuppressLint("NonConstantResourceId")
class ForceUpdateA : BaseViewModelActivity<ForceUpdateBinding, ForceUpdateViewModel>(ForceUpdateViewModel::class) {

    /**
     * Set together with installListener at the end of checkForUpdate, and read only to unregister
     * that listener.
     */
    private var updateManager: AppUpdateManager? = null
    private var installListener: InstallStateUpdatedListener? = null

    override fun getLayoutResId() = R.layout.activity_force_update

    /**
     * Unregisters before super, so the listener, which captures appUpdateManager, stops receiving
     * install states once the activity is destroyed.
     */
    override fun onDestroy() {
        installListener?.let { updateManager?.unregisterListener(it) }
        installListener = null
        super.onDestroy()
    }

    override fun initViews() {
        // If the extra is missing, the settings are never bound. A value of another serializable
        // type would make the cast throw.
        val mAndroidSettingsModel = intent.getSerializableExtra("androidSettings") as AndroidSettingsModel?
        mAndroidSettingsModel?.let { binding.setSettings(it) }
        // Exposes this activity to the layout binding, which is how openHost and checkForUpdate
        // are reached.
        binding.setForceUpdate(this)
    }

    fun openHost() {
        val intent = Intent(this@ForceUpdateA, HostA::class.java).apply {
            // NEW_TASK with CLEAR_TASK empties the task, so HostA becomes its root and Back cannot
            // return to this screen.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        // A zero-zero transition switches off the default animation for both this launch and the
        // finish below.
        overridePendingTransition(0, 0)
        finish()
    }

    fun checkForUpdate() {
        try {
            // Check Signature
            val helper = AppSignatureHelper(this)
            if (helper.isSignatureValid()) {
                // Check Update
                val appUpdateManager = AppUpdateManagerFactory.create(this)
                val appUpdateInfoTask = appUpdateManager.appUpdateInfo
                // The success callback runs asynchronously, so the install listener below is
                // registered before update info arrives.
                appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        try {
                            // An immediate update takes over the screen until installation. The
                            // result is tied to request code 600.
                            appUpdateManager.startUpdateFlowForResult(
                                appUpdateInfo,
                                AppUpdateType.IMMEDIATE, this, 600
                            )
                        } catch (e: IntentSender.SendIntentException) {
                            // A failed launch is only logged, and the user stays on this screen.
                            Timber.e(e)
                        }
                    } else {
                        // Reached when no update is available or the immediate type is not
                        // allowed: opens the store details page and closes this screen.
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.example.app")
                            )
                        )
                        overridePendingTransition(0, 0)
                        finish()
                    }
                }
                // Drops the listener from a previous call, so repeated taps do not stack listeners
                // on older managers.
                installListener?.let { updateManager?.unregisterListener(it) }
                val listener = InstallStateUpdatedListener { state ->
                    if (state.installStatus() == InstallStatus.DOWNLOADED) {
                        // Finishes installing once the download reports DOWNLOADED.
                        appUpdateManager.completeUpdate()
                    }
                }
                appUpdateManager.registerListener(listener)
                updateManager = appUpdateManager
                installListener = listener
            } else {
                // An invalid signature sends the user to the web store page instead of an in-app
                // update.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")))
                overridePendingTransition(0, 0)
                finish()
            }
        } catch (e: Exception) {
            // Any exception, including one from the signature check, is logged by message only,
            // and no navigation happens.
            Timber.e(e.message)
        }
    }
}

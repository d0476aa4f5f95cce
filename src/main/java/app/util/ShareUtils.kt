/*
 * Handles sharing into and out of the app. It turns images shared to HostA into a prescription
 * deep link, opens the app's store page, and sends text through the system share sheet.
 * handleSharedImages reads the launch intent, checks storage permission, caps the images at five,
 * and builds a URL with one image parameter each. It then routes that URL through DeepLinkHandler
 * with the given NavController. Each of the other methods builds one ACTION_VIEW or ACTION_SEND
 * intent and starts it.
 */
package app.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.analytics.EventTracker
import app.com.chefaa.R
import com.dorleza.customers.ui.features.host.HostA
import pub.devrel.easypermissions.EasyPermissions
import androidx.navigation.NavController

object ShareUtils {

    fun handleSharedImages(
        activity: HostA,
        storagePermissions: Array<String>,
        navController: NavController
    ) {

        if (activity.intent?.action == Intent.ACTION_SEND_MULTIPLE || activity.intent?.action == Intent.ACTION_SEND) {
            if (activity.intent?.type?.startsWith("image/") == true) {
                // When clipData is null, nothing happens.
                activity.intent.clipData?.let {

                    var imagesUris = it.getUris().filterNotNull()

                    // When there are images but permission is missing, this only asks for it under
                    // request code 130 and returns, so the share is not handled in this call.
                    if (imagesUris.isNotEmpty() && !EasyPermissions.hasPermissions(
                            activity,
                            *storagePermissions
                        )
                    ) {
                        EasyPermissions.requestPermissions(
                            activity,
                            activity.getString(R.string.storege_permission_msg),
                            130,
                            *storagePermissions
                        )
                        return
                    }
                    // More than five images shows an error and keeps the first five; for example,
                    // seven shared images yield image1 to image5.
                    if (imagesUris.size > 5) {
                        activity.showError("You can't select more than 5 images")
                        imagesUris = imagesUris.subList(0, 5)
                    }
                    val url: StringBuilder = StringBuilder()
                    url.append("https://pharmacy.example/order-medicine-online-prescription?")

                    if (imagesUris.isNotEmpty()) {
                        imagesUris.forEachIndexed { index, uri ->
                            kotlin.run {

                                // Reset for each image, so the "public/" suffix below is decided
                                // per URI.
                                var imagePath =
                                    activity.preferences.getStringWithDefault(
                                        "cdn_url",
                                        "https://cdn.pharmacy.example/"
                                    )
                                // Adds "public/" after the CDN base unless the URI path already
                                // contains it.
                                if (uri.path?.contains("public/") != true) imagePath += "public/"
                                // A path containing "https" is treated as a full URL and appended
                                // unchanged; otherwise the CDN prefix goes in front. Two images
                                // give "...prescription?&&image1=<url>&&image2=<url>".
                                if (uri.path?.contains("https") == true)
                                    url.append("&&image" + (index + 1) + "=" + uri)
                                else
                                    url.append("&&image" + (index + 1) + "=" + imagePath + uri)
                            }
                        }
                        EventTracker.trackPrescriptionShare()
                        // The same URL is stored on the intent under DEEP_LINK_KEY and also routed
                        // right away.
                        activity.intent.putExtra("DEEP_LINK_KEY", Uri.parse(url.toString()))
                        DeepLinkHandler.routeUri(
                            activity,
                            Uri.parse(url.toString()),
                            navController
                        )

                    }
                }
            }
        }
    }

    fun openStore(context: Activity) {
        if (AppInstallChecker.isAvailable(context))
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.example.pharmacy")
                )
            )
        else
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("appmarket://details?id=com.example.pharmacy")
                )
            )
    }

    /**
     * Share a link using the Android share tool.
     */
    fun shareLink(context: Activity, link: String, title: String) {

        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TEXT, link)
        }

        // The chooser is given an empty title.
        val shareIntent = Intent.createChooser(sendIntent, "")
        context.startActivity(shareIntent)
    }

    fun shareApp(context: Activity) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            // The subject and link here are fixed, unlike in shareLink.
            putExtra(Intent.EXTRA_SUBJECT, "Share Pharmacy")
            putExtra(Intent.EXTRA_TEXT, "https://link.pharmacy.example/getapp")
        }

        val shareIntent = Intent.createChooser(sendIntent, "")
        context.startActivity(shareIntent)
    }
}

/*
 * Builds an Intent from a Context. The static startForResult starts a factory's intent from a
 * fragment, so the result returns to that fragment's onActivityResult with requestCode.
 */
package app.ui.base

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

interface IntentFactory {
    fun createIntent(context: Context): Intent

    abstract class FragmentLauncher {
        companion object {
            @JvmStatic
            fun startForResult(
                factory: IntentFactory,
                fragment: Fragment,
                context: Context,
                requestCode: Int,
            ) {
                val intent = factory.createIntent(context)
                fragment.startActivityForResult(intent, requestCode)
            }
        }
    }
}

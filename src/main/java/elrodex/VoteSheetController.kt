/*
 * Lazily builds one sheet per variant with the same coordinates and shows it on the given fragment
 * manager.
 */
package elrodex

import android.util.Log
import androidx.fragment.app.FragmentManager

class VoteSheetController(
    private val latitude: Double,
    private val longitude: Double,
    private val fragmentManager: FragmentManager
) {

    private val disabledSheet by lazy { DisabledElroDexSheet(latitude, longitude) }
    private val enabledSheet by lazy { EnabledElroDexSheet(latitude, longitude) }

    fun showDisabledSheet() =
        disabledSheet.showSheet(fragmentManager)

    /**
     * Shows the sheet only if the manager has not saved its state and the sheet is not already
     * added, so repeated calls while it is open do nothing. A saved state only logs a warning.
     */
    fun showEnabledSheet() {
        if (!fragmentManager.isStateSaved) {
            if (!enabledSheet.isAdded)
                enabledSheet.show(
                    fragmentManager,
                    "EnabledSelteTorVoteBottomSheet"
                )
        } else {
            Log.w("VoteBottomSheet", "Attempted to show dialog after state was saved")
        }
    }

}

/*
 * Navigates with this fragment's NavController, which throws if the fragment has no navigation
 * host.
 */
package app.ui.extensions2

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavDirections

fun Fragment.navigateTo(direction: NavDirections) {
    findNavController().navigate(direction)
}

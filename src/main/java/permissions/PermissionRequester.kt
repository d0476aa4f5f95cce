/*
 * Checks the permissions only when the returned Observable is subscribed. If any is missing, the
 * system request goes through a headless ResultFragment kept in the fragment's child manager under
 * a fixed tag. That fragment gets a fresh PublishSubject first, and its result callback pushes one
 * answer into it and completes it.
 */
package permissions

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Asks for runtime permissions on behalf of a fragment: emits true once all are granted, false if any is refused.
 * The request goes through a headless child fragment that receives the system's answer.
 */
class PermissionRequester(private val fragment: Fragment) {

    /**
     * defer repeats the check on every subscription; requireContext throws if the fragment is
     * detached at that moment.
     */
    fun request(vararg permissions: String): Observable<Boolean> = Observable.defer {
        val context = fragment.requireContext()
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            Observable.just(true)
        } else {
            val manager = fragment.childFragmentManager
            val holder = manager.findFragmentByTag(TAG) as? ResultFragment
                ?: ResultFragment().also { manager.beginTransaction().add(it, TAG).commitNow() }
            val answer = PublishSubject.create<Boolean>()
            // Each request replaces the holder's subject, so only the latest subscriber gets the
            // answer.
            holder.answer = answer
            holder.requestPermissions(permissions, REQUEST_CODE)
            answer.take(1)
        }
    }

    class ResultFragment : Fragment() {
        var answer: PublishSubject<Boolean>? = null

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            // An empty grantResults array, which an interrupted request delivers, counts as
            // refused.
            answer?.onNext(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            answer?.onComplete()
        }
    }

    private companion object {
        const val TAG = "permissions.PermissionRequester"
        const val REQUEST_CODE = 42
    }
}

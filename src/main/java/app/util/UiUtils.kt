/*
 * Activity-bound UI helpers for a blocking progress dialog, colored toasts, a fade-out and soft
 * keyboard control. One progressDialog is created by the first showProgress and reused afterwards,
 * and dismissProgressDialog hides it so it can be shown again. The toast helpers and hideKeyboard
 * cast context to Activity, so built with any other Context those calls throw ClassCastException.
 */
package app.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import app.com.chefaa.R
import timber.log.Timber

class UiUtils(private val context: Context) {

    /**
     * Null until the first successful showProgress, and reset to null if creation fails.
     */
    private var progressDialog: Dialog? = null

    /**
     * The dialog fills the screen and cannot be closed by back or by an outside touch. Only
     * dismissProgressDialog closes it. A failure is logged, and progressDialog is then cleared
     * so the next showProgress creates it again.
     */
    private fun createProgressDialog() {

        try {
            progressDialog = Dialog(context, R.style.ThemeDialog)
        progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog!!.setCancelable(false)
        progressDialog!!.setCanceledOnTouchOutside(false)
        progressDialog!!.setContentView(R.layout.layout_progress_dialog)
        progressDialog!!
            .window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        progressDialog!!.show()
        } catch (ex: Exception) {
            Timber.e("UiUtils #123 ${ex.message}")
            progressDialog = null
        }

    }

    fun fadeOut(view: View, duration: Long) {
        val animation: Animation = AlphaAnimation(1.0f, 0.0f)
        animation.interpolator = AccelerateInterpolator()
        animation.duration = duration
        // The listener sets GONE once the alpha reaches 0; without it the view would return to
        // full opacity when the animation ends.
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                view.visibility = View.GONE
            }
        })
        view.startAnimation(animation)
    }

    fun hideKeyboard() {
        val inputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow((context as Activity).currentFocus?.windowToken ?: View(context).windowToken, 0)
    }

    fun dismissProgressDialog() {
        try {
            // The dialog is kept after dismiss so showProgress can show it again without
            // rebuilding it; exceptions are only logged.
            progressDialog?.dismiss()
        } catch (ex: Exception) {
            Timber.d(ex.message)
        }

    }

    fun showErrorToast(msg: String) {
        // Empty messages show nothing; the success and warning toasts have no such check.
        if (msg.isNotEmpty()) {
            val toast = Toast(context)
            val inflater = (context as Activity).layoutInflater
            // With a non-null root, inflate attaches the layout to the new FrameLayout and returns
            // that FrameLayout, so findViewById searches inside it and the toast shows the
            // wrapper.
            val view = inflater.inflate(R.layout.layout_red_toast, FrameLayout(context))
            toast.duration = Toast.LENGTH_SHORT
            // Bottom gravity, offset 10 px right and 150 px up.
            toast.setGravity(Gravity.BOTTOM, 10, 150)
            (view.findViewById(R.id.tv_message) as TextView).text = msg
            toast.view = view
            toast.show()
        }
    }

    fun showKeyboard(view: View) {
        // Focus is requested first because the input method is shown for a focused view.
        view.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    fun showProgress() {
        // Reuses the existing dialog with its layout and non-cancelable settings; only the first
        // call, or the first after a failed creation, builds one.
        if (progressDialog != null)
            progressDialog!!.show()
        else
            createProgressDialog()
    }

    fun showSuccessToast(msg: String) {
        val toast = Toast(context)
        val inflater = (context as Activity).layoutInflater
        val view = inflater.inflate(R.layout.layout_green_toast, FrameLayout(context))
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(Gravity.BOTTOM, 10, 150)
        (view.findViewById(R.id.tv_message) as TextView).text = msg
        toast.view = view
        toast.show()
    }

    fun showToast(msg: String) {
        // Shows the same green toast as showSuccessToast.
        showSuccessToast(msg)
    }

    fun showWarningToast(msg: String) {
        val toast = Toast(context)
        val inflater = (context as Activity).layoutInflater
        val view = inflater.inflate(R.layout.layout_yellow_toast, FrameLayout(context))
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(Gravity.BOTTOM, 10, 150)
        (view.findViewById(R.id.tv_message) as TextView).text = msg
        toast.view = view
        toast.show()
    }
}

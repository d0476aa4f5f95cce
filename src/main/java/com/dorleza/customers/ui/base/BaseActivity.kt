/*
 * Base activity that sets up each screen's data binding, Koin view model, locale and RxJava
 * cleanup. onCreate inflates the layout and creates the view model from the class given to the
 * constructor. It then calls initViews and onViewReady in that order. observeViewModel sends the
 * view model's error, success, info and loading LiveData to toasts and a progress dialog, but only
 * subclasses call it. Disposables from addDisposable and the ButterKnife binding are released in
 * onDestroy, and permission results are passed on to BaseFragment children and EasyPermissions.
 */
package com.dorleza.customers.ui.base

import app.ui.base.BaseViewModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import butterknife.ButterKnife
import butterknife.Unbinder
import com.dorleza.customers.DorlezaApplication
import app.session.UserSessionManager
import com.dorleza.customers.ui.features.splash.SplashA
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.util.LocaleHelper
import app.util.ResourceWrapper
import app.util.UiUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber
import kotlin.reflect.KClass

/**
 * Pre-implemented AppCompatActivity
 */
abstract class BaseActivity<DB : ViewDataBinding, VM : BaseViewModel>
/**
 * @param viewModelClass View model of Activity class to be used to create an instance of that
 * using Koin
 */
    (private val viewModelClass: KClass<VM>? = null) : AppCompatActivity() {

    lateinit var binding: DB
    /**
     * Null when no view model class is passed to the constructor, in which case all view-model
     * wiring below is skipped.
     */
    var viewModel: VM? = null
        private set
    private var unbinder: Unbinder? = null
    private val preferencesHelper: ResourceWrapper by inject()
    val uiHelper by lazy { UiUtils(this) }
    private val sessionManager: UserSessionManager by inject()

    private val disposables = CompositeDisposable()

    /**
     * @return layout resource id
     */
    @get:LayoutRes
    protected abstract val layoutResId: Int

    /**
     * Override for set binding variable
     *
     */
    abstract fun initViews()
    open fun onViewReady() {}

    private fun displayMessage(msg: String) {
        uiHelper.showSuccessToast(msg)
    }

    /**
     * Runs before onCreate; the locale-wrapped context is also assigned to the injected
     * ResourceWrapper.
     */
    override fun attachBaseContext(newBase: Context) {
        val context = LocaleHelper.wrapContext(newBase)
        preferencesHelper.context = context
        super.attachBaseContext(context)
    }

    /**
     * Unlike navigateToSplash, this logs the user out, clears the selected location and drops the
     * application's current user before relaunching the splash screen with the back stack cleared.
     */
    fun restartApp() {
        sessionManager.logout()
        sessionManager.clearSelectedLocation()
        DorlezaApplication
            .instance
            .setCurrentUser(null)
        val intent = Intent(this, SplashA::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Add a disposable of RX Call to be disposed on Destroy
     *
     * @param disposable RX Call to be added in the composite disposable
     */
    fun addDisposable(disposable: Disposable) {
        // delete removes the disposable without disposing it, so re-adding the same one keeps a
        // single entry; the new size is logged under the activity's class name.
        disposables.delete(disposable)
        disposables.add(disposable)
        Timber.tag(this.javaClass.simpleName + "-" + "Disposable")
            .d(disposables.size().toString())
    }

    fun dismissDialogs() {
        uiHelper.hideKeyboard()
    }

    open fun setLoading(loading: Boolean) {
        if (loading) {
            uiHelper.showProgress()
        } else {
            uiHelper.dismissProgressDialog()
        }
        // Showing progress also hides the soft keyboard.
        if (loading) dismissDialogs()
    }

    /**
     * A subclass must call this after onCreate has created the view model; with no view model it
     * observes nothing.
     */
    fun observeViewModel() {
        viewModel?.errorMessage?.observe(this, Observer<String> {
            showError(it)
        })
        viewModel?.successMessage?.observe(this, Observer { message ->
            displayMessage(message)
        })
        viewModel?.infoMessage?.observe(this, Observer<String> {
            showInfo(it)
        })
        viewModel?.loading?.observe(this, Observer<Boolean> {
            setLoading(it)
        })
    }

    fun showError(msg: String) {
        uiHelper.showErrorToast(msg)
    }

    fun showInfo(msg: String) {
        uiHelper.showToast(msg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A layoutResId of -1 sets no content view and leaves binding uninitialized, so reading
        // binding then throws.
        if (layoutResId != -1) {
            binding = DataBindingUtil.setContentView<ViewDataBinding>(this, layoutResId) as DB
            setContentView(binding.root)
            binding.lifecycleOwner = this
            unbinder = ButterKnife.bind(this, binding.root)
        }
        LocaleHelper.wrapContext(this)
        viewModelClass?.let { viewModel = viewModel(clazz = viewModelClass).value }
        // initViews runs only after binding and the view model exist, and onViewReady runs after
        // it.
        initViews()
        onViewReady()
    }

    override fun onDestroy() {
        // dispose also disposes anything added later, so addDisposable has no lasting effect after
        // this point.
        disposables.dispose()
        unbinder?.unbind()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only fragments held directly by the support fragment manager that extend BaseFragment
        // get the result; nested child fragments are not reached here.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is BaseFragment<*, *>) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /** Starts SplashA as a new task over the whole back stack, keeping the session. */
    fun navigateToSplash() {
        val intent = Intent(this, SplashA::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
        overridePendingTransition(0, 0)
    }

    fun showToast(msg: String) {
        uiHelper.showToast(msg)
    }

    fun showKeyboard(view: View) {
        uiHelper.showKeyboard(view)
    }
}

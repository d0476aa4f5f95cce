/*
 * A base activity for data-bound screens. onCreate inflates the layout unless getLayoutResId
 * returns -1, resolves the view model through Koin when a class is given, and then calls initViews
 * followed by onReady. observeViewModel is not called from onCreate, so subclasses call it to
 * route the view model's LiveData messages and loading flag to UiUtils toasts and a progress
 * dialog. The class also wraps the base context with LocaleHelper, forwards permission results to
 * BaseFragment children and to EasyPermissions, and restarts the task into HostA or SplashA.
 */
package app.ui.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.dorleza.customers.DorlezaApplication
import com.dorleza.customers.ui.features.authentication.AuthenticationA
import com.dorleza.customers.ui.features.host.HostA
import com.dorleza.customers.ui.features.splash.SplashA
import app.ui.extensions.getRemoteConfig
import app.session.UserSessionManager
import app.util.LocaleHelper
import app.util.ResourceWrapper
import app.util.UiUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.reflect.KClass
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.EasyPermissions

abstract class BaseViewModelActivity<B : ViewDataBinding, VM : BaseViewModel>(private val viewModelClass: KClass<VM>? = null) :
    AppCompatActivity() {
    /**
     * This is set only when getLayoutResId() is not -1, so reading it on a screen that returns -1
     * throws.
     */
    lateinit var binding: B
    /**
     * This stays null when no viewModelClass is passed to the constructor.
     */
    var viewModel: VM? = null
        private set
    private val disposables = CompositeDisposable()

    val messenger: UiUtils by lazy { UiUtils(this) }

    protected abstract fun getLayoutResId(): Int

    /**
     * This is resolved from Koin on first use. NONE mode does no locking, so it should be accessed
     * from one thread.
     */
    val appSettings: UserSessionManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(UserSessionManager::class, null, null)
    }

    open fun navigateToAuthentication(openLoginScreen: Boolean = false) {
        val intent = Intent(this, AuthenticationA::class.java)
        intent.putExtra("openLoginScreen", openLoginScreen)
        intent.putExtra("auth_new_task_or_back", true)
        startActivity(intent)
    }
    open fun handleLoading(status: Boolean) {
        // The dialog is shown when status is true. Dismissal is skipped while finishing, and the
        // keyboard is hidden only when loading starts.
        if (status)
            messenger.showProgress()
        else if (!isFinishing)
            messenger.dismissProgressDialog()

        if (status)
            messenger.hideKeyboard()
    }

    fun hideLoading() {
        messenger.dismissProgressDialog()
        messenger.hideKeyboard()
    }


    /**
     * attachBaseContext reads this before onCreate, so it is resolved from Koin at attach time.
     */
    private val userStore: ResourceWrapper by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(ResourceWrapper::class, null, null)
    }

    abstract fun initViews()

    open fun observeViewModel() {
        viewModel?.apply {
            // Each LiveData is nullable, and any that is null is skipped.
            errorMessage?.observe(this@BaseViewModelActivity) { showError(it) }
            infoMessage?.observe(this@BaseViewModelActivity) { showMessage(it) }
            successMessage?.observe(this@BaseViewModelActivity) { showWarning(it) }
            loading?.observe(this@BaseViewModelActivity) { handleLoading(it) }
        }
    }

    open fun onReady() {}

    /** Called by screens first in initViews, as on BaseFragment; the base has no views of its own to set up. */
    open fun setupBaseViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A value of -1 marks a screen without a layout, and binding is then left uninitialized.
        if (getLayoutResId() != -1) {
            binding = DataBindingUtil.setContentView(this, getLayoutResId())
            setContentView(binding.root)
            // This lets LiveData in the layout expressions follow this activity's lifecycle.
            binding.lifecycleOwner = this
        }
        LocaleHelper.wrapContext(this)
        viewModelClass?.let {
            // viewModel returns a Lazy, and reading .value resolves it now so that initViews
            // already has it.
            viewModel = viewModel(clazz = it).value
        }
        initViews()
        onReady()
    }
    fun restartInHost(appType: String, deepLink: String? = null) {
        // This clears the stored country key and sets app_type before HostA starts.
        getRemoteConfig().remove("country_iso_key")
        getRemoteConfig().putString("app_type", "now")
        val intent = Intent(this, HostA::class.java)
        // CLEAR_TASK together with NEW_TASK empties the back stack, so HostA becomes the only
        // activity.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        if (deepLink != null){
            // The deep link is parsed into a Uri extra, and the stored flag is set to match.
            intent.putExtra("DEEP_LINK_KEY", Uri.parse(deepLink))
            getRemoteConfig().putBoolean("useDeepLinkInHost",true)
        }
        startActivity(intent)
        finish()
        // Zero resources disable the exit and enter animations.
        overridePendingTransition(0, 0)
    }


    fun showInfoMessage(msg: String) {
        messenger.showWarningToast(msg)
    }

    fun showKeyboard(view: View) {
        messenger.showKeyboard(view)
    }

    private fun showMessage(msg: String) {
        messenger.showToast(msg)
    }

    fun showWarning(msg: String) {
        messenger.showSuccessToast(msg)
    }

    override fun attachBaseContext(newBase: Context) {
        // The context is wrapped before super so that resources use the chosen locale, and
        // userStore receives the same wrapped context.
        val context = LocaleHelper.wrapContext(newBase)
        userStore.context = context
        super.attachBaseContext(context)
    }

    override fun onResume() {
        super.onResume()
        // Every screen that resumes resets HostA's shared back-press flag.
        HostA.backPressedOnce = false
    }

    override fun onDestroy() {
        // Subscriptions are disposed before super.onDestroy.
        disposables.dispose()
        super.onDestroy()
    }

    fun showError(msg: String) {
        messenger.showErrorToast(msg)
    }

    fun navigateToSplash() {
        val intent = Intent(this, SplashA::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
        overridePendingTransition(0, 0)

    }

    fun logout() {
        // The locale is toggled and the session is cleared before the shared loading-dialog value
        // is reset. Only then does the splash screen restart the task.
        LocaleHelper.toggleLocale(this)
        appSettings.logout()
        DorlezaApplication.instance.shouldAddLoadingDialog.value = null
        navigateToSplash()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // fragments lists only the fragments added directly to this activity's manager, so child
        // fragments are not reached.
        supportFragmentManager.fragments.forEach { fragment: Fragment? ->
            if (fragment is BaseFragment<*, *>) {
                // The spread copies Array<out String> into an Array<String> for
                // onPermissionsResult.
                fragment.onPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
            }
        }
        // EasyPermissions receives the result after every BaseFragment has seen it.
        EasyPermissions.onRequestPermissionsResult(
            requestCode, permissions, grantResults, this
        )
    }
}

/*
 * Base fragment that inflates a data-binding layout, optionally obtains an activity-shared view
 * model through Koin, and turns that view model's error, success and loading events into toasts
 * and a progress dialog. The lifecycle order is that onCreate resolves the view model,
 * onCreateView creates the binding, and onViewCreated runs initViews then onViewReady.
 * observeViewModel is not called here and needs the view lifecycle owner, so subclasses call it
 * after onCreateView. Disposables registered here are disposed in onDestroy.
 */
package app.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import app.com.chefaa.R
import com.dorleza.customers.ui.features.authentication.AuthenticationA
import com.dorleza.customers.ui.features.host.HostA
import com.google.firebase.Firebase
import kotlin.reflect.KClass
import com.google.firebase.crashlytics.crashlytics
import app.session.UserSessionManager
import app.util.UiUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class BaseSharedViewModelFragment<DB : ViewDataBinding, VM : BaseViewModel>(private val vmClass: KClass<VM>? = null) :
    Fragment(),
    LifecycleObserver {

    lateinit var binding: DB

    val dialogHelper: UiUtils by lazy {
        UiUtils(requireContext())
    }

    /**
     * Stays null when no vmClass is given, in which case observeViewModel does nothing.
     */
    var viewModel: VM? = null
        private set

    protected abstract val layoutId: Int
    /**
     * Resolved from the Koin root scope on first access; NONE mode takes no lock around that first
     * access.
     */
    val tracker: UserSessionManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().scopeRegistry.rootScope.get<UserSessionManager>(UserSessionManager::class, null, null)
    }
    private val disposables = CompositeDisposable()
    open fun onViewReady() {}

    /**
     * delete removes the disposable without disposing it, so re-adding leaves it registered once.
     */
    fun addToDisposable(disposable: Disposable) {
        disposables.delete(disposable)
        disposables.add(disposable)
    }

    fun hideLoader() {
        dialogHelper.dismissProgressDialog()
        dialogHelper.hideKeyboard()
    }

    /**
     * true shows the progress dialog and hides the keyboard; false dismisses the dialog only while
     * the fragment is added.
     */
    fun setLoading(isLoading: Boolean) {
        when {
            isLoading -> dialogHelper.showProgress()
            isAdded() -> dialogHelper.dismissProgressDialog()
        }
        if (isLoading) dialogHelper.hideKeyboard()
    }

    /**
     * Throws ClassCastException unless the host activity is a BaseViewModelActivity.
     */
    fun resetActivityState() {
        (requireActivity() as BaseViewModelActivity<*, *>).navigateToSplash()
    }

    abstract fun initViews()
    fun observeViewModel() {
        viewModel?.let {
            it.errorMessage.observe(viewLifecycleOwner) { message -> showError(message) }
            it.successMessage.observe(viewLifecycleOwner) { message -> showSuccess(message) }
            it.loading.observe(viewLifecycleOwner) { isLoading ->
                setLoading(isLoading)
            }
        }
    }

    fun showError(msg: String) {
        dialogHelper.showErrorToast(msg)
    }

    fun showSuccess(msg: String) {
        dialogHelper.showSuccessToast(msg)
    }

    open fun navigateToAuth() {
        Intent(requireActivity(), AuthenticationA::class.java).also {
            it.putExtra("auth_new_task_or_back", true)
            startActivity(it)
        }
    }

    fun showMessage(msg: String) {
        dialogHelper.showWarningToast(msg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // An exception from super.onCreate is logged to Crashlytics and swallowed, so creation
        // continues.
        try {
            super.onCreate(savedInstanceState)
        } catch (e: java.lang.Exception) {
            Firebase.crashlytics.log("Workaround fix: $e")
        }
        vmClass?.let {
            // Reading value forces the lazy delegate, so the shared view model is resolved here.
            viewModel = sharedViewModel(clazz = it).value
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Lets LiveData expressions in the layout follow the view lifecycle rather than the
        // fragment's.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Hides these titles in the activity's view tree when this fragment's view is destroyed.
        view?.rootView?.findViewById<TextView>(R.id.homePageTitle)?.setVisibility(View.GONE)
        view?.rootView?.findViewById<TextView>(R.id.categoryTitle)?.setVisibility(View.GONE)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        HostA.backPressedOnce = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        onViewReady()
    }
}

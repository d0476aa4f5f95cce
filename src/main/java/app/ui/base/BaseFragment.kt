/*
 * Base for data-bound fragments. It inflates getLayoutId into binding and, when vmClass is given,
 * gets a Koin view model whose error, success and loading LiveData drive toasts and a progress
 * dialog through one lazily built UiUtils. Order follows the lifecycle: onCreate gets the model,
 * onCreateView inflates, and onViewCreated subscribes before initViews and onViewsReady.
 * Subscriptions passed to addDisposable last until onDestroy.
 */
package app.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import app.com.chefaa.R
import app.session.UserSessionManager
import app.util.UiUtils
import com.dorleza.customers.ui.features.authentication.AuthenticationA
import com.dorleza.customers.ui.features.host.HostA
import com.dorleza.customers.ui.views.CenteredTitleToolbar
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.reflect.KClass

abstract class BaseFragment<DB : ViewDataBinding, VM : BaseViewModel>(
    private val vmClass: KClass<VM>? = null
) : Fragment(),
    LifecycleObserver {

    /**
     * Built on first use with requireContext, so the first call must come while the fragment is
     * attached.
     */
    val loadingHelper: UiUtils by lazy {
        UiUtils(requireContext())
    }

    lateinit var binding: DB
    /**
     * Stays null without vmClass, and then observeViewModel subscribes to nothing.
     */
    var viewModel: VM? = null
        private set

    val dataService: UserSessionManager by inject()

    protected abstract fun getLayoutId(): Int

    /** Called by screens first in initViews. The base shows progress as a dialog and has no views of its own to set up. */
    open fun setupBaseViews() {}

    private val disposable =
        CompositeDisposable()

    /**
     * Showing also hides the keyboard; dismissal is skipped once the fragment is no longer added.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            loadingHelper.showProgress()
        } else {
            if(isAdded)
            loadingHelper.dismissProgressDialog()
        }
            if(isLoading)
                loadingHelper.hideKeyboard()
    }
    open fun onPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

    }

    open fun onViewsReady() {

    }

    fun addDisposable(disposable: Disposable) {
        // Removing first, without disposing, keeps one entry when the same disposable is added
        // twice.
        this.disposable.delete(disposable)
        this.disposable.add(disposable)
    }

    abstract fun initViews()

    /**
     * Needs the host to be a BaseViewModelActivity; any other host fails the cast with
     * ClassCastException.
     */
    fun resetActivity() {
        (requireActivity() as BaseViewModelActivity<*, *>).logout()
    }
    fun popActivityStack() {
        (requireActivity() as BaseViewModelActivity<*, *>).navigateToSplash()
    }
    fun hideLoading() {
        loadingHelper.dismissProgressDialog()
        loadingHelper.hideKeyboard()
    }

    fun showMessage(msg: String) {
        loadingHelper.showErrorToast(msg)
    }
    fun showCustomView(view : View) {
        loadingHelper.showKeyboard(view)
    }
    fun showError(msg: String) {
        loadingHelper.showSuccessToast(msg)
    }


    open fun navigateToAuthentication(openLoginScreen: Boolean = false) {
        val intent = Intent(requireActivity(), AuthenticationA::class.java)
        intent.putExtra("openLoginScreen", openLoginScreen)
        intent.putExtra("auth_new_task_or_back", true)
        startActivity(intent)
    }

    fun showToast(msg: String) {
        loadingHelper.showToast(msg)
    }

    fun showNetworkError() {
        showMessage(getString(R.string.please_check_your_internet_connection))
    }

    private fun observeViewModel() {
        // Observers end with the view and are added again each time it is recreated.
        viewModel?.errorMessage?.observe(viewLifecycleOwner) { showMessage(it) }
        viewModel?.successMessage?.observe(viewLifecycleOwner) { showError(it) }
        viewModel?.loading?.observe(viewLifecycleOwner) { setLoading(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading value creates the model here, not on first use.
        vmClass?.let { clazz ->
            viewModel = viewModel(clazz = clazz).value
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onDestroy() {
        // After this, the composite disposes anything later passed to addDisposable at once.
        disposable.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
    // Looked up from the root view, so these sit outside this fragment's layout; hiding them stops
    // a title set by setHomeTitle outliving this screen.
    val titleTextView = view?.rootView?.findViewById<TextView>(R.id.homePageTitle)
    titleTextView?.visibility = View.GONE
        val categoryTitleTextView = view?.rootView?.findViewById<TextView>(R.id.categoryTitle)
        categoryTitleTextView?.visibility = View.GONE
    super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Clears the shared back-press flag each time this screen resumes.
        HostA.backPressedOnce = false
    }
    fun setHomeTitle(title: String?) {
        // Null changes nothing; an empty string hides homePageTitle yet still shows appTypeLayout,
        // while "Home" shows both.
        if(title!=null)
        {
            view?.rootView?.findViewById<TextView>(R.id.categoryTitle)?.visibility = View.GONE
            val toolbar = view?.rootView?.findViewById<CenteredTitleToolbar>(R.id.toolbar_home)
            val appTypeLayout = view?.rootView?.findViewById<LinearLayout>(R.id.appTypeLayout)
            val titleTextView = view?.rootView?.findViewById<TextView>(R.id.homePageTitle)

            titleTextView?.text = title
            titleTextView?.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
            appTypeLayout?.visibility = View.VISIBLE
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation in this order: subscriptions, then initViews, then
        // onViewsReady.
        observeViewModel()
        initViews()
        onViewsReady()
    }
}

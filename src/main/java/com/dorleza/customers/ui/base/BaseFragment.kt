/*
 * Base for data-bound fragments: it inflates layoutId, resolves a view model through Koin when
 * vmClass is given, and routes the model's info, error and loading LiveData to toasts and a
 * progress dialog. onCreate makes the model, onCreateView makes the binding, and onViewCreated
 * then calls observeViewModel, initViews and onViewReady in that order. Rx subscriptions passed to
 * addDisposable live until onDestroy.
 */
package com.dorleza.customers.ui.base

import app.ui.base.BaseViewModel
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver

import app.com.chefaa.R

import com.dorleza.customers.ui.features.authentication.AuthenticationA
import com.dorleza.customers.ui.features.host.HostA
import com.dorleza.customers.ui.views.CenteredTitleToolbar

import app.util.UiUtils

import kotlin.reflect.KClass

import app.session.UserSessionManager
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

abstract class BaseFragment<DB : ViewDataBinding, VM : BaseViewModel>(
    private val vmClass: KClass<VM>? = null
) : Fragment(), LifecycleObserver {

    /**
     * Set in onCreateView, so reading it earlier throws.
     */
    lateinit var binding: DB
    /**
     * Only onCreate assigns it, so it stays null when no vmClass is passed.
     */
    var viewModel: VM? = null
        private set

    /** The view model, for the older screens that read it through a call. */
    @JvmName("viewModelOrNull")
    fun getViewModel(): VM? = viewModel

    @get:LayoutRes
    protected abstract val layoutId: Int
    /**
     * Lazy because requireContext throws until the fragment is attached.
     */
    val loader by lazy { UiUtils(requireContext()) }

    /**
     * Disposed in onDestroy, and RxJava disposes anything added to a disposed composite at once.
     */
    private val disposables = CompositeDisposable()
    /**
     * Fetched from Koin's root scope on first read; NONE takes no lock, so that first read belongs
     * on one thread.
     */
    val lazyService: UserSessionManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().scopeRegistry.rootScope.get(UserSessionManager::class, null, null)
    }

    /**
     * Casts the host, so this throws if the fragment sits in an activity that is not a
     * BaseActivity.
     */
    fun notifyActivity() {
        (requireActivity() as BaseActivity<*, *>).invalidateOptionsMenu()
    }

    fun hideLoading() {
        loader.dismissProgressDialog()
        loader.hideKeyboard()
    }

    open fun onViewReady() = Unit


     /**
      * true shows progress and hides the keyboard; false dismisses only while the fragment is
      * still added.
      */
     fun setLoadingState(isLoading: Boolean) {
        if (isLoading) loader.showProgress()
        else if (isAdded) loader.dismissProgressDialog()
        if(isLoading){
            loader.hideKeyboard()
        }
    }

     open fun onPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

    }

    fun resetActivityState() {
        (requireActivity() as BaseActivity<*, *>).recreate()
    }

    /**
     * A null title changes nothing; an empty one hides homePageTitle but still shows
     * appTypeLayout. The lookups start at the activity's root view, so they can reach views
     * outside this layout.
     */
    fun setHomeTitle(title: String?) {
        if (title != null){
            view?.rootView?.findViewById<TextView>(R.id.categoryTitle)?.visibility = View.GONE
            view?.rootView?.findViewById<CenteredTitleToolbar>(R.id.toolbar_home)
            val appTypeLayout = view?.rootView?.findViewById<LinearLayout>(R.id.appTypeLayout)
            val mTitle = view?.rootView?.findViewById<TextView>(R.id.homePageTitle)
            mTitle?.text = title
            mTitle?.visibility = if (title.isNotEmpty()){
                View.VISIBLE
            }else{
                View.GONE
            }
            appTypeLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * Needs viewLifecycleOwner, so it must run after onCreateView; overrides should call super to
     * keep these three bindings.
     */
    open fun observeViewModel() {
        viewModel?.infoMessage
            ?.observe(viewLifecycleOwner) { showMessage(message = it) }
        viewModel?.errorMessage
            ?.observe(viewLifecycleOwner) { showErrorMessage(message = it) }
        viewModel?.loading
            ?.observe(viewLifecycleOwner) { setLoadingState(isLoading = it) }
    }

    fun showMessage(message: String) = loader.showToast(message)
     fun showView(view: View) = loader.showKeyboard(view)
     fun showErrorMessage(message: String) = loader.showErrorToast(message)
    /**
     * The no-argument aliases below pass the default false.
     */
    open fun navigateToLogin(openLoginScreen: Boolean = false) {
        val intent = Intent(requireActivity(), AuthenticationA::class.java)
        intent.putExtra("openLoginScreen", openLoginScreen)
        intent.putExtra("auth_new_task_or_back", true)
        startActivity(intent)
    }

    fun showToast(msg: String) = loader.showToast(msg)

    /** The older screens' names for opening the sign-in screen. */
    fun openLogin() = navigateToLogin()

    fun requireLogin() = navigateToLogin()

    /** Tells that the cart holds another store's products, so this product can't join it. */
    fun showCartConflict() = loader.showErrorToast(getString(R.string.legacy_cart_other_store))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // .value resolves the Lazy here, so the model exists before any view is built.
        vmClass?.let {
            viewModel = viewModel(clazz = it).value
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // false leaves adding the root to container to the fragment manager.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Binding observers then stop with the view rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    abstract fun initViews()




    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Hides the shared titles that setHomeTitle may have shown.
        view?.rootView?.findViewById<TextView>(R.id.homePageTitle)?.visibility = View.GONE
        view?.rootView?.findViewById<TextView>(R.id.categoryTitle)?.visibility = View.GONE
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Clears HostA's shared backPressedOnce flag each time this fragment resumes.
        HostA.backPressedOnce = false
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        initViews()
        onViewReady()

    }

    fun addDisposable(disposable: Disposable) {
        // delete drops the entry without disposing it and add tracks it again, so repeated calls
        // keep one entry.
        disposables.delete(disposable)
        disposables.add(disposable)
    }

}

/*
 * Provides a base fragment that inflates a data-binding layout, optionally resolves a Koin view
 * model, and routes that model's messages and loading state to the shared UiUtils helper. The view
 * model is resolved in onCreate, the binding is inflated in onCreateView, and setupViews then
 * onViewReady run in onViewCreated, so subclasses can rely on binding and viewModel in both hooks.
 * observeViewModel uses viewLifecycleOwner, so it only works once the view exists. Subscriptions
 * added through addDisposable live until onDestroy.
 */
package com.dorleza.customers.ui.base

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
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import app.util.UiUtils
import kotlin.reflect.KClass
import app.session.UserSessionManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.base.BaseViewModel

/**
 * Needed for the cast of the inflated binding to DB, which cannot be checked because DB is erased.
 */
@Suppress("unchecked_cast")
abstract class SharedBaseFragment <DB : ViewDataBinding, VM : BaseViewModel> (private val viewModelClass: KClass<VM>? = null
) : Fragment(), LifecycleObserver {

    protected abstract val layoutId: Int
    lateinit var binding: DB

    /**
     * Stays null when no view model class is passed to the constructor.
     */
    var viewModel: VM? = null
        private set

    /**
     * Lazy because requireContext throws before the fragment is attached.
     */
    val helper by lazy { UiUtils(requireContext()) }
    private val disposables = CompositeDisposable()

    val service: UserSessionManager by inject()

    abstract fun setupViews()

    open fun onViewReady() {}

    fun dismissLoading() {

        helper.dismissProgressDialog()
    }

    fun setLoading(isLoading: Boolean) {
        // The dialog is only dismissed while the fragment is added; showing it also hides the
        // keyboard.
        if (isLoading) helper.showProgress()
        else if (isAdded) helper.dismissProgressDialog()
        if (isLoading) helper.hideKeyboard()

    }
    fun observeViewModel() {
        viewModel?.infoMessage?.observe(viewLifecycleOwner) { showToast(it) }
        viewModel?.errorMessage?.observe(viewLifecycleOwner) { showSnackbar(it) }
        viewModel?.loading?.observe(viewLifecycleOwner) { setLoading(it) }
    }
    fun showToast(msg: String){
        helper.showToast(msg)
    }

    fun showView(view: View) {
        helper.showKeyboard(view)
    }

    fun showSnackbar(msg: String) {
        helper.showWarningToast(msg)
    }

    open fun navigateToAuthentication() {
        val myIntent = Intent(requireActivity(), AuthenticationA::class.java)
        myIntent.putExtra("auth_new_task_or_back",true)
        startActivity(myIntent)
    }


    fun showAlert(msg: String){
        helper.showErrorToast(msg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The Koin delegate is read at once, so the view model exists before any view callback
        // runs.
        viewModelClass?.let { viewModel = viewModel(clazz = it).value }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
            // A layout whose binding class does not match DB fails later, where a subclass uses
            // the binding as its concrete type.
            binding = DataBindingUtil.inflate<ViewDataBinding>(inflater,layoutId,container,false) as DB
            binding.setLifecycleOwner(viewLifecycleOwner)
            return binding.root
    }

    override fun onDestroy() {
        // After this, RxJava disposes any disposable added to the composite immediately.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Looks in the whole root hierarchy, so these titles belong to the host screen and are
        // hidden each time this fragment's view goes away.
        view?.rootView?.findViewById<TextView>(R.id.homePageTitle).let { it?.visibility = View.GONE }
        view?.rootView?.findViewById<TextView>(R.id.categoryTitle).let { it?.visibility = View.GONE }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Resets the host's double-back state whenever any fragment resumes.
        HostA.backPressedOnce = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        onViewReady()
    }

    // Drops any earlier registration of the same disposable before adding it again
    fun addDisposable(disposable: Disposable){
        // delete, unlike remove, does not dispose the disposable, so it keeps running after being
        // re-added.
        disposables.delete(disposable)
        disposables.add(disposable)
    }
}

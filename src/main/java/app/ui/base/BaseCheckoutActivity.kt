package app.ui.base

import androidx.databinding.ViewDataBinding
import kotlin.reflect.KClass

/**
 * The base of the older checkout screens (online payment, order placed, order failed): the app's
 * [BaseViewModelActivity], with the layout given by [getLayoutId].
 */
abstract class BaseCheckoutActivity<B : ViewDataBinding, VM : BaseViewModel>(viewModelClass: KClass<VM>? = null) :
    BaseViewModelActivity<B, VM>(viewModelClass) {

    protected abstract fun getLayoutId(): Int

    override fun getLayoutResId(): Int = getLayoutId()
}

/*
 * Loads the brand list and the category tree once, as two separate requests started when the view
 * model is created. Each result has its own LiveData. Either can arrive first, and a failure in
 * one leaves the other untouched; both report errors through errorMessage.
 */
package com.dorleza.customers.ui.features.seller

import androidx.lifecycle.MutableLiveData
import app.remote.StoreRepository
import app.ui.base.BaseViewModel
import com.dorleza.customers.data.models.brands.BrandsResponse
import com.dorleza.customers.data.models.categories.CategoriesResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/** The older seller brand filter's lists: every brand, and the category tree for a sub-category's brands. */
class SellerViewModel(private val productsRepo: StoreRepository) : BaseViewModel() {

    val brandsResponse = MutableLiveData<BrandsResponse?>()
    val categoriesResponse = MutableLiveData<CategoriesResponse?>()

    init {
        addToDisposable(
            productsRepo.getBrands()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ brandsResponse.value = it }, { errorMessage.value = mapErrorMessage(it) })
        )
        // Separate from the brands request above, so one failing does not stop the other.
        addToDisposable(
            productsRepo.getCategoryTree()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ categoriesResponse.value = it }, { errorMessage.value = mapErrorMessage(it) })
        )
    }
}

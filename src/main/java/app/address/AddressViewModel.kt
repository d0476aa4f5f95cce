/*
 * Keeps the user's saved addresses in LiveData for the screen and runs the remote create, update
 * and fetch calls as RxJava chains. Every chain subscribes on the io scheduler, observes on the
 * main thread, clears loading in doFinally, sends failures to processError and hands its
 * Disposable to addToDisposable. Saving chains a fresh list fetch, while updating writes the
 * returned list into the application-wide session LiveData and puts the edited entry into
 * selectedAddress.
 */
package app.address

import androidx.lifecycle.MutableLiveData
import app.remote.UserRemoteRepository
import app.ui.base.BaseViewModel
import app.util.PreferenceStore
import com.dorleza.customers.DorlezaApplication
import com.dorleza.customers.data.models.AddressModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class AddressViewModel(private val userRepo: UserRemoteRepository,
                       private val preferencesUtil: PreferenceStore) : BaseViewModel() {



    val addressLiveData = MutableLiveData<AddressModel?>()
    val selectedAddress = MutableLiveData<AddressModel?>()
    val addressList = MutableLiveData<List<AddressModel?>?>()


    fun saveAddress(title: String, address: String, buildingNo: String, floorNo: String, apartmentNo: String, landmark: String, latitude: String, longitude: String) {
        // flatMap runs before observeOn, so the created address goes out with postValue rather
        // than a direct set; if the add call fails, the list fetch never runs.
        val disposable: Disposable = userRepo.addAddress(title, address, buildingNo, floorNo, apartmentNo, landmark, latitude, longitude)
                .flatMap { createAddressResponse ->
                    addressLiveData.postValue(createAddressResponse)
                    userRepo.fetchAddresses()
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }
                .doFinally { loading.value = false }
                .subscribe({ addresses ->
                    addressList.value = null
                    // Setting null first means observers receive a null emission before the new
                    // list arrives.
                    addressList.value = addresses
                }, { throwable -> processError(throwable) })
        addToDisposable(disposable)
    }

    fun updateAddress(id: Int, title: String, address: String, buildingNo: String, floorNo: String, apartmentNo: String, landmark: String, latitude: String, longitude: String) {
        val disposable: Disposable = userRepo.updateAddress(id, title, address, buildingNo, floorNo, apartmentNo, landmark, latitude, longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }
                .doFinally { loading.value = false }
                .subscribe({ addressModels ->
                    DorlezaApplication.Companion.sessionLiveData.value = null
                    // As with addressList, the session value is nulled and then set, so its
                    // observers also see a null first.
                    DorlezaApplication.Companion.sessionLiveData.value = addressModels

                    if (addressModels != null) {
                        val addresses: MutableList<AddressModel> = ArrayList()
                        // Only entries whose id equals the edited id are kept, and selectedAddress
                        // takes the first one; for example, id 7 in a list with ids 3 and 7
                        // selects the second entry.
                        for (addressModel in addressModels) {
                            if (addressModel.id == id) {
                                addresses.add(addressModel)
                            }
                        }
                        selectedAddress.value = addresses[0]
                    }
                }, { throwable -> processError(throwable) })
        addToDisposable(disposable)
    }

    fun loadAddresses() {
        // When fetchAddresses yields null, nothing is subscribed or registered; the spinner shows
        // only while the session LiveData is still empty.
        val disposable: Disposable? = userRepo.fetchAddresses()
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe { if (DorlezaApplication.Companion.sessionLiveData.value == null) loading.value = true }
                ?.doFinally { loading.value = false }
                ?.subscribe({ addresses -> addressList.value = addresses }, { throwable -> processError(throwable) })
        disposable?.let { addToDisposable(it) }
    }


}

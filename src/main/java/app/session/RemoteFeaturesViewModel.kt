package app.session

import androidx.lifecycle.MutableLiveData
import com.dorleza.customers.data.models.FirebaseRemoteControlAttr
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class RemoteFeaturesViewModel {

    private val disposables = CompositeDisposable()
    val featuresLiveData = MutableLiveData<FirebaseRemoteControlAttr>()

    init {
        // A null value at "mobileFeatures" becomes a default FirebaseRemoteControlAttr, so the
        // mapping never emits null.
        val remoteControlOb = su.a_2.a(FirebaseDatabase.getInstance().getReference("mobileFeatures"))
                .map { dataSnapshot: DataSnapshot ->
                    dataSnapshot.getValue(FirebaseRemoteControlAttr::class.java) ?: FirebaseRemoteControlAttr()
                }
                .onErrorReturnItem(FirebaseRemoteControlAttr())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // The subscription is held in disposables; LiveData.setValue must run on the main thread.
        disposables.add(remoteControlOb.subscribe(featuresLiveData::setValue,
                Timber::e))
    }

}

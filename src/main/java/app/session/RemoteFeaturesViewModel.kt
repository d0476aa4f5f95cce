package app.session

import androidx.lifecycle.MutableLiveData
import com.dorleza.customers.data.models.FirebaseRemoteControlAttr
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase

class RemoteFeaturesViewModel {

    private val disposables = bv.b_2()
    val featuresLiveData = MutableLiveData<FirebaseRemoteControlAttr>()

    init {
        // A null value at "mobileFeatures" becomes a default FirebaseRemoteControlAttr, so the
        // mapping never emits null.
        val remoteControlOb = su.a_2.a(FirebaseDatabase.getInstance().getReference("mobileFeatures"))
                .l { dataSnapshot: DataSnapshot ->
                    dataSnapshot.getValue(FirebaseRemoteControlAttr::class.java) ?: FirebaseRemoteControlAttr()
                }
                .u(FirebaseRemoteControlAttr())
                .z(vv.a_2.c())
                .m(av.a_2.a())
        // The subscription is held in disposables; LiveData.setValue must run on the main thread.
        disposables.a(remoteControlOb.v(featuresLiveData::setValue,
                v20.a_2.a::d))
    }

}

package app.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.remote.UserRemoteRepository
import app.session.UserSessionManager
import app.ui.base.BaseViewModel
import app.ui.extensions.toLiveData
import com.dorleza.customers.DorlezaApplication
import com.dorleza.customers.data.models.ActivationResponse
import com.dorleza.customers.data.models.FirebaseRemoteControlAttr
import com.dorleza.customers.data.models.UserAuthState
import com.dorleza.customers.data.models.UserModel
import com.dorleza.customers.data.models.ValidateOTPResponse
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import durdinapps.rxfirebase2.RxFirebaseDatabase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Most action methods wrap a repository call the same way: the work runs on the io scheduler and
 * results arrive on the main thread. The loading flag is raised on subscribe and cleared in
 * doFinally, and errors go to processError before being swapped for a placeholder value. A filter
 * then drops that placeholder, so observers of the returned LiveData see only results that pass
 * the filter.
 */
class AuthViewModel(
    private val userRepository: UserRemoteRepository,
    private val userManager: UserSessionManager
) : BaseViewModel() {
    private val responseData = MutableLiveData<Any>()
    /**
     * Written only by validateOtp and exposed read-only through otpValidation, so screens observe
     * it instead of receiving a new LiveData per call.
     */
    private val otpValidationData = MutableLiveData<ValidateOTPResponse>()

    val otpValidation: LiveData<ValidateOTPResponse>
        get() = otpValidationData
    var pendingPhone : String = ""
    private var active = true
    var pendingCode : String = ""
    init {
        // Loads the remote "mobileFeatures" settings and publishes them app-wide.
        val remoteControl = RxFirebaseDatabase.observeSingleValueEvent(FirebaseDatabase.getInstance().getReference("mobileFeatures"))
            .map { snapshot: DataSnapshot ->
                snapshot.getValue(FirebaseRemoteControlAttr::class.java) ?: FirebaseRemoteControlAttr()
            }
            .onErrorReturnItem(FirebaseRemoteControlAttr())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The value is set on the main thread because observeOn switches there first; read
        // failures were already turned into a default FirebaseRemoteControlAttr upstream.
        val disposable = remoteControl.subscribe({
            DorlezaApplication.remoteControlAttr.value = it
        }, { processError(it) })

        // Registering the subscription lets the base class dispose it together with the view
        // model.
        addToDisposable(disposable)
    }

    /**
     * The Completable from the repository becomes a single true on success and false on failure;
     * unlike the other methods, false is not filtered, so observers see both outcomes.
     */
    fun sendPhoneOtp(phone : String ,phoneCode : String ) : LiveData<Boolean>{
        return userRepository.sendResetPasswordEmail(phone,phoneCode)
            .andThen(Observable.just(true))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                loading.value = true
            }
            .doFinally({
                loading.value=false
            }).doOnError({
                // The error is reported first, then onErrorReturnItem turns it into false for the
                // observer.
                processError(it)
            }).onErrorReturnItem(false).toLiveData(BackpressureStrategy.DROP)
    }

    /**
     * Only models whose token is non-empty pass the filter, so a failed reset produces no emission
     * after processError runs.
     */
    fun resetPassword(code : String,phone : String,newPass : String) : LiveData<UserModel>{
        return userRepository.resetPassword(code,phone,newPass)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                loading.value = true
            }.doFinally({
                loading.value=false
            }).doOnError({
                processError(it)
            }).onErrorReturnItem(UserModel()).filter({
                it.token.isNotEmpty()
            }).toLiveData(BackpressureStrategy.DROP)
    }


    fun setActive(active : Boolean) {
        this.active = active
    }

    /**
     * Sends the code to updatePhone; a result with id 0, such as the error placeholder when its id
     * is 0, is dropped by the filter.
     */
    fun confirmPhoneCode(code : String,phone : String,phoneCode : String) : LiveData<UserModel>{
        return userRepository.updatePhone(code,phone,phoneCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                loading.value = true
            }.doFinally({
                loading.value=false
            })
            .doOnError({
                processError(it)
            }).onErrorReturnItem(UserModel()).filter({
                it.id != 0
            }).toLiveData(BackpressureStrategy.DROP)
    }

    /**
     * Unlike the other calls, this subscribes here and publishes into otpValidationData, so every
     * call reports to the same observers; on failure only processError runs and the previous value
     * stays.
     */
    fun validateOtp(phoneNumber: String, code: String) {
        val disposable = userRepository.checkOtp(phoneNumber, code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribe({ response ->
                response?.let { otpValidationData.value = it }
            }, { error ->
                processError(error)
            })
        addToDisposable(disposable)
    }

    /**
     * Success emits the UserAuthState from checkUserExists; on failure the placeholder is filtered
     * out, so observers get nothing after processError.
     */
    fun loginWithOtp(phone : String,code : String) : LiveData<UserAuthState>{
        // Failures become an "Ignored" placeholder that the filter drops.
        return  userRepository.checkUserExists(phone, code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .doOnError({
                processError(it)
            }).onErrorReturnItem(UserAuthState(false,"Ignored")).filter({
                // Any response whose msg equals the placeholder text is dropped as well, since the
                // filter compares only the message.
                it.msg != "Ignored"
            })
            .toLiveData(BackpressureStrategy.DROP)
    }

    /**
     * Calls checkResetCode; the error placeholder carries empty data and the filter passes only
     * non-empty data, so failures emit nothing.
     */
    fun activateAccount(code : String,phone : String,phoneCode : String) : LiveData<ActivationResponse>{
        return  userRepository.checkResetCode(code,phone,phoneCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .doOnError({
            processError(it)
        }).onErrorReturnItem(ActivationResponse("")).filter({
                it.data.isNotEmpty()
        })
            .toLiveData(BackpressureStrategy.DROP)
    }


    /**
     * Runs synchronously through the session manager without touching the loading flag.
     */
    fun logout() {
        userManager.logout()
    }

    /**
     * The filter treats id 0 as a failed login, so only users with a non-zero id reach the
     * observer.
     */
    fun loginWithPassword(phone : String,code : String,password : String) : LiveData<UserModel> {
        return userRepository.login(phone, code, password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                loading.value = true
            }.doFinally({
                loading.value=false
            }).doOnError({
                processError(it)
            }).onErrorReturnItem(UserModel()).filter({
                it.id != 0
            }).toLiveData(BackpressureStrategy.DROP)
    }

    fun register(
        name: String, email: String, phone: String, phoneCode: String,
        password: String, activationCode: String,
        branchId: Int) : LiveData<UserModel> {
        // All arguments, including branchId, are passed unchanged; the filter keeps only results
        // with a non-empty token.
        return userRepository.register(name,email,phone,phoneCode,password,activationCode,branchId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                loading.value = true
            }.doFinally({
                loading.value=false
            }).doOnError({
                processError(it)
            }).onErrorReturnItem(UserModel()).filter({
                it.token.isNotEmpty()
        }).toLiveData(BackpressureStrategy.DROP)
    }

    companion object

}

/*
 * Sends the user's phone and profile requests through the remote repository on the io scheduler
 * and handles results on the main thread. Each call sets the shared loading flag on subscribe and
 * clears it when the stream ends, and routes errors to processError. sendPhoneCode and verifyCode
 * return LiveData built from the stream, turning an error into a placeholder value that a filter
 * then drops. updateProfile and changePhone subscribe directly, keep the subscription through
 * addTo, and post results into LiveEvent fields. After a successful update, the session manager's
 * user LiveData is reassigned from getUser so other screens see the change.
 */
package user.auth

import androidx.lifecycle.LiveData
import app.remote.UserRemoteRepository
import app.session.UserSessionManager
import app.ui.base.BaseViewModel
import app.ui.extensions.toLiveData
import com.dorleza.customers.data.models.UserModel
import com.hadilq.liveevent.LiveEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.schedulers.Schedulers

class AuthViewModel(
    private val userRepo: UserRemoteRepository,
    private val userManager: UserSessionManager
) : BaseViewModel() {

    /**
     * Receives changePhone results, while userLiveData receives updateProfile results, so
     * observers can tell which call finished.
     */
    val updatedUserLiveData = LiveEvent<UserModel>()
    val userLiveData = LiveEvent<UserModel>()

    fun sendPhoneCode(phone: String, phoneCode: String): LiveData<String> {
        return userRepo.resendPhoneCode(phone, phoneCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .doOnError(::processError)
            .onErrorReturnItem("")
            .filter { it.isNotEmpty() }
            .toLiveData(BackpressureStrategy.DROP)
    }

    fun updateProfile(
        name: String,
        lastName: String?,
        genderId: Int,
        phone: String,
        email: String,
        phoneCode: String,
        freshChatId: String
    ) {
        // Nothing is returned; callers observe userLiveData for the result and loading for
        // progress.
        userRepo.updateProfileDetails(name, lastName, genderId, phone, email, phoneCode, freshChatId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribe({
                userLiveData.value = it
                userManager.userLiveData.value = userManager.getUser() // to refresh user in all app
            }, { processError(it) }).addTo()
    }

    fun changePhone(old: String, new: String) {
        // Unlike the LiveData-returning methods, errors here reach processError only through the
        // subscribe error handler.
        userRepo.updatePassword(old, new)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribe({
                updatedUserLiveData.value = it
                userManager.userLiveData.value = userManager.getUser() // to refresh user in all app
            }, { processError(it) }).addTo()
    }

    fun verifyCode(code: String, phone: String, phoneCode: String): LiveData<UserModel> {
        return userRepo.updatePhone(code, phone, phoneCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .doOnError(::processError)
            .onErrorReturnItem(UserModel())
            .filter { it.id != 0 }
            .toLiveData(BackpressureStrategy.DROP)
    }

}

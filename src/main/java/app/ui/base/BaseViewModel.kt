/*
 * Base view model that exposes one-shot LiveEvent streams for UI messages, loading and
 * unauthorized state, and turns errors from network calls into user-readable strings. processError
 * is the full path: it stops loading, flags 401 responses, picks a message by error type and posts
 * it when non-empty. Disposables added here are disposed in onCleared.
 */
package app.ui.base

import androidx.lifecycle.ViewModel
import app.com.chefaa.R
import retrofit2.HttpException
import com.hadilq.liveevent.LiveEvent
import java.io.IOException
import java.net.HttpURLConnection
import java.util.ConcurrentModificationException
import timber.log.Timber
import org.json.JSONObject
import app.util.ResourceWrapper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.java.KoinJavaComponent

open class BaseViewModel : ViewModel() {
    val errorMessage: LiveEvent<String> = LiveEvent<String>()
    val successMessage: LiveEvent<String> = LiveEvent<String>()
    val infoMessage: LiveEvent<String> = LiveEvent<String>()
    val loading: LiveEvent<Boolean> = LiveEvent<Boolean>()
    val unauthorized: LiveEvent<Boolean> = LiveEvent<Boolean>()
    val validationMessage: LiveEvent<Boolean> = LiveEvent<Boolean>()
    private val disposables = CompositeDisposable()

    val resourceProvider: ResourceWrapper by KoinJavaComponent.inject(ResourceWrapper::class.java)

    protected fun Disposable.addTo() = addToDisposable(this)

    /**
     * With clear set, every disposable held so far is disposed and removed before this one is
     * added; delete then add keeps this one registered once.
     */
    fun addToDisposable(disposable: Disposable, clear: Boolean = false) {
        if (clear) disposables.clear()
        disposables.delete(disposable)
        disposables.add(disposable)
    }

    /**
     * Only non-HTTP errors post to errorMessage here; for an HttpException the parsed text is only
     * returned.
     */
    fun mapErrorMessage(throwable: Throwable): String {
        var message: String = resourceProvider.getString(R.string.msg_internal_error)
        when (throwable) {
            is HttpException -> message = parseErrorMessage(throwable)
            else -> {
                errorMessage.value = resourceProvider.getString(R.string.msg_internal_error)
                Timber.e(
                    throwable,
                    this.javaClass.name + " APP-UNEXPECTED_ERROR"
                )
            }
        }
        return message
    }

    /**
     * Returns the first message of the first key under "errors", else "message", else the
     * internal-error text; e.g. {"errors":{"email":["Invalid"]}} gives "Invalid". An empty or
     * non-JSON body throws inside the try and keeps the default.
     */
    private fun parseErrorMessage(e: HttpException): String {
        var message: String = resourceProvider.getString(R.string.msg_internal_error)
        try {
            val responseBody: String =
                e.response()?.errorBody()?.string() ?: ""
            val errorJson = JSONObject(responseBody)
            message = when {
                errorJson.has("errors") -> {
                    val iter = errorJson.getJSONObject("errors").keys()
                    // An empty "errors" object returns the default message.
                    if (!iter.hasNext()) return message
                    message = errorJson.getJSONObject("errors").getJSONArray(iter.next())[0] as String
                    message
                }

                errorJson.has("message") -> {
                    errorJson.getString("message")
                }

                else -> message
            }
        } catch (e: Exception) {
            Timber.d(e.message)
        }
        return message
    }

    private fun requestLimitErrorMessage(): String {
        return resourceProvider.getString(R.string.request_limit_error_msg)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun processError(throwable: Throwable): String {
        Timber.e(throwable, "${javaClass.name} proessError $throwable")
        var message = ""
        loading.value = false
        when (throwable) {
            is HttpException -> {
                // A 401 sets unauthorized but still goes on to parse a message from the body.
                if (throwable.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    unauthorized.value = true
                }
                message = if (throwable.code() == 429) requestLimitErrorMessage()
                else parseErrorMessage(throwable)
            }

            is IOException -> message = resourceProvider.getString(R.string.msg_connection_error)
            is ConcurrentModificationException -> message = ""
            else -> message = resourceProvider.getString(R.string.msg_internal_error)
        }
        // An empty message, as from ConcurrentModificationException, posts nothing but is still
        // returned.
        if (message.isNotEmpty()) errorMessage.value =
            message
        return message
    }
}

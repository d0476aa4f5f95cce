/*
 * Loads FAQs, pages and settings from the country repository. Each request runs on the IO
 * scheduler and delivers its result on the main thread into LiveData holders. Every subscription
 * goes to addToDisposable, and failures go to processError. Only the FAQ and page loads toggle the
 * shared loading flag. checkSettings accepts settings only when an email is present; otherwise
 * loadSettings fetches once more and accepts whatever comes back.
 */
package app.content

import androidx.lifecycle.MutableLiveData
import app.remote.CountryRepository
import app.remote.UserRemoteRepository
import app.ui.base.BaseViewModel
import com.dorleza.customers.data.models.faq.FaqModel
import com.dorleza.customers.data.models.pages.PageModel
import com.dorleza.customers.data.models.settings.SettingsModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ContentViewModel(private val configRepo: CountryRepository, private val userRepo: UserRemoteRepository) : BaseViewModel() {

    val pages = MutableLiveData<List<PageModel>?>()
    val faqs = MutableLiveData<List<FaqModel>?>()
    val settings = MutableLiveData<SettingsModel?>()

    fun loadFaqs() {
        // The result is published with postValue, which queues the update instead of setting it at
        // once as loadPages does.
        addToDisposable(configRepo.getFaqs().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }.doFinally { loading.value = false }
                .subscribe({ faqs.postValue(it.data) }, { processError(it) }))
    }

    fun loadPages() {
        addToDisposable(configRepo.getPages().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }.doFinally { loading.value = false }
                .subscribe({ pages.value = it.data }, { processError(it) }))
    }

    fun checkSettings() {
        addToDisposable(configRepo.getSettings().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            // Settings without an email are fetched again
            if (it.email.isNotEmpty()) settings.value = it
            else loadSettings()
        }, { processError(it) }))

    }

    private fun loadSettings() {
        addToDisposable(configRepo.getSettings().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            settings.value = it
        }, { processError(it) }))

    }
}

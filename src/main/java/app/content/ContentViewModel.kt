package app.content

import androidx.lifecycle.MutableLiveData
import app.remote.CountryRepository
import app.remote.UserRemoteRepository
import app.ui.base.BaseViewModel

class ContentViewModel(private val configRepo: CountryRepository, private val userRepo: UserRemoteRepository) : BaseViewModel() {

    val pages = MutableLiveData<Any?>()
    val faqs = MutableLiveData<Any?>()
    val settings = MutableLiveData<Any?>()

    fun loadFaqs() {
        // faqs is updated with postValue, so observers see it on a later main-thread pass, unlike
        // pages.
        addToDisposable(configRepo.faqs.j0(vv.a_2.c()).X(av.a_2.a())
                .A { loading.value = true }.v { loading.value = false }
                .g0({ faqs.postValue(it.data) }, { processError(it) }))
    }

    fun loadPages() {
        addToDisposable(configRepo.pages.j0(vv.a_2.c()).X(av.a_2.a())
                .A { loading.value = true }.v { loading.value = false }
                .g0({ pages.value = it.data }, { processError(it) }))
    }

    /**
     * With an empty email, nothing is published until one refetch completes.
     */
    fun checkSettings() {
        addToDisposable(configRepo.settings.j0(vv.a_2.c()).X(av.a_2.a()).g0({
            // Settings without an email are fetched again
            if (it.email.isNotEmpty()) settings.value = it
            else loadSettings()
        }, { processError(it) }))

    }

    /**
     * Publishes unchecked, even with an empty email, so checkSettings refetches at most once.
     */
    private fun loadSettings() {
        addToDisposable(configRepo.settings.j0(vv.a_2.c()).X(av.a_2.a()).g0({
            settings.value = it
        }, { processError(it) }))

    }
}

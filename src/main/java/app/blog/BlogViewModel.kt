/*
 * Loads blog posts from the repository into LiveData lists for the latest, related and search
 * screens, plus categories and saved articles. Each post loader parses the raw response body with
 * Gson into BlogResponse items, maps them to BlogModel, and zips the result with the saved
 * articles so that any post whose id matches a saved entity gets isLocalSaved set. Work runs on
 * the io scheduler and results are posted on the main thread, with errors sent to processError.
 * Bookmark calls write through the repository and, on success, push the entity to
 * selectedArticleSubject and openedArticleRelay.
 */
package app.blog

import androidx.lifecycle.MutableLiveData
import app.com.chefaa.R
import app.ui.base.BaseViewModel
import com.dorleza.customers.data.db.entities.BlogEntity
import com.dorleza.customers.data.models.blog.BlogCategoryModel
import com.dorleza.customers.data.models.blog.BlogMapper
import com.dorleza.customers.data.models.blog.BlogModel
import com.dorleza.customers.data.models.blog.BlogResponse
import com.google.gson.GsonBuilder
import com.hadilq.liveevent.LiveEvent
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.core.Observable
import com.google.gson.reflect.TypeToken
import app.remote.BlogRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The page counters below are mutable fields shared by the loaders, so results depend on the order
 * of calls.
 */
class BlogViewModel(private val blogRepo: BlogRepository) : BaseViewModel() {
    /**
     * Lenient parsing is used for every response body that this class parses.
     */
    private val gson = GsonBuilder().setLenient().create()

    val latestArticles = MutableLiveData<List<BlogModel>>()
    val searchResults = MutableLiveData<List<BlogModel>>()
    val relatedArticles = MutableLiveData<List<BlogModel>>()
    val categories = MutableLiveData<List<BlogCategoryModel>>()
    val popularArticles = MutableLiveData<List<BlogEntity>>()
    val savedArticles = MutableLiveData<List<BlogEntity>>()
    /**
     * Seeded with a placeholder entity, so every new subscriber first receives that placeholder
     * before any real bookmark change.
     */
    val selectedArticleSubject=BehaviorSubject.createDefault(BlogEntity(0, 0L, "", "", "", "", "", ""))
    val openedArticleRelay=LiveEvent<BlogEntity>()
    /**
     * Public reads are allowed, but only this class may advance the page.
     */
    var latestPage = 1
        private set
    /**
     * A value of -1 means no page has loaded yet; the first load skips the end check because
     * latestArticles is still null.
     */
    var latestTotalPages = -1

    var relatedPage = 1
    var relatedTotalPages = -1

    var searchPage = 1
    /**
     * Starts at 1, unlike the other totals, and is overwritten by the header on each search
     * response.
     */
    var searchTotalPages = 1

    /**
     * Pages forward one step per call: the first call fetches page 1, and later calls increment
     * latestPage until it reaches the total. For example, with a total of 3, calls fetch pages 1,
     * 2 and 3, and the fourth call returns without a request.
     */
    fun loadLatest() {
        if (latestArticles.value != null && latestPage >= latestTotalPages) {
            return
        }
        // The null check is what keeps page 1 from being skipped on the very first load.
        if (latestArticles.value != null) {
            latestPage++
        }
        // A missing total-pages header becomes 0, so the next call stops paging.
        val apiObservable = blogRepo.fetchPosts(latestPage)
            .map { response ->
                latestTotalPages = response.headers()["X-WP-TotalPages"]?.toInt() ?: 0
                val type =
                    TypeToken.getParameterized(List::class.java, BlogResponse::class.java).type
                val rawList =
                    gson.fromJson<List<BlogResponse>>(response.body(), type)
                // The first featured-media date has its "T" separator replaced by a space before
                // mapping, in place on the parsed object.
                rawList.map {
                    it._embedded.featuredmedia?.get(0)?.date =
                            it._embedded.featuredmedia?.get(0)?.date?.replace("T", " ")
                    BlogMapper.toBlogModel(it)
                }
            }

        val savedObservable = blogRepo.fetchSavedArticles()
        // Zip waits for one emission from each source and pairs them, so an error from either
        // source ends the stream in processError.
        val zipped = apiObservable.zipWith(savedObservable,
            object :BiFunction< List<BlogModel>, List<BlogEntity>,List<BlogModel>>
        {
            override fun apply(
                remoteList: List<BlogModel>,
                localList: List<BlogEntity>
            ): List<BlogModel> {
                // mark remoteList items as savedLocally when present in localList
                for (local in localList) {
                    // This is a nested scan over every saved and fetched pair, and it mutates the
                    // fetched models in place; repeated ids just set the flag again.
                    for (blog in remoteList) {
                        if (blog.id == local.id) {
                            blog.isLocalSaved = true
                        }
                    }
                }
                return remoteList
            }

        })
        // The fetch and mapping run on Schedulers.io(), and delivery happens on the main thread,
        // because LiveData.value may only be set from the main thread.
        val disp = zipped
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Replaces the list with this page only, so observers get one page per emission
                // and must append it themselves if they need the full history.
                latestArticles.value = it
            }, {
                processError(it)
            })

        addToDisposable(disp)
    }

    /**
     * Uses the same paging rule as loadLatest, but with relatedPage and relatedTotalPages. The
     * categoryId is passed to every page request, and these counters are not reset when the
     * category changes.
     */
    fun loadMoreRelated(categoryId: Int) {
        if (relatedArticles.value != null && relatedPage >= relatedTotalPages) {
            return
        }
        if (relatedArticles.value != null) {
            relatedPage++
        }
        val disp = blogRepo.fetchPostsByCategory(relatedPage, categoryId)
            .map { response ->
                relatedTotalPages = response.headers()["X-WP-TotalPages"]?.toInt() ?: 0
                val type =
                    TypeToken.getParameterized(List::class.java, BlogResponse::class.java).type
                val rawList =
                    gson.fromJson<List<BlogResponse>>(response.body(), type)

                rawList.map {
                    it._embedded.featuredmedia?.get(0)?.date =
                            it._embedded.featuredmedia?.get(0)?.date?.replace("T", " ")
                    BlogMapper.toBlogModel(it)
                }
            }
            .zipWith(blogRepo.fetchSavedArticles(),
                object :BiFunction< List<BlogModel>, List<BlogEntity>,List<BlogModel>>
                {
                    override fun apply(remoteList: List<BlogModel>, localList: List<BlogEntity>): List<BlogModel> {
                        // mark remoteList items as savedLocally when present in localList
                        for (local in localList) {
                            for (blog in remoteList) {
                                if (blog.id == local.id) {
                                    blog.isLocalSaved = true
                                }
                            }
                        }
                        return remoteList
                    }

                })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                relatedArticles.value = it
            }, {
                processError(it)
            })

        // This call passes true, while loadLatest uses the one-argument form.
        addToDisposable(disp, true)
    }


    /**
     * Sends no page-end check and does not change relatedPage, so it requests whatever page
     * relatedPage currently holds.
     */
    fun searchArticles(categoryId: Int, searchWord: String) {
        // With the !! operator, a response without the total-pages header throws inside map, and
        // RxJava routes that throw to processError.
        val disp = blogRepo.fetchPostsByCategory(relatedPage, categoryId, searchWord)
            .map { response ->
                relatedTotalPages = response.headers()["X-WP-TotalPages"]!!.toInt()
                val type =
                    TypeToken.getParameterized(List::class.java, BlogResponse::class.java).type
                val rawList =
                    gson.fromJson<List<BlogResponse>>(response.body(), type)

                rawList.map {
                    it._embedded.featuredmedia?.get(0)?.date =
                            it._embedded.featuredmedia?.get(0)?.date?.replace("T", " ")
                    BlogMapper.toBlogModel(it)
                }
            }
            .zipWith(blogRepo.fetchSavedArticles(),
                object :BiFunction< List<BlogModel>, List<BlogEntity>,List<BlogModel>>
                {
                    override fun apply(remoteList: List<BlogModel>, localList: List<BlogEntity>): List<BlogModel> {
                        // mark remoteList items as savedLocally when present in localList
                        for (local in localList) {
                            for (blog in remoteList) {
                                if (blog.id == local.id) {
                                    blog.isLocalSaved = true
                                }
                            }
                        }
                        return remoteList
                    }

                })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The results land in relatedArticles, not searchResults, so they replace whatever
                // loadMoreRelated last posted.
                relatedArticles.value = it
            }, {
                processError(it)
            })

        addToDisposable(disp)
    }

    /**
     * Uses the same paging as loadLatest, driven by searchResults being non-null. The defaults
     * send an empty word and id 0. searchPage and searchTotalPages are not reset here, so a new
     * search word keeps paging from the previous position.
     */
    fun loadSearchPage(searchWord: String = "", id: Int = 0) {
        if (searchResults.value != null && searchPage >= searchTotalPages) {
            return
        }
        if (searchResults.value != null) {
            searchPage++
        }
        val apiObservable = blogRepo.searchPosts(searchPage, searchWord, id)
            .map { response ->
                searchTotalPages = response.headers()["X-WP-TotalPages"]?.toInt() ?: 0
                val type =
                    TypeToken.getParameterized(List::class.java, BlogResponse::class.java).type
                val rawList =
                    gson.fromJson<List<BlogResponse>>(response.body(), type)

                rawList.map {
                    it._embedded.featuredmedia?.get(0)?.date =
                            it._embedded.featuredmedia?.get(0)?.date?.replace("T", " ")
                    BlogMapper.toBlogModel(it)
                }
            }

        val savedObservable = blogRepo.fetchSavedArticles()
        val zipped = apiObservable.zipWith(savedObservable,
            object :BiFunction< List<BlogModel>, List<BlogEntity>,List<BlogModel>>
            {
                override fun apply(
                    remoteList: List<BlogModel>,
                    localList: List<BlogEntity>
                ): List<BlogModel> {
                    // mark remoteList items as savedLocally when present in localList
                    for (local in localList) {
                        for (blog in remoteList) {
                            if (blog.id == local.id) {
                                blog.isLocalSaved = true
                            }
                        }
                    }
                    return remoteList
                }

            })
        val disp = zipped
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                searchResults.value = it
            }, {
                processError(it)
            })

        addToDisposable(disp, true)
    }

    /**
     * Fetches the page currently in searchPage with the two-argument searchPosts, with no end
     * check and no increment.
     */
    fun loadSearchFirstPage(searchWord: String) {

        val apiObservable = blogRepo.searchPosts(searchPage, searchWord)
            .map { response ->
                searchTotalPages = response.headers()["X-WP-TotalPages"]!!.toInt()
                val type =
                    TypeToken.getParameterized(List::class.java, BlogResponse::class.java).type
                val rawList =
                    gson.fromJson<List<BlogResponse>>(response.body(), type)

                rawList.map {
                    it._embedded.featuredmedia?.get(0)?.date =
                            it._embedded.featuredmedia?.get(0)?.date?.replace("T", " ")
                    BlogMapper.toBlogModel(it)
                }
            }

        val savedObservable = blogRepo.fetchSavedArticles()
        val zipped = apiObservable.zipWith(savedObservable,
            object :BiFunction< List<BlogModel>, List<BlogEntity>,List<BlogModel>>
            {
                override fun apply(
                    remoteList: List<BlogModel>,
                    localList: List<BlogEntity>
                ): List<BlogModel> {
                    // mark remoteList items as savedLocally when present in localList
                    for (local in localList) {
                        for (blog in remoteList) {
                            if (blog.id == local.id) {
                                blog.isLocalSaved = true
                            }
                        }
                    }
                    return remoteList
                }

            })
        val disp = zipped
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                searchResults.value = it
            }, {
                processError(it)
            })

        addToDisposable(disp)
    }

    /**
     * Drops the category with id 1, then passes the rest through CategoryImageMapper before
     * posting them.
     */
    fun loadCategories() {
        val disp = blogRepo.fetchCategories()
            .map { response ->
                val type = TypeToken.getParameterized(
                    List::class.java,
                    BlogCategoryModel::class.java
                ).type
                val rawList = gson.fromJson<List<BlogCategoryModel>>(response.body(), type)
                val filtered = ArrayList<BlogCategoryModel>()
                // Copies into a new list, so rawList itself is left unchanged.
                rawList.forEach { if (it.id != 1) filtered.add(it) }
                CategoryImageMapper.mapCategoryImages(filtered)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                categories.value = it
            }, {
                processError(it)
            })

        addToDisposable(disp)
    }

    /**
     * Posts the saved entities from fetchSavedArticles into popularArticles as they are, with no
     * remote call.
     */
    fun loadPopular() {
        val disp = blogRepo.fetchSavedArticles()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                popularArticles.value = it
            }, {
                processError(it)
            })
        addToDisposable(disp)
    }

    /**
     * On success, the same entity is pushed to both the subject and the one-shot relay, so stream
     * listeners and LiveData observers both learn of the change.
     */
    fun addBookmark(blog: BlogEntity) {
        val disp = blogRepo.saveArticle(blog)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                selectedArticleSubject.onNext(blog)
                openedArticleRelay.value = blog

            }, {
                processError(it)
            })
        addToDisposable(disp)
    }

    /**
     * On success, emits exactly what addBookmark emits, so a listener cannot tell a removal from
     * an addition by the emission alone.
     */
    fun removeBookmark(blog:BlogEntity)
    {
        val disp = blogRepo.removeArticle(blog)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
               selectedArticleSubject.onNext(blog)
                openedArticleRelay.value = blog

            }, {
                processError(it)
            })
        addToDisposable(disp)
    }
    /**
     * A true flag saves the article and a false flag removes it.
     */
    fun toggleBookmark(boolean: Boolean,blog: BlogEntity)
    {
        if(boolean)
            addBookmark(blog)
        else
            removeBookmark(blog)

    }
    /**
     * Changes each category in place and returns the same list it received.
     */
    private object CategoryImageMapper {
        fun mapCategoryImages(list: List<BlogCategoryModel>): List<BlogCategoryModel> {
            for (item in list) {
                // Each space becomes a line break, so a two-word name shows on two lines, and a
                // null name stays null.
                item.name = item.name?.replace(" ", "\n")
                // Any id not listed below gets the placeholder drawable.
                when (item.id) {
                    259 -> item.image = R.drawable.ic_medicin
                    260 -> item.image = R.drawable.ic_vitamen
                    263 -> item.image = R.drawable.ic_medical_supplies
                    264 -> item.image = R.drawable.ic_skin_care
                    265 -> item.image = R.drawable.ic_hair_care
                    267 -> item.image = R.drawable.ic_personal_care
                    1011 -> item.image = R.drawable.ic_review_category
                    else -> item.image = R.drawable.ic_blog_placeholder
                }
            }
            return list
        }
    }

    /**
     * Calling hide() lets callers subscribe but not call onNext, and both this method and
     * observeSelectedArticle return such a view of the same subject.
     */
    fun getSelectedArticle():Observable<BlogEntity>
    {
        return selectedArticleSubject.hide()
    }

    /** The bookmark changes, for the lists to flip an article's saved flag. */
    fun observeSelectedArticle(): Observable<BlogEntity> = selectedArticleSubject.hide()

    /** The next page of the search results for searchWord. */
    fun searchBlogPosts(searchWord: String) = loadSearchPage(searchWord)
}

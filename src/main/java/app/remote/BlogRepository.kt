package app.remote

import app.network.api.ApiClient
import app.util.PreferenceStore
import com.dorleza.customers.data.db.RoomDB
import com.dorleza.customers.data.db.entities.BlogEntity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class BlogRepository(
    private val preferencesUtil: PreferenceStore,
    private val networkManager: ApiClient,
    private val roomDb: RoomDB
) {
    private val blogUrl get() = preferencesUtil.getStringWithDefault("blog_url", "https://store.example/blog/")

    /** Fetch WP blog post categories */
    fun fetchCategories(): Observable<Any> {
        return networkManager.fetchBlog(
            endPoint = "${blogUrl}wp-json/wp/v2/categories",
            headers = hashMapOf()
        )
    }

    /** Fetch blog posts of a specific category */
    fun fetchPostsByCategory(page: Int, categoryId: Int, query: String = ""): Observable<Any> {
        val params = hashMapOf<String, Any>()
        // In the WordPress REST API, the _embed key asks for linked resources to be embedded in
        // each post. Only the key's presence matters here.
        params["_embed"] = ""
        // Each page holds 20 posts, and the WordPress REST API counts pages from 1.
        params["per_page"] = 20
        params["page"] = page
        params["categories"] = categoryId

        // An empty query leaves search out, so every post in the category is listed.
        if (query.isNotEmpty())
            params["search"] = query

        return networkManager.fetchBlog(
            endPoint = "${blogUrl}wp-json/wp/v2/posts",
            headers = hashMapOf(),
            params = params
        )
    }

    /** Fetch blog posts */
    fun fetchPosts(page: Int): Observable<Any> {
        val params = hashMapOf<String, Any>()
        params["_embed"] = ""
        params["per_page"] = 20
        params["page"] = page

        return networkManager.fetchBlog(
            endPoint = "${blogUrl}wp-json/wp/v2/posts",
            headers = hashMapOf(),
            params = params
        )
    }

    /** Search blog posts across all categories or a specific category */
    fun searchPosts(page: Int, query: String, categoryId: Int = 0): Observable<Any> {
        val params = hashMapOf<String, Any>()
        params["_embed"] = ""
        params["per_page"] = 20
        params["page"] = page
        params["search"] = query

        // A categoryId of 0 means search all categories. fetchPostsByCategory, by contrast, always
        // sends its categoryId.
        if (categoryId != 0)
            params["categories"] = categoryId

        return networkManager.fetchBlog(
            endPoint = "${blogUrl}wp-json/wp/v2/posts",
            headers = hashMapOf(),
            params = params
        )
    }

    /** Fetch saved blog posts */
    fun fetchSavedArticles(): Observable<List<BlogEntity>> {
        // Saved articles come only from the local database, never from the blog endpoints.
        return roomDb.blogDao().getAllBlogs()
    }

    /** Save a blog story offline in the db */
    fun saveArticle(article: BlogEntity): Single<Long> {
        return roomDb.blogDao().insert(article)
    }

    /** Remove a blog offline story from db */
    fun removeArticle(article: BlogEntity): Single<Int> {
        return roomDb.blogDao().delete(article)
    }

}

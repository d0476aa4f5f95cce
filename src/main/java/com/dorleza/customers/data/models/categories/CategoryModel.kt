/*
 * Models one category as a tree node whose children are themselves category models, so the whole
 * tree serializes together; Gson fills the media fields from the keys media_url and media_type.
 */
package com.dorleza.customers.data.models.categories

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * sub_categories is rebuilt on each read, mapping every child to a new SubCategory with an empty
 * brand list; a missing children list yields an empty result.
 */
data class CategoryModel(val id: Int,
                         val image: String,
                         val slug: String,
                         val banner_img: String? = null,
                         val banner_link: String? = null,
                         val main_category_slug :String?=null,
                         val children: List<CategoryModel>,
                         var title: String,
                         @SerializedName("media_url")
                         val mediaUrl: String?,
                         @SerializedName("media_type")
                         val mediaType: String?):Serializable {
    /**
     * The children as the older store screens read them (sub_categories); the category tree names
     * no brands for them.
     */
    val sub_categories: List<SubCategory>
        get() = children.orEmpty().map { SubCategory(it.id, it.image, it.slug, it.title, emptyList()) }
}

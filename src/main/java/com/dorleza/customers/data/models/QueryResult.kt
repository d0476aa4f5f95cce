/*
 * Wraps a highlighted string; both properties rebuild their text from value on every read.
 */
package com.dorleza.customers.data.models

data class QueryResult (val value:String) {
val htmQuery
    get() = value.replace(
        "</em>",
        "</strong>"
    ).replace(
        "<em>",
        "<strong>"
    )
    /**
     * Strips the em tags, so "<em>ab</em>c" reads "abc".
     */
    val originalQuery
        get() = value.replace(
            "</em>",
            ""
        ).replace(
            "<em>",
            ""
        )
}

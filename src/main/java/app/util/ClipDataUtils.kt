/*
 * Lists each ClipData item's URI in item order, with null for items that have none.
 */
package app.util

import android.content.ClipData
import android.net.Uri

fun ClipData.getUris(): List<Uri?> {
    val uris: MutableList<Uri?> = ArrayList<Uri?>()
    for (i in 0..<itemCount) {
        val item = getItemAt(i)
        uris.add(item.uri)
    }
    return uris
}

/*
 * Copies the given extras' entries at construction, then reads and writes only its own map.
 */
package app.viewmodel

class MutableExtras(initialExtras: Extras = Extras.EmptyExtras) : Extras() {

    init {
        map.putAll(initialExtras.map)
    }

    override fun get(key: Key): Any? = map[key]

    fun put(key: Key, value: Any?) {
        map[key] = value
    }

}

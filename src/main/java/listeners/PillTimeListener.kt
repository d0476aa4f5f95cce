package listeners

/** Dose-time rows: one removed (its time id) or the "add" row tapped. */
interface PillTimeListener {
    fun onRemove(id: Long)
    fun onAdd()
}

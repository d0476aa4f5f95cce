package app.ui.disposable

/** Told when the view it was registered on detaches (View.addOnDetachListener). */
fun interface DetachListener {
    fun onDetach()
}

package app.ui.disposable

// ——— internal holder for the actual list + helpers ———
internal class DetachListenerList {
    private val listeners = ArrayList<DetachListener>()

    fun addListener(listener: DetachListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: DetachListener) {
        // Removes only the first equal entry; a listener added twice stays once.
        listeners.remove(listener)
    }

    fun dispatchDetach() {
        // iterate backwards (last added first)
        for (i in listeners.indices.reversed()) {
            // A listener removing itself here does not shift entries still to visit.
            listeners[i].onDetach()
        }
    }
}

package app.ui.disposable

import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.ancestors
import androidx.core.view.children

private val listenersTagKey = ViewTagIds.listenerHolderTag
private val attachedTagKey = ViewTagIds.attachedFlagTag

/** Register a listener to be notified when the view detaches. */
fun View.addOnDetachListener(listener: DetachListener) {
    getOrCreateHolder().addListener(listener)
}

/** Notify this view and ALL its descendants that they’re detaching. */
fun View.dispatchDetach() {
    // allViews covers this view and every descendant, and creates an empty holder on each view
    // that had none.
    allViews.forEach { it.getOrCreateHolder().dispatchDetach() }
}

/** Notify all direct children that this group is detaching. */
fun ViewGroup.dispatchDetachToChildren() {
    // Only direct children are notified: not this group itself, and not deeper descendants.
    children.forEach { it.getOrCreateHolder().dispatchDetach() }
}

/** Attach‐flag stored in the view's tag; false when it was never set. */
fun View.isAttachedFlag(): Boolean = getTag(attachedTagKey) as? Boolean ?: false

fun View.setAttachedFlag(attached: Boolean) {
    setTag(attachedTagKey, attached)
}

/** True if any ancestor up the tree has been flagged attached. */
fun View.hasFlaggedAncestor(): Boolean = ancestors.any { it is View && it.isAttachedFlag() }

/** Unregister a previously‐added listener. */
fun View.removeOnDetachListener(listener: DetachListener) {
    // Removing from a view with no holder first creates an empty one.
    getOrCreateHolder().removeListener(listener)
}

// ——— helper to get or create the listener holder stored in the view's tag ———

/** Returns the listener holder stored in this view's tag, creating it if missing. */
private fun View.getOrCreateHolder(): DetachListenerList {
    val key = listenersTagKey
    // A tag of another type stored under this key makes the cast throw.
    return getTag(key) as DetachListenerList? ?: DetachListenerList().also {
        setTag(key, it)
    }
}

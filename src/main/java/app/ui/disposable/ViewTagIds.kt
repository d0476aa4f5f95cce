package app.ui.disposable

import app.com.chefaa.R

/** The view-tag keys under which the detach listeners and the attached flag are kept. */
internal object ViewTagIds {
    val listenerHolderTag = R.id.detach_listener_holder_tag
    val attachedFlagTag = R.id.attached_flag_tag
}

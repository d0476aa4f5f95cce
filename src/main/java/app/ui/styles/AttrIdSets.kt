package app.ui.styles

import app.com.chefaa.R

/** The attribute sets custom views read with obtainStyledAttributes. */
object AttrIdSets {
    val MediaView: IntArray = R.styleable.MediaView
}

package listeners

/** Told when the add-images tile of a picked-images list is tapped (true: more images may be added). */
fun interface AddImagesClickListener {
    fun onAddImagesClick(isAdd: Boolean)
}

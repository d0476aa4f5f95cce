package listeners

/** Told when an image is removed from a picked-images list, with the image's path and the list size the adapter reports. */
fun interface ImageRemoveListener {
    fun onImageRemoved(imagePath: String, imageListSize: Int)
}

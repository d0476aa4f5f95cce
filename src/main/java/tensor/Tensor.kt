/*
 * Keeps a tensor's values in one flat float array whose length is the product of its shape's
 * dimensions.
 */
package tensor

class Tensor(private var shape: IntArray) {

    private var size: Int = computeSize(shape)

    var data: FloatArray = FloatArray(size)
        private set

    fun getDim(index: Int) = shape[index]

    fun getRank() = shape.size

    fun reshape(newShape: IntArray) {
        shape = newShape
        val newSize = computeSize(newShape)

        // Shrinking drops trailing values and growing pads with zeros; for example, [2,3] to [4,2]
        // keeps all six values and adds two zeros.
        data = data.copyOf(newSize)
        size = newSize
    }

    companion object {
        private fun computeSize(shape: IntArray): Int {
            return shape.reduce { acc, item -> acc * item }
        }
    }
}

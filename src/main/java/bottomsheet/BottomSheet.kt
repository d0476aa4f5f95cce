package bottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Bottom sheets shown from a plain layout (the payment sheets). */
class BottomSheet {
    /** One sheet: its layout's view inside a material bottom-sheet dialog. */
    class SheetBuilder(private val context: Context) {
        private val dialog = BottomSheetDialog(context)
        lateinit var view: View
            private set

        fun setLayout(layoutRes: Int): SheetBuilder {
            view = LayoutInflater.from(context).inflate(layoutRes, null)
            dialog.setContentView(view)
            return this
        }

        fun show() = dialog.show()

        fun dismiss() = dialog.dismiss()
    }
}

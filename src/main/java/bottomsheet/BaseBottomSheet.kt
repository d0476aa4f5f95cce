package bottomsheet

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The app's bottom sheets: a subclass says how its sheet looks and behaves by overriding these
 * members, which are applied to the sheet each time it starts.
 */
abstract class BaseBottomSheet : BottomSheetDialogFragment() {

    /** Collapsed height in px; [BottomSheetBehavior.PEEK_HEIGHT_AUTO] lets the behaviour decide. */
    open fun getPeekHeight(): Int = BottomSheetBehavior.PEEK_HEIGHT_AUTO

    /** Height of the sheet: px, or MATCH_PARENT / WRAP_CONTENT. */
    open fun getExpandedHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /** Width of the sheet: px, or MATCH_PARENT / WRAP_CONTENT. */
    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun getBackgroundColor(): Int = Color.WHITE

    /** Fills the screen's height and opens expanded. */
    open fun isFullScreen(): Boolean = false

    /** Opens expanded rather than collapsed. */
    open fun isExpanded(): Boolean = false

    /** Dragging down from expanded skips the collapsed state. */
    open fun isSkipCollapsed(): Boolean = false

    open fun isHideable(): Boolean = true

    open fun isDraggable(): Boolean = true

    /** Back dismisses the sheet (false also keeps outside touches from dismissing it). */
    open fun isCancelableOnBack(): Boolean = true

    open fun isCancelableOnTouchOutside(): Boolean = true

    override fun onStart() {
        super.onStart()
        val dialog = dialog as? BottomSheetDialog ?: return
        isCancelable = isCancelableOnBack()
        dialog.setCanceledOnTouchOutside(isCancelableOnBack() && isCancelableOnTouchOutside())
        val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        sheet.setBackgroundColor(getBackgroundColor())
        sheet.layoutParams = sheet.layoutParams.apply {
            width = getDialogWidth()
            height = if (isFullScreen()) ViewGroup.LayoutParams.MATCH_PARENT else getExpandedHeight()
        }
        val behavior = BottomSheetBehavior.from(sheet)
        behavior.peekHeight = getPeekHeight()
        behavior.isDraggable = isDraggable()
        behavior.isHideable = isHideable()
        behavior.skipCollapsed = isSkipCollapsed()
        if (isFullScreen() || isExpanded() || isSkipCollapsed()) behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}

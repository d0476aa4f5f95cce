/*
 * Shows an expanded, content-height bottom sheet and routes each tap to one of two outcomes. The
 * primary button and the image both overwrite the "wasfatyLink" preference with an empty string
 * and close the sheet. The secondary button runs the listener given to setOnConfirmListener, then
 * closes the sheet. Callers set the listener before calling showSheet, because the listener lives
 * only in this instance and is not restored.
 */
package app.countries.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.com.chefaa.R
import app.databinding.GuidelineButtonBinding
import bottomsheet.BaseBottomSheet
import app.ui.extensions.setSafeOnClickListener
import app.util.PreferenceStore
import org.koin.java.KoinJavaComponent

class ChangeCountryBottomSheet(
    private val preferencesUtil: PreferenceStore = KoinJavaComponent.get(PreferenceStore::class.java)
) : BaseBottomSheet() {

    /**
     * Held only between onCreateView and onDestroyView, so getBinding throws if it is called
     * outside that window.
     */
    private var binding: GuidelineButtonBinding? = null

    private fun getBinding(): GuidelineButtonBinding {
        return binding!!
    }
    /**
     * Not saved in the instance state, which is why a restored sheet dismisses itself in
     * onCreateView.
     */
    private var onConfirmListener: (() -> Unit)? = null

    override fun isExpanded(): Boolean = true
    override fun getBackgroundColor(): Int = requireContext().resources.getColor(R.color.colorWhite, null)
    override fun isSkipCollapsed(): Boolean = true
    override fun isCancelableOnTouchOutside(): Boolean = true
    override fun getExpandedHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    fun getPreferences(): PreferenceStore = preferencesUtil

    /**
     * Returns this so the listener can be chained onto construction before showSheet.
     */
    fun setOnConfirmListener(listener: (() -> Unit)?): ChangeCountryBottomSheet {
        this.onConfirmListener = listener
        return this
    }

    /**
     * Uses the class name as the fragment tag.
     */
    fun showSheet(manager: FragmentManager) =
        super.show(manager, ChangeCountryBottomSheet::class.java.name)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Re-created after rotation or process death, the sheet has lost its listener.
        if (savedInstanceState != null) dismiss()

        binding = DataBindingUtil.inflate<GuidelineButtonBinding>(inflater, R.layout.change_country_sheet, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the sheet does not hold the destroyed view hierarchy until a later
        // onCreateView.
        binding = null

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().let { b ->
            b.primaryButton.setSafeOnClickListener {
                getPreferences().putString("wasfatyLink", "")
                dismiss()
            }
            b.secondaryButton.setSafeOnClickListener {
                // With no listener set, this tap only dismisses the sheet.
                onConfirmListener?.invoke()
                dismiss()
            }
            b.image.setSafeOnClickListener {
                getPreferences().putString("wasfatyLink", "")
                dismiss()
            }
        }
    }


}

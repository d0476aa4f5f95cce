/*
 * Fills the referral credit screen. initViews asks the view model to load, and onViewsReady
 * observes the result to bind it, build the credit texts and promo HTML, and store the referral
 * code. The copy and share actions are reached through the binding. Clearing the LiveData in
 * onDestroyView ties each load to one view instance.
 */
package com.dorleza.customers.ui.features.norrelor.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import app.com.chefaa.R
import app.ui.base.BaseFragment
import app.databinding.FragmentNorreLorBinding
import app.ui.extensions.copyToClipboard
import norrelor.NorreLorViewModel
import org.sufficientlysecure.htmltextview.HtmlResImageGetter
import org.koin.java.KoinJavaComponent.inject
import app.util.PreferenceStore

@SuppressLint("NonConstantResourceId")
class NorreLorF : BaseFragment<FragmentNorreLorBinding, NorreLorViewModel>(NorreLorViewModel::class) {

    /**
     * Injected lazily through Koin. It is used only to look up the stored "currency", falling back
     * to the default_currency resource.
     */
    private val translator: PreferenceStore by inject(PreferenceStore::class.java)

    /**
     * Holds the last non-null credit_code received. A null code keeps the previous value.
     */
    var referralCode: String = ""
    private var userCreditText: String = ""
    private var guestCreditText: String = ""

    override fun getLayoutId() = R.layout.fragment_free_credit

    override fun initViews() {
        viewModel?.loadNorreLor()
    }

    override fun onViewsReady() {
        super.onViewsReady()
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel?.norreLor?.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.scrollContainer.visibility = View.VISIBLE
                binding.setCreditResponse(it)
                // For example, userGainedValue 50 with a stored currency "USD" gives "50 USD".
                userCreditText = "${it.data.userGainedValue} ${translator.getStringWithDefault("currency", getString(R.string.default_currency))}"
                guestCreditText = "${it.data.guestGainedValue} ${translator.getStringWithDefault("currency", getString(R.string.default_currency))}"
                // Must run after both credit texts are assigned, because buildPromoText reads
                // those fields.
                buildPromoText()
                it.data.credit_code?.let { code -> referralCode = code }

            }
        }
        binding.setFragment(this)
    }

    fun copyReferralCode() {
        // Apply shake animation
        val shake = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_shake)
        binding.expiryText.startAnimation(shake)

        // Copies the text currently shown in expiryText, not the referralCode field.
        binding.expiryText.text.toString().copyToClipboard(requireContext())
    }

    fun shareReferralCode() {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "${getString(R.string.share_txxt_part_1)} \"$referralCode\" ${getString(R.string.share_txxt_part_2)} ${getString(R.string.dorleza_share_link)}"
        )
        intent.type = "text/plain"
        // A plain ACTION_SEND intent is launched directly, without a chooser.
        startActivity(intent)

    }

    private fun buildPromoText() {
        // Part 2 is wrapped in a font tag so it renders in the accent colour, and the two credit
        // texts go between parts 3, 4 and 5.
        val promoText = ("${getString(R.string.promo_explain_part_1)}" +
                "<font color=\"#00CD7C\" > ${getString(R.string.promo_explain_part_2)}</font>" +
                "${getString(R.string.promo_explain_part_3)} " +
                "$userCreditText ${getString(R.string.promo_explain_part_4)} " +
                "$guestCreditText ${getString(R.string.promo_explain_part_5)}")

        // setHtml parses the markup, and HtmlResImageGetter resolves any image tags from app
        // resources.
        binding.descriptionHtml.setHtml(promoText, HtmlResImageGetter(requireContext()))
    }

    override fun onDestroyView() {
        // Clearing the value means a recreated view does not redraw old data; the observer ignores
        // null until loadNorreLor delivers again.
        viewModel?.norreLor?.value = null
        super.onDestroyView()
    }
}

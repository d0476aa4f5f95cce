/*
 * Shows the entry authentication screen. It plays the intro animations once per fragment instance
 * and renders a terms sentence as HTML. When the launching activity's intent has
 * "auth_new_task_or_back" set to true, it shows a please-login-first label and a close icon that
 * finishes the activity. navigateToLoginPhone moves to phone login only from this destination, and
 * openHostActivity replaces this activity with HostA without a transition.
 */
package com.dorleza.customers.ui.features.authentication.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import app.auth.AuthViewModel
import app.ui.base.BaseFragment
import com.dorleza.customers.ui.features.host.HostA
import app.databinding.AuthTypesBinding
import org.sufficientlysecure.htmltextview.HtmlResImageGetter

@SuppressLint("NonConstantResourceId")
class AuthTypesF : BaseFragment<AuthTypesBinding, AuthViewModel>(AuthViewModel::class) {

    /**
     * Keeps the animations from replaying when initViews runs again on the same instance.
     */
    private var animationsStarted = false


    private fun onCloseClicked(view: View) {
            requireActivity().finish()
    }
    override fun initViews() {
        if (!animationsStarted) {
            startIntroAnimations()
            animationsStarted = true
        }


        // Builds markup from two string resources around a coloured fixed word; HtmlResImageGetter
        // resolves image tags from app resources.
        var htmlText =  getString(R.string.label_terms_1) +"<font color=\"#00CD7C\" > DORLEZA </font> " + getString(R.string.label_terms_2)

        binding.htmlView.setHtml(htmlText,HtmlResImageGetter(requireContext()))

        // Reads the same extra as startIntroAnimations, and it defaults to false when absent.
        if (requireActivity().intent.getBooleanExtra("auth_new_task_or_back", false)){
            binding.labelTwo.setText(getString(R.string.please_login_first))
            binding.labelOne.visibility= View.GONE
            binding.iconOne.visibility= View.VISIBLE

            binding.iconOne.setOnClickListener {
                onCloseClicked(it)
            }
        }
        // Hands this fragment to the layout binding.
        binding.setAuthTypes(this)
    }


    private fun startIntroAnimations() {
        binding.labelOne.visibility = if (requireActivity().intent.getBooleanExtra("auth_new_task_or_back", false)){
            View.GONE
        }else{
            View.VISIBLE
        }

        binding.labelOne.startAnimation(
            AnimationUtils.loadAnimation(context, R.anim.anim_login_skip)
        )

        binding.labelTwo.startAnimation(
            AnimationUtils.loadAnimation(context, R.anim.anim_login_welcome)
        )

        binding.actionButton.startAnimation(
            AnimationUtils.loadAnimation(context, R.anim.anim_login_phone)
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_auth_types
    }
    fun navigateToLoginPhone(){
        // Checking the current destination keeps a repeated tap from calling an action that the
        // newly shown destination does not define, which Navigation would reject.
        if (findNavController().currentDestination?.id == R.id.dest_auth_types) {

            findNavController().navigate(R.id.action_dest_login_to_dest_login_phone)
        }
    }

    fun openHostActivity() {
        val intent = Intent(requireActivity(), HostA::class.java)
        intent.apply {
            // With CLEAR_TOP plus SINGLE_TOP, an existing HostA in the task is reused and the
            // activities above it are cleared.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

        }
        startActivity(intent)
        requireActivity().finish()
        // Zero animations suppress the transition after finish.
        requireActivity().overridePendingTransition(0, 0)
    }
}

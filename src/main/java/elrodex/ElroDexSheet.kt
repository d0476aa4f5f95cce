/*
 * Shows a bottom sheet where the user votes for a location. Subclasses inflate the layout and
 * expose its binding. onViewCreated then wires the close and vote buttons, observes the view
 * model's result and sets the button text. A vote tap swaps the button for a progress bar. It
 * either sends the coordinates to VoteViewModel or, when a coordinate is zero, skips the request.
 * Both paths end in markVoted.
 */
package elrodex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.com.chefaa.R
import androidx.core.content.ContextCompat
import app.ui.extensions.setSafeOnClickListener
import timber.log.Timber
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.extensions2.runDelayed
import bottomsheet.BaseBottomSheet

abstract class ElroDexSheet(
    private val latitude: Double,
    private val longitude: Double
) : BaseBottomSheet() {

    /**
     * Must keep the binding it returns, because getBinding is later expected to give the same
     * binding; its root becomes the sheet's view.
     */
    protected abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding

    protected abstract fun getBinding(): ViewDataBinding

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getExpandedHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getBackgroundColor(): Int =
        ContextCompat.getColor(requireContext(), R.color.colorWhite)

    override fun isFullScreen(): Boolean = false
    override fun isDraggable(): Boolean = false
    override fun isCancelableOnTouchOutside(): Boolean = false

    /**
     * Koin resolves this lazily on first access, scoped to this fragment.
     */
    private val viewModel: VoteViewModel by viewModel()

    private fun resolveViewModel(): VoteViewModel {
        return viewModel
    }

    /**
     * A coordinate equal to 0.0 counts as missing, so a sheet built with the default arguments
     * never sends a request, and (30.1, 0.0) is rejected too.
     */
    private fun isLocationValid(): Boolean =
        latitude != 0.0 && longitude != 0.0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Re-created after rotation or process death, the sheet has lost its coordinates.
        if (savedInstanceState != null) dismiss()
        return createBinding(inflater, container).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        observeVoteResult()
        updateVoteButtonText()
    }

    fun showSheet(fragmentManager: FragmentManager) {
        super.show(fragmentManager, javaClass.name)
    }

    /**
     * Ends a vote by putting the button back in place of the progress bar and disabling it. The
     * text refresh must come after disabling so that it picks the voted string.
     */
    private fun markVoted() {
        setVotingState(false)
        getBinding()
            .root
            .findViewById<Button>(R.id.btnVote)
            .isEnabled = false
        updateVoteButtonText()
    }

    private fun bindClickListeners() {
        val root = getBinding().root

        root.findViewById<View>(R.id.ivClose)
            .setSafeOnClickListener { dismiss() }

        root.findViewById<View>(R.id.btnVote)
            .setSafeOnClickListener {
                if (isLocationValid()) {
                    setVotingState(true)
                    // The progress bar stays until voteStatus emits; a failed request goes to
                    // processError and never reaches markVoted.
                    resolveViewModel().vote(latitude, longitude)
                } else {
                    Timber.d(
                        "Invalid latitude $latitude and longitude $longitude!"
                    )

                    // No request without a location; show the voted state after a short delay
                    setVotingState(true)

                    runDelayed (300) {
                        markVoted()
                    }
                }
            }
    }

    private fun observeVoteResult() {
        // Any emitted response, whatever its contents, counts as a finished vote;
        // viewLifecycleOwner stops delivery once the view is destroyed.
        resolveViewModel()
            .voteStatus
            .observe(viewLifecycleOwner) { markVoted() }
    }

    /**
     * Exactly one of the two views is visible: true shows the progress bar, false shows the vote
     * button.
     */
    private fun setVotingState(voting: Boolean) {
        val root = getBinding().root
        root.findViewById<Button>(R.id.btnVote).visibility =
            if (voting) View.GONE else View.VISIBLE

        root.findViewById<ProgressBar>(R.id.progressBarVoting).visibility =
            if (voting) View.VISIBLE else View.GONE
    }

    /**
     * The text follows the button's enabled state, so it can be called at any time to resync.
     */
    private fun updateVoteButtonText() {
        val button = getBinding().root.findViewById<Button>(R.id.btnVote)
        button.text = if (button.isEnabled)
            requireContext().resources.getString(R.string.vote_for_this_area)
        else requireContext().resources.getString(R.string.voted)
    }
}

/*
 * A CardView that shows either an image loaded with Glide or a muted, looping video played by
 * ExoPlayer, picked by the private video flag. The flag and mediaUrl come from XML attributes,
 * setMedia or setVideo. They are read only in onAttachedToWindow, so they must be set before the
 * view is attached. On detach the player is stopped, released and its view removed, so every
 * attach in video mode builds a new player. The player view is added only once playback first
 * reports ready, and autoplay then starts it.
 */
package com.dorleza.customers.ui.views.custom

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import app.com.chefaa.R
import com.bumptech.glide.Glide
import com.dorleza.customers.data.models.ad_spaces.MediaItemModel
import com.dorleza.customers.data.models.ad_spaces.MediaType
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import app.ui.styles.AttrIdSets

class MediaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : CardView(context, attrs) {

    private var imageView: ImageView? = null
    private var playerView: StyledPlayerView? = null
    private var player: ExoPlayer? = null
    /**
     * Guards against adding playerView twice, because the listener can see STATE_READY more than
     * once for the same player.
     */
    private var playerAdded = false

    var mediaUrl: String = ""
    var autoplay = true
    private var video = false

    init {
        layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        setupCard()
        attrs?.let {
            context.theme.obtainStyledAttributes(attrs, AttrIdSets.MediaView, 0, 0).apply {
                try {
                    // index 0: video flag, index 1: media url
                    video = getBoolean(0, false)
                    mediaUrl = getString(1) ?: ""
                } finally {
                    recycle()
                }
            }
        }
    }

    /**
     * Glide shows the rounded white placeholder until the image at mediaUrl has loaded.
     */
    private fun loadImage() {
        imageView?.let {
            Glide.with(context).load(mediaUrl).placeholder(R.drawable.shape_round_white_background).into(it)
        }
    }

    private fun preparePlayer() {
        player?.apply {
            setMediaItem(MediaItem.fromUri(Uri.parse(mediaUrl)))
            prepare()

            // A fresh player is built on each attach, so each player gets exactly one of these
            // listeners.
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_READY) {
                        if (playerAdded.not()) {
                            addView(playerView)
                            playerAdded = true
                        }
                        if (autoplay) {
                            startPlayer()
                        }
                    }
                }
            })
        }
    }

    /**
     * Removes the previous image view first, so repeated attaches leave only one image child.
     */
    private fun addImageView() {
        removeView(imageView)
        imageView = ImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_XY
        }
        addView(imageView)
        loadImage()
    }

    private fun createPlayerView() {
        player = ExoPlayer.Builder(context).build().apply {
            repeatMode = Player.REPEAT_MODE_ONE
            volume = 0f
        }

        playerView = StyledPlayerView(context).apply {
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            setUseController(false)
            setPlayer(this@MediaView.player)
        }

        // Drops any image view that an earlier attach added while the video flag was off.
        removeView(imageView)
        preparePlayer()
    }

    /** Corner radius in px. */
    fun setRadius(value: Int) {
        radius = value.toFloat()
    }

    private fun setupCard() {
        cardElevation = 0f
        // The alpha byte is zero, so the card background is fully transparent.
        setCardBackgroundColor(Color.parseColor("#00FFFFFF"))
    }

    fun pausePlayer() {
        // In image mode there is no player, so pausing and starting do nothing.
        if (video) {
            player?.pause()
        }
    }

    fun startPlayer() {
        if (video) {
            player?.play()
        }
    }

    fun releasePlayer() {
        player?.apply {
            stop()
            release()
        }

        player = null
        playerView?.setPlayer(null)
        removeView(playerView)
        // Reset so the next player's view is added again when it becomes ready.
        playerAdded = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (video) {
            createPlayerView()
        } else {
            addImageView()
        }
    }

    override fun onDetachedFromWindow() {
        // Releases the decoder and its resources while the view is still attached, before the
        // superclass tears down.
        releasePlayer()
        super.onDetachedFromWindow()
    }

    fun setVideo(video: Boolean) {
        this.video = video
    }

    fun setMedia(model: MediaItemModel) {
        // Only a model whose type equals MediaType.VIDEO's type selects video, and the change
        // applies at the next attach.
        video = model.type == MediaType.VIDEO.type
        mediaUrl = model.url
    }
}

/*
 * Fills a reused card row from the first container of a card's template. onBind first hides the
 * optional views, then matches each widget by id and type to a slot: 0 is the image, 1 the header,
 * 2 the message and 3 the button. It then sets the pin and unclicked indicators, the click and
 * long-click listeners, the background and the time. Images are sized from the screen width. GIFs
 * go through Glide. Other images go through the ImageLoader, which calls scaleBitmapAndLoadImage,
 * and that method hands the scaled bitmap to ImageSetRunnable through the CardTaskManager handler.
 */
package com.moengage.cards.ui.adapter.sdkdefault

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.Keep
import androidx.core.text.HtmlCompat

import com.bumptech.glide.Glide
import com.moengage.cards.internal.CardActionHandler
import com.moengage.cards.internal.CardFeatureHelper
import com.moengage.cards.internal.CardTaskManager
import com.moengage.cards.internal.imageloader.ImageLoader
import com.moengage.cards.ui.adapter.CardListAdapter
import com.moengage.cards.ui.adapter.CardViewHolder
import com.moengage.cards.widgets.MoEUnClickedIndicator
import com.moengage.core.SdkConfig
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.ViewDimension
import com.moengage.core.internal.utils.DeviceUtils
import com.moengage.core.internal.utils.ViewUtils

import cards.sdk.core.R
import cards.sdk.core.TimeFormatter
import cards.sdk.core.model.Card
import cards.sdk.core.model.CardContent
import cards.sdk.core.model.CardWidget
import cards.sdk.core.model.enums.WidgetType

@Keep
class IllustrationViewHolder(val view: View) : CardViewHolder(view) {
    /**
     * Prefix for every log line from this holder; LongClickListener also reads it for its own log
     * line.
     */
    val tag = "Cards_2.0.00_IllustrationViewHolder"
    val image: ImageView = view.findViewById(R.id.imageView)
    val header: TextView = view.findViewById(R.id.header)
    val unClickedIndicator: MoEUnClickedIndicator = view.findViewById(R.id.unClickedIndicator)
    val message: TextView = view.findViewById(R.id.message)
    val time: TextView = view.findViewById(R.id.time)
    val ctaButton: Button = view.findViewById(R.id.ctaButton)
    val pinIndicator: ImageView = view.findViewById(R.id.pin)
    /**
     * @return the height and width of the imageview on which the image from the url should be loaded.
     */
    private fun getImageViewDimensions(context: Context): ViewDimension {
        val imageViewDimension: ViewDimension

        // Worked example: if the 8.0 margin converts to 20 px, a 1080 px wide screen gives 1040
        // px; portrait yields 1040x520, while landscape or tablet yields 462x231 (1040 / 2.25
        // truncated, then halved).
        val deviceDimension = ViewUtils.getScreenDimension(context)
        val horizontalMargin = ViewUtils.transformToPx(context, 8.0)
        val adjustedDeviceWidth = deviceDimension.width - horizontalMargin * 2

        Logger.verbose("$tag getImageViewDimensions() : Device Dimension: $deviceDimension")

        if (DeviceUtils.isLandscapeMode(context) || DeviceUtils.isTablet(context)) {
            Logger.verbose("$tag getImageViewDimensions() : Device is either in landscape mode or it is a tablet.")
            val imageWidth = (adjustedDeviceWidth / 2.25).toInt()
            val imageHeight = imageWidth / 2
            //image height is half of the image width
            imageViewDimension = ViewDimension(imageWidth, imageHeight)
            Logger.verbose("$tag getImageViewDimensions() : ImageView Dimension: $imageViewDimension")

        } else {
            Logger.verbose("$tag getImageViewDimensions() : Device is in portrait mode.")
            //image will fill width
            imageViewDimension = ViewDimension(adjustedDeviceWidth, adjustedDeviceWidth / 2)
            Logger.verbose("$tag getImageViewDimensions() : ImageView Dimension: $imageViewDimension")
        }
        return imageViewDimension
    }

    /**
     * Rows are recycled, so each optional view starts hidden here and is shown again only when the
     * current card supplies it; the background is also restored before the container style may
     * override it.
     */
    private fun resetDefaultState(context: Context) {
        unClickedIndicator.visibility = View.GONE
        message.visibility = View.GONE
        ctaButton.visibility = View.GONE
        pinIndicator.visibility = View.GONE
        view.setBackgroundColor(context.resources.getColor(R.color.moe_card_background_color))
    }

    /**
     * With empty button text, the button stays hidden from the reset; a tap hides the unclicked
     * dot and passes this widget's id along with its own actions.
     */
    private fun setupCta(cardWidget: CardWidget, activity: Activity, card: Card) {
        if (cardWidget.content.isEmpty()) {
            Logger.verbose("$tag onBind() : Widget text missing will not show widget.")
        } else {
            ctaButton.text = HtmlCompat.fromHtml(cardWidget.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
            ctaButton.visibility = View.VISIBLE
            ctaButton.setOnClickListener {
                unClickedIndicator.visibility = View.GONE
                CardActionHandler().handleActions(
                    activity,
                    cardWidget.actions,
                    card,
                    cardWidget.id
                )
            }
        }
    }

    private fun setupImage(
        activity: Activity,
        cardWidget: CardWidget,
        imageLoader: ImageLoader,
        card: Card
    ) {
        val imageViewDimension = getImageViewDimensions(activity)
        image.layoutParams.height = imageViewDimension.height
        image.layoutParams.width = imageViewDimension.width
        // A configured placeholder above -1 is used as a drawable resource id; otherwise the
        // bundled default is shown until loading finishes.
        val placeholder = if (SdkConfig.getConfig().cardConfig.placeholderImage > -1) SdkConfig.getConfig().cardConfig.placeholderImage
        else R.drawable.moe_card_placeholder
        image.setImageResource(placeholder)
        // GIFs are loaded only when Glide is present; every other case, including a GIF without
        // Glide, goes to the ImageLoader with scaleBitmapAndLoadImage as its callback.
        if (ViewUtils.isGif(cardWidget.content) && CardFeatureHelper.isGlideAvailable()) {
            val requestBuilder = Glide.with(activity).asGif()
            requestBuilder.load(cardWidget.content)
            @Suppress("CheckResult")
            requestBuilder.placeholder(placeholder).into(image)
        } else {
            imageLoader.loadImage(
                activity.applicationContext, cardWidget.content, image, imageViewDimension,
                card.cardId, this::scaleBitmapAndLoadImage
            )
        }
    }

    fun onBind(
        activity: Activity,
        card: Card,
        imageLoader: ImageLoader,
        position: Int,
        cardListAdapter: CardListAdapter
    ) {
        resetDefaultState(activity.applicationContext)
        // Only the first container is read, so the card must have at least one.
        val content: CardContent = card.template.containers[0]

        for (cardWidget in content.widgets) {
            Logger.verbose("$tag onBind() : Widget: $cardWidget")
            // A widget must match both id and type; any other widget is skipped, and if two
            // widgets fill the same slot, the later one wins.
            when {
                cardWidget.id == 0 && cardWidget.widgetType == WidgetType.IMAGE -> {
                    setupImage(activity, cardWidget, imageLoader, card)
                }
                cardWidget.id == 1 && cardWidget.widgetType == WidgetType.TEXT -> {
                    header.text = HtmlCompat.fromHtml(
                        cardWidget.content,
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                }
                cardWidget.id == 2 && cardWidget.widgetType == WidgetType.TEXT -> {
                    if (cardWidget.content.isEmpty()) {
                        Logger.verbose("$tag onBind() : Widget text missing will not show widget.")
                    } else {
                        message.text = HtmlCompat.fromHtml(
                            cardWidget.content,
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                        message.visibility = View.VISIBLE
                    }
                }
                cardWidget.id == 3 && cardWidget.widgetType == WidgetType.BUTTON -> {
                    setupCta(cardWidget, activity, card)
                }
            }
        }

        // The pin icon appears only for a pinned card bound at position 0.
        if (card.metaData.isPinned && position == 0) {
            pinIndicator.visibility = View.VISIBLE
        }

        if (!card.metaData.campaignState.isClicked) {
            unClickedIndicator.visibility = View.VISIBLE
        }

        //set on click
        view.setOnClickListener {
            unClickedIndicator.visibility = View.GONE
            // A tap on the whole card runs the container's actions without a widget id, unlike the
            // button.
            CardActionHandler().handleActions(activity, content.actions, card)
        }

        //set background color from the container style
        if (content.style != null &&
            !content.style.backgroundColor.isNullOrEmpty()
        ) {
            // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
            // for text it cannot parse.
            view.setBackgroundColor(Color.parseColor(content.style.backgroundColor))
        }

        // The position and card are captured now, so a later delete uses the values from this
        // bind.
        view.setOnLongClickListener(LongClickListener(this, activity, cardListAdapter, position, card))

        // updatedTime is treated as seconds and multiplied by 1000 to get milliseconds for the
        // formatter.
        time.text = TimeFormatter.formatTime(card.metaData.updatedTime * 1000)
    }

    /**
     * Scales while keeping aspect ratio. A tall or square bitmap is fitted to the view height:
     * 400x800 into 1040x520 gives 260x520. A wide bitmap is fitted to the view width: 1200x600
     * gives 1040x520. Integer division truncates. Any exception is logged, and the placeholder
     * stays.
     */
    fun scaleBitmapAndLoadImage(
        imageView: ImageView,
        bitmap: Bitmap,
        viewDimension: ViewDimension
    ) {
        try {
            val bitmapToSet: Bitmap?  //scaled bitmap

            val bitmapDimension = ViewDimension(bitmap.width, bitmap.height)

            if (bitmapDimension.height >= bitmapDimension.width) {
                //portrait mode image
                val imageWidth = bitmapDimension.width * viewDimension.height / bitmapDimension.height
                val imageHeight = viewDimension.height
                bitmapToSet = Bitmap.createScaledBitmap(bitmap, imageWidth, imageHeight, true)

            } else {
                //landscape mode
                val imageWidth = viewDimension.width
                val imageHeight = bitmapDimension.height * viewDimension.width / bitmapDimension.width
                bitmapToSet = Bitmap.createScaledBitmap(bitmap, imageWidth, imageHeight, true)
            }

            // The bitmap's original size is passed on, so ImageSetRunnable can centre tall or
            // square images.
            if (bitmapToSet != null) {
                CardTaskManager.getInstance().handler
                    .post(ImageSetRunnable(imageView, bitmapToSet, bitmapDimension))
            }

        } catch (e: Exception) {
            Logger.error("$tag scaleBitmapAndLoadImage() : ", e)
        }
    }
}

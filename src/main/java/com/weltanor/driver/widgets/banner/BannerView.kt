/*
 * Custom LinearLayout that inflates the banner layout into itself and shows one BannerUiModel per
 * render call. render picks the background, message icon and colors from the model's type, sets
 * the message as HTML, then sets up the action button and caption. Child views keep their state
 * between calls, so values a model leaves at their defaults can survive from an earlier render.
 */
package com.weltanor.driver.widgets.banner

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.weltanor.base.util.Constants
import com.weltanor.common.ui.extensions.getDrawableEnd
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.setDrawableStart
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.driver.R

class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Must come before the properties below: Kotlin runs init blocks and property initializers in
     * declaration order, and findViewById only finds the children after this inflation.
     */
    init {
        LayoutInflater.from(context).inflate(
            R.layout.layout_banner, this, true
        )
    }

    private val textCaption: TextView = findViewById(R.id.text_caption)
    private val textMessage: TextView = findViewById(R.id.text_message)
    private val buttonAction: TextView = findViewById(R.id.button_action)

    /**
     * Runs after the lookups, so the button starts in the goneIfNot state until render gets a real
     * action.
     */
    init {
        buttonAction.goneIfNot()
    }

    /**
     * Each call replaces the background and message icon, whatever the previous type was.
     */
    fun render(bannerUiModel: BannerUiModel) {
        visibleIfNot()
        // Only the warning branches set the button's text color and end-drawable filter; other
        // types keep what an earlier call set.
        when (bannerUiModel.type) {
            BannerType.WARNING_AT_TOP -> {
                background = ContextCompat.getDrawable(context, R.drawable.bg_warning_at_top)
                textMessage.setDrawableStart(ContextCompat.getDrawable(context, R.drawable.ic_information))
                textMessage.setTextColor(ContextCompat.getColor(context, R.color.neutral_dark))
                buttonAction.setTextColor(ContextCompat.getColor(context, R.color.neutral_dark))
                // SRC_IN fills the drawable's opaque shape with black; a null end drawable is left
                // untouched.
                buttonAction.getDrawableEnd()?.colorFilter = PorterDuffColorFilter(
                    Color.BLACK,
                    PorterDuff.Mode.SRC_IN
                )
            }
            BannerType.WARNING_AT_BOTTOM -> {
                background = ContextCompat.getDrawable(context, R.drawable.bg_warning_at_bottom)
                textMessage.setDrawableStart(ContextCompat.getDrawable(context, R.drawable.ic_information))
                textMessage.setTextColor(ContextCompat.getColor(context, R.color.neutral_dark))
                buttonAction.setTextColor(ContextCompat.getColor(context, R.color.neutral_dark))
                buttonAction.getDrawableEnd()?.colorFilter = PorterDuffColorFilter(
                    Color.BLACK,
                    PorterDuff.Mode.SRC_IN
                )
            }
            BannerType.SUCCESS_AT_TOP -> {
                background = ContextCompat.getDrawable(context, R.drawable.bg_white_with_bottom_border)
                textMessage.setDrawableStart(ContextCompat.getDrawable(context, R.drawable.ic_green_check_outlined))
                textMessage.setTextColor(ContextCompat.getColor(context, R.color.neutral_dark))
            }
            BannerType.SUCCESS_AT_BOTTOM -> {
                background = ContextCompat.getDrawable(context, R.drawable.bg_white_with_top_border)
                textMessage.setDrawableStart(ContextCompat.getDrawable(context, R.drawable.ic_green_check_outlined))
                textMessage.setTextColor(ContextCompat.getColor(context, R.color.neutral_dark))
            }
            BannerType.ERROR_AT_TOP -> {
                background = ContextCompat.getDrawable(context, R.drawable.bg_white_with_bottom_border)
                textMessage.setDrawableStart(ContextCompat.getDrawable(context, R.drawable.ic_red_cross_outlined))
                textMessage.setTextColor(ContextCompat.getColor(context, R.color.neutral_dark))
            }
            BannerType.ERROR_AT_BOTTOM -> {
                background = ContextCompat.getDrawable(context, R.drawable.bg_white_with_top_border)
                textMessage.setDrawableStart(ContextCompat.getDrawable(context, R.drawable.ic_red_cross_outlined))
                textMessage.setTextColor(ContextCompat.getColor(context, R.color.neutral_dark))
            }
            // The only branch with white message text; all the others use neutral_dark.
            BannerType.CRITICAL_ERROR_AT_TOP -> {
                background = ContextCompat.getDrawable(context, R.drawable.bg_red_with_bottom_border)
                textMessage.setDrawableStart(ContextCompat.getDrawable(context, R.drawable.ic_warning_white))
                textMessage.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
        }

        // Parsed as HTML, so tags like <b> style the text and &amp; decodes to &.
        textMessage.text = Html.fromHtml(bannerUiModel.message)

        // An empty actionText keeps the button's current text, from the layout or from a previous
        // render.
        if (bannerUiModel.actionText.isNotEmpty()) {
            buttonAction.text = bannerUiModel.actionText
        }

        // Identity check: only the default constant means no action; a caller's own onClick = {}
        // is another object and still gets a listener.
        if (bannerUiModel.onClick === Constants.EMPTY_CLICK_ACTION) {
            buttonAction.goneIfNot()
        } else {
            buttonAction.visibleIfNot()
            // Invokes the model's lambda at click time, not now.
            buttonAction.setOnClickListener { bannerUiModel.onClick() }
        }

        // Only null hides it; caption = "" still becomes VISIBLE, just empty.
        if (bannerUiModel.caption != null) {
            textCaption.text = bannerUiModel.caption
            textCaption.visibility = View.VISIBLE
        } else {
            textCaption.visibility = View.GONE
        }
    }
}

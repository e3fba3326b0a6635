/*
 * Binds images into an ImageView from layout attributes. A drawable resource is set directly. A
 * URL goes through Coil's shared loader as one enqueued request aimed at the view, with an
 * optional tinted placeholder and 4 dp rounded corners.
 */
package com.weltanor.driver.util.bindings

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.weltanor.common.ui.extensions.dpToPx

@BindingAdapter("bind:imageResource")
fun setImageResource(imageView: ImageView, @DrawableRes resource: Int) {
    imageView.setImageResource(resource)
}

@BindingAdapter(
    value = ["bind:imageUrl", "bind:placeholder", "bind:placeholderTint"],
    requireAll = false
)
fun imageUrl(
    imageView: ImageView,
    imageUrl: String?,
    placeholder: Drawable?,
    @ColorInt placeholderTint: Int?
) {
    // mutate() gives the placeholder its own state, so tinting it leaves other drawables from the
    // same resource untouched. A missing placeholder or tint skips tinting.
    val tintedPlaceholder = placeholder?.mutate()
    if (placeholderTint != null && tintedPlaceholder != null) {
        DrawableCompat.setTint(tintedPlaceholder, placeholderTint)
    }
    val context = imageView.context
    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest
        .Builder(imageView.context)
        .data(imageUrl)
        .target(imageView)
        .apply {
            placeholder(tintedPlaceholder)
            // fallback covers a null imageUrl, and error covers a failed load.
            fallback(tintedPlaceholder)
            error(tintedPlaceholder)
            transformations(RoundedCornersTransformation(4f.dpToPx))
        }
        .build()

    imageLoader.enqueue(request)
}

package com.weltanor.base.util.image_loader

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.load.Transformation

interface ImageLoader {
    /**
     * Loads [imageUrl] (a URL, a content URI or a file path) into [view], showing
     * [loadingPlaceholder] meanwhile and [errorPlaceholder] when it fails or is null.
     */
    fun loadImage(
        imageUrl: String?,
        view: ImageView,
        @DrawableRes loadingPlaceholder: Int,
        @DrawableRes errorPlaceholder: Int,
        transformation: Transformation<Bitmap>? = null
    )
}

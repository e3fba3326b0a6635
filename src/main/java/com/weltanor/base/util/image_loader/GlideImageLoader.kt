/*
 * Implements ImageLoader with Glide, building one fresh request for each call.
 */
package com.weltanor.base.util.image_loader

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation

class GlideImageLoader(private val context: Context) : ImageLoader {
    override fun loadImage(
        imageUrl: String?,
        view: ImageView,
        loadingPlaceholder: Int,
        errorPlaceholder: Int,
        transformation: Transformation<Bitmap>?
    ) {
        // The transform step is added only when a transformation is given; otherwise the URL and
        // the two placeholders alone shape the request.
        val request = Glide.with(context)
            .load(imageUrl)
            .placeholder(loadingPlaceholder)
            .error(errorPlaceholder)
        (if (transformation != null) request.transform(transformation) else request).into(view)
    }
}

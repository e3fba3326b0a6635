/*
 * Shows image URIs as a three-column grid and opens a PhotoDialog for the tapped image. Each
 * constructor inflates the layout into this FrameLayout. Nothing appears until setImages is
 * called, and that call builds a new adapter and grid setup only when the list differs from the
 * last one passed. A tap goes from the holder through the adapter's callback to onItemClicked.
 */
package com.weltanor.common.ui.widgets.photos_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.weltanor.base.util.image_loader.ImageLoader
import com.weltanor.common.ui.databinding.LayoutPhotosBinding
import com.weltanor.common.ui.dialogs.PhotoDialog
import com.weltanor.common.ui.divider_item_decoration.EqualSpacingItemDecoration

class PhotosView : FrameLayout {
    private lateinit var binding: LayoutPhotosBinding
    /**
     * Holds the last list passed to setImages; it is null until the first call, so that call
     * always builds the grid.
     */
    private var cachedImages: ArrayList<String>? = null
    private lateinit var photosAdapter: PhotosAdapter

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutPhotosBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        binding = LayoutPhotosBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setImages(
        imageLoader: ImageLoader,
        supportFragmentManager: FragmentManager,
        imagesList: ArrayList<String>
    ) {
        // The grid is only rebuilt when the images change
        if (cachedImages != imagesList) {
            // The comparison is by content in order, so a new list holding the same URIs in the
            // same order also skips the rebuild.
            cachedImages = imagesList
            // The click handler captures this call's FragmentManager; later calls with unchanged
            // images keep the earlier one.
            photosAdapter = PhotosAdapter(imageLoader, imagesList) {
                onItemClicked(supportFragmentManager, it)
            }
            binding.rvImages.apply {
                layoutManager = GridLayoutManager(context, 3)
                // This check stops a second spacing decoration from being added on each rebuild,
                // which would widen the gaps.
                if (itemDecorationCount == 0) addItemDecoration(EqualSpacingItemDecoration(16))
                itemAnimator = DefaultItemAnimator()
                isNestedScrollingEnabled = false
                adapter = photosAdapter
            }
        }
    }

    private fun onItemClicked(supportFragmentManager: FragmentManager, imageUri: String) {
        PhotoDialog.newInstance(imageUri)
            .show(
                supportFragmentManager
            )
    }
}

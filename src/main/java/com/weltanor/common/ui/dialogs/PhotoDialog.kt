/*
 * Shows one image, given as a string in the arguments, through the injected ImageLoader, and
 * closes when the user taps the enclosing layout or outside the photo. newInstance stores the
 * image string, and show(manager) adds the dialog under this class's own tag.
 */
package com.weltanor.common.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.weltanor.base.util.image_loader.ImageLoader
import com.weltanor.common.ui.R
import com.weltanor.common.ui.databinding.DialogPhotoBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PhotoDialog : Hilt_PhotoDialog() {

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Read from the arguments on first use in updateViews; null when no image string was stored.
     */
    private val imageUrl by lazy {
        arguments?.getString(KEY_IMAGE_URI)
    }

    private lateinit var binding: DialogPhotoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPhotoBinding.inflate(
            LayoutInflater.from(context)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateViews()
    }

    private fun updateViews() {
        // With a null string nothing is loaded, but the tap handlers below are still set.
        imageUrl?.let {
            imageLoader.loadImage(
                it,
                binding.photoView,
                R.color.white,
                R.drawable.bg_gray_outline_rounded
            )
        }

        // A tap outside the photo and a click on the enclosing layout both close the dialog.
        binding.photoView.setOnOutsidePhotoTapListener {
            dismiss()
        }
        binding.layoutPhoto.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Supplies the private TAG, so callers of this overload cannot pass a different tag.
     */
    fun show(manager: FragmentManager) {
        super.show(manager, TAG)
    }

    companion object {

        private var TAG = PhotoDialog::class.java.name

        private const val KEY_IMAGE_URI = "key_image_uri"

        @JvmStatic
        fun newInstance(
            image: String
        ) = PhotoDialog().apply {
            arguments = Bundle().apply {
                putString(KEY_IMAGE_URI, image)
            }
        }
    }
}

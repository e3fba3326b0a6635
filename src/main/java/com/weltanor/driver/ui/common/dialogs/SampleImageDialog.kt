/*
 * Shows a sample photo with a title and a description for a named photo type, and offers a button
 * that starts taking the real photo. newInstance places the type, a drawable resource id and the
 * description in the arguments. The upload callback is passed through the constructor instead. On
 * view creation, updateViews fills every view from those arguments. Pressing the upload button
 * dismisses the dialog and then calls the callback; the close control only dismisses.
 */
package com.weltanor.driver.ui.common.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.weltanor.common.ui.dialogs.GadaDialog
import com.weltanor.driver.R
import com.weltanor.driver.databinding.DialogPhotoSampleBinding

class SampleImageDialog(
    private val onUploadImage: () -> Unit
) : GadaDialog() {

    companion object {
        private const val KEY_PHOTO_TYPE = "key_photo_type"
        private const val KEY_PHOTO_DRAWABLE = "key_photo_drawable"
        private const val KEY_PHOTO_DESCRIPTION = "key_photo_description"

        var TAG = SampleImageDialog::class.java.name

        @JvmStatic
        fun newInstance(
            photoType: String,
            drawable: Int,
            photoDescription: String,
            onUploadImage: () -> Unit
        ): SampleImageDialog {
            val fragment = SampleImageDialog(onUploadImage)
            val args = Bundle()
            args.putString(KEY_PHOTO_TYPE, photoType)
            args.putInt(KEY_PHOTO_DRAWABLE, drawable)
            args.putString(KEY_PHOTO_DESCRIPTION, photoDescription)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The non-null assertion throws if arguments were never set or the key is absent. That happens
     * on first access, which is during updateViews.
     */
    private val photoType: String by lazy {
        arguments?.getString(KEY_PHOTO_TYPE)!!
    }

    private val photoDrawable: Int by lazy {
        // getInt returns 0 for a missing key, so the assertion here only catches missing
        // arguments, not a missing id.
        arguments?.getInt(KEY_PHOTO_DRAWABLE)!!
    }

    private val photoDescription: String by lazy {
        arguments?.getString(KEY_PHOTO_DESCRIPTION)!!
    }

    private lateinit var binding: DialogPhotoSampleBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogPhotoSampleBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateViews()
    }

    private fun updateViews() {
        binding.textDialogPhoneTitle.text =
            getString(R.string.sample_photo_dialog_title, photoType)


        binding.textImageDescription.text = photoDescription

        // photoDrawable is treated as a drawable resource id and resolved against the attached
        // context.
        binding.imageSample.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), photoDrawable)
        )
        binding.buttonDialogUploadImage.apply {
            // The dialog closes first, so the callback runs after dismissal has been requested.
            setOnClickListener {
                dismiss()
                onUploadImage()
            }
            // The same photo type string fills both the title template and the button label
            // template.
            text = getString(R.string.all_label_take_photo, photoType)
        }
        binding.dialogPhoneClose.setOnClickListener {
            dismiss()
        }
    }
}

/*
 * Hosts an image picker that fills slots from the camera or the gallery, and reports the resulting
 * list of image paths through onImagesUpdated after each change made inside the fragment.
 * Configuration is read lazily from the arguments Bundle written by newInstance; the callbacks are
 * plain fields set there too. A click routes through onAddPhotoClicked to a permission request,
 * then to either an in-app CameraFragment, a system capture intent or a document picker. A
 * successful result is compressed into the cache, a slot is reserved with addImagePlaceHolder, and
 * update writes the real path into it. PROFILE mode swaps the grid for a single circular image
 * view.
 */
package com.weltanor.image_picker

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.weltanor.base.util.image_loader.ImageLoader
import com.weltanor.base.util.permissions.askPermissions
import com.weltanor.common.ui.dialogs.PhotoDialog
import com.weltanor.common.ui.divider_item_decoration.EqualSpacingItemDecoration
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.image_picker.databinding.FragmentImagePickerBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class ImagePickerFragment : Hilt_ImagePickerFragment() {
    /**
     * Nullable so the fragment never holds views after onDestroyView; every later access goes
     * through safe calls.
     */
    var binding: FragmentImagePickerBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Blocks adding and deleting; it is overwritten from the arguments in initViews, so disable()
     * only sticks when called after the view is created.
     */
    private var isLocked = false
    private var lastSelectImageClickTime: Long = 0

    /**
     * Set just before a capture starts and read again by the capture callbacks, so it must stay
     * assigned until the result arrives.
     */
    private lateinit var newCaptureImageFile: File
    private var onAddPhoto: (() -> Unit)? = null

    /**
     * Assigned only by newInstance; it must be set before any image change is reported, or the
     * lateinit access throws.
     */
    lateinit var onImagesUpdated: (List<String>) -> Unit

    private val screenEventName: String by lazy {
        requireArguments().getString(KEY_SCREEN_EVENT_NAME)!!
    }

    /**
     * newInstance defaults this to View.NO_ID, which is -1.
     */
    private val addTitleResId: Int by lazy {
        requireArguments().getInt(KEY_ADD_TITLE)
    }

    private val maxImages: Int by lazy {
        requireArguments().getInt(KEY_MAX_IMAGES)
    }

    /**
     * Nullable, and a null type falls through to the gallery-or-camera choice dialog in
     * onAddPhotoClicked.
     */
    private val pickerType: ImagePickerTypes? by lazy {
        requireArguments().getParcelable(KEY_IMAGE_PICKER_TYPE)
    }

    private val buttonTitleResId: Int by lazy {
        requireArguments().getInt(KEY_BUTTON_TITLE_RES_ID)
    }

    private val buttonIconResId: Int by lazy {
        requireArguments().getInt(KEY_BUTTON_ICON_RES)
    }

    /**
     * Created on first use, so maxImages is read from the arguments at that moment; delete and
     * preview clicks from grid items are forwarded to the fragment's handlers.
     */
    private val imageAdapter: ImageAdapter by lazy {
        ImageAdapter(
            imageLoader,
            maxItems = maxImages,
            onAddPhotoClick = { onAddPhotoClicked() },
            pickedImageListener = object : PickedImageListener {
                override fun onItemClick(clicked: PickedImageListenerType) {
                    when (clicked) {
                        is PickedImageListenerType.DeleteClickListener ->
                            this@ImagePickerFragment.onImageRemoveClicked(clicked.imageUri)
                        is PickedImageListenerType.PreviewClickListener ->
                            this@ImagePickerFragment.onImagePreviewClicked(clicked.imageUri)
                    }
                }
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentImagePickerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        isLocked = requireArguments().getBoolean(KEY_IS_LOCKED)
        binding?.buttonSelectImage?.text = getString(buttonTitleResId)
        binding?.buttonSelectImage?.icon = ContextCompat.getDrawable(requireContext(), buttonIconResId)
        binding?.buttonSelectImage?.setOnClickListener {
            // Added to avoid multiple click
            if (SystemClock.elapsedRealtime() - lastSelectImageClickTime < 1000) {
                return@setOnClickListener
            }
            lastSelectImageClickTime = SystemClock.elapsedRealtime()
            // invoke returns Unit, which is non-null, so the default flow runs only when no
            // onAddPhoto callback was supplied.
            onAddPhoto?.invoke() ?: onAddPhotoClicked()
        }

        // Set the number of span in the grid
        val spanSize: Int = when (maxImages) {
            // A single-image picker uses one column; every other maximum uses three.
            1 -> 1
            else -> 3
        }

        // PROFILE mode shows one image view instead, so the grid is never given a layout manager
        // or adapter.
        if (pickerType != ImagePickerTypes.PROFILE) {
            binding?.rvImages?.apply {
                layoutManager = GridLayoutManager(activity, spanSize)
                addItemDecoration(EqualSpacingItemDecoration(16))
                itemAnimator = DefaultItemAnimator()
                adapter = imageAdapter
            }
        }
        updateImageLayoutVisibility()
    }

    fun onAddPhotoClicked() {
        if (isLocked) {
            return
        }
        // CAMERA_ONLY and GALLERY_ONLY go straight to their source; any other type, including
        // null, asks the user first.
        when (pickerType) {
            ImagePickerTypes.CAMERA_ONLY -> this.takeCameraImage()
            ImagePickerTypes.GALLERY_ONLY -> this.chooseImageFromGallery()
            else -> this.showImagePickerOptions(
                onGalleryClick = {
                    this.chooseImageFromGallery()
                },
                onCameraClick = {
                    this.takeCameraImage()
                }
            )
        }
    }

    private fun onImageRemoveClicked(removedImageUri: String) {
        if (isLocked) {
            return
        }
        getString(R.string.image_picker_label_delete_photo)
        if (addTitleResId != -1) {
            getString(addTitleResId)
        }
        // After removal the button visibility is recomputed and the shortened list is reported to
        // the host.
        imageAdapter.removeImage(removedImageUri)
        updateSelectImageButtonVisibility()
        onImagesUpdated(imageAdapter.imageList)
    }

    fun resetImagesIfNot() {
        // The host is notified only when there was something to clear; an already empty adapter
        // triggers no callback.
        if (imageAdapter.imageList.size > 0) {
            imageAdapter.removeAll()
            updateSelectImageButtonVisibility()
            onImagesUpdated(imageAdapter.imageList)
        }
    }

    private fun onImagePreviewClicked(previewImageUri: String) {
        PhotoDialog.newInstance(previewImageUri).show(parentFragmentManager)
    }

    /**
     * Returns the slot index that update should fill; PROFILE mode has no list and always uses 0.
     */
    private fun addImagePlaceHolder(): Int {
        if (pickerType == ImagePickerTypes.PROFILE) {
            return 0
        }
        // When the list is full no slot is added and the last one is reused, e.g. maxImages 3 with
        // 3 images gives index 2, so the new image replaces the last.
        if (imageAdapter.imageList.size >= maxImages) {
            return maxImages - 1
        }
        // The index returned by addImage is capped at maxImages - 1; the placeholder is reported
        // to the host before its real path is known.
        val index = imageAdapter.addImage(PLACEHOLDER_URI).coerceAtMost(maxImages - 1)
        updateSelectImageButtonVisibility()
        onImagesUpdated(imageAdapter.imageList)
        return index
    }

    private fun update(imagePath: String, index: Int) {
        // In PROFILE mode the index is ignored and the host receives a one-item list holding just
        // this path.
        if (pickerType == ImagePickerTypes.PROFILE) {
            updateProfileImage(imagePath)
            onImagesUpdated(listOf(imagePath))
        } else {
            imageAdapter.updateImage(imagePath, index)
            onImagesUpdated(imageAdapter.imageList)
        }
        updateImageLayoutVisibility()
    }

    fun submitImagesPath(newImagesPath: List<String>, editable: Boolean) {
        if (pickerType == ImagePickerTypes.PROFILE) {
            // first() throws on an empty list, so callers must pass at least one path in PROFILE
            // mode.
            updateProfileImage(newImagesPath.first())
        } else {
            imageAdapter.submit(newImagesPath, editable)
        }
        updateImageLayoutVisibility()
    }

    private fun updateSelectImageButtonVisibility() {
        // Any entry, a placeholder included, hides the add button; the grid's own add action
        // covers further images.
        if (imageAdapter.imageList.size > 0) {
            binding?.buttonSelectImage?.goneIfNot()
        } else {
            binding?.buttonSelectImage?.visibleIfNot()
        }
    }

    private fun updateImageLayoutVisibility() {
        // PROFILE mode always hides the add button and the grid; taps are expected to come from
        // the host through onAddPhoto or onAddPhotoClicked.
        if (pickerType == ImagePickerTypes.PROFILE) {
            binding?.image?.visibleIfNot()
            binding?.buttonSelectImage?.goneIfNot()
            binding?.rvImages?.goneIfNot()
        } else {
            binding?.image?.goneIfNot()
            binding?.rvImages?.visibleIfNot()
            updateSelectImageButtonVisibility()
        }
    }

    private fun updateProfileImage(imageUri: String) {
        // Nothing is loaded when the view is already gone; the same circle drawable serves as
        // placeholder and error image, and the picture is center-cropped before being cut to a
        // circle.
        binding?.image?.let {
            imageLoader.loadImage(
                imageUri,
                it,
                R.drawable.ic_circle_black_200,
                R.drawable.ic_circle_black_200,
                MultiTransformation(CenterCrop(), CircleCrop())
            )
        }
    }

    private fun showImagePickerOptions(onGalleryClick: () -> Unit, onCameraClick: () -> Unit) {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(requireContext().getString(R.string.image_picker_options_dialog_title))
        // Positions follow the order of the options array: 0 is gallery and 1 is camera; any other
        // position does nothing.
        builder.setItems(R.array.image_picker_dialog_options) { _, position ->
            when (position) {
                0 -> onGalleryClick()
                1 -> onCameraClick()
            }
        }
        val dialog = builder.create()
        dialog.show()
    }

    fun showError() {
        binding?.buttonSelectImage?.setError(true)
    }

    fun resetError() {
        binding?.buttonSelectImage?.setError(false)
    }

    /**
     * Locking also blocks grid deletions through onImageRemoveClicked, not only the button.
     */
    fun disable() {
        isLocked = true
        binding?.buttonSelectImage?.isEnabled = false
    }

    fun enable() {
        isLocked = false
        binding?.buttonSelectImage?.isEnabled = true
    }

    private fun takeCameraImage() {
        val permissions = mutableListOf(Manifest.permission.CAMERA)
        // Up to API 32 storage write access is requested; newer versions ask for READ_MEDIA_IMAGES
        // instead.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            permissions += Manifest.permission.WRITE_EXTERNAL_STORAGE
        } else {
            permissions += Manifest.permission.READ_MEDIA_IMAGES
        }

        askPermissions(*permissions.toTypedArray()) {
            onGranted { startImageCaptureIntent() }
            // Both a denial and a permanent denial surface as the button's error state; the
            // rationale step simply proceeds with the request.
            onDenied { showError() }
            onShowRationale { it.proceed() }
            onNeverAskAgain { showError() }
        }
    }

    @Suppress("DEPRECATION")
    private fun startImageCaptureIntent() {
        // Keep track of image path
        newCaptureImageFile = ImagePickerUtils.newCacheImageFile(requireContext())
        // From API 21 the capture happens in an in-app CameraFragment added as a child without UI;
        // older devices fall back to the system capture intent handled in onActivityResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The save callback reserves a slot and fills it with the raw file path; unlike the
            // intent route, no compression step runs here.
            val cameraFragment = CameraFragment().setOutputFile(newCaptureImageFile).setSaveImageListener {
                val index = addImagePlaceHolder()
                update(newCaptureImageFile.absolutePath, index)
            }
            childFragmentManager.beginTransaction().add(
                cameraFragment,
                CameraFragment.TAG
            ).commitAllowingStateLoss()
        } else {
            val uri = ImagePickerUtils.uriForFile(requireContext(), newCaptureImageFile)
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            // Every activity that can handle the capture intent gets read and write access to the
            // output URI, so whichever one ends up running can write the file.
            val packageList = requireActivity().packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            for (pack in packageList) {
                requireActivity().grantUriPermission(pack.activityInfo.packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // A preinstalled camera is preferred when one exists; otherwise the system chooses the
            // handler.
            val systemCamera = findSystemCamera()
            if (systemCamera != null) {
                intent.setPackage(systemCamera)
            }
            // If no activity can handle the intent, nothing is launched and no error is shown.
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                startActivityForResult(intent, REQUEST_IMAGE_CAPTURE)
            }
        }
    }

    private fun findSystemCamera(): String? {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val packageManager = context?.packageManager
        // Returns the first system package in the order the package manager lists the handlers, or
        // null when there is no context or no system handler.
        val listCam = packageManager?.queryIntentActivities(cameraIntent, 0)
        if (listCam != null) {
            for (res in listCam) {
                if (isSystemApp(res.activityInfo.packageName)) {
                    return res.activityInfo.packageName
                }
            }
        }
        return null
    }

    private fun isSystemApp(packageName: String): Boolean {
        return try {
            val apInfo = context?.packageManager?.getApplicationInfo(packageName, 0)!!
            // True for preinstalled apps and for updated preinstalled apps; a package that cannot
            // be found counts as not a system app.
            apInfo.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }
    }

    private fun chooseImageFromGallery() {
        val permissions = mutableListOf<String>()
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            permissions += Manifest.permission.WRITE_EXTERNAL_STORAGE
        } else {
            permissions += Manifest.permission.READ_MEDIA_IMAGES
        }
        askPermissions(*permissions.toTypedArray()) {
            onGranted {
                // Below API 19 the older content picker is used; from then on the document picker
                // opens.
                val intent: Intent = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    Intent(Intent.ACTION_GET_CONTENT)
                } else {
                    Intent(Intent.ACTION_OPEN_DOCUMENT)
                }
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                // Only openable content of any image type is offered.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.type = "image/*"
                if (intent.resolveActivity(requireContext().packageManager) != null) {
                    startActivityForResult(intent, REQUEST_GALLERY_IMAGE)
                }
            }
            onDenied { showError() }
            onShowRationale { it.proceed() }
            onNeverAskAgain { showError() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results change nothing. On success the placeholder is added once
        // the copy has produced a path, so the result knows which slot to fill.
        if (resultCode == Activity.RESULT_OK) {
            // update placeholder to actual image; placeholder will have higher index
            when (requestCode) {
                REQUEST_IMAGE_CAPTURE -> {
                    // The capture is compressed into the cache first; if that returns null, no
                    // slot is added.
                    val compressImage = ImagePickerUtils.compressAndCopyToCache(newCaptureImageFile)
                    // The capture route reuses the file chosen in startImageCaptureIntent, so that
                    // field must still hold the same file here.
                    compressImage?.let { update(it, addImagePlaceHolder()) }
                }
                REQUEST_GALLERY_IMAGE -> {
                    // A missing result URI means nothing is added.
                    val srcUri = data?.data
                    srcUri?.let {
                        val selectedImage = ImagePickerUtils.compressAndCopyToCache(requireContext(), it)
                        selectedImage?.let { update(it, addImagePlaceHolder()) }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Each request code tells onActivityResult which source produced the result.
         */
        const val REQUEST_IMAGE_CAPTURE = 1
        const val REQUEST_GALLERY_IMAGE = 2
        const val KEY_ADD_TITLE = "key_add_title"
        const val KEY_MAX_IMAGES = "key_max_images"
        const val KEY_SCREEN_EVENT_NAME = "key_screen_event_name"
        const val KEY_IS_LOCKED = "key_is_locked"
        const val KEY_IMAGE_PICKER_TYPE = "key_image_picker_type"
        const val KEY_BUTTON_TITLE_RES_ID = "key_button_title"
        const val KEY_BUTTON_ICON_RES = "key_add_button_icon"
        private const val DEFAULT_MAX_IMAGES = 3
        /**
         * Marks a reserved grid slot until update swaps in the real path.
         */
        const val PLACEHOLDER_URI = "-1"

        /**
         * Plain settings go into the arguments Bundle, and the two callbacks are set as fields on
         * the new instance.
         */
        @JvmStatic
        fun newInstance(
            addTitleResId: Int = View.NO_ID,
            screenEventName: String = "",
            maxImages: Int = DEFAULT_MAX_IMAGES,
            onImagesAdded: (List<String>) -> Unit,
            isLocked: Boolean = false,
            buttonTitleRes: Int = R.string.image_picker_label_take_photo,
            buttonIconRes: Int = R.drawable.ic_add_photo,
            onAddPhoto: (() -> Unit)? = null,
            pickerType: ImagePickerTypes = ImagePickerTypes.CAMERA_ONLY,
        ): ImagePickerFragment {
            val args = Bundle()
            args.putInt(KEY_ADD_TITLE, addTitleResId)
            args.putString(KEY_SCREEN_EVENT_NAME, screenEventName)
            args.putInt(KEY_MAX_IMAGES, maxImages)
            args.putBoolean(KEY_IS_LOCKED, isLocked)
            args.putParcelable(KEY_IMAGE_PICKER_TYPE, pickerType)
            args.putInt(KEY_BUTTON_TITLE_RES_ID, buttonTitleRes)
            args.putInt(KEY_BUTTON_ICON_RES, buttonIconRes)
            val fragment = ImagePickerFragment()
            fragment.onAddPhoto = onAddPhoto
            fragment.arguments = args
            fragment.onImagesUpdated = onImagesAdded
            return fragment
        }
    }
}

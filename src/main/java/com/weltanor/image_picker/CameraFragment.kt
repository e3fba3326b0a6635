/*
 * Shows a dialog with a live CameraX preview, takes one photo into a file the caller supplies,
 * compresses it through ImagePickerUtils and shows the result with save and retake buttons.
 * Callers chain setOutputFile and setSaveImageListener before showing it. onViewCreated waits for
 * the view finder to be posted, then wires the controls and gets the camera provider
 * asynchronously. bindCamera rebinds the preview and capture use cases whenever the lens changes.
 * The touch, torch and switch handlers share camera, cameraSelector and isTorchEnable, and the
 * layout swaps between the camera group and the preview group.
 */
package com.weltanor.image_picker

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.weltanor.common.ui.dialogs.GadaDialog
import com.weltanor.common.ui.extensions.disableWithAlpha
import com.weltanor.common.ui.extensions.enableWithAlpha
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.toast
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.image_picker.databinding.FragmentCameraBinding
import java.io.File
import java.util.concurrent.Executor
import timber.log.Timber

class CameraFragment : GadaDialog() {

    companion object {
        var TAG: String = CameraFragment::class.java.name
    }

    private lateinit var binding: FragmentCameraBinding
    private lateinit var cameraExecutor: Executor
    private lateinit var previewView: PreviewView
    /**
     * Null until the provider listener in startCamera runs, and takePhoto returns early while it
     * is null.
     */
    private var imageCapture: ImageCapture? = null

    private var preview: Preview? = null
    /**
     * Set by bindCamera. If binding throws, the assignment is skipped and the field keeps its
     * previous value. Every control call goes through safe calls, so each one does nothing while
     * this is null.
     */
    private var camera: Camera? = null
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * The switch button toggles this and bindCamera reads it. It starts on the back lens.
     */
    private var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    private lateinit var outputFile: File
    private lateinit var saveImageListener: () -> Unit
    /**
     * The wanted torch state, kept apart from the hardware. validateTorch reapplies it after every
     * bind and on retake.
     */
    private var isTorchEnable = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCameraBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A main-thread executor, so the capture callbacks run on the UI thread and can touch
        // views directly.
        cameraExecutor = ContextCompat.getMainExecutor(requireContext())
        previewView = binding.viewFinder
        // Posting defers camera setup until after the view finder is attached and laid out,
        // because the metering point factory and surface provider depend on it.
        previewView.post {
            updateCameraUi()
            startCamera()
        }
        // The save and retake handlers do not need the camera, so they are wired at once.
        updatePreviewUi()
    }

    private fun updateCameraUi() {
        // Tap to focus works like this. Returning true on ACTION_DOWN keeps the gesture coming to
        // this view. On ACTION_UP, focus and metering start at the lift point, so lifting at (120,
        // 340) meters around that view coordinate.
        previewView.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_UP -> {
                    val factory = previewView.meteringPointFactory
                    val point = factory.createPoint(motionEvent.x, motionEvent.y)
                    val action = FocusMeteringAction.Builder(point).build()
                    camera?.cameraControl?.startFocusAndMetering(action)
                    true
                }
                MotionEvent.ACTION_DOWN -> true
                else -> false
            }
        }
        binding.buttonCapture.setOnClickListener {
            // The button stays disabled until a capture callback re-enables it, so two captures
            // cannot overlap into the same file.
            it.disableWithAlpha()
            takePhoto()
        }

        binding.buttonTorch.setOnClickListener {
            isTorchEnable = !isTorchEnable
            updateTorch()
        }

        binding.buttonSwitchCamera.setOnClickListener {
            // Only these two selectors are ever assigned, so each press flips between the back and
            // front lenses.
            cameraSelector = if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
                CameraSelector.DEFAULT_FRONT_CAMERA
            } else {
                CameraSelector.DEFAULT_BACK_CAMERA
            }
            bindCamera()
        }
    }

    /**
     * Pushes isTorchEnable to the bound camera, doing nothing if there is none, and keeps the icon
     * in step.
     */
    private fun updateTorch() {
        if (isTorchEnable) {
            camera?.cameraControl?.enableTorch(true)
            binding.buttonTorch.setImageResource(R.drawable.ic_flash_on)
        } else {
            camera?.cameraControl?.enableTorch(false)
            binding.buttonTorch.setImageResource(R.drawable.ic_flash_off)
        }
    }

    private fun startCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor once the future has completed, so get() returns
        // without blocking.
        providerFuture.addListener({
            cameraProvider = providerFuture.get()
            preview = Preview.Builder().build().also {
                it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
            }
            imageCapture = ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .build()
            bindCamera()
            updateSwitchCameraButton()
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun bindCamera() {
        try {
            // unbindAll runs first so that a lens switch replaces the use cases instead of adding
            // to them. Any failure, such as a missing lens, is only logged.
            cameraProvider?.unbindAll()
            camera = cameraProvider?.bindToLifecycle(
                this, cameraSelector, preview, imageCapture
            )
            validateTorch()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun updateSwitchCameraButton() {
        // The switch button appears only when the device reports a front camera.
        if (cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) == true) {
            binding.buttonSwitchCamera.visibleIfNot()
        } else {
            binding.buttonSwitchCamera.goneIfNot()
        }
    }

    private fun validateTorch() {
        // Hides the torch button on lenses without a flash. Otherwise it re-sends the current
        // torch state so the torch follows lens switches.
        val camInfo = camera?.cameraInfo
        if (camInfo?.hasFlashUnit() == true) {
            updateTorch()
            binding.buttonTorch.visibility = View.VISIBLE
        } else {
            binding.buttonTorch.visibility = View.GONE
        }
    }

    private fun takePhoto() {
        val imageCapture = imageCapture ?: return
        // Every capture writes to this one file, and retake deletes it. setOutputFile must be called
        // before a capture, or the lateinit access throws.
        val outputOptions = ImageCapture.OutputFileOptions.Builder(outputFile).build()

        imageCapture.takePicture(
            outputOptions,
            cameraExecutor,
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    Timber.e(exc, "Photo capture failed")
                    context?.run { toast(getString(R.string.camera_capture_error_message)) }
                    // The torch goes off first, then validateTorch turns it back on when
                    // isTorchEnable is set and the lens has a flash.
                    camera?.cameraControl?.enableTorch(false)
                    validateTorch()
                    binding.buttonCapture.enableWithAlpha()
                    binding.buttonSwitchCamera.enableWithAlpha()
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // Only the hardware torch is switched off and isTorchEnable is left as it was,
                    // so retake can restore it.
                    camera?.cameraControl?.enableTorch(false)
                    binding.progressBar.visibleIfNot()
                    // Compression runs on a plain background thread, and its result is posted back
                    // through the root view for the UI updates.
                    Thread {
                        val savedUri = ImagePickerUtils.compressAndCopyToCache(outputFile)
                        binding.root.post {
                            binding.progressBar.goneIfNot()
                            // Clearing first makes the ImageView reload. Every capture can share
                            // one path, and setImageURI skips a URI equal to the current one.
                            binding.imagePreview.setImageURI(null)
                            binding.imagePreview.setImageURI(Uri.fromFile(File(savedUri)))
                            showPreviewUi()
                            binding.buttonCapture.enableWithAlpha()
                            binding.buttonSwitchCamera.enableWithAlpha()

                            Timber.d("saved file $savedUri")
                            Timber.d("output file ${outputFile.absolutePath}")
                        }
                    }.start()
                }
            })
    }

    private fun updatePreviewUi() {
        binding.buttonSave.setOnClickListener {
            // The listener is optional, and the dialog dismisses either way.
            if (::saveImageListener.isInitialized) saveImageListener()
            dismiss()
        }

        binding.buttonRetake.setOnClickListener {
            // Discards the rejected shot before the camera view returns. validateTorch then
            // restores the torch that was switched off after the capture.
            if (outputFile.exists()) {
                outputFile.delete()
            }
            showCameraUi()
            validateTorch()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraProvider?.unbind(preview)
    }

    private fun showCameraUi() {
        binding.groupCamera.visibility = View.VISIBLE
        binding.groupPreview.visibility = View.GONE
    }

    private fun showPreviewUi() {
        binding.groupCamera.visibility = View.GONE
        binding.groupPreview.visibility = View.VISIBLE
    }

    /**
     * Returns this so calls can chain. It must be called before a capture or a retake, because
     * outputFile is lateinit.
     */
    fun setOutputFile(file: File): CameraFragment {
        this.outputFile = file
        return this
    }

    /**
     * Optional. Only the save button invokes it, just before dismissing.
     */
    fun setSaveImageListener(listener: () -> Unit): CameraFragment {
        this.saveImageListener = listener
        return this
    }

}

/*
 * Copies picked images into an image_picker folder in the app cache, shrinks them by power-of-two
 * sampling, bakes the EXIF rotation into the pixels and re-encodes them over the same file. The
 * Uri path copies the content into a file named after the provider's display name, then hands it
 * to the File path. The File path decodes, rotates and overwrites, in that order. The object also
 * builds FileProvider URIs for cache files and empties the folder.
 */
package com.weltanor.image_picker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import timber.log.Timber

/**
 * Helper that assists loading and preprocessing pictures.
 *
 */
object ImagePickerUtils {

    private const val LIB_IMAGE_PICKER_DIR = "image_picker"
    private const val DEFAULT_MAX_WIDTH = 400
    private const val DEFAULT_MAX_HEIGHT = 400
    private const val DEFAULT_QUALITY = 70

    private fun cachePath(context: Context): String {
        val cacheDir = context.cacheDir.path
        return "$cacheDir${File.separator}$LIB_IMAGE_PICKER_DIR${File.separator}"
    }

    fun compressAndCopyToCache(
        context: Context,
        uri: Uri,
        width: Int = DEFAULT_MAX_WIDTH,
        height: Int = DEFAULT_MAX_HEIGHT,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        quality: Int = DEFAULT_QUALITY
    ): String {
        // Throws if the resolver returns no stream.
        val stream = context.contentResolver.openInputStream(uri)!!
        val file = newCacheImageFileByUri(context, uri)
        stream.use { input ->
            val outStream = FileOutputStream(file)
            outStream.use { output -> input.copyTo(output) }
        }

        // Only the cache copy is overwritten, never the source content.
        return compressAndCopyToCache(file, width, height, format, quality)
    }

    /**
     * Replaces imageFile itself with the re-encoded bitmap and returns its path. Width and height
     * are a lower bound on the sampled size, not a maximum.
     */
    fun compressAndCopyToCache(
        imageFile: File,
        width: Int = DEFAULT_MAX_WIDTH,
        height: Int = DEFAULT_MAX_HEIGHT,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        quality: Int = DEFAULT_QUALITY
    ): String = decodeSampledBitmapFromFile(imageFile, width, height)
        .determineImageRotation(imageFile)
        .overWrite(imageFile, format, quality)
        .absolutePath

    private fun decodeSampledBitmapFromFile(imageFile: File, reqWidth: Int, reqHeight: Int): Bitmap {
        // First decode with inJustDecodeBounds=true to check dimensions
        return BitmapFactory.Options().run {
            // This bounds-only pass fills outWidth and outHeight without allocating pixels, so the
            // sample size can be chosen before the real decode.
            inJustDecodeBounds = true
            BitmapFactory.decodeFile(imageFile.absolutePath, this)

            // Calculate inSampleSize
            inSampleSize = calculateInSampleSize(this, reqWidth, reqHeight)

            Timber.d("Image Sample Size: $inSampleSize")

            // Decode bitmap with inSampleSize set
            inJustDecodeBounds = false

            BitmapFactory.decodeFile(imageFile.absolutePath, this)
        }
    }

    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        // Example: a 4000x3000 image with 400x400 requested has halves 2000 and 1500. The loop
        // doubles 1 to 2 to 4 and stops when 1500/4 = 375 falls below 400, so the image decodes at
        // 1000x750. Images within both bounds keep 1.
        if (height > reqHeight || width > reqWidth) {

            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight
                && (halfWidth / inSampleSize) >= reqWidth
            ) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    private fun Bitmap.determineImageRotation(imageFile: File): Bitmap {
        val exif = ExifInterface(imageFile.absolutePath)
        val orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED
        )
        var matrix = Matrix()

        // Only the three pure rotations are applied. Flipped, normal and missing orientations
        // leave the matrix as identity.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
        }

        // The rotation must reach the pixels because the later re-encode does not carry the EXIF
        // orientation.
        return Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
    }

    private fun Bitmap.overWrite(
        imageFile: File,
        format: Bitmap.CompressFormat,
        quality: Int
    ): File {
        // This delete must come after determineImageRotation, which reads EXIF from this same
        // file.
        imageFile.delete()
        saveBitmap(imageFile, format, quality)

        return imageFile
    }

    private fun Bitmap.saveBitmap(
        destination: File,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        quality: Int = 100
    ) {
        destination.parentFile?.mkdirs()

        var fOut: FileOutputStream? = null
        try {
            fOut = FileOutputStream(destination.absolutePath)
            compress(format, quality, fOut)
        } finally {
            fOut?.flush()
            fOut?.close()
        }
    }

    private fun fileNameByUri(context: Context, uri: Uri): String {
        // A null cursor yields an empty name, which newCacheImageFileByUri replaces with a
        // timestamp name.
        val displayName = context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            cursor.moveToFirst()
            cursor.getString(nameIndex)
        }

        return displayName ?: ""
    }

    fun newCacheImageFile(context: Context): File {
        // The name is a millisecond timestamp, so two calls within one millisecond return the same
        // File. The file is not created here.
        val imageFileName = "${System.currentTimeMillis()}.jpg"
        return File(cachePath(context)).run {
            if (!exists()) mkdirs()
            File(this, imageFileName)
        }
    }

    @Throws(IOException::class)
    fun newCacheImageFileByUri(context: Context, uri: Uri): File =
        File(cachePath(context)).run {
            if (!exists()) mkdirs()
            // Keep only the last path segment so the provider's name cannot leave the cache directory
            val name = File(fileNameByUri(context, uri)).name
            // An existing file with the same display name is reused, and the next copy overwrites
            // it.
            val outFile = if (name.isEmpty()) newCacheImageFile(context) else File(this, name)

            if (!outFile.exists()) {
                outFile.createNewFile()
            }

            outFile
        }

    fun uriForFile(context: Context, file: File): Uri {
        // getUriForFile throws IllegalArgumentException unless a FileProvider with this authority
        // is declared and its paths cover the file.
        val authority = "${context.packageName}.provider"
        return FileProvider.getUriForFile(
            context,
            authority,
            file
        )
    }

    fun clearCache(context: Context) {
        val cacheDir = File(cachePath(context))
        if (cacheDir.exists() && cacheDir.isDirectory) {
            // Removes only direct children. The folder remains, and a nested non-empty folder is
            // not deleted.
            cacheDir.listFiles()?.forEach { it.delete() }
        }
    }
}

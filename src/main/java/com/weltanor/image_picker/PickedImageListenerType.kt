/*
 * Tap outcomes, preview or delete, each carrying the tapped image's URI.
 */
package com.weltanor.image_picker

sealed class PickedImageListenerType {
    class PreviewClickListener(val imageUri:String): PickedImageListenerType()
    class DeleteClickListener(val imageUri:String): PickedImageListenerType()
}

package com.weltanor.image_picker.extensions

// Empty strings and "-1" count as invalid images.
fun String.isInvalidImage(): Boolean {
    // Blank strings like " " and padded " -1" still count as valid.
    return this.isEmpty() || this == "-1"
}

/*
 * Base of every outcome; get() yields null unless a subtype overrides it.
 */
package com.weltanor.base.data.entities

sealed class Result<out T> {
    open fun get(): T? = null
}

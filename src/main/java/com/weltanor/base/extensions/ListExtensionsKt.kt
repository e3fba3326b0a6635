/*
 * List helpers that work on copies. copy edits a mutable copy and returns it, and replace swaps
 * every element equal to old.
 */
@file:JvmName("ListExtensionsKt")

package com.weltanor.base.extensions

inline fun <T> List<T>.copy(mutatorBlock: MutableList<T>.() -> Unit): List<T> {
    val mutableList: MutableList<T> = this.toMutableList()
    mutableList.apply { mutatorBlock() }
    return mutableList
}

fun <E> Iterable<E>.replace(old: E, new: E) = map { if (it == old) new else it }

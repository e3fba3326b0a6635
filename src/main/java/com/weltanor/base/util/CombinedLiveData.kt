/*
 * Merges the latest values of two LiveData sources into one MediatorLiveData. The merged result is
 * recomputed whenever either source emits, once both sources hold a value.
 */
package com.weltanor.base.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class CombinedLiveData {
    companion object {
        fun <Left, Right, Result> combine(
            leftLiveData: LiveData<Left>,
            rightLiveData: LiveData<Right>,
            merge: (Left, Right) -> Result
        ): LiveData<Result> {
            return MediatorLiveData<Result>().apply {
                addSource(leftLiveData) { combineLatestData(leftLiveData, rightLiveData, merge, this) }
                addSource(rightLiveData) { combineLatestData(leftLiveData, rightLiveData, merge, this) }
            }
        }

        private fun <Left, Right, Result> combineLatestData(
            leftLiveData: LiveData<Left>,
            rightLiveData: LiveData<Right>,
            merge: (Left, Right) -> Result,
            mediator: MediatorLiveData<Result>
        ) {
            // Nothing is emitted until both sources hold a non-null value, so a null on either
            // side keeps the last merged result instead of clearing it. For example, left=3 and
            // right=null emit nothing.
            val left = leftLiveData.value ?: return
            val right = rightLiveData.value ?: return
            mediator.value = merge(left, right)
        }
    }

}

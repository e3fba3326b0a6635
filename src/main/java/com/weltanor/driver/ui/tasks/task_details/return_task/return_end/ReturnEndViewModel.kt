/*
 * Holds the photo paths a driver picks when ending a return and sends them, with checkout
 * coordinates, to EndReturnUseCase. The onUpdate setters fill five LiveData slots. isValid checks
 * those slots against the parent ReturnTaskViewModel's fee flag and task details. onEndReturn runs
 * one request at a time and routes the result to the parent or into errorCommand as an Event.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.return_end

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.domain.task_details.return_task.EndReturnUseCase
import com.weltanor.driver.app_analytics.AppAnalytics
import com.weltanor.driver.ui.tasks.task_details.return_task.ReturnTaskViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ReturnEndViewModel @AssistedInject constructor(
    @Assisted val returnViewModel: ReturnTaskViewModel,
    private val endReturnUseCase: EndReturnUseCase,
    val appAnalytics: AppAnalytics
) : GadaViewModel() {
    /**
     * Read once at construction, so every end request uses the task id the parent held at that
     * moment.
     */
    private val returnTaskId = returnViewModel.returnTaskId

    interface Factory {
        fun create(returnViewModel: ReturnTaskViewModel): ReturnEndViewModel
    }

    /**
     * Kept so that onEndReturn can tell whether a request is still running.
     */
    private var updateReturnTaskJob: Job? = null

    private val returnProofImage = MutableLiveData<String>()
    private val returnGoodsImage = MutableLiveData<String>()
    private val sellerDeliveryFeeImage = MutableLiveData<String>()
    private val moneyReceivedImage = MutableLiveData<String>()
    private val itemKeptImage = MutableLiveData<String>()

    val showProgress = MutableLiveData<Boolean>()
    val isUpdatingTask = MutableLiveData<Boolean>()
    val errorCommand = MutableLiveData<Event<ErrorCommand>>()

    fun onEndReturn(checkoutLat: Double, checkoutLng: Double) {
        // A repeat tap while the last request is still active is dropped, so at most one
        // end-return request runs at once.
        if (updateReturnTaskJob?.isActive == true) {
            return
        }

        // No validation happens here: a missing proof or goods image is sent as an empty string,
        // while the three optional images are passed as null.
        updateReturnTaskJob = launchOnEndReturn(
            returnId = returnTaskId,
            checkoutLat = checkoutLat,
            checkoutLng = checkoutLng,
            returnGoodsImage = returnGoodsImage.value ?: "",
            returnProofImage = returnProofImage.value ?: "",
            sellerDeliveryFeeImage = sellerDeliveryFeeImage.value,
            moneyReceivedImage = moneyReceivedImage.value,
            itemKeptImage = itemKeptImage.value
        )
    }

    private fun launchOnEndReturn(
        returnId: String,
        checkoutLat: Double,
        checkoutLng: Double,
        returnGoodsImage: String,
        returnProofImage: String,
        sellerDeliveryFeeImage: String?,
        moneyReceivedImage: String?,
        itemKeptImage: String?
    ): Job = viewModelScope.launch {
        // isUpdatingTask is handed to launchRequest along with the use case call, and the when
        // below branches on the kind of result it returns.
        val resp = launchRequest(isUpdatingTask) {
            endReturnUseCase(
                returnId = returnId,
                checkoutLat = checkoutLat,
                checkoutLng = checkoutLng,
                returnProofPicturePath = returnProofImage,
                returnGoodsPicturePath = returnGoodsImage,
                returnSellerDeliveryFeePicturePath = sellerDeliveryFeeImage,
                returnMoneyReceivedPicturePath = moneyReceivedImage,
                itemKeptPicturePath = itemKeptImage
            )
        }
        when (resp) {
            is Success.NotEmpty -> {
                // The parent gets the updated task before the event is tracked and before it moves
                // on to the next task.
                returnViewModel.onUpdateTaskDetails(resp.data)
                appAnalytics.track("Return Process Completed", resp.data)
                returnViewModel.onGotoNextTask()
            }
            is ErrorResult -> {
                // The checks run in order, so a connection error wins over a system failure, which
                // wins over a display message; if all three are empty, nothing is emitted.
                when {
                    resp.connectionError().isNotEmpty() -> {
                        errorCommand.value = Event(ErrorCommand.EndReturnConnectionError)
                    }
                    resp.systemFailureError().isNotEmpty() -> {
                        errorCommand.value = Event(ErrorCommand.EndReturnSystemError)
                    }
                    resp.displayError().isNotEmpty() -> {
                        errorCommand.value = Event(ErrorCommand.DisplayError(resp.displayError()))
                    }
                }
            }
            is Success.Empty -> Unit
        }
    }

    fun isValid(): Boolean {
        // Every check runs even after one fails, and each failure overwrites errorCommand: with
        // both the proof and goods images missing, the value left is NoReturnGoodsImage and the
        // result is false.
        var result = true

        if (returnProofImage.value == null) {
            errorCommand.value = Event(ErrorCommand.NoReturnProofImage)
            result = false
        }
        if (returnGoodsImage.value == null) {
            errorCommand.value = Event(ErrorCommand.NoReturnGoodsImage)
            result = false
        }
        // The fee and money photos are required only when the parent flag is true; false or null
        // skips both checks.
        if (returnViewModel.isSellerDeliveryFeeCollected.value == true) {
            if (sellerDeliveryFeeImage.value == null) {
                errorCommand.value = Event(ErrorCommand.NoSellerDeliveryFeeImage)
                result = false
            }
            if (moneyReceivedImage.value == null) {
                errorCommand.value = Event(ErrorCommand.NoMoneyReceivedImage)
                result = false
            }
        }
        val task = returnViewModel.taskDetails.value
        // A null task skips this check; only the kept_by_driver status makes the kept-item photo
        // required.
        if (task?.pending_item_status == "kept_by_driver" && itemKeptImage.value == null) {
            errorCommand.value = Event(ErrorCommand.NoItemKeptImage)
            result = false
        }

        return result
    }

    /**
     * Passing null clears the slot, which makes isValid fail again for a required photo.
     */
    fun onUpdateReturnProofImage(imagePath: String?) {
        returnProofImage.value = imagePath
    }

    fun onUpdateReturnGoodsImage(imagePath: String?) {
        returnGoodsImage.value = imagePath
    }

    fun onUpdateSellerDeliveryFeeImage(imagePath: String?) {
        sellerDeliveryFeeImage.value = imagePath
    }

    fun onUpdateMoneyReceivedImage(imagePath: String?) {
        moneyReceivedImage.value = imagePath
    }

    fun onUpdateItemKeptImage(imagePath: String?) {
        itemKeptImage.value = imagePath
    }
}

/*
 * Finishes a return task by uploading its pictures and then sending one update to the returns
 * repository. The update holds the resulting URLs, the device's current time, the checkout
 * coordinates and the status "done". The update is sent only after the upload succeeds. Every URL
 * is taken by its index in the upload result, so the order in which pictures are added to the list
 * decides each index used further down.
 */
package com.weltanor.domain.task_details.return_task

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Result
import com.weltanor.base.data.entities.Success
import com.weltanor.data.entities.tasks.ReturnTask
import com.weltanor.data.repositories.returns.ReturnsRepository
import com.weltanor.domain.UploadImagesUseCase
import java.util.Date
import javax.inject.Inject

class EndReturnUseCase @Inject constructor(
    private val returnsRepository: ReturnsRepository,
    private val uploadImagesUseCase: UploadImagesUseCase
) {
    suspend operator fun invoke(
        returnId: String,
        checkoutLat: Double,
        checkoutLng: Double,
        returnGoodsPicturePath: String,
        returnProofPicturePath: String,
        returnSellerDeliveryFeePicturePath: String?,
        returnMoneyReceivedPicturePath: String?,
        itemKeptPicturePath: String?
    ): Result<ReturnTask> {
        // The two required pictures come first, at indices 0 and 1. Optional pictures follow only
        // when their path is non-null, in a fixed order: seller delivery fee, then money received,
        // then item kept.
        val imagesToUpload = arrayListOf<Pair<String, String>>()
        imagesToUpload.add(Pair(returnGoodsPicturePath, "return"))
        imagesToUpload.add(Pair(returnProofPicturePath, "return"))
        returnSellerDeliveryFeePicturePath?.let {
            imagesToUpload.add(
                Pair(
                    returnSellerDeliveryFeePicturePath,
                    "return"
                )
            )
        }
        // This is the only picture paired with a second string other than "return"; every other
        // entry uses "return".
        returnMoneyReceivedPicturePath?.let {
            imagesToUpload.add(
                Pair(
                    returnMoneyReceivedPicturePath,
                    "return_task_money_received"
                )
            )
        }
        itemKeptPicturePath?.let { imagesToUpload.add(Pair(itemKeptPicturePath, "return")) }
        val imagesUploadResult = uploadImagesUseCase(imagesToUpload, returnId)
        // If the upload fails, its errors are returned and no repository update is sent, so the
        // task keeps its previous state.
        if (imagesUploadResult is ErrorResult) {
            return ErrorResult(imagesUploadResult.errors)
        }
        imagesUploadResult as Success.NotEmpty
        // Uploaded URLs are read back by their position in imagesToUpload
        val returnGoodsPictureUrl = imagesUploadResult.data[0]
        val returnProofPictureUrl = imagesUploadResult.data[1]

        val updateData = hashMapOf<String, Any>().apply {
            put("actual_time_end", Date())
            put("check_out_lat", checkoutLat)
            put("check_out_lng", checkoutLng)
            put("status", "done")
            put("return_goods_picture_url", returnGoodsPictureUrl)
            put("return_proof_picture_url", returnProofPictureUrl)
            // The index of each optional URL depends on how many earlier optional pictures were
            // added. For example, with no seller fee, no money-received picture and an item-kept
            // picture, the list has three entries and the item-kept URL is at index 2.
            if (returnSellerDeliveryFeePicturePath != null) {
                put(
                    "seller_delivery_fee_document_picture_url",
                    imagesUploadResult.data[2]
                )
                returnMoneyReceivedPicturePath?.let {
                    put(
                        "money_received_picture_url",
                        imagesUploadResult.data[3]
                    )
                }
                // When the seller fee URL sits at index 2, money received takes index 3, and item
                // kept takes index 4, or index 3 if there is no money-received picture.
                itemKeptPicturePath?.let {
                    put(
                        "item_kept_by_driver_document_picture_url",
                        imagesUploadResult.data[if (returnMoneyReceivedPicturePath != null) 4 else 3]
                    )
                }
            } else {
                returnMoneyReceivedPicturePath?.let {
                    put(
                        "money_received_picture_url",
                        imagesUploadResult.data[2]
                    )
                }
                itemKeptPicturePath?.let {
                    put(
                        "item_kept_by_driver_document_picture_url",
                        imagesUploadResult.data[if (returnMoneyReceivedPicturePath != null) 3 else 2]
                    )
                }
            }
        }
        // The map is a partial update, so only the fields put above are sent. The Date is taken on
        // the device when the map is built.
        return returnsRepository.updateReturnTask(returnId, updateData)
    }
}

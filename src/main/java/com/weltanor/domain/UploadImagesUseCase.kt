/*
 * Uploads local images for the logged-in user in two phases: it first requests one signing per
 * image from ImageSigningsRepository, then uploads each file with its signing through
 * UploadRepository in parallel. An error or empty result from the user lookup or the signing
 * request ends the call with an ErrorResult. On success it returns each signing's file_target.
 */
package com.weltanor.domain

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Result
import com.weltanor.base.data.entities.Success
import com.weltanor.data.api.contract.SignImageRequest
import com.weltanor.data.repositories.image_signings.ImageSigningsRepository
import com.weltanor.data.repositories.upload.UploadRepository
import com.weltanor.domain.user.GetLoggedInUserUseCase

import javax.inject.Inject

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

import timber.log.Timber

class UploadImagesUseCase @Inject constructor(
    private val getLoggedInUserUseCase: GetLoggedInUserUseCase,
    private val imageSigningsRepository: ImageSigningsRepository,
    private val uploadRepository: UploadRepository
) {

    /**
     * Input: images as pairs of (image path, image type).
     * Signs every image, uploads them in parallel and returns the target file names.
     */
    suspend operator fun invoke(
        imagesWithType: List<Pair<String, String>>,
        taskId: String? = null
    ): Result<List<String>> {
        return when (val userResult = getLoggedInUserUseCase()) {
            is ErrorResult ->
                ErrorResult(userResult.errors)
            is Success.Empty -> ErrorResult()

            is Success.NotEmpty -> {
                // Builds one request per image in input order; the extension is the text after the
                // last dot, so 'a.b.png' gives 'png'.
                val signImageResponse = imageSigningsRepository.generateImageSignings(
                    imagesWithType.map { (path, type) ->
                        SignImageRequest(
                            taskId,
                            userResult.data.driver_id,
                            path.substringAfterLast('.', ""),
                            type
                        )
                    }
                )
                when (signImageResponse) {
                    is ErrorResult -> {
                        Timber.e(Exception("Error Image Signing"))
                        ErrorResult(signImageResponse.errors)
                    }
                    is Success.Empty -> ErrorResult()

                    is Success.NotEmpty -> {
                        val signImages = signImageResponse.data
                        val updateAmazonResponses = mutableListOf<Deferred<Result<Void>>>()
                        // withContext returns only after every async child inside it has finished;
                        // if one throws, the others are cancelled and the exception propagates.
                        withContext(Dispatchers.IO) {
                            // Pairs each signing with the image at the same index, which relies on
                            // the signings coming back in request order.
                            signImages.indices.forEach { listIndex ->
                                val deferredAmazonResult = async {
                                    uploadRepository.uploadAmazonS3Asset(
                                        signImages[listIndex],
                                        imagesWithType[listIndex].first
                                    )
                                }
                                updateAmazonResponses.add(deferredAmazonResult)
                            }
                        }

                        // Every upload has already finished here, so this only collects their
                        // results in order.
                        val awaitedValues = updateAmazonResponses.awaitAll()

                        awaitedValues.forEach { result ->
                            if (result is ErrorResult) {
                                Timber.e(Exception("Error Update Amazon"))
                                // This is a non-local return from invoke: the first failed upload
                                // in list order decides the returned errors, even if later uploads
                                // succeeded.
                                return ErrorResult(result.errors)
                            }
                        }
                        // The file targets keep the order of the signings.
                        Success.NotEmpty(signImages.map { it.file_target })
                    }
                }
            }
        }
    }
}

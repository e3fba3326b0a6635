/*
 * Closed set of pickup loading error outcomes; sealing lets a when over it list every case without
 * an else branch.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_loading

sealed class ErrorCommand {

	object EndLoadingTaskConnectionError : ErrorCommand()
	object EndLoadingTaskSystemError : ErrorCommand()
	object CheckAdditionalDeliveryConnectionError : ErrorCommand()
	object CheckAdditionalDeliverySystemError : ErrorCommand()

	object NoLoadingImage : ErrorCommand()
	object NoPodImage : ErrorCommand()
	object NoPickListImage : ErrorCommand()

	/**
	 * Only case that carries data, a message string; the others are stateless singletons.
	 */
	class DisplayError(
		val message: String
	) : ErrorCommand()
}

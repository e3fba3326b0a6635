/*
 * Two navigation targets, both stateless singletons, so a when can match them exhaustively.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_loading

sealed class NavigationCommand {

	object NextTask: NavigationCommand()
	object EndLoadingTask : NavigationCommand()
}

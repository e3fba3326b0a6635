package com.weltanor.driver.ui.tasks.task_details.return_task.return_start

/**
 * Marks a screen that shows a Google map.
 */
interface BaseGoogleMapView

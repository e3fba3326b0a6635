/*
 * Shows a driver's last-mile task list, along with a duty-confirmation area, continuous-delivery
 * and extended-return banners, and result dialogs for requests, all driven by a view model shared
 * across the navigation graph. Data is loaded by getting the device location first. A successful
 * location fix stores the coordinates and asks the view model for attendance and tasks, whose
 * LiveData outputs the observers turn into list items, banners, dialogs or error screens. Taps on
 * list items come back through one click listener and are routed to detail screens, dialogs or
 * navigation actions. The adapter must be built in init before observeViewModel, because rendering
 * the task list submits to it.
 */
package com.weltanor.driver.ui.tasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.base.extensions.display24HourTime
import com.weltanor.base.util.CombinedLiveData
import com.weltanor.base.util.Constants
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.onClick
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.data.entities.DriverConfirmation
import com.weltanor.data.entities.DriverConfirmationConfig
import com.weltanor.data.entities.tasks.LastMileTask
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentTasksBinding
import com.weltanor.driver.ui.common.TaskItemClickListener
import com.weltanor.driver.ui.common.TaskItemListenerType
import com.weltanor.driver.ui.common.TaskItemModel
import com.weltanor.driver.ui.common.TasksAdapter
import com.weltanor.driver.ui.common.dialogs.InformationDialog
import com.weltanor.driver.ui.common.dialogs.PhoneDialog
import com.weltanor.driver.ui.tasks.task_details.delivery.DeliveryFragment
import com.weltanor.driver.ui.tasks.task_details.delivery_group.DeliveryGroupFragment
import com.weltanor.driver.ui.tasks.task_details.loading.PickupFragment
import com.weltanor.driver.ui.tasks.task_details.return_task.ReturnFragment
import com.weltanor.driver.ui.tasks.task_details.return_task.extend_return.RequestExtendReturnFragment
import com.weltanor.driver.widgets.banner.BannerType
import com.weltanor.driver.widgets.banner.BannerUiModel
import com.weltanor.driver.widgets.rides_indicator.Ride
import com.weltanor.driver.widgets.task_type_label.TaskType
import com.weltanor.driver.widgets.task_type_label.TaskTypeLabelUiModel
import com.weltanor.image_picker.ImagePickerUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TasksFragment : Hilt_TasksFragment() {

    /**
     * Scoped to the navigation_last_mile_tasks graph, so every fragment in that graph that asks
     * for it the same way gets the same instance, and it outlives this fragment while the graph is
     * on the back stack.
     */
    val viewModel: LastMileTasksViewModel by navGraphViewModels(R.id.navigation_last_mile_tasks) { defaultViewModelProviderFactory }
    /**
     * Assigned in init; rendering the task list before init runs would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var tasksAdapter: TasksAdapter

    /**
     * Lazy because getString needs an attached context; the trailing %s is a slot for a later
     * format call.
     */
    private val screenEventName by lazy { "${getString(R.string.nav_label_last_mile_tasks)} - %s" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected below are not called for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentTasksBinding.inflate(inflater, container, false)

    /**
     * The order matters: init creates tasksAdapter, and the observers registered next call
     * renderLastMileTasks, which submits to that adapter.
     */
    override fun onViewCreated(binding: FragmentTasksBinding, savedInstanceState: Bundle?) {
        init()
        observeViewModel()
    }

    /**
     * Runs on every return to the screen, so the list is reloaded each time. Tasks are fetched
     * only from onLocationSuccess, so getUserLocation is the entry point for the refresh.
     */
    override fun onResume() {
        super.onResume()
        viewModel.trackTaskListViewed()
        ImagePickerUtils.clearCache(requireContext())
        viewModel.getDriverConfirmation()
        getUserLocation()
    }

    private fun init() {
        // Starts with a null first argument and an empty list. Real content arrives later through
        // submitList in renderLastMileTasks.
        tasksAdapter = TasksAdapter(
            null,
            arrayListOf(),
            object : TaskItemClickListener {
                override fun onTaskItemClick(clicked: TaskItemListenerType) {
                    // Each click type carries its own payload. Only the detail and extend-return
                    // branches read task ids; the call branch reads a contact name and a phone
                    // number.
                    when (clicked) {
                        is TaskItemListenerType.AttendanceDetailClickListener -> {
                            // The check-in event is tracked before navigating, so it is recorded
                            // even if navigation is interrupted.
                            viewModel.trackCheckInStartedEvent()
                            findNavController().navigate(R.id.action_last_mile_tasks_to_attendance_detail)
                        }
                        is TaskItemListenerType.CallClickListener -> PhoneDialog.newInstance(
                            clicked.contactName.orEmpty(),
                            clicked.phoneNumber
                        ).show(
                            parentFragmentManager,
                            PhoneDialog.TAG
                        )
                        is TaskItemListenerType.TaskDetailClickListener -> navigateToTaskDetails(
                            taskType = clicked.taskType,
                            taskId = clicked.taskId,
                            taskItemUiModel = clicked.taskItemUiModel,
                            totalSteps = clicked.totalSteps
                        )

                        is TaskItemListenerType.CheckSkipDeliveryRequestClickListener -> {
                            // Shown on the child fragment manager and with no listener, so tapping
                            // confirm only dismisses it and nothing reloads.
                            InformationDialog.newInstance(
                                title = getString(R.string.skip_delivery_approval_dialog_title),
                                description = getString(R.string.skip_delivery_approval_dialog_message),
                                confirmButtonText = getString(R.string.all_label_ok_got_it),
                                imageResource = R.drawable.ic_pending
                            ).show(childFragmentManager, InformationDialog.TAG)
                        }
                        is TaskItemListenerType.RequestExtendReturnClickListener -> navigateToRequestExtend(
                            returnId = clicked.returnId,
                            extendReturnRequestEligibilityStatus = clicked.extendReturnRequestEligibilityStatus,
                        )
                    }
                }
            }
        )

        requireBinding().rvTasks.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // A null itemAnimator turns off RecyclerView's change animations for items that update in
        // place.
        requireBinding().rvTasks.itemAnimator = null
        requireBinding().rvTasks.adapter = tasksAdapter

        // Pull-to-refresh goes through the same location-first path as onResume rather than
        // calling the view model directly.
        requireBinding().swipeRefresh.setOnRefreshListener {
            getUserLocation()
        }

        requireBinding().layoutConfirmationStatus.onConfirmButtonClick {
            // Both buttons call the same view model method; only the string argument tells the two
            // taps apart.
            viewModel.onLayoutConfirmationClicked("Absence Started")
        }

        requireBinding().layoutConfirmationStatus.onChangeButtonClick {
            viewModel.onLayoutConfirmationClicked("Driver Absent Changed")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) = inflater.inflate(
        R.menu.menu_tasks,
        menu
    )

    /**
     * Only download_documents is handled here, by tracking and then navigating to documents. Every
     * other item falls through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == R.id.download_documents) {
        viewModel.trackDownloadDaftarTugasFromTaskListViewed()
        findNavController().navigate(R.id.action_tasks_to_documents)
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    private fun observeViewModel() {
        // Both poll scopes observe the view lifecycle rather than the fragment's, so they follow
        // each view's creation and destruction. They are added again each time a new view is
        // created.
        viewLifecycleOwner.lifecycle.addObserver(viewModel.pollScope)
        viewLifecycleOwner.lifecycle.addObserver(viewModel.pollContinuousDeliveryScope)

        // The confirmation area needs to know whether any tasks exist, so the two sources are
        // paired. Each observed pair re-renders both the confirmation area and the list.
        CombinedLiveData.combine(
            leftLiveData = viewModel.driverConfirmationAndConfig,
            rightLiveData = viewModel.lastMileTasks,
            merge = { driverConfirmationAndConfig, lastMileTasks -> Pair(driverConfirmationAndConfig, lastMileTasks) }
        ).observe(viewLifecycleOwner) {
            // it.first is itself a pair of (config, confirmation); the confirmation may be null,
            // but the config is passed where a non-null value is required.
            renderDriverConfirmation(
                driverConfirmationConfig = it.first.first,
                driverConfirmation = it.first.second,
                hasTasks = it.second.isNotEmpty()
            )

            renderLastMileTasks(it.second)
        }

        viewModel.continuousDeliveryRequestStatus.observe(viewLifecycleOwner) {
            requireBinding().apply {
                // The banner is shown only when should_show_banner is true and the status is one
                // of the two known values. Any other status, or a false flag, takes the goneIfNot
                // path.
                if (it.should_show_banner) {
                    when (it.request_status) {
                        "not_requested" -> {
                            // Only the not_requested message is formatted with number_of_delivery.
                            // Both banners open the continuous-delivery screen when tapped.
                            layoutContinuousDeliveryBanner.render(
                                BannerUiModel(
                                    type = BannerType.WARNING_AT_TOP,
                                    message = getString(
                                        R.string.continuous_delivery_request_status_not_requested_information,
                                        it.number_of_delivery
                                    ),
                                    onClick = ::navigateToContinuousDelivery
                                )
                            )
                        }
                        "waiting_for_approval" -> {
                            layoutContinuousDeliveryBanner.render(
                                BannerUiModel(
                                    type = BannerType.WARNING_AT_TOP,
                                    message = getString(R.string.continuous_delivery_request_status_waiting_for_approval_information),
                                    onClick = ::navigateToContinuousDelivery
                                )
                            )
                        }
                        else -> {
                            layoutContinuousDeliveryBanner.goneIfNot()
                        }
                    }
                } else {
                    layoutContinuousDeliveryBanner.goneIfNot()
                }

                if (it.should_show_popup) {
                    // Folds popup_status into one value. Identical entries keep that value, and
                    // any mismatch yields partially_approved, which then stays, since it differs
                    // from every later entry. For example, [approved, approved] gives approved;
                    // [approved, rejected, approved] gives partially_approved. An empty list
                    // leaves the string empty, which matches no branch below, so no dialog is
                    // shown.
                    var status = ""

                    it.popup_status.forEach { popupStatus ->
                        if (status.isEmpty()) {
                            status = popupStatus
                        } else if (status != popupStatus) {
                            status = "partially_approved"
                        }
                    }

                    // Each of the three dialogs reloads the list through getUserLocation when
                    // confirmed. Any other folded value shows nothing.
                    when (status) {
                        "approved" -> {
                            InformationDialog.newInstance(
                                title = getString(R.string.continuous_delivery_request_status_approved_title),
                                description = getString(R.string.continuous_delivery_request_status_approved_message),
                                confirmButtonText = getString(R.string.all_label_back_to_task_list),
                                imageResource = R.drawable.ic_success
                            ).setListener { getUserLocation() }
                                .show(childFragmentManager, InformationDialog.TAG)
                        }
                        "rejected" -> {
                            InformationDialog.newInstance(
                                title = getString(R.string.continuous_delivery_request_status_rejected_title),
                                description = getString(R.string.continuous_delivery_request_status_rejected_message),
                                confirmButtonText = getString(R.string.all_label_back_to_task_list),
                                imageResource = R.drawable.ic_failed
                            ).setListener { getUserLocation() }
                                .show(childFragmentManager, InformationDialog.TAG)
                        }
                        "partially_approved" -> {
                            InformationDialog.newInstance(
                                title = getString(R.string.continuous_delivery_request_status_partially_approved_title),
                                description = getString(R.string.continuous_delivery_request_status_partially_approved_message),
                                confirmButtonText = getString(R.string.all_label_back_to_task_list),
                                imageResource = R.drawable.ic_partially_success
                            ).setListener { getUserLocation() }
                                .show(childFragmentManager, InformationDialog.TAG)
                        }
                    }
                }
            }
        }

        viewModel.extendReturnTaskInfo.observe(viewLifecycleOwner) {
            requireBinding().apply {
                // A count of zero or less sends the banner to goneIfNot. A positive count is
                // inserted into the banner text.
                if (it.extended_return_task_count > 0) {
                    layoutExtendedReturnBanner.render(
                        BannerUiModel(
                            type = BannerType.WARNING_AT_TOP,
                            message = getString(R.string.return_extended_count_information, it.extended_return_task_count)
                        )
                    )
                } else {
                    layoutExtendedReturnBanner.goneIfNot()
                }
            }
        }

        // Wrapped in EventObserver and acted on only when the value is true. Confirming the dialog
        // opens the duty confirmation screen.
        viewModel.forceDriverConfirmationPopup.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                InformationDialog.newInstance(
                    title = getString(R.string.duty_confirmation_dialog_title),
                    description = getString(R.string.duty_confirmation_dialog_message),
                    confirmButtonText = getString(R.string.all_label_ok)
                ).setListener { navigateToDutyConfirmation() }
                    .show(childFragmentManager, InformationDialog.TAG)
            }
        })

        // Only the exact statuses approved and rejected produce a dialog; any other status is
        // ignored. Both dialogs reload the list when confirmed.
        viewModel.skipDeliveryRequest.observe(viewLifecycleOwner, EventObserver {
            if (it.status == "approved") {
                InformationDialog.newInstance(
                    title = getString(R.string.skip_delivery_approved_dialog_title),
                    confirmButtonText = getString(R.string.skip_delivery_approved_dialog_button),
                    imageResource = R.drawable.ic_success
                ).setListener { getUserLocation() }
                    .show(childFragmentManager, InformationDialog.TAG)
            } else if (it.status == "rejected") {
                InformationDialog.newInstance(
                    title = getString(R.string.skip_delivery_rejected_dialog_title),
                    confirmButtonText = getString(R.string.skip_delivery_rejected_dialog_button),
                    imageResource = R.drawable.ic_failed
                ).setListener { getUserLocation() }
                    .show(childFragmentManager, InformationDialog.TAG)
            }
        })

        // Mirrors the skip-delivery handling: succeed and rejected each show a dialog that reloads
        // on confirm, and other check-in statuses are ignored.
        viewModel.attendanceRequest.observe(viewLifecycleOwner, EventObserver {
            if (it.check_in_status == "succeed") {
                InformationDialog.newInstance(
                    title = getString(R.string.attendance_check_in_succeed_title),
                    description = getString(R.string.attendance_check_in_succeed_message),
                    confirmButtonText = getString(R.string.all_label_ok_got_it),
                    imageResource = R.drawable.ic_success
                ).setListener { getUserLocation() }
                    .show(childFragmentManager, InformationDialog.TAG)
            } else if (it.check_in_status == "rejected") {
                InformationDialog.newInstance(
                    title = getString(R.string.attendance_request_check_in_rejected_title),
                    description = getString(R.string.attendance_request_check_in_rejected_message),
                    confirmButtonText = getString(R.string.all_label_ok_got_it),
                    imageResource = R.drawable.ic_failed
                ).setListener { getUserLocation() }
                    .show(childFragmentManager, InformationDialog.TAG)
            }
        })

        viewModel.showDeliveryPriorityDialog.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                showDeliveryPriorityDialog()
            }
        })

        // The progress bar and the list swap places. When loading ends, the pull-to-refresh
        // spinner is also stopped, so a swipe-started refresh does not keep spinning.
        viewModel.showProgress.observe(viewLifecycleOwner) { isGettingLocation ->
            if (isGettingLocation) {
                requireBinding().gettingLocationProgressBar.visibleIfNot()
                requireBinding().swipeRefresh.goneIfNot()
            } else {
                requireBinding().swipeRefresh.isRefreshing = false
                requireBinding().gettingLocationProgressBar.goneIfNot()
                requireBinding().swipeRefresh.visibleIfNot()
            }
        }

        // Only DutyConfirmation is acted on here; every other command is ignored.
        viewModel.navigationCommand.observe(viewLifecycleOwner, EventObserver { navigationCommand ->
            when (navigationCommand) {
                NavigationCommand.DutyConfirmation -> navigateToDutyConfirmation()
                else -> Unit //no-op
            }
        })

        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver { errorCommand ->
            when {
                // Each failing request comes in a connection and a system variant. The equality
                // check picks which error layout to show, and every retry restarts the
                // location-first reload.
                errorCommand in listOf(
                    ErrorCommand.GetAttendanceAndTaskConnectionError,
                    ErrorCommand.GetAttendanceAndTaskSystemError
                ) -> {
                    showErrorLayout(
                        errorCommand == ErrorCommand.GetAttendanceAndTaskConnectionError,
                        retryCallback = { getUserLocation() }
                    )
                }
                errorCommand in listOf(
                    ErrorCommand.GetLastMileTasksConnectionError,
                    ErrorCommand.GetLastMileTasksSystemError
                ) -> {
                    showErrorLayout(
                        errorCommand == ErrorCommand.GetLastMileTasksConnectionError,
                        retryCallback = { getUserLocation() }
                    )
                }
                errorCommand in listOf(
                    ErrorCommand.PollSkipDeliveryRequestConnectionError,
                    ErrorCommand.PollSkipDeliveryRequestSystemError
                ) -> {
                    showErrorLayout(
                        errorCommand == ErrorCommand.PollSkipDeliveryRequestConnectionError,
                        retryCallback = { getUserLocation() }
                    )
                }
                errorCommand in listOf(
                    ErrorCommand.PollAttendanceConnectionError,
                    ErrorCommand.PollAttendanceSystemError
                ) -> showErrorLayout(
                    errorCommand == ErrorCommand.PollAttendanceConnectionError,
                    retryCallback = { getUserLocation() }
                )
                // A DisplayError shows its own message in a snackbar and leaves the current layout
                // as it is.
                errorCommand is ErrorCommand.DisplayError -> snackBar(
                    SnackBarUiModel(
                        type = SnackBarType.ERROR_AT_BOTTOM,
                        message = errorCommand.message
                    )
                )
                else -> resetErrorLayout()
            }
        })
    }

    /**
     * Decision table: with no confirmation, both the status layout and the banner go through
     * goneIfNot. With a confirmation and no tasks, the detailed status layout is shown. With
     * tasks, the status picks the banner: available shows a reminder, not_available names the
     * leave type, and any other status counts as coming to work.
     */
    private fun renderDriverConfirmation(
        driverConfirmationConfig: DriverConfirmationConfig,
        driverConfirmation: DriverConfirmation?,
        hasTasks: Boolean = false
    ) {
        if (driverConfirmation != null) {
            if (hasTasks) {
                when (driverConfirmation.status) {
                    "available" -> showConfirmationReminder(driverConfirmationConfig)
                    "not_available" -> showNotComingToJob(
                        driverConfirmation.leave_event_type?.display_name!!
                    )
                    else -> showComingToJob()
                }
            } else {
                showDriverConfirmationStatusLayout(driverConfirmationConfig, driverConfirmation)
            }
        } else {
            requireBinding().layoutConfirmationStatus.goneIfNot()
            requireBinding().layoutConfirmationBanner.goneIfNot()
        }
    }

    /**
     * The deadline in the banner text is confirmation_end_time formatted with display24HourTime.
     * Tapping the banner opens duty confirmation, and the status layout is sent to goneIfNot so
     * that only the banner represents the confirmation.
     */
    private fun showConfirmationReminder(driverConfirmationConfig: DriverConfirmationConfig) {
        requireBinding().layoutConfirmationBanner.render(
            BannerUiModel(
                type = BannerType.WARNING_AT_BOTTOM,
                message = getString(
                    R.string.duty_confirmation_confirmation_message,
                    driverConfirmationConfig.confirmation_end_time.display24HourTime()
                ),
                onClick = { navigateToDutyConfirmation() }
            )
        )
        requireBinding().layoutConfirmationStatus.goneIfNot()
    }

    /**
     * Uses a success banner with a change action that leads back to duty confirmation; the
     * detailed status layout is sent to goneIfNot.
     */
    private fun showComingToJob() {
        requireBinding().layoutConfirmationBanner.render(
            BannerUiModel(
                type = BannerType.SUCCESS_AT_TOP,
                message = getString(R.string.confirmation_status_label_coming_to_job),
                actionText = getString(R.string.all_label_change),
                onClick = { navigateToDutyConfirmation() },
                caption = getString(R.string.confirmation_status_label_ready_to_work_tomorrow)
            )
        )
        requireBinding().layoutConfirmationStatus.goneIfNot()
    }

    /**
     * leaveReason is inserted into the not-coming message. As with the other banner variants, the
     * status layout is sent to goneIfNot.
     */
    private fun showNotComingToJob(leaveReason: String) {
        requireBinding().layoutConfirmationBanner.render(
            BannerUiModel(
                type = BannerType.ERROR_AT_BOTTOM,
                message = getString(
                    R.string.confirmation_status_label_not_coming_to_job,
                    leaveReason
                ),
                actionText = getString(R.string.all_label_change),
                onClick = { navigateToDutyConfirmation() },
                caption = getString(R.string.confirmation_status_label_ready_to_work_tomorrow)
            )
        )
        requireBinding().layoutConfirmationStatus.goneIfNot()
    }

    /**
     * Replaces the content area with the error container. The rides indicator, list and empty
     * layout are sent to goneIfNot, and exactly one of the connection or system child layouts is
     * made visible.
     */
    private fun showErrorLayout(isConnectionError: Boolean, retryCallback: () -> Unit) {
        requireBinding().run {
            layoutRidesIndicator.goneIfNot()
            swipeRefresh.goneIfNot()
            layoutEmpty.root.goneIfNot()

            layoutError.layoutApiError.visibleIfNot()

            if (isConnectionError) {
                layoutError.layoutConnectionError.root.visibleIfNot()
                layoutError.layoutSystemError.root.goneIfNot()
            } else {
                layoutError.layoutSystemError.root.visibleIfNot()
                layoutError.layoutConnectionError.root.goneIfNot()
            }

            // The retry handler is reassigned on every call, so it always runs the callback from
            // the most recent error.
            layoutError.buttonRetryLayout.onClick(retryCallback)
        }
    }

    /**
     * Only the error views are cleared here. Callers then call showTasks or showEmptyLayout to
     * bring content back.
     */
    private fun resetErrorLayout() {
        requireBinding().run {
            layoutError.layoutApiError.goneIfNot()
            layoutError.layoutConnectionError.root.goneIfNot()
            layoutError.layoutSystemError.root.goneIfNot()

            // Swapping in the empty action keeps a hidden retry button from running a callback
            // left over from an earlier error.
            layoutError.buttonRetryLayout.onClick(Constants.EMPTY_CLICK_ACTION)
        }
    }

    private fun navigateToContinuousDelivery() {
        findNavController().navigate(R.id.action_last_mile_tasks_to_continuous_delivery)
    }

    internal fun navigateToDutyConfirmation() {
        findNavController().navigate(R.id.action_last_mile_tasks_to_duty_confirmation)
    }

    /**
     * Used when the driver has no tasks. The status layout shows the details, and the banner
     * repeats the end time without an onClick, so tapping it does nothing.
     */
    private fun showDriverConfirmationStatusLayout(
        driverConfirmationConfig: DriverConfirmationConfig,
        driverConfirmation: DriverConfirmation
    ) {
        requireBinding().layoutConfirmationStatus.renderDriverConfirmationStatus(
            driverConfirmationConfig,
            driverConfirmation
        )
        requireBinding().layoutConfirmationStatus.visibleIfNot()

        requireBinding().layoutConfirmationBanner.render(
            BannerUiModel(
                type = BannerType.WARNING_AT_TOP,
                message = getString(
                    R.string.duty_confirmation_time_change_confirmation,
                    driverConfirmationConfig.confirmation_end_time.display24HourTime()
                )
            )
        )
        requireBinding().layoutConfirmationBanner.visibleIfNot()
    }

    /**
     * Builds one flat list of items: an optional attendance item first, then at most one item for
     * each LastMileTask. At the same time it groups task ids into rides by ride_sequence and
     * counts entries whose status is done.
     */
    private fun renderLastMileTasks(lastMileTasks: List<LastMileTask>) {
        requireBinding().swipeRefresh.visibleIfNot()
        // Stops any pull-to-refresh spinner, because new data has arrived.
        requireBinding().swipeRefresh.isRefreshing = false

        // mutableMapOf keeps insertion order, so rides.values follows the order in which each
        // ride_sequence first got a pickup.
        val rides = mutableMapOf<Int, Ride>()
        val tasks = mutableListOf<TaskItemModel>()
        var completedTaskCount = 0
        val attendance = viewModel.attendance

        // A driver marked unable_to_attend gets no attendance item. A null attendance also skips
        // it.
        if (attendance != null && attendance.check_in_status != "unable_to_attend") {
            tasks.add(
                TaskItemModel(
                    TaskType.ATTENDANCE,
                    attendance.check_in_status
                )
            )
        }

        // Passed to every task item built below.
        val currentTaskAttendanceStatus = viewModel.attendance?.check_in_status

        lastMileTasks.forEach { lastMileTask ->
            val pickupTask = lastMileTask.pickup
            val deliveryTask = lastMileTask.delivery
            val returnTask = lastMileTask.return_task

            // Pickup wins over delivery, and delivery over return. A LastMileTask with all three
            // null adds no item.
            when {
                pickupTask != null -> {
                    tasks.add(
                        pickupTask.toTaskItemModel(
                            context = requireContext(),
                            colorHex = lastMileTask.color_hex,
                            isPickupCancelled = lastMileTask.is_pickup_cancelled,
                            sellerCollectionMethod = lastMileTask.seller_collection_method,
                            sellerPricingType = lastMileTask.seller_pricing_type,
                            sellerFeeGroup = lastMileTask.seller_fee_group,
                            checkInStatus = currentTaskAttendanceStatus
                        )
                    )

                    // The elvis only runs put when no ride exists yet, because add returns a
                    // non-null Boolean. For example, with ride_sequence 1, pickup P1 creates ride
                    // 1 as [P1], and a later pickup P2 makes it [P1, P2].
                    val ride = rides[lastMileTask.ride_sequence]
                    ride?.taskIds?.add(pickupTask.id) ?: rides.put(
                        key = lastMileTask.ride_sequence,
                        value = Ride(
                            name = requireContext().getString(
                                R.string.task_label_formatted,
                                lastMileTask.ride_sequence
                            ),
                            taskIds = arrayListOf(pickupTask.id)
                        )
                    )

                    if (pickupTask.status == "done") completedTaskCount += 1
                }
                deliveryTask != null -> {
                    tasks.add(deliveryTask.toTaskItemModel(
                        context = requireContext(),
                        colorHex = lastMileTask.color_hex,
                        isPickupCancelled = lastMileTask.is_pickup_cancelled,
                        checkInStatus = currentTaskAttendanceStatus
                    )
                    )
                    // Deliveries and returns only join a ride that a pickup already created. With
                    // ride_sequence 2 and no earlier pickup, the id is not recorded in any ride.
                    rides[lastMileTask.ride_sequence]?.taskIds?.add(deliveryTask.id)
                    if (deliveryTask.status == "done") completedTaskCount += 1
                }
                returnTask != null -> {
                    tasks.add(
                        returnTask.toTaskItemModel(
                            requireContext(),
                            lastMileTask.color_hex,
                            sellerCollectionMethod = lastMileTask.seller_collection_method,
                            sellerPricingType = lastMileTask.seller_pricing_type,
                            sellerFeeGroup = lastMileTask.seller_fee_group,
                            isPickupCancelled = lastMileTask.is_pickup_cancelled,
                            checkInStatus = currentTaskAttendanceStatus
                        )
                    )
                    rides[lastMileTask.ride_sequence]?.taskIds?.add(returnTask.id)
                    if (returnTask.status == "done") completedTaskCount += 1
                }
            }
        }

        // The attendance object is passed to the adapter separately, alongside the built items.
        tasksAdapter.submitList(viewModel.attendance, tasks)

        if (tasks.isNotEmpty()) {
            resetErrorLayout()
            showTasks()
            // When every entry counts as done, the rides indicator is hidden and the list is shown
            // without a current task.
            if (completedTaskCount != tasks.size) {
                // The entry at index completedTaskCount is taken as the current one. For example,
                // 5 entries with 2 counted as done select tasks[2] as the current task, which the
                // rides indicator then highlights.
                val currentTaskId = tasks[completedTaskCount].id
                requireBinding().layoutRidesIndicator.setupRides(ArrayList(rides.values), currentTaskId)
            } else {
                requireBinding().layoutRidesIndicator.goneIfNot()
            }
        } else {
            resetErrorLayout()
            // An empty result clears any error and shows the empty layout instead of the list.
            showEmptyLayout()
        }
    }

    /**
     * Counterpart of showTasks: the same three views with the opposite visibility.
     */
    private fun showEmptyLayout() {
        requireBinding().run {
            layoutRidesIndicator.goneIfNot()
            swipeRefresh.goneIfNot()
            layoutEmpty.root.visibleIfNot()
        }
    }

    private fun showTasks() {
        requireBinding().run {
            layoutRidesIndicator.visibleIfNot()
            swipeRefresh.visibleIfNot()
            layoutEmpty.root.goneIfNot()
        }
    }

    /**
     * Expression-bodied when; the branch result is discarded. DELIVERY_GROUP passes only the
     * parent delivery id, without a label or step count. Other types, such as ATTENDANCE, do
     * nothing.
     */
    private fun navigateToTaskDetails(
        taskType: TaskType,
        taskId: String,
        taskItemUiModel: TaskTypeLabelUiModel,
        totalSteps: Int
    ) = when (taskType) {
        TaskType.LOADING -> findNavController().navigate(
            R.id.action_last_mile_tasks_to_loading,
            PickupFragment.createBundle(
                pickupId = taskId,
                taskLabelUiModel = taskItemUiModel,
                totalSteps = totalSteps
            )
        )
        TaskType.DELIVERY -> findNavController().navigate(
            R.id.action_last_mile_tasks_to_delivery,
            DeliveryFragment.createBundle(
                deliveryId = taskId,
                taskLabelUiModel = taskItemUiModel,
                totalSteps = totalSteps
            )
        )
        TaskType.DELIVERY_GROUP -> findNavController().navigate(
            R.id.action_last_mile_tasks_to_delivery_group,
            DeliveryGroupFragment.createBundle(
                parentDeliveryId = taskId
            )
        )
        TaskType.RETURN -> findNavController().navigate(
            R.id.action_last_mile_tasks_to_return_task,
            ReturnFragment.createBundle(
                returnTaskId = taskId,
                taskLabelUiModel = taskItemUiModel,
                totalSteps = totalSteps
            )
        )
        else -> {
            // no-op
        }
    }

    /**
     * The eligibility status, which may be null, is tracked before navigating. Only returnId goes
     * into the bundle.
     */
    private fun navigateToRequestExtend(
        returnId: String,
        extendReturnRequestEligibilityStatus: String?
    ) {
        viewModel.trackStartRequestExtend(extendReturnRequestEligibilityStatus)

        findNavController().navigate(
            R.id.action_last_mile_tasks_to_request_extend_return,
            RequestExtendReturnFragment.createBundle(returnId)
        )
    }

    /**
     * Has the same effect as showProgress being true: the progress bar appears and the list is
     * sent to goneIfNot.
     */
    override fun onStartGettingLocation() {
        requireBinding().run {
            gettingLocationProgressBar.visibleIfNot()
            swipeRefresh.goneIfNot()
        }
    }

    /**
     * The coordinates are stored in the view model before the fetch is requested. This is the only
     * place in this class that asks for attendance and tasks.
     */
    override fun onLocationSuccess(lat: Double, lng: Double) {
        viewModel.onCurrentLocationChanged(Pair(lat, lng))
        viewModel.getAttendanceAndTasks()
    }

    /**
     * Restores the list view without showing an error or retry option. The screen keeps whatever
     * it was showing before.
     */
    override fun onLocationError() {
        requireBinding().swipeRefresh.isRefreshing = false
        requireBinding().gettingLocationProgressBar.goneIfNot()
        requireBinding().swipeRefresh.visibleIfNot()
    }

    /**
     * Has no listener, so confirming only dismisses the dialog and triggers no reload.
     */
    private fun showDeliveryPriorityDialog() {
        InformationDialog.newInstance(
            title = getString(R.string.delivery_priority_dialog_title),
            description = getString(R.string.delivery_priority_dialog_message),
            confirmButtonText = getString(R.string.all_label_ok_got_it),
            imageResource = R.drawable.img_radius_restriction,
        ).show(childFragmentManager, InformationDialog.TAG)
    }
}

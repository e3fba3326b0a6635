/*
 * Hosts the return flow's steps in a ViewPager2 whose swiping is disabled, so pages change only
 * when the view model moves currentStep. The arguments built by createBundle supply the task id,
 * the header label and the step count. The id goes through the injected factory to create a
 * ReturnTaskViewModel scoped to this fragment. After that, currentStep drives the pager page and
 * the header's step number, navigationCommand becomes navigation calls, and taskDetails toggles a
 * warning banner. Back presses go to the view model, which either steps back or asks to leave.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.driver.R
import com.weltanor.driver.ui.common.LogNavigationEventCommand
import com.weltanor.driver.widgets.banner.BannerType
import com.weltanor.driver.widgets.banner.BannerUiModel
import com.weltanor.driver.widgets.task_header.TaskHeaderUiModel
import com.weltanor.driver.widgets.task_type_label.TaskTypeLabelUiModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReturnFragment : Hilt_ReturnFragment() {

    @Inject lateinit var viewModelFactory: ReturnTaskViewModel.Factory
    /**
     * Read lazily from the arguments; the !! throws if the fragment was opened without a bundle
     * from createBundle.
     */
    private val returnTaskId by lazy {
        arguments?.getString(KEY_RETURN_TASK_ID)!!
    }
    /**
     * The header always starts at step 1 (START.ordinal 0 plus 1); later steps are rendered from
     * copies of this model in observeViewModel.
     */
    private val taskHeaderUiModel by lazy {
        val taskLabelUiModel =
            arguments?.getParcelable<TaskTypeLabelUiModel>(KEY_TASK_LABEL_UI_MODEL)!!
        val step =
            ReturnSteps.START.ordinal + 1
        val totalSteps = arguments?.getInt(KEY_TASK_TOTAL_STEPS)!!
        TaskHeaderUiModel(taskLabelUiModel, step, totalSteps)
    }

    /**
     * Assigned in init, so it cannot be read before onViewCreated has run.
     */
    lateinit var viewModel: ReturnTaskViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init must run before observeViewModel, because the observers read viewModel.
        init()
        observeViewModel()
    }

    /**
     * Delegated so the view model can step back inside the pager before leaving the screen.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    private fun init() {
        // The anonymous factory passes returnTaskId into the injected factory; ViewModelProvider
        // calls it only when no instance exists yet for this fragment, otherwise the existing one
        // is returned.
        viewModel = ViewModelProvider(
            this, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return viewModelFactory.create(returnTaskId) as T
                }
            }
        )[ReturnTaskViewModel::class.java]

        with(taskDetailsBinding) {
            this.taskHeader.render(taskHeaderUiModel)

            val returnPagerAdapter = ReturnPagerAdapter(taskHeaderUiModel.totalSteps, this@ReturnFragment)
            // With swiping off, the page moves only through setCurrentItem in the currentStep
            // observer.
            this.viewPager.isUserInputEnabled = false
            this.viewPager.adapter = returnPagerAdapter
            // Each selected position is mapped back to a step by ordinal; for example, position 2
            // maps to CONFIRMATION.
            this.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewModel.onStepSelected(ReturnSteps.values()[position])
                }
            })
        }
    }

    private fun observeViewModel() {
        viewModel.currentStep.observe(viewLifecycleOwner) {
            with(taskDetailsBinding) {
                val currentPage = this.viewPager.currentItem
                // The pager is moved only when it is not already on this step's page. The header
                // then shows ordinal plus one, so CHECK_ITEM is shown as step 2.
                if (it.ordinal != currentPage) {
                    this.viewPager.setCurrentItem(it.ordinal)
                    val newTitle = taskHeaderUiModel.copy(currentStep = it.ordinal + 1)
                    this.taskHeader.render(newTitle)
                }
            }
        }

        // GoBack navigates up, Tasks pops back to the task list destination and keeps it
        // (inclusive is false), and NextTask passes on an id that may be null.
        viewModel.navigationCommand.observe(viewLifecycleOwner, EventObserver { navigationCommand ->
            when (navigationCommand) {
                is NavigationCommand.GoBack -> findNavController().navigateUp()
                is NavigationCommand.Tasks -> findNavController().popBackStack(
                    R.id.fragment_last_mile_tasks,
                    false
                )
                is NavigationCommand.NextTask -> findNextTaskAndNavigate(navigationCommand.nextTaskId)
            }
        })

        viewModel.logNavigationEventCommand.observe(
            viewLifecycleOwner,
            EventObserver { logNavigationEventCommand ->
                // Go-back events are not logged from this screen
                if (logNavigationEventCommand is LogNavigationEventCommand.GoBack) {
                }
            }
        )

        viewModel.taskDetails.observe(viewLifecycleOwner) {
            with(taskDetailsBinding) {
                if (it.status == "todo") {
                    val informBannerUiModel =
                        BannerUiModel(BannerType.WARNING_AT_TOP, getString(R.string.return_complete_all_tasks_message))
                    this.layoutInformationBanner.render(informBannerUiModel)
                    this.layoutInformationBanner.visibleIfNot()
                } else {
                    this.layoutInformationBanner.goneIfNot()
                }
            }
        }
    }

    companion object {
        /**
         * These keys are written by createBundle and read by the lazy properties, so both sides
         * must change together.
         */
        const val KEY_RETURN_TASK_ID = "key_parent_task_id"
        const val KEY_TASK_LABEL_UI_MODEL = "key_task_label_ui_model"
        const val KEY_TASK_TOTAL_STEPS = "key_task_total_step"

        fun createBundle(
            returnTaskId: String,
            taskLabelUiModel: TaskTypeLabelUiModel,
            totalSteps: Int
        ): Bundle =
            Bundle().apply {
                putString(KEY_RETURN_TASK_ID, returnTaskId)
                putParcelable(KEY_TASK_LABEL_UI_MODEL, taskLabelUiModel)
                putInt(KEY_TASK_TOTAL_STEPS, totalSteps)
            }
    }
}

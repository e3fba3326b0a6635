/*
 * Hosts the driver app's navigation host, toolbar and side drawer, and reacts both to
 * MainViewModel LiveData and to an injected channel of app-config action strings. onCreate applies
 * the theme, inflates the layout, then init creates the ViewModel and update dialog, wires
 * navigation and starts draining the channel before any observer is attached, so the lateinit
 * views the observers touch are already set. The ViewModel drives navigation commands, error
 * dialogs, the banner, the progress state and the profile header, while the activity forwards user
 * actions such as logout, legal links and "update later" back to it. Back and up handling both
 * depend on the current destination, and the FCM token observer is rebuilt on every resume.
 */
package com.weltanor.driver.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.customview.widget.Openable
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import coil.load
import coil.transform.CircleCropTransformation
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.navigation.NavigationView
import com.weltanor.base.extensions.getInitial
import com.weltanor.base.model.ClickableStringParam
import com.weltanor.base.util.EventObserver
import com.weltanor.base.util.permissions.askPermissions
import com.weltanor.common.ui.WebViewActivity
import com.weltanor.common.ui.dialogs.ErrorWithImageDialog
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.extensions.setClickableString
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.data.entities.EditableDeliveryAddress
import com.weltanor.data.entities.ProfileDetail
import com.weltanor.data.firebase.RemoteConfig
import com.weltanor.driver.R
import com.weltanor.driver.firebase.FCMTokenLiveData
import com.weltanor.driver.ui.app_update.ForceAppUpdateActivity
import com.weltanor.driver.ui.app_update.OptionalAppUpdateDialog
import com.weltanor.driver.ui.common.dialogs.ConfirmationDialog
import com.weltanor.driver.widgets.banner.BannerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navView: NavigationView
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var toolbar: MaterialToolbar
    private lateinit var textInitial: TextView
    /**
     * Built once in init and reused each time showNeedAppUpdate emits true.
     */
    private lateinit var optionalAppUpdateDialog: OptionalAppUpdateDialog
    private lateinit var layoutInformationBanner: BannerView
    /**
     * Injected by Hilt and drained by checkForAppConfig for the activity's lifetime; as a
     * ReceiveChannel, each string goes to one receiver only.
     */
    @Inject
    lateinit var appConfigChannel: ReceiveChannel<String>
    /**
     * Nullable so getFCMToken can detach the previous instance's observer before replacing it.
     */
    private var fcmTokenLiveData: FCMTokenLiveData? = null
    private lateinit var viewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_Gada)
        // setTheme must precede super.onCreate and setContentView so the inflated views use this
        // theme.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // init must run before observeViewModel, because observers use toolbar, textInitial and
        // the banner found during init.
        init()
        observeViewModel()
        checkNotificationPermission()
    }

    private fun init() {
        viewModel = ViewModelProvider(this)[MainViewModel::class.java]
        optionalAppUpdateDialog =
            OptionalAppUpdateDialog.newInstance(viewModel::onUpdateLater)

        layoutInformationBanner = findViewById(R.id.layout_information_banner)

        initNavigation()
        checkForAppConfig()
    }

    private fun observeViewModel() {
        // Only true opens the dialog; false does nothing here, so an open dialog is not dismissed
        // by this observer.
        viewModel.showNeedAppUpdate.observe(this) { show ->
            if (show) {
                showNeedAppUpdateDialog()
            }
        }

        viewModel.navigationCommand.observe(this, EventObserver { command ->
            if (command == NavigationCommand.ResetActivity) {
                // createIntent clears the task, so this instance and its back stack are replaced
                // by a fresh MainActivity.
                startActivity(createIntent(this))
            } else if (command is NavigationCommand.GoToWebView) {
                WebViewActivity.launchWebView(
                    context = this,
                    title = getString(command.title),
                    url = command.url,
                    finishEnabled = true
                )
            }
        })

        viewModel.profileDetail.observe(this) { profile ->
            setupNavigationHeader(profile)
        }

        // A null model hides the banner; otherwise it is rendered before being made visible, so it
        // appears with the new content.
        viewModel.bannerUiModel.observe(this) { bannerUiModel ->
            if (bannerUiModel == null) {
                layoutInformationBanner.goneIfNot()
            } else {
                layoutInformationBanner.render(bannerUiModel)
                layoutInformationBanner.visibleIfNot()
            }
        }

        // Progress bar and nav host are mutually exclusive: exactly one of them is visible after
        // each emission.
        viewModel.showProgress.observe(this) { showProgress ->
            val progress = findViewById<ProgressBar>(R.id.progress_bar)
            val navHostFragment = findViewById<FragmentContainerView>(R.id.nav_host_fragment)

            if (showProgress) {
                progress.visibleIfNot()
                navHostFragment.goneIfNot()
            } else {
                progress.goneIfNot()
                navHostFragment.visibleIfNot()
            }
        }

        // Both logout failures share one dialog; DisplayError shows a bottom snackbar; any other
        // command is ignored.
        viewModel.errorCommand.observe(this, EventObserver { command ->
            if (command == ErrorCommand.LogoutConnectionError || command == ErrorCommand.LogoutSystemError) {
                ErrorWithImageDialog.newInstance(
                    title = getString(R.string.navigation_drawer_logout_error_dialog_title),
                    subtitle = getString(R.string.navigation_drawer_logout_error_dialog_subtitle),
                    confirmButtonText = getString(R.string.all_label_back)
                ).show(supportFragmentManager, ErrorWithImageDialog.TAG)
            } else if (command is ErrorCommand.DisplayError) {
                snackBar(
                    SnackBarUiModel(
                        type = SnackBarType.ERROR_AT_BOTTOM,
                        message = command.message
                    )
                )
            }
        })
    }

    private fun setupNavigationHeader(profileDetail: ProfileDetail) {
        // The same circle drawable covers loading, a null URL and a failed load, and the result is
        // cropped to a circle.
        findViewById<ImageView>(R.id.image_driver_photo).load(profileDetail.driver_photo_url) {
            placeholder(R.drawable.ic_circle_black_200)
            fallback(R.drawable.ic_circle_black_200)
            error(R.drawable.ic_circle_black_200)
            transformations(CircleCropTransformation())
        }

        // The initial is shown only when there is no photo URL; if a URL is set but fails to load,
        // the error drawable shows with no initial.
        if (profileDetail.driver_photo_url == null) {
            textInitial.text = profileDetail.name?.getInitial()
        } else {
            textInitial.text = ""
        }

        findViewById<TextView>(R.id.text_plate_number).apply {
            // Hidden when either fleet or its license plate is null.
            if (profileDetail.fleet?.license_plate != null) {
                text = profileDetail.fleet?.license_plate
                visibleIfNot()
            } else {
                goneIfNot()
            }
        }

        findViewById<TextView>(R.id.text_name).text = profileDetail.name
        findViewById<TextView>(R.id.text_phone_number).text = "+${profileDetail.phone}"
    }

    private fun showNeedAppUpdateDialog() {
        optionalAppUpdateDialog.show(supportFragmentManager)
    }

    private fun checkForAppConfig() {
        // Runs in lifecycleScope, so the for loop suspends waiting on the channel and stops when
        // the activity is destroyed; unknown action strings are skipped.
        lifecycleScope.launch {
            for (action in appConfigChannel) {
                when (action) {
                    "action_force_update" -> {
                        startActivity(ForceAppUpdateActivity.createIntent(this@MainActivity))
                    }
                    "action_optional_update" -> {
                        // The delay also pauses the loop, so later actions wait 500 ms behind an
                        // optional update.
                        delay(500)
                        viewModel.onShowOptionalUpdate()
                    }
                    "action_hide_banner" -> viewModel.resetBannerUiModel()
                    "action_show_banner" -> viewModel.getBannerMessage()
                    "action_clear_local_data" -> viewModel.clearLocalData()
                }
            }
        }
    }

    private fun initNavigation() {
        // Used both for AppBarConfiguration and for the drawer lock below, so adding an id here
        // makes that screen top-level in both respects.
        val topLevelFragments = setOf(
            R.id.fragment_last_mile_tasks
        )

        textInitial = findViewById(R.id.text_initial)
        drawerLayout = findViewById(R.id.drawer_layout)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        navView = findViewById(R.id.nav_view)
        navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

        appBarConfiguration = AppBarConfiguration.Builder(topLevelFragments)
            .setOpenableLayout(drawerLayout as Openable)
            .setFallbackOnNavigateUpListener { false }
            .build()

        setupActionBarWithNavController(
            navController,
            appBarConfiguration
        )
        navView.setupWithNavController(navController)

        setNavigationDrawerListener()

        // Runs on each destination change and sets toolbar visibility and title per screen.
        navController.addOnDestinationChangedListener { _, destination, bundle ->
            when (destination.id) {
                R.id.fragment_splash, R.id.fragment_login, R.id.fragment_onboarding -> {
                    toolbar.goneIfNot()
                }
                R.id.fragment_location_feedback_update_address -> {
                    // This destination must be reached with an EditableDeliveryAddress under
                    // "key_delivery_address"; the double-bang calls throw if the arguments or the
                    // address are missing, and the toolbar shows the outlet name.
                    val deliveryAddress = bundle!!.getParcelable<EditableDeliveryAddress>("key_delivery_address")
                    showAndUpdateTitle(deliveryAddress!!.outletName)
                }
                R.id.fragment_registration_stage, R.id.fragment_registration_summary -> {
                    // Only the up icon is removed; visibility and title stay as the previous
                    // destination left them.
                    toolbar.navigationIcon = null
                }
                R.id.fragment_registration_generate_otp_fragment, R.id.fragment_registration_sent -> {
                    toolbar.goneIfNot()
                }
                else -> {
                    // Any other destination shows the toolbar with its nav-graph label.
                    showAndUpdateTitle(destination.label.toString())
                }
            }

            // The drawer can only be opened from top-level destinations
            if (topLevelFragments.contains(destination.id)) {
                // Locking the drawer closed elsewhere stops an edge swipe from opening it on
                // non-top-level screens.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.START)
            } else {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.START)
            }
        }
    }

    private fun setNavigationDrawerListener() {
        findViewById<View>(R.id.button_profile).setOnClickListener {
            // The action ids start from the last-mile tasks screen, which matches the only place
            // the drawer is unlocked.
            navController.navigate(R.id.action_last_mile_tasks_to_profile)
            drawerLayout.closeDrawer(GravityCompat.START)
        }

        findViewById<View>(R.id.button_contact_us).setOnClickListener {
            navController.navigate(R.id.action_last_mile_tasks_to_contact_us)
            drawerLayout.closeDrawer(GravityCompat.START)
        }

        findViewById<View>(R.id.button_logout).setOnClickListener {
            // Logout runs only on confirm; the drawer closes at once whatever the user then
            // chooses.
            ConfirmationDialog.newInstance(
                title = getString(R.string.navigation_drawer_logout_confirmation_title),
                subtitle = getString(R.string.navigation_drawer_logout_confirmation_message),
                confirmButtonText = getString(R.string.navigation_drawer_logout_confirmation_confirm_button),
                cancelButtonText = getString(R.string.navigation_drawer_logout_confirmation_cancel_button)
            ).setListener({
                viewModel.logout()
            }).show(supportFragmentManager, ConfirmationDialog.TAG)
            drawerLayout.closeDrawer(GravityCompat.START)
        }

        // Two spans in one label; each calls the ViewModel and closes the drawer.
        findViewById<TextView>(R.id.text_label_terms_of_service).setClickableString(
            text = getString(R.string.navigation_drawer_label_terms_of_service),
            clickableStringsParams = *arrayOf(
                ClickableStringParam(getString(R.string.all_label_terms_and_condition)) {
                    viewModel.navigateToTermsAndConditions()
                    drawerLayout.closeDrawer(GravityCompat.START)
                },
                ClickableStringParam(getString(R.string.all_label_privacy_policy)) {
                    viewModel.navigateToPrivacyPolicy()
                    drawerLayout.closeDrawer(GravityCompat.START)
                }
            )
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        // With the drawer as openable layout, up on a top-level destination opens the drawer;
        // otherwise the stack is popped, and super is the fallback.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        // Back closes an open drawer first and does nothing else on that press.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            val currentDestination = findNavController(R.id.nav_host_fragment).currentDestination?.id
            if (
                currentDestination == R.id.fragment_onboarding
                || currentDestination == R.id.fragment_last_mile_tasks
                || currentDestination == R.id.fragment_pickup
                || currentDestination == R.id.fragment_delivery
                || currentDestination == R.id.fragment_delivery_group
                || currentDestination == R.id.fragment_return_task
                || currentDestination == R.id.fragment_registration_form
                || currentDestination == R.id.fragment_registration_stage
            ) {
                // These screens hand back to default handling instead of navigating up within the
                // graph.
                super.onBackPressed()
            } else if (
                currentDestination == R.id.fragment_login
                && !RemoteConfig.isRegistrationEnabled
            ) {
                // Login is treated as a root only when RemoteConfig disables registration; when
                // registration is enabled, back from login navigates up like other screens.
                super.onBackPressed()
            } else {
                onSupportNavigateUp()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The token is requested on every resume, not only at creation.
        getFCMToken()
    }

    private fun getFCMToken() {
        // Removing the old observers keeps a single active observer forwarding tokens to the
        // ViewModel.
        fcmTokenLiveData?.removeObservers(this)
        fcmTokenLiveData = FCMTokenLiveData()
        fcmTokenLiveData?.observe(this) {
            viewModel.onFCMTokenReceived(it)
        }
    }

    private fun showAndUpdateTitle(title: String?) {
        toolbar.visibleIfNot()
        // The title is always followed by a fixed version suffix.
        toolbar.title = "$title (v1.14.0)"
    }

    fun getProfileDetail(){
        // Publicly callable; the reloaded profile arrives through the profileDetail observer,
        // which rebuilds the drawer header.
        viewModel.loadProfileDetail()
    }

    private fun checkNotificationPermission() {
        val sdkInt = Build.VERSION.SDK_INT
        // S_V2 is API 32; POST_NOTIFICATIONS is a runtime permission only from API 33, so older
        // versions return here.
        if (sdkInt <= Build.VERSION_CODES.S_V2) {
            return
        }

        val permission = Manifest.permission.POST_NOTIFICATIONS
        // An already granted permission skips the prompt.
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return
        }

        // Both outcomes are ignored, so the answer does not change behaviour here.
        askPermissions(permission) {
            onGranted {
                // NOP
            }

            onDenied {
                // NOP
            }
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context) : Intent {
            return Intent(context, MainActivity::class.java).apply {
                // CLEAR_TASK together with NEW_TASK starts MainActivity as the only activity in a
                // fresh task.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }
}

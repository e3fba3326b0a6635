/*
 * Wraps common Fragment chores so that each one hands off to the host activity, context, parent
 * fragment manager or navigation controller. The progress dialog helpers rely on
 * ProgressDialog.TAG to find a dialog that is already showing. The ViewModel helpers differ only
 * in which owner scopes the instance (this fragment, the activity or the parent fragment) and in
 * whether the lookup runs now or on first access.
 */
package com.weltanor.common.ui.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.weltanor.common.ui.R
import com.weltanor.common.ui.dialogs.ProgressDialog
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel

fun Fragment.showProgressDialog(message: String) {
    parentFragmentManager.apply {
        // At most one dialog is added under this tag, so a second call while one is present keeps
        // the first dialog and its message.
        if (findFragmentByTag(ProgressDialog.TAG) == null)
            ProgressDialog.newInstance(message)
        .show(this, ProgressDialog.TAG)
    }
}

fun Fragment.hideProgressDialog() {
    // The lookup uses the same tag as showProgressDialog, so this does nothing when no dialog is
    // present.
    parentFragmentManager.findFragmentByTag(ProgressDialog.TAG)
        ?.let { (it as ProgressDialog).dismiss() }
}

fun Fragment.snackBar(snackBarUiModel: SnackBarUiModel) {
    // Nothing is shown when the fragment has no activity.
    activity?.snackBar(snackBarUiModel)
}

fun Fragment.showDropDown(
    anchor: View,
    options: List<String>,
    optionSelectedAction: (Int) -> Unit
) {
    val popup = ListPopupWindow(requireContext())
    popup.anchorView = anchor
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        popup.setDropDownGravity(Gravity.BOTTOM)
    }
    popup.setAdapter(
        ArrayAdapter(
            requireContext(),
            R.layout.simple_list_item,
            options
        )
    )
    // position is the index into options, so tapping the third string passes 2; the popup closes
    // after the callback returns.
    popup.setOnItemClickListener { _, _, position, _ ->
        optionSelectedAction(position)
        popup.dismiss()
    }
    // A modal popup receives all touch and key input while it is shown.
    popup.isModal = true
    popup.show()
}

fun Fragment.openPlayStore(marketUrl: String, webUrl: String) = requireActivity().openPlayStore(marketUrl, webUrl)

fun Fragment.customTab(url: String) = requireContext().customTab(url)

fun Fragment.hideSoftKeyboard() {
    // Hiding needs the focused view's window token, so nothing happens when no view has focus.
    if (activity?.currentFocus != null) {
        val imm = activity?.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        imm.hideSoftInputFromWindow(activity?.currentFocus!!.windowToken, 0)
    }
}

fun Fragment.navigateToSettings(packageName: String) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // Builds a URI such as package:com.example.app, which tells the app details screen which app
    // to show.
    val uri: Uri = Uri.fromParts("package", packageName, null)
    intent.data = uri
    startActivity(intent)
}

/**
 * Coordinates go into the URI unchanged; for example, lat 52.5 and lng 13.4 give
 * google.navigation:q=52.5,13.4&mode=b.
 */
fun Fragment.openNavigationMap(lat: Double, lng: Double) =
    requireActivity().startImplicitActivity(
        "google.navigation:q=$lat,$lng" + "&mode=b",
        "com.google.android.apps.maps"
    )

/**
 * ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
 */
fun Fragment.call(phoneNumber: String) = startActivity(
    Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))

/** Navigates only if the current destination has the action; returns null otherwise */
fun Fragment.navigate(destination: NavDirections) =
    findNavController().let {
        // Navigation runs only when the current destination declares this action, such as when a
        // second tap arrives after the first already moved on; the result is Unit when it
        // navigates.
        it.currentDestination?.getAction(destination.actionId)?.let { _ ->
            it.navigate(destination)
        }
    }

/** Inline reified ViewModelProvider with ViewModelFactory */
inline fun <reified VM : ViewModel> Fragment.viewModelProvider(provider: ViewModelProvider.Factory) =
    ViewModelProvider(this, provider)[VM::class.java]

/** Inline reified ViewModelProvider scoped to the activity */
inline fun <reified VM : ViewModel> Fragment.activityViewModelProvider() =
    ViewModelProvider(requireActivity())[VM::class.java]

/**
 * With the activity as owner, every fragment of that activity that asks for VM gets the same
 * instance.
 */
inline fun <reified VM : ViewModel> Fragment.activityViewModelProvider(provider: ViewModelProvider.Factory) =
    ViewModelProvider(requireActivity(), provider)[VM::class.java]

/** Inline reified ViewModelProvider in parent fragment with ViewModelFactory */
inline fun <reified VM : ViewModel> Fragment.parentFragmentViewModel(provider: ViewModelProvider.Factory): VM =
    ViewModelProvider(requireParentFragment(), provider)[VM::class.java]

/** Inline and reified ViewModelProvider with initializer argument in parent  fragment */
inline fun <reified T: ViewModel> Fragment.parentAssistedViewModelLazy(
    noinline initializer: () -> T
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    // The factory ignores modelClass and returns what initializer builds, so initializer runs only
    // when the parent's store holds no instance for T. The lookup waits until first access, which
    // must happen on one thread and once a parent fragment exists.
    ViewModelProvider(requireParentFragment(), object : ViewModelProvider.Factory {
        override fun <VM: ViewModel> create(modelClass: Class<VM>) : VM = initializer() as VM
    })[T::class.java]
}

/** Inline and reified ViewModelProvider with initializer argument in parent  fragment */
inline fun <reified T: ViewModel> Fragment.parentAssistedViewModel(
    noinline initializer: () -> T
): T = ViewModelProvider(requireParentFragment(), object : ViewModelProvider.Factory {
    // The lookup runs at once, so requireParentFragment throws if this fragment has no parent
    // fragment yet.
    override fun <VM: ViewModel> create(modelClass: Class<VM>) : VM = initializer() as VM
})[T::class.java]

inline fun <reified T : ViewModel> Fragment.assistedViewModelLazy(
    noinline initializer: () -> T
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    // Uses the same factory as above but with this fragment as owner, so the instance lives in
    // this fragment's store.
    ViewModelProvider(this, object : ViewModelProvider.Factory {
        override fun <VM: ViewModel> create(modelClass: Class<VM>): VM = initializer() as VM
    })[T::class.java]
}

inline fun <reified T : ViewModel> Fragment.assistedViewModel(
    noinline initializer: () -> T
): T = ViewModelProvider(this, object : ViewModelProvider.Factory {
    override fun <VM: ViewModel> create(modelClass: Class<VM>): VM = initializer() as VM
})[T::class.java]

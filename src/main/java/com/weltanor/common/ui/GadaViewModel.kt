package com.weltanor.common.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.weltanor.base.extensions.postEvent
import com.weltanor.base.util.Event
import com.weltanor.base.util.NavigationCommand

open class GadaViewModel : ViewModel() {
	// add shared event here
	private val _navigation = MutableLiveData<Event<NavigationCommand>>()
	val navigation: LiveData<Event<NavigationCommand>> = _navigation

	// The build flavor of this build is "prod".
	protected val isDevelopmentMode: Boolean
		get() = "prod" == "dev"
	protected val isProductionMode: Boolean
		get() = "prod" == "prod"

	/**
	 * Spinner value is set directly, so call this on the main thread; it turns false once
	 * usecase returns or throws.
	 */
	protected suspend fun <T> launchRequest(
			spinner: MutableLiveData<Boolean>? = null,
			usecase: suspend () -> T
	): T {
		spinner?.value = true
		try {
			return usecase.invoke()
		} finally {
			spinner?.value = false
		}
	}

	fun navigateTo(navigate: () -> NavigationCommand) {
		_navigation.postEvent(navigate())
	}
}

/*
 * Adds Hilt injection to the attendance detail screen, which otherwise inherits its behaviour from
 * LocationFragment typed to FragmentAttendanceDetailBinding. onAttach calls the base class first,
 * then wraps the now-available context with the fragment component and runs inject; getContext and
 * onGetLayoutInflater pass that component to anything that resolves the context or inflates views.
 * Wrapper creation and injection each happen at most once per instance.
 */
package com.weltanor.driver.ui.attendance.attendance_detail;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Hand-written Hilt base (the Hilt Gradle plugin is absent): injects AttendanceDetailFragment when attached. */
public abstract class Hilt_AttendanceDetailFragment extends com.weltanor.driver.ui.common.fragments.location.LocationFragment<com.weltanor.driver.databinding.FragmentAttendanceDetailBinding> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;
  private FragmentComponentManager componentManager;
  private boolean injected;

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    if (componentContext == null) componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    inject();
  }

  @Override public Context getContext() {
    return (super.getContext() == null || componentContext == null) ? super.getContext() : componentContext;
  }

  /**
   * Each inflation gets a fresh wrapper around the base inflater, so views inflated for this
   * fragment can reach its component.
   */
  @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override public final synchronized FragmentComponentManager componentManager() {
    if (componentManager == null) componentManager = new FragmentComponentManager(this);
    return componentManager;
  }

  @Override public final Object generatedComponent() { return componentManager().generatedComponent(); }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a reattach finds it true and skips a second injection.
      injected = true;
      ((AttendanceDetailFragment_GeneratedInjector) generatedComponent()).injectAttendanceDetailFragment((AttendanceDetailFragment) this);
    }
  }

  /**
   * View models requested without an explicit factory resolve Hilt ones from this fragment's
   * component.
   */
  @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

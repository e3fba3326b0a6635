/*
 * Gives PickupCheckItemsFragment its dependencies and a Hilt-aware context, on top of
 * GadaFragmentWithBinding with the pickup-check-items binding. onAttach builds the context wrapper
 * once and then runs inject(). inject() casts the component to the fragment's injector and fills
 * the fragment's fields a single time. componentManager() lazily creates the
 * FragmentComponentManager that generatedComponent() and inject() both go through, and the
 * view-model factory override lets Hilt view models be created for the fragment.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_check_items;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Hand-written Hilt base (the Hilt Gradle plugin is absent): injects PickupCheckItemsFragment when attached. */
public abstract class Hilt_PickupCheckItemsFragment extends com.weltanor.common.ui.GadaFragmentWithBinding<com.weltanor.driver.databinding.FragmentPickupCheckItemsBinding> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;
  private FragmentComponentManager componentManager;
  private boolean injected;

  /**
   * super.onAttach must run first, because before it super.getContext() is null and the wrapper
   * would have no base context.
   */
  @Override public void onAttach(Context context) {
    super.onAttach(context);
    if (componentContext == null) componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    inject();
  }

  @Override public Context getContext() {
    // The wrapper is handed out only while the fragment is attached; after detach
    // super.getContext() is null, so null comes back instead of the kept wrapper.
    return (super.getContext() == null || componentContext == null) ? super.getContext() : componentContext;
  }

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
      injected = true;
      ((PickupCheckItemsFragment_GeneratedInjector) generatedComponent()).injectPickupCheckItemsFragment((PickupCheckItemsFragment) this);
    }
  }

  @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

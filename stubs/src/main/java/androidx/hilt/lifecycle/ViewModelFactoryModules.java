/*
 * Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's ViewModelFactoryModules (not served here).
 * The component lists these modules; the view-model factories come from Hilt's own
 * HiltViewModelFactory modules, so these contribute no bindings.
 */
package androidx.hilt.lifecycle;

import dagger.Module;

public final class ViewModelFactoryModules {
  private ViewModelFactoryModules() {}

  @Module
  public abstract static class ActivityModule {
    private ActivityModule() {}
  }

  @Module
  public abstract static class FragmentModule {
    private FragmentModule() {}
  }
}

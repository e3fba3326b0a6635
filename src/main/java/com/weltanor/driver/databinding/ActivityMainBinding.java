/*
 * Binds the main activity layout. inflate builds activity_main, and bind collects the navigation
 * drawer, information banner, nav host container, navigation view, progress bar and a nested
 * toolbar binding. The root itself fills the drawerLayout field, so rootView and drawerLayout
 * refer to the same DrawerLayout. Callers reach the views through the public fields after a single
 * inflate or bind call.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.weltanor.common.ui.databinding.LayoutToolbarBinding;
import com.weltanor.driver.R;
import com.weltanor.driver.widgets.banner.BannerView;

public final class ActivityMainBinding implements ViewBinding {
  private final DrawerLayout rootView;

  /**
   * Same object as rootView; bind sets it from the root.
   */
  public final DrawerLayout drawerLayout;

  public final BannerView layoutInformationBanner;

  public final FragmentContainerView navHostFragment;

  public final NavigationView navView;

  public final ProgressBar progressBar;

  /**
   * Holds a nested binding rather than a view, so the toolbar's children are reached through that
   * binding's own fields.
   */
  public final LayoutToolbarBinding toolbar;

  private ActivityMainBinding(DrawerLayout rootView,
      DrawerLayout drawerLayout, BannerView layoutInformationBanner,
      FragmentContainerView navHostFragment, NavigationView navView,
      ProgressBar progressBar, LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.layoutInformationBanner = layoutInformationBanner;
    this.navHostFragment = navHostFragment;
    this.navView = navView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Requires a non-null parent when true, because the inflater call above never attaches the
    // view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException instead of the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layout_information_banner;
      BannerView layoutInformationBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutInformationBanner == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is passed to LayoutToolbarBinding.bind, which builds
      // the nested binding from it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates from here, not through the missingId path
      // below.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout,
          layoutInformationBanner, navHostFragment, navView, progressBar, binding_toolbar);
    }
    // Example: if the banner and nav host are present but nav_view is absent, id still holds
    // R.id.nav_view, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

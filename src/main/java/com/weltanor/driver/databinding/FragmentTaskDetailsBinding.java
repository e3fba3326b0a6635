/*
 * Holds typed references to the three views of the fragment_task_details layout. The inflate
 * overloads build the tree detached and then call bind. bind finds the banner, task header and
 * pager by id among the root's descendants and passes them, with the root, to the private
 * constructor. The first id that is not found ends the bind with a NullPointerException naming it.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.weltanor.driver.R;
import com.weltanor.driver.widgets.banner.BannerView;
import com.weltanor.driver.widgets.task_header.TaskHeader;

public final class FragmentTaskDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerView layoutInformationBanner;

  @NonNull
  public final TaskHeader taskHeader;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentTaskDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerView layoutInformationBanner, @NonNull TaskHeader taskHeader,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layoutInformationBanner = layoutInformationBanner;
    this.taskHeader = taskHeader;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added afterwards, because attaching during inflation would
    // make inflate return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.fragment_task_details, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the code after this block, with id naming the missing view;
    // success returns from inside.
    missingId: {
      id = R.id.layout_information_banner;
      // Only the root's children and their descendants are searched, and a root that is not a
      // ViewGroup makes every lookup return null.
      BannerView layoutInformationBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutInformationBanner == null) {
        break missingId;
      }

      id = R.id.task_header;
      TaskHeader taskHeader = ViewBindings.findChildViewById(rootView, id);
      if (taskHeader == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new FragmentTaskDetailsBinding((ConstraintLayout) rootView, layoutInformationBanner,
          taskHeader, viewPager);
    }
    // For example, a layout without view_pager passes the first two checks and ends here with id
    // equal to R.id.view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the registration-form layout whose root is a NestedScrollView. It gives typed, final
 * access to a frame container, three task status images with matching task texts, two line views,
 * a progress bar and a description. Both inflate overloads lead into bind, which resolves each
 * view by id and builds the instance only if all are found. The scrollView field is not looked up
 * by id; it is the root itself, so scrollView and getRoot return the same object.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanor.driver.R;

/**
 * Construction goes through bind only; the constructor is private.
 */
public final class FragmentRegistrationFormBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout fragmentContainerForm;

  @NonNull
  public final ImageView imageTaskStatus1;

  @NonNull
  public final ImageView imageTaskStatus2;

  @NonNull
  public final ImageView imageTaskStatus3;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView; bind fills both from the one root reference.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTask1;

  @NonNull
  public final TextView textTask2;

  @NonNull
  public final TextView textTask3;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  private FragmentRegistrationFormBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout fragmentContainerForm, @NonNull ImageView imageTaskStatus1,
      @NonNull ImageView imageTaskStatus2, @NonNull ImageView imageTaskStatus3,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollView,
      @NonNull TextView textDescription, @NonNull TextView textTask1, @NonNull TextView textTask2,
      @NonNull TextView textTask3, @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.fragmentContainerForm = fragmentContainerForm;
    this.imageTaskStatus1 = imageTaskStatus1;
    this.imageTaskStatus2 = imageTaskStatus2;
    this.imageTaskStatus3 = imageTaskStatus3;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.textDescription = textDescription;
    this.textTask1 = textTask1;
    this.textTask2 = textTask2;
    this.textTask3 = textTask3;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached inside inflate. That step is done by hand below, so bind always
    // receives the layout root, not parent.
    View root = inflater.inflate(R.layout.fragment_registration_form, parent, false);
    // Throws if attachToParent is true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView, and the required children are searched below it.
   */
  @NonNull
  public static FragmentRegistrationFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, starting with fragment_container_form. id is updated before
      // each one, so the reported id is the first absent view.
      id = R.id.fragment_container_form;
      FrameLayout fragmentContainerForm = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerForm == null) {
        break missingId;
      }

      id = R.id.image_task_status_1;
      ImageView imageTaskStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (imageTaskStatus1 == null) {
        break missingId;
      }

      id = R.id.image_task_status_2;
      ImageView imageTaskStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (imageTaskStatus2 == null) {
        break missingId;
      }

      id = R.id.image_task_status_3;
      ImageView imageTaskStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (imageTaskStatus3 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast sits between lookups. A root of another type throws ClassCastException after the
      // first five views were found but before the rest are checked. It needs no null check
      // because rootView is non-null.
      NestedScrollView scrollView2 = (NestedScrollView) rootView;

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_task_1;
      TextView textTask1 = ViewBindings.findChildViewById(rootView, id);
      if (textTask1 == null) {
        break missingId;
      }

      id = R.id.text_task_2;
      TextView textTask2 = ViewBindings.findChildViewById(rootView, id);
      if (textTask2 == null) {
        break missingId;
      }

      id = R.id.text_task_3;
      TextView textTask3 = ViewBindings.findChildViewById(rootView, id);
      if (textTask3 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // scrollView2 and the cast rootView are the same reference, passed twice to fill both
      // rootView and scrollView.
      return new FragmentRegistrationFormBinding((NestedScrollView) rootView, fragmentContainerForm,
          imageTaskStatus1, imageTaskStatus2, imageTaskStatus3, progressBar, scrollView2,
          textDescription, textTask1, textTask2, textTask3, viewLine2, viewLine3);
    }
    // Resolves the id left from the failed lookup into its resource name for the message. For
    // example, a missing view_line_3 with all other views present yields a name ending in
    // id/view_line_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

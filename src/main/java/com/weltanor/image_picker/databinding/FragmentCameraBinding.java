/*
 * Maps the views of the camera layout to typed fields, so a fragment can reach the capture,
 * retake, save, switch-camera and torch buttons, both groups, the preview image, the progress bar
 * and the viewfinder without its own lookups. Callers either inflate the layout, which then calls
 * bind, or pass an existing root view straight to bind. bind looks up each child by id in a fixed
 * order and throws on the first one absent, so a returned binding has every field set.
 */
package com.weltanor.image_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanor.image_picker.R;

public final class FragmentCameraBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out by getRoot; unlike the child views it is not a public
   * field.
   */
  private final ConstraintLayout rootView;

  public final ImageView buttonCapture;

  public final ImageView buttonRetake;

  public final ImageView buttonSave;

  public final ImageView buttonSwitchCamera;

  public final ImageView buttonTorch;

  public final Group groupCamera;

  public final Group groupPreview;

  public final ImageView imagePreview;

  public final ProgressBar progressBar;

  /**
   * CameraX preview surface where the live camera feed is drawn.
   */
  public final PreviewView viewFinder;

  private FragmentCameraBinding(ConstraintLayout rootView, ImageView buttonCapture,
      ImageView buttonRetake, ImageView buttonSave,
      ImageView buttonSwitchCamera, ImageView buttonTorch,
      Group groupCamera, Group groupPreview, ImageView imagePreview,
      ProgressBar progressBar, PreviewView viewFinder) {
    this.rootView = rootView;
    this.buttonCapture = buttonCapture;
    this.buttonRetake = buttonRetake;
    this.buttonSave = buttonSave;
    this.buttonSwitchCamera = buttonSwitchCamera;
    this.buttonTorch = buttonTorch;
    this.groupCamera = groupCamera;
    this.groupPreview = groupPreview;
    this.imagePreview = imagePreview;
    this.progressBar = progressBar;
    this.viewFinder = viewFinder;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params resolved against a
   * container.
   */
  public static FragmentCameraBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCameraBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes attach as false even when attaching, so parent supplies layout params while the
    // addView below does the actual attaching.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCameraBinding bind(View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button_capture;
      ImageView buttonCapture = ViewBindings.findChildViewById(rootView, id);
      if (buttonCapture == null) {
        break missingId;
      }

      id = R.id.button_retake;
      ImageView buttonRetake = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetake == null) {
        break missingId;
      }

      id = R.id.button_save;
      ImageView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.button_switch_camera;
      ImageView buttonSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwitchCamera == null) {
        break missingId;
      }

      id = R.id.button_torch;
      ImageView buttonTorch = ViewBindings.findChildViewById(rootView, id);
      if (buttonTorch == null) {
        break missingId;
      }

      id = R.id.group_camera;
      Group groupCamera = ViewBindings.findChildViewById(rootView, id);
      if (groupCamera == null) {
        break missingId;
      }

      id = R.id.group_preview;
      Group groupPreview = ViewBindings.findChildViewById(rootView, id);
      if (groupPreview == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentCameraBinding((ConstraintLayout) rootView, buttonCapture, buttonRetake,
          buttonSave, buttonSwitchCamera, buttonTorch, groupCamera, groupPreview, imagePreview,
          progressBar, viewFinder);
    }
    // id still holds the last id tried, which is the missing one: if button_save is absent, id
    // equals R.id.button_save and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time instead of leaving a null field to break later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

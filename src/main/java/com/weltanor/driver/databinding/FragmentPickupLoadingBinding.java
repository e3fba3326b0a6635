/*
 * Holds typed references to every view of the fragment_pickup_loading layout, so callers read
 * fields instead of searching the tree again. inflate builds the tree from that layout and hands
 * its root to bind. bind looks up each required child by id and wraps the help button in its own
 * LayoutHelpButtonBinding. Only after all of that succeeds does it call the private constructor.
 * Every field is final and set once, so a binding stays tied to the one tree it was made from. A
 * tree that lacks any expected child makes bind throw rather than return a partly filled object.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weltanor.common.ui.databinding.LayoutHelpButtonBinding;
import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.SlideButtonLoading;

public final class FragmentPickupLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutHelpButtonBinding buttonHelp;

  @NonNull
  public final SlideButtonLoading buttonSubmit;

  @NonNull
  public final MaterialButton buttonViewTask;

  @NonNull
  public final FrameLayout fragmentContainerLoading;

  @NonNull
  public final FrameLayout fragmentContainerPickList;

  @NonNull
  public final FrameLayout fragmentContainerPod;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final TextView labelPicklist;

  @NonNull
  public final TextView labelPicklistGuideLines;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final ScrollView layoutLoadingInfo;

  /**
   * Private, so bind is the only way to get an instance, and each of the twelve arguments has
   * already been checked as non-null by the time it arrives here.
   */
  private FragmentPickupLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutHelpButtonBinding buttonHelp, @NonNull SlideButtonLoading buttonSubmit,
      @NonNull MaterialButton buttonViewTask, @NonNull FrameLayout fragmentContainerLoading,
      @NonNull FrameLayout fragmentContainerPickList, @NonNull FrameLayout fragmentContainerPod,
      @NonNull View horizontalDivider, @NonNull TextView labelPicklist,
      @NonNull TextView labelPicklistGuideLines, @NonNull LinearLayout layoutButtons,
      @NonNull ScrollView layoutLoadingInfo) {
    this.rootView = rootView;
    this.buttonHelp = buttonHelp;
    this.buttonSubmit = buttonSubmit;
    this.buttonViewTask = buttonViewTask;
    this.fragmentContainerLoading = fragmentContainerLoading;
    this.fragmentContainerPickList = fragmentContainerPickList;
    this.fragmentContainerPod = fragmentContainerPod;
    this.horizontalDivider = horizontalDivider;
    this.labelPicklist = labelPicklist;
    this.labelPicklistGuideLines = labelPicklistGuideLines;
    this.layoutButtons = layoutButtons;
    this.layoutLoadingInfo = layoutLoadingInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type narrows ViewBinding's View to RelativeLayout, so callers can use the root as
    // that type without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentPickupLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes in the XML have no container to resolve
    // against; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the returned root is the inflated layout itself
    // and never the parent, while parent still supplies layout params; attaching is then done by
    // hand, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pickup_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupLoadingBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing child view.
    int id;
    // Each step writes id before searching, so a null result breaks out with id still naming that
    // view; if button_view_task were missing, id would hold R.id.button_view_task, the eight later
    // lookups would not run, and the message would name that resource.
    missingId: {
      id = R.id.button_help;
      View buttonHelp = ViewBindings.findChildViewById(rootView, id);
      if (buttonHelp == null) {
        break missingId;
      }
      // Runs right after the help view is found and before the next id is checked, so buttonHelp
      // exposes the included layout's own children.
      LayoutHelpButtonBinding binding_buttonHelp = LayoutHelpButtonBinding.bind(buttonHelp);

      id = R.id.button_submit;
      // findChildViewById is generic and its result is assigned straight to the field type, so a
      // view with this id but of another class fails here with ClassCastException instead of
      // giving null.
      SlideButtonLoading buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.button_view_task;
      MaterialButton buttonViewTask = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewTask == null) {
        break missingId;
      }

      id = R.id.fragment_container_loading;
      FrameLayout fragmentContainerLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerLoading == null) {
        break missingId;
      }

      id = R.id.fragment_container_pick_list;
      FrameLayout fragmentContainerPickList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerPickList == null) {
        break missingId;
      }

      id = R.id.fragment_container_pod;
      FrameLayout fragmentContainerPod = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerPod == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.label_picklist;
      TextView labelPicklist = ViewBindings.findChildViewById(rootView, id);
      if (labelPicklist == null) {
        break missingId;
      }

      id = R.id.label_picklist_guide_lines;
      TextView labelPicklistGuideLines = ViewBindings.findChildViewById(rootView, id);
      if (labelPicklistGuideLines == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_loading_info;
      ScrollView layoutLoadingInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingInfo == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout, and any other root type fails here even
      // when all eleven children were found.
      return new FragmentPickupLoadingBinding((RelativeLayout) rootView, binding_buttonHelp,
          buttonSubmit, buttonViewTask, fragmentContainerLoading, fragmentContainerPickList,
          fragmentContainerPod, horizontalDivider, labelPicklist, labelPicklistGuideLines,
          layoutButtons, layoutLoadingInfo);
    }
    // Reached only through a break, never after the return above; getResourceName turns the
    // numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, but a layout that does not match these
    // ids crashes when bind is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

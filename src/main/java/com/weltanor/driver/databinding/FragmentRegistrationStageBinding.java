/*
 * Declares the typed holder for the fragment_registration_stage layout. It exposes each view with
 * an id as a final field and keeps the RegistrationStageViewModel bound as the layout's vm
 * variable. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.fragment_registration_stage, so callers get an instance from the data binding
 * library rather than from a constructor here. setVm is abstract;
 * FragmentRegistrationStageBindingImpl stores the model and schedules the rebind that pushes its
 * state into these fields.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.ButtonLoading;
import com.weltanor.driver.ui.registration.registration_stage.RegistrationStageViewModel;

public abstract class FragmentRegistrationStageBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierFooter;

  @NonNull
  public final ButtonLoading buttonContinue;

  @NonNull
  public final CardView cardStage;

  @NonNull
  public final FrameLayout fragmentContainerStage;

  @NonNull
  public final View helper1;

  @NonNull
  public final View helper2;

  @NonNull
  public final View helper3;

  @NonNull
  public final View helper4;

  @NonNull
  public final View helper5;

  @NonNull
  public final View helper6;

  @NonNull
  public final ImageView imageTaskStatus1;

  @NonNull
  public final ImageView imageTaskStatus2;

  @NonNull
  public final ImageView imageTaskStatus3;

  @NonNull
  public final ImageView imageTaskStatus4;

  @NonNull
  public final ImageView imageTaskStatus5;

  @NonNull
  public final TextView labelContactNote;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textTask1;

  @NonNull
  public final TextView textTask2;

  @NonNull
  public final TextView textTask3;

  @NonNull
  public final TextView textTask4;

  @NonNull
  public final TextView textTask5;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @Bindable
  protected RegistrationStageViewModel mVm;

  /**
   * Receives views already located in the inflated hierarchy and only stores them.
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   */
  protected FragmentRegistrationStageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, Barrier barrierFooter, ButtonLoading buttonContinue,
      CardView cardStage, FrameLayout fragmentContainerStage, View helper1, View helper2,
      View helper3, View helper4, View helper5, View helper6, ImageView imageTaskStatus1,
      ImageView imageTaskStatus2, ImageView imageTaskStatus3, ImageView imageTaskStatus4,
      ImageView imageTaskStatus5, TextView labelContactNote, LinearLayout layoutButtons,
      ProgressBar progressBar, SwipeRefreshLayout swipeRefresh, TextView textEmail, TextView textTask1,
      TextView textTask2, TextView textTask3, TextView textTask4, TextView textTask5, View viewLine2,
      View viewLine3, View viewLine4, View viewLine5) {
    // The superclass must run first so the root view and the observer slots exist before any field
    // is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.barrierFooter = barrierFooter;
    this.buttonContinue = buttonContinue;
    this.cardStage = cardStage;
    this.fragmentContainerStage = fragmentContainerStage;
    this.helper1 = helper1;
    this.helper2 = helper2;
    this.helper3 = helper3;
    this.helper4 = helper4;
    this.helper5 = helper5;
    this.helper6 = helper6;
    this.imageTaskStatus1 = imageTaskStatus1;
    this.imageTaskStatus2 = imageTaskStatus2;
    this.imageTaskStatus3 = imageTaskStatus3;
    this.imageTaskStatus4 = imageTaskStatus4;
    this.imageTaskStatus5 = imageTaskStatus5;
    this.labelContactNote = labelContactNote;
    this.layoutButtons = layoutButtons;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.textEmail = textEmail;
    this.textTask1 = textTask1;
    this.textTask2 = textTask2;
    this.textTask3 = textTask3;
    this.textTask4 = textTask4;
    this.textTask5 = textTask5;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
  }

  /**
   * Implementations store the model and request a rebind. Null is accepted, in which case the
   * views receive default values on the next pass.
   */
  public abstract void setVm(@Nullable RegistrationStageViewModel vm);

  @Nullable
  public RegistrationStageViewModel getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static FragmentRegistrationStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which stays null unless the app set one
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentRegistrationStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding that the library's mapper
    // creates for it, cast to this type. attachToRoot true also adds the inflated view to root.
    return ViewDataBinding.<FragmentRegistrationStageBinding>inflateInternal(inflater, R.layout.fragment_registration_stage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationStageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and the view is left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentRegistrationStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false makes this equivalent to the three-argument overload with no parent.
    return ViewDataBinding.<FragmentRegistrationStageBinding>inflateInternal(inflater, R.layout.fragment_registration_stage, null, false, component);
  }

  public static FragmentRegistrationStageBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one. The view must be the root of
    // fragment_registration_stage.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentRegistrationStageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base-class bind returns a plain ViewDataBinding.
    return (FragmentRegistrationStageBinding)bind(component, view, R.layout.fragment_registration_stage);
  }
}

/*
 * Holds direct references to the views of the item_task layout so that callers can reach them
 * without repeated lookups. The inflate overloads build the view tree from the layout resource and
 * pass its root to bind. bind resolves each view by ID, wraps the included continuous-delivery tag
 * in its own binding, and hands everything to the private constructor. Instances come only from
 * bind, so each view field is set once and is non-null. A layout missing any listed ID makes bind
 * throw rather than return a partly filled object.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.common.ui.databinding.TagContinuousDeliveryBinding;
import com.weltanor.driver.R;
import com.weltanor.driver.widgets.task_type_label.TaskTypeLabelView;

/**
 * Implements ViewBinding, so generic code can get the root through getRoot without knowing the
 * concrete layout. With a private constructor, the static inflate and bind methods are the only
 * ways to obtain an instance.
 */
public final class ItemTaskBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. bind casts the supplied
   * view to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierFooter;

  @NonNull
  public final MaterialButton buttonCheckSkipDeliveryRequest;

  @NonNull
  public final MaterialButton buttonTaskDetail;

  @NonNull
  public final MaterialButton buttonViewTask;

  @NonNull
  public final MaterialCardView cardTask;

  @NonNull
  public final TextView extendedReturnLabel;

  @NonNull
  public final Flow flow;

  /**
   * Field names follow the layout IDs in camel case, so horizontal_divider_2 becomes
   * horizontalDivider2. Renaming an ID in the layout means renaming its lookup in bind as well.
   */
  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final View horizontalDivider2;

  @NonNull
  public final View horizontalMargin;

  @NonNull
  public final View horizontalMargin2;

  @NonNull
  public final ImageView iconCustomerType;

  @NonNull
  public final ImageView imageCall;

  @NonNull
  public final ImageView imageTaskStatus;

  @NonNull
  public final TextView labelEta;

  @NonNull
  public final TextView labelRequestExtendReturn;

  @NonNull
  public final TextView labelWrt;

  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final ConstraintLayout layoutSummary;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final View lineIdentifier;

  /**
   * The summary-prefixed fields come from their own IDs, separate from the similarly named
   * iconCustomerType, layoutTitle, lineIdentifier and text body fields. Each such pair is two
   * distinct views that must be updated independently.
   */
  @NonNull
  public final ImageView summaryIconCustomerType;

  @NonNull
  public final LinearLayout summaryLayoutTitle;

  @NonNull
  public final View summaryLineIdentifier;

  @NonNull
  public final TextView summaryTextBodySubtitle;

  @NonNull
  public final MaterialTextView summaryTextBodyTitle;

  /**
   * Unlike the other fields, this is a nested binding for an included layout, not a view. The
   * views inside the include are reached through its own fields.
   */
  @NonNull
  public final TagContinuousDeliveryBinding tagContinuousDelivery;

  @NonNull
  public final LinearLayout tagExtendedReturn;

  @NonNull
  public final LinearLayout tagSameDayDelivery;

  /**
   * Typed as the app's TaskTypeLabelView, so the view with ID task_type_label must be that class
   * or a subclass; otherwise the assignment in bind fails with a cast error.
   */
  @NonNull
  public final TaskTypeLabelView taskTypeLabel;

  @NonNull
  public final MaterialTextView textBodySubtitle;

  @NonNull
  public final MaterialTextView textBodyTitle;

  @NonNull
  public final TextView textEta;

  @NonNull
  public final MaterialTextView textInformation;

  @NonNull
  public final TextView textNumberOfTasks;

  @NonNull
  public final TextView textRequestExtendReturn;

  @NonNull
  public final TextView textReturnExtended;

  @NonNull
  public final MaterialTextView textWaitingForApproval;

  @NonNull
  public final MaterialTextView textWarning;

  @NonNull
  public final TextView textWrt;

  @NonNull
  public final View viewTimeLine1;

  @NonNull
  public final View viewTimeLine2;

  /**
   * Only stores the views it is given and does no checking of its own. Being private, it is
   * reached only from bind, which has already rejected every null lookup.
   */
  private ItemTaskBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierFooter,
      @NonNull MaterialButton buttonCheckSkipDeliveryRequest,
      @NonNull MaterialButton buttonTaskDetail, @NonNull MaterialButton buttonViewTask,
      @NonNull MaterialCardView cardTask, @NonNull TextView extendedReturnLabel,
      @NonNull Flow flow, @NonNull View horizontalDivider, @NonNull View horizontalDivider2,
      @NonNull View horizontalMargin, @NonNull View horizontalMargin2,
      @NonNull ImageView iconCustomerType, @NonNull ImageView imageCall,
      @NonNull ImageView imageTaskStatus, @NonNull TextView labelEta,
      @NonNull TextView labelRequestExtendReturn, @NonNull TextView labelWrt,
      @NonNull ConstraintLayout layoutDetail, @NonNull ConstraintLayout layoutSummary,
      @NonNull LinearLayout layoutTitle, @NonNull View lineIdentifier,
      @NonNull ImageView summaryIconCustomerType, @NonNull LinearLayout summaryLayoutTitle,
      @NonNull View summaryLineIdentifier, @NonNull TextView summaryTextBodySubtitle,
      @NonNull MaterialTextView summaryTextBodyTitle,
      @NonNull TagContinuousDeliveryBinding tagContinuousDelivery,
      @NonNull LinearLayout tagExtendedReturn, @NonNull LinearLayout tagSameDayDelivery,
      @NonNull TaskTypeLabelView taskTypeLabel, @NonNull MaterialTextView textBodySubtitle,
      @NonNull MaterialTextView textBodyTitle, @NonNull TextView textEta,
      @NonNull MaterialTextView textInformation, @NonNull TextView textNumberOfTasks,
      @NonNull TextView textRequestExtendReturn, @NonNull TextView textReturnExtended,
      @NonNull MaterialTextView textWaitingForApproval, @NonNull MaterialTextView textWarning,
      @NonNull TextView textWrt, @NonNull View viewTimeLine1, @NonNull View viewTimeLine2) {
    this.rootView = rootView;
    this.barrierFooter = barrierFooter;
    this.buttonCheckSkipDeliveryRequest = buttonCheckSkipDeliveryRequest;
    this.buttonTaskDetail = buttonTaskDetail;
    this.buttonViewTask = buttonViewTask;
    this.cardTask = cardTask;
    this.extendedReturnLabel = extendedReturnLabel;
    this.flow = flow;
    this.horizontalDivider = horizontalDivider;
    this.horizontalDivider2 = horizontalDivider2;
    this.horizontalMargin = horizontalMargin;
    this.horizontalMargin2 = horizontalMargin2;
    this.iconCustomerType = iconCustomerType;
    this.imageCall = imageCall;
    this.imageTaskStatus = imageTaskStatus;
    this.labelEta = labelEta;
    this.labelRequestExtendReturn = labelRequestExtendReturn;
    this.labelWrt = labelWrt;
    this.layoutDetail = layoutDetail;
    this.layoutSummary = layoutSummary;
    this.layoutTitle = layoutTitle;
    this.lineIdentifier = lineIdentifier;
    this.summaryIconCustomerType = summaryIconCustomerType;
    this.summaryLayoutTitle = summaryLayoutTitle;
    this.summaryLineIdentifier = summaryLineIdentifier;
    this.summaryTextBodySubtitle = summaryTextBodySubtitle;
    this.summaryTextBodyTitle = summaryTextBodyTitle;
    this.tagContinuousDelivery = tagContinuousDelivery;
    this.tagExtendedReturn = tagExtendedReturn;
    this.tagSameDayDelivery = tagSameDayDelivery;
    this.taskTypeLabel = taskTypeLabel;
    this.textBodySubtitle = textBodySubtitle;
    this.textBodyTitle = textBodyTitle;
    this.textEta = textEta;
    this.textInformation = textInformation;
    this.textNumberOfTasks = textNumberOfTasks;
    this.textRequestExtendReturn = textRequestExtendReturn;
    this.textReturnExtended = textReturnExtended;
    this.textWaitingForApproval = textWaitingForApproval;
    this.textWarning = textWarning;
    this.textWrt = textWrt;
    this.viewTimeLine1 = viewTimeLine1;
    this.viewTimeLine2 = viewTimeLine2;
  }

  /**
   * Returns the view that was handed to bind, typed as ConstraintLayout. This is the view to add
   * to a container when inflate was called without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root element have nothing to be
   * resolved against, so the root comes back without them. A container it is later added to
   * supplies default parameters instead.
   */
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always false for attach, so the parent supplies layout parameters for
    // the new root. If the inflater attached the root itself, it would return the parent, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    // Passing attachToParent as true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only once the root is already
    // inside the parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView, in the same order as the fields, and builds the
   * binding only if all are present. Example: if card_task were absent, the first four lookups
   * would succeed and the fifth would return null. id would still hold R.id.card_task, the method
   * would throw with that ID's resource name, and views after it would never be searched.
   */
  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // throw. The block's only normal exit is the return statement.
    missingId: {
      // id is assigned before each lookup so that, on a break, it names exactly the view that was
      // not found. Moving an assignment after its lookup would report the wrong ID.
      id = R.id.barrier_footer;
      // findChildViewById searches the root's children rather than matching the root itself. The
      // result type is taken from the variable, so a view of an incompatible class fails here with
      // ClassCastException instead of being reported as missing.
      Barrier barrierFooter = ViewBindings.findChildViewById(rootView, id);
      if (barrierFooter == null) {
        break missingId;
      }

      id = R.id.button_check_skip_delivery_request;
      MaterialButton buttonCheckSkipDeliveryRequest = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckSkipDeliveryRequest == null) {
        break missingId;
      }

      id = R.id.button_task_detail;
      MaterialButton buttonTaskDetail = ViewBindings.findChildViewById(rootView, id);
      if (buttonTaskDetail == null) {
        break missingId;
      }

      id = R.id.button_view_task;
      MaterialButton buttonViewTask = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewTask == null) {
        break missingId;
      }

      id = R.id.card_task;
      MaterialCardView cardTask = ViewBindings.findChildViewById(rootView, id);
      if (cardTask == null) {
        break missingId;
      }

      id = R.id.extended_return_label;
      TextView extendedReturnLabel = ViewBindings.findChildViewById(rootView, id);
      if (extendedReturnLabel == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.horizontal_divider_2;
      View horizontalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider2 == null) {
        break missingId;
      }

      id = R.id.horizontal_margin;
      View horizontalMargin = ViewBindings.findChildViewById(rootView, id);
      if (horizontalMargin == null) {
        break missingId;
      }

      id = R.id.horizontal_margin_2;
      View horizontalMargin2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalMargin2 == null) {
        break missingId;
      }

      id = R.id.icon_customer_type;
      ImageView iconCustomerType = ViewBindings.findChildViewById(rootView, id);
      if (iconCustomerType == null) {
        break missingId;
      }

      id = R.id.image_call;
      ImageView imageCall = ViewBindings.findChildViewById(rootView, id);
      if (imageCall == null) {
        break missingId;
      }

      id = R.id.image_task_status;
      ImageView imageTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageTaskStatus == null) {
        break missingId;
      }

      id = R.id.label_eta;
      TextView labelEta = ViewBindings.findChildViewById(rootView, id);
      if (labelEta == null) {
        break missingId;
      }

      id = R.id.label_request_extend_return;
      TextView labelRequestExtendReturn = ViewBindings.findChildViewById(rootView, id);
      if (labelRequestExtendReturn == null) {
        break missingId;
      }

      id = R.id.label_wrt;
      TextView labelWrt = ViewBindings.findChildViewById(rootView, id);
      if (labelWrt == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      ConstraintLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_summary;
      ConstraintLayout layoutSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutSummary == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.line_identifier;
      View lineIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (lineIdentifier == null) {
        break missingId;
      }

      id = R.id.summary_icon_customer_type;
      ImageView summaryIconCustomerType = ViewBindings.findChildViewById(rootView, id);
      if (summaryIconCustomerType == null) {
        break missingId;
      }

      id = R.id.summary_layout_title;
      LinearLayout summaryLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayoutTitle == null) {
        break missingId;
      }

      id = R.id.summary_line_identifier;
      View summaryLineIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (summaryLineIdentifier == null) {
        break missingId;
      }

      id = R.id.summary_text_body_subtitle;
      TextView summaryTextBodySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryTextBodySubtitle == null) {
        break missingId;
      }

      id = R.id.summary_text_body_title;
      MaterialTextView summaryTextBodyTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryTextBodyTitle == null) {
        break missingId;
      }

      // The include's root is found as a plain View, and the null check covers only that root. The
      // views inside it are resolved by TagContinuousDeliveryBinding.bind.
      id = R.id.tag_continuous_delivery;
      View tagContinuousDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tagContinuousDelivery == null) {
        break missingId;
      }
      // Whatever this nested bind does on a missing inner view happens outside this method's
      // missingId path. It also happens before tag_extended_return and the remaining lookups are
      // tried.
      TagContinuousDeliveryBinding binding_tagContinuousDelivery = TagContinuousDeliveryBinding.bind(tagContinuousDelivery);

      id = R.id.tag_extended_return;
      LinearLayout tagExtendedReturn = ViewBindings.findChildViewById(rootView, id);
      if (tagExtendedReturn == null) {
        break missingId;
      }

      id = R.id.tag_same_day_delivery;
      LinearLayout tagSameDayDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tagSameDayDelivery == null) {
        break missingId;
      }

      id = R.id.task_type_label;
      TaskTypeLabelView taskTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskTypeLabel == null) {
        break missingId;
      }

      id = R.id.text_body_subtitle;
      MaterialTextView textBodySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textBodySubtitle == null) {
        break missingId;
      }

      id = R.id.text_body_title;
      MaterialTextView textBodyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBodyTitle == null) {
        break missingId;
      }

      id = R.id.text_eta;
      TextView textEta = ViewBindings.findChildViewById(rootView, id);
      if (textEta == null) {
        break missingId;
      }

      id = R.id.text_information;
      MaterialTextView textInformation = ViewBindings.findChildViewById(rootView, id);
      if (textInformation == null) {
        break missingId;
      }

      id = R.id.text_number_of_tasks;
      TextView textNumberOfTasks = ViewBindings.findChildViewById(rootView, id);
      if (textNumberOfTasks == null) {
        break missingId;
      }

      id = R.id.text_request_extend_return;
      TextView textRequestExtendReturn = ViewBindings.findChildViewById(rootView, id);
      if (textRequestExtendReturn == null) {
        break missingId;
      }

      id = R.id.text_return_extended;
      TextView textReturnExtended = ViewBindings.findChildViewById(rootView, id);
      if (textReturnExtended == null) {
        break missingId;
      }

      id = R.id.text_waiting_for_approval;
      MaterialTextView textWaitingForApproval = ViewBindings.findChildViewById(rootView, id);
      if (textWaitingForApproval == null) {
        break missingId;
      }

      id = R.id.text_warning;
      MaterialTextView textWarning = ViewBindings.findChildViewById(rootView, id);
      if (textWarning == null) {
        break missingId;
      }

      id = R.id.text_wrt;
      TextView textWrt = ViewBindings.findChildViewById(rootView, id);
      if (textWrt == null) {
        break missingId;
      }

      id = R.id.view_time_line_1;
      View viewTimeLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeLine1 == null) {
        break missingId;
      }

      // view_time_line_2 is the last check; once it passes, every argument of the constructor call
      // has a value.
      id = R.id.view_time_line_2;
      View viewTimeLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeLine2 == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of any other type throws
      // ClassCastException even after every child was found.
      return new ItemTaskBinding((ConstraintLayout) rootView, barrierFooter,
          buttonCheckSkipDeliveryRequest, buttonTaskDetail, buttonViewTask, cardTask,
          extendedReturnLabel, flow, horizontalDivider, horizontalDivider2, horizontalMargin,
          horizontalMargin2, iconCustomerType, imageCall, imageTaskStatus, labelEta,
          labelRequestExtendReturn, labelWrt, layoutDetail, layoutSummary, layoutTitle,
          lineIdentifier, summaryIconCustomerType, summaryLayoutTitle, summaryLineIdentifier,
          summaryTextBodySubtitle, summaryTextBodyTitle, binding_tagContinuousDelivery,
          tagExtendedReturn, tagSameDayDelivery, taskTypeLabel, textBodySubtitle, textBodyTitle,
          textEta, textInformation, textNumberOfTasks, textRequestExtendReturn, textReturnExtended,
          textWaitingForApproval, textWarning, textWrt, viewTimeLine1, viewTimeLine2);
    }
    // Reached only through a break, so id holds the first ID that failed. getResourceName turns it
    // into the package:type/name form, which makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that catch specific exception
    // types must catch this one. The message carries the resource name rather than the raw
    // integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

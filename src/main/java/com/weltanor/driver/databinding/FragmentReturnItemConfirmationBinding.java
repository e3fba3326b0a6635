/*
 * Gives typed access to the views of the fragment_return_item_confirmation layout, which has a
 * RelativeLayout root. There are two ways to build it. inflate creates the layout and hands its
 * root to bind. bind accepts a root that was inflated elsewhere. bind looks up each required view
 * id in a fixed order under that root. It either returns a binding with every field filled, or
 * throws NullPointerException naming the first id it could not find. The layout_error child is
 * kept as a nested LayoutApiErrorBinding rather than as a plain view.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.ButtonLoading;

/**
 * The constructor is private, so instances only come from bind, and any instance has all 35 view
 * fields set; getRoot is the ViewBinding entry point for code that only needs the root.
 */
public final class FragmentReturnItemConfirmationBinding implements ViewBinding {
	@NonNull
	public final Barrier barrier;

	@NonNull
	public final TextView buttonChange;

	@NonNull
	public final LinearLayout buttonDownloadDocument;

	@NonNull
	public final LinearLayout buttonPrintDocument;

	@NonNull
	public final ButtonLoading buttonSubmit;

	@NonNull
	public final MaterialButton buttonViewTask;

	@NonNull
	public final View horizontalDivider;

	/**
	 * Bound to R.id.horizontal_divider_1, so search the layout by that id rather than by this
	 * field name when editing.
	 */
	@NonNull
	public final View horizontalDivider1;

	@NonNull
	public final ImageView imageView;

	@NonNull
	public final MaterialTextView labelBuyerDeliveryFee;

	@NonNull
	public final MaterialTextView labelCollectionBuyerDeliveryFee;

	@NonNull
	public final MaterialTextView labelCollectionValue;

	@NonNull
	public final MaterialTextView labelCompensationValue;

	@NonNull
	public final MaterialTextView labelSellerDeliveryFee;

	@NonNull
	public final MaterialTextView labelSellerGeneralFee;

	@NonNull
	public final MaterialTextView labelTotalGmv;

	@NonNull
	public final LinearLayout layoutButtons;

	@NonNull
	public final MaterialCardView layoutBuyerDeliveryFee;

	@NonNull
	public final LinearLayout layoutDeliveryFeeInformation;

	/**
	 * Unlike the other fields this is a binding, not a view: it wraps the layout_error view, so
	 * that layout's children are reached through it.
	 */
	@NonNull
	public final LayoutApiErrorBinding layoutError;

	@NonNull
	public final LinearLayout layoutSellerGeneralFeeInformation;

	@NonNull
	public final MaterialCardView layoutTotalCollection;

	@NonNull
	public final ProgressBar progressBar;

	@NonNull
	public final RecyclerView rvDelivery;

	@NonNull
	public final NestedScrollView scrollView;

	@NonNull
	public final MaterialTextView textBuyerDeliveryFee;

	@NonNull
	public final MaterialTextView textCollectionBuyerDeliveryFee;

	@NonNull
	public final MaterialTextView textCollectionValue;

	@NonNull
	public final MaterialTextView textCompensationValue;

	@NonNull
	public final TextView textDescription;

	@NonNull
	public final MaterialTextView textRpbId;

	@NonNull
	public final MaterialTextView textSellerDeliveryFee;

	@NonNull
	public final MaterialTextView textSellerGeneralFee;

	@NonNull
	public final MaterialTextView textTotalGmv;

	@NonNull
	public final TextView textView;

	/**
	 * Private and exposed only through getRoot; it is the same object passed to bind, cast to
	 * RelativeLayout, and thus the ancestor every lookup searched.
	 */
	@NonNull
	private final RelativeLayout rootView;

	/**
	 * Parameters follow the field order, and bind passes its arguments by position; many
	 * neighbours share the type MaterialTextView, so a swapped pair would still compile and
	 * silently bind the wrong view.
	 */
	private FragmentReturnItemConfirmationBinding(@NonNull RelativeLayout rootView,
			@NonNull Barrier barrier, @NonNull TextView buttonChange,
			@NonNull LinearLayout buttonDownloadDocument,
			@NonNull LinearLayout buttonPrintDocument, @NonNull ButtonLoading buttonSubmit,
			@NonNull MaterialButton buttonViewTask, @NonNull View horizontalDivider,
			@NonNull View horizontalDivider1, @NonNull ImageView imageView,
			@NonNull MaterialTextView labelBuyerDeliveryFee,
			@NonNull MaterialTextView labelCollectionBuyerDeliveryFee,
			@NonNull MaterialTextView labelCollectionValue,
			@NonNull MaterialTextView labelCompensationValue,
			@NonNull MaterialTextView labelSellerDeliveryFee,
			@NonNull MaterialTextView labelSellerGeneralFee,
			@NonNull MaterialTextView labelTotalGmv, @NonNull LinearLayout layoutButtons,
			@NonNull MaterialCardView layoutBuyerDeliveryFee,
			@NonNull LinearLayout layoutDeliveryFeeInformation,
			@NonNull LayoutApiErrorBinding layoutError,
			@NonNull LinearLayout layoutSellerGeneralFeeInformation,
			@NonNull MaterialCardView layoutTotalCollection, @NonNull ProgressBar progressBar,
			@NonNull RecyclerView rvDelivery, @NonNull NestedScrollView scrollView,
			@NonNull MaterialTextView textBuyerDeliveryFee,
			@NonNull MaterialTextView textCollectionBuyerDeliveryFee,
			@NonNull MaterialTextView textCollectionValue,
			@NonNull MaterialTextView textCompensationValue, @NonNull TextView textDescription,
			@NonNull MaterialTextView textRpbId, @NonNull MaterialTextView textSellerDeliveryFee,
			@NonNull MaterialTextView textSellerGeneralFee,
			@NonNull MaterialTextView textTotalGmv, @NonNull TextView textView) {
		this.rootView = rootView;
		this.barrier = barrier;
		this.buttonChange = buttonChange;
		this.buttonDownloadDocument = buttonDownloadDocument;
		this.buttonPrintDocument = buttonPrintDocument;
		this.buttonSubmit = buttonSubmit;
		this.buttonViewTask = buttonViewTask;
		this.horizontalDivider = horizontalDivider;
		this.horizontalDivider1 = horizontalDivider1;
		this.imageView = imageView;
		this.labelBuyerDeliveryFee = labelBuyerDeliveryFee;
		this.labelCollectionBuyerDeliveryFee = labelCollectionBuyerDeliveryFee;
		this.labelCollectionValue = labelCollectionValue;
		this.labelCompensationValue = labelCompensationValue;
		this.labelSellerDeliveryFee = labelSellerDeliveryFee;
		this.labelSellerGeneralFee = labelSellerGeneralFee;
		this.labelTotalGmv = labelTotalGmv;
		this.layoutButtons = layoutButtons;
		this.layoutBuyerDeliveryFee = layoutBuyerDeliveryFee;
		this.layoutDeliveryFeeInformation = layoutDeliveryFeeInformation;
		this.layoutError = layoutError;
		this.layoutSellerGeneralFeeInformation = layoutSellerGeneralFeeInformation;
		this.layoutTotalCollection = layoutTotalCollection;
		this.progressBar = progressBar;
		this.rvDelivery = rvDelivery;
		this.scrollView = scrollView;
		this.textBuyerDeliveryFee = textBuyerDeliveryFee;
		this.textCollectionBuyerDeliveryFee = textCollectionBuyerDeliveryFee;
		this.textCollectionValue = textCollectionValue;
		this.textCompensationValue = textCompensationValue;
		this.textDescription = textDescription;
		this.textRpbId = textRpbId;
		this.textSellerDeliveryFee = textSellerDeliveryFee;
		this.textSellerGeneralFee = textSellerGeneralFee;
		this.textTotalGmv = textTotalGmv;
		this.textView = textView;
	}

	/**
	 * The return type is narrowed from View to RelativeLayout, so callers can use the concrete
	 * root without casting.
	 */
	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	/**
	 * Delegates with no parent and attachToParent false, so the root is created detached and its
	 * layout_* attributes get no parent-specific LayoutParams; the caller must add getRoot to a
	 * container itself.
	 */
	@NonNull
	public static FragmentReturnItemConfirmationBinding inflate(
			@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentReturnItemConfirmationBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Passing parent with attachToRoot false still lets the inflater build LayoutParams for
		// that parent without adding the view; adding it separately keeps the return value the
		// layout's own root instead of parent, which is what bind needs.
		View root = inflater.inflate(R.layout.fragment_return_item_confirmation, parent, false);
		// attachToParent true requires a non-null parent, since addView is called on it.
		if (attachToParent) {
			parent.addView(root);
		}
		// Running bind here makes a layout that lacks a required view fail at inflation time
		// rather than on first use of a field.
		return bind(root);
	}

	/**
	 * rootView must be the layout's RelativeLayout root, otherwise the cast at the end throws
	 * ClassCastException, but only after all lookups have succeeded.
	 */
	@NonNull
	public static FragmentReturnItemConfirmationBinding bind(@NonNull View rootView) {
		// Each lookup records its id so that a missing view can be reported by name.
		int id;
		// Labeled block: each failed lookup breaks out with id still holding the id it just tried,
		// so reaching the code after the block always means a view was missing. Only the first
		// missing id in this order is reported; if both button_submit and text_total_gmv are
		// absent, the message names button_submit.
		missingId: {
			id = R.id.barrier;
			// findChildViewById searches below rootView and returns null when no view has the id;
			// the result is cast through the generic return type, so a view of another class under
			// this id throws ClassCastException here instead of breaking out.
			Barrier barrier = ViewBindings.findChildViewById(rootView, id);
			if (barrier == null) {
				break missingId;
			}

			id = R.id.button_change;
			TextView buttonChange = ViewBindings.findChildViewById(rootView, id);
			if (buttonChange == null) {
				break missingId;
			}

			id = R.id.button_download_document;
			LinearLayout buttonDownloadDocument = ViewBindings.findChildViewById(rootView, id);
			if (buttonDownloadDocument == null) {
				break missingId;
			}

			id = R.id.button_print_document;
			LinearLayout buttonPrintDocument = ViewBindings.findChildViewById(rootView, id);
			if (buttonPrintDocument == null) {
				break missingId;
			}

			id = R.id.button_submit;
			ButtonLoading buttonSubmit = ViewBindings.findChildViewById(rootView, id);
			if (buttonSubmit == null) {
				break missingId;
			}

			id = R.id.button_view_task;
			MaterialButton buttonViewTask = ViewBindings.findChildViewById(rootView, id);
			if (buttonViewTask == null) {
				break missingId;
			}

			id = R.id.horizontal_divider;
			View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
			if (horizontalDivider == null) {
				break missingId;
			}

			id = R.id.horizontal_divider_1;
			View horizontalDivider1 = ViewBindings.findChildViewById(rootView, id);
			if (horizontalDivider1 == null) {
				break missingId;
			}

			id = R.id.imageView;
			ImageView imageView = ViewBindings.findChildViewById(rootView, id);
			if (imageView == null) {
				break missingId;
			}

			id = R.id.label_buyer_delivery_fee;
			MaterialTextView labelBuyerDeliveryFee = ViewBindings.findChildViewById(rootView, id);
			if (labelBuyerDeliveryFee == null) {
				break missingId;
			}

			id = R.id.label_collection_buyer_delivery_fee;
			MaterialTextView labelCollectionBuyerDeliveryFee = ViewBindings.findChildViewById(rootView, id);
			if (labelCollectionBuyerDeliveryFee == null) {
				break missingId;
			}

			id = R.id.label_collection_value;
			MaterialTextView labelCollectionValue = ViewBindings.findChildViewById(rootView, id);
			if (labelCollectionValue == null) {
				break missingId;
			}

			id = R.id.label_compensation_value;
			MaterialTextView labelCompensationValue = ViewBindings.findChildViewById(rootView, id);
			if (labelCompensationValue == null) {
				break missingId;
			}

			id = R.id.label_seller_delivery_fee;
			MaterialTextView labelSellerDeliveryFee = ViewBindings.findChildViewById(rootView, id);
			if (labelSellerDeliveryFee == null) {
				break missingId;
			}

			id = R.id.label_seller_general_fee;
			MaterialTextView labelSellerGeneralFee = ViewBindings.findChildViewById(rootView, id);
			if (labelSellerGeneralFee == null) {
				break missingId;
			}

			id = R.id.label_total_gmv;
			MaterialTextView labelTotalGmv = ViewBindings.findChildViewById(rootView, id);
			if (labelTotalGmv == null) {
				break missingId;
			}

			id = R.id.layout_buttons;
			LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
			if (layoutButtons == null) {
				break missingId;
			}

			id = R.id.layout_buyer_delivery_fee;
			MaterialCardView layoutBuyerDeliveryFee = ViewBindings.findChildViewById(rootView, id);
			if (layoutBuyerDeliveryFee == null) {
				break missingId;
			}

			id = R.id.layout_delivery_fee_information;
			LinearLayout layoutDeliveryFeeInformation = ViewBindings.findChildViewById(rootView, id);
			if (layoutDeliveryFeeInformation == null) {
				break missingId;
			}

			id = R.id.layout_error;
			// Fetched as a plain View because what gets stored is the nested binding built from
			// it, not the view.
			View layoutError = ViewBindings.findChildViewById(rootView, id);
			if (layoutError == null) {
				break missingId;
			}
			// Wrapped at once, so binding_layoutError is ready to pass in the layoutError position
			// of the constructor.
			LayoutApiErrorBinding binding_layoutError = LayoutApiErrorBinding.bind(layoutError);

			id = R.id.layout_seller_general_fee_information;
			LinearLayout layoutSellerGeneralFeeInformation = ViewBindings.findChildViewById(rootView, id);
			if (layoutSellerGeneralFeeInformation == null) {
				break missingId;
			}

			id = R.id.layout_total_collection;
			MaterialCardView layoutTotalCollection = ViewBindings.findChildViewById(rootView, id);
			if (layoutTotalCollection == null) {
				break missingId;
			}

			id = R.id.progress_bar;
			ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
			if (progressBar == null) {
				break missingId;
			}

			id = R.id.rv_delivery;
			RecyclerView rvDelivery = ViewBindings.findChildViewById(rootView, id);
			if (rvDelivery == null) {
				break missingId;
			}

			id = R.id.scroll_view;
			NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
			if (scrollView == null) {
				break missingId;
			}

			id = R.id.text_buyer_delivery_fee;
			MaterialTextView textBuyerDeliveryFee = ViewBindings.findChildViewById(rootView, id);
			if (textBuyerDeliveryFee == null) {
				break missingId;
			}

			id = R.id.text_collection_buyer_delivery_fee;
			MaterialTextView textCollectionBuyerDeliveryFee = ViewBindings.findChildViewById(rootView, id);
			if (textCollectionBuyerDeliveryFee == null) {
				break missingId;
			}

			id = R.id.text_collection_value;
			MaterialTextView textCollectionValue = ViewBindings.findChildViewById(rootView, id);
			if (textCollectionValue == null) {
				break missingId;
			}

			id = R.id.text_compensation_value;
			MaterialTextView textCompensationValue = ViewBindings.findChildViewById(rootView, id);
			if (textCompensationValue == null) {
				break missingId;
			}

			id = R.id.text_description;
			TextView textDescription = ViewBindings.findChildViewById(rootView, id);
			if (textDescription == null) {
				break missingId;
			}

			id = R.id.text_rpb_id;
			MaterialTextView textRpbId = ViewBindings.findChildViewById(rootView, id);
			if (textRpbId == null) {
				break missingId;
			}

			id = R.id.text_seller_delivery_fee;
			MaterialTextView textSellerDeliveryFee = ViewBindings.findChildViewById(rootView, id);
			if (textSellerDeliveryFee == null) {
				break missingId;
			}

			id = R.id.text_seller_general_fee;
			MaterialTextView textSellerGeneralFee = ViewBindings.findChildViewById(rootView, id);
			if (textSellerGeneralFee == null) {
				break missingId;
			}

			id = R.id.text_total_gmv;
			MaterialTextView textTotalGmv = ViewBindings.findChildViewById(rootView, id);
			if (textTotalGmv == null) {
				break missingId;
			}

			// R.id.textView and R.id.imageView keep camelCase spelling, unlike the snake_case ids
			// used elsewhere in this layout.
			id = R.id.textView;
			TextView textView = ViewBindings.findChildViewById(rootView, id);
			if (textView == null) {
				break missingId;
			}

			// Reached only when every lookup succeeded; the arguments follow the constructor's
			// parameter order, with binding_layoutError in place of the raw layout_error view.
			return new FragmentReturnItemConfirmationBinding((RelativeLayout) rootView, barrier,
					buttonChange, buttonDownloadDocument, buttonPrintDocument, buttonSubmit,
					buttonViewTask, horizontalDivider, horizontalDivider1, imageView,
					labelBuyerDeliveryFee, labelCollectionBuyerDeliveryFee, labelCollectionValue,
					labelCompensationValue, labelSellerDeliveryFee, labelSellerGeneralFee,
					labelTotalGmv, layoutButtons, layoutBuyerDeliveryFee,
					layoutDeliveryFeeInformation, binding_layoutError,
					layoutSellerGeneralFeeInformation, layoutTotalCollection, progressBar, rvDelivery,
					scrollView, textBuyerDeliveryFee, textCollectionBuyerDeliveryFee,
					textCollectionValue, textCompensationValue, textDescription, textRpbId,
					textSellerDeliveryFee, textSellerGeneralFee, textTotalGmv, textView);
		}
		// getResourceName turns the numeric id into its full package:type/entry name, so the
		// message names the view as written in the layout, for example
		// "com.weltanor.driver:id/text_total_gmv".
		String missingId = rootView.getResources().getResourceName(id);
		// bind never returns a partly filled binding: callers get either a complete instance or
		// this exception, which matches the @NonNull contract on every field.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

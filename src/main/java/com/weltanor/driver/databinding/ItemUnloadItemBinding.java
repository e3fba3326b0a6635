/*
 * Holds typed references to the views of an unload-item card: the card root, a tick button, an
 * image, an item name, and label and quantity texts for the checked, loaded and unloaded amounts.
 * Callers get an instance from inflate, which builds item_unload_item and delegates to bind, or
 * call bind directly on an existing view. bind looks up each child by id in a fixed order and
 * fails with the resource name of the first one it cannot find.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.driver.R;
import com.weltanor.driver.widgets.MaterialButtonDontToggle;

public final class ItemUnloadItemBinding implements ViewBinding {
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialButtonDontToggle checkboxTick;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final MaterialTextView labelChecked;

  @NonNull
  public final MaterialTextView labelLoaded;

  @NonNull
  public final MaterialTextView labelUnloaded;

  @NonNull
  public final MaterialTextView textCheckedQuantity;

  @NonNull
  public final MaterialTextView textItemName;

  @NonNull
  public final MaterialTextView textLoadedQuantity;

  @NonNull
  public final MaterialTextView textUnloadedQuantity;

  private ItemUnloadItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull MaterialButtonDontToggle checkboxTick,
      @NonNull ImageView imageItem, @NonNull MaterialTextView labelChecked,
      @NonNull MaterialTextView labelLoaded, @NonNull MaterialTextView labelUnloaded,
      @NonNull MaterialTextView textCheckedQuantity, @NonNull MaterialTextView textItemName,
      @NonNull MaterialTextView textLoadedQuantity,
      @NonNull MaterialTextView textUnloadedQuantity) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkboxTick = checkboxTick;
    this.imageItem = imageItem;
    this.labelChecked = labelChecked;
    this.labelLoaded = labelLoaded;
    this.labelUnloaded = labelUnloaded;
    this.textCheckedQuantity = textCheckedQuantity;
    this.textItemName = textItemName;
    this.textLoadedQuantity = textLoadedQuantity;
    this.textUnloadedQuantity = textUnloadedQuantity;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; use the
    // three-argument form to supply one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it
    // without attaching, so attachment happens only once, in the step below.
    View root = inflater.inflate(R.layout.item_unload_item, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnloadItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that was just tried. For example, if checkbox_tick is found but
    // image_item is absent, id equals R.id.image_item when the block is left, and the message
    // names image_item even if later views are missing too.
    missingId: {
      // Throws ClassCastException before any child lookup if the given view is not a
      // MaterialCardView.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.checkbox_tick;
      // findChildViewById returns null when no view with this id is found under rootView; that
      // null is the only failure checked for each lookup.
      MaterialButtonDontToggle checkboxTick = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTick == null) {
        break missingId;
      }

      id = R.id.image_item;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.label_checked;
      MaterialTextView labelChecked = ViewBindings.findChildViewById(rootView, id);
      if (labelChecked == null) {
        break missingId;
      }

      id = R.id.label_loaded;
      MaterialTextView labelLoaded = ViewBindings.findChildViewById(rootView, id);
      if (labelLoaded == null) {
        break missingId;
      }

      id = R.id.label_unloaded;
      MaterialTextView labelUnloaded = ViewBindings.findChildViewById(rootView, id);
      if (labelUnloaded == null) {
        break missingId;
      }

      id = R.id.text_checked_quantity;
      MaterialTextView textCheckedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textCheckedQuantity == null) {
        break missingId;
      }

      id = R.id.text_item_name;
      MaterialTextView textItemName = ViewBindings.findChildViewById(rootView, id);
      if (textItemName == null) {
        break missingId;
      }

      id = R.id.text_loaded_quantity;
      MaterialTextView textLoadedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textLoadedQuantity == null) {
        break missingId;
      }

      id = R.id.text_unloaded_quantity;
      MaterialTextView textUnloadedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textUnloadedQuantity == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every field of the new binding is
      // non-null.
      return new ItemUnloadItemBinding((MaterialCardView) rootView, cardView, checkboxTick,
          imageItem, labelChecked, labelLoaded, labelUnloaded, textCheckedQuantity, textItemName,
          textLoadedQuantity, textUnloadedQuantity);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the contact list layout: a search icon, a text input, a list and a
 * toolbar. The inflate overloads create the tree and pass its root to bind. bind looks up each of
 * the four children in turn and builds the binding only if all of them exist; otherwise it throws,
 * naming the first missing ID.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.weltanor.driver.R;

public final class FragmentContactListBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageSearch;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final RecyclerView listContacts;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only way to obtain an instance, and it supplies only non-null views.
   */
  private FragmentContactListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageSearch, @NonNull EditText inputSearch,
      @NonNull RecyclerView listContacts, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.imageSearch = imageSearch;
    this.inputSearch = inputSearch;
    this.listContacts = listContacts;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only provides layout params, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.image_search;
      AppCompatImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.input_search;
      EditText inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.list_contacts;
      RecyclerView listContacts = ViewBindings.findChildViewById(rootView, id);
      if (listContacts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Last of the four lookups; if it fails, id holds R.id.toolbar and the message names that
      // entry.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after the four children are found, and it throws
      // ClassCastException if the root has another type.
      return new FragmentContactListBinding((ConstraintLayout) rootView, imageSearch, inputSearch,
          listContacts, toolbar);
    }
    // Converts the numeric ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

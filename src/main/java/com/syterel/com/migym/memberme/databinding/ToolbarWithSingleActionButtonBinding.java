/*
 * Binds the views of the toolbar layout with one action button to typed fields so callers can
 * reach them without repeated lookups. The inflate methods build the layout and pass its root to
 * bind, which looks up each required child by id in a fixed order. If any required child is
 * absent, bind throws instead of returning a partial binding. The root view doubles as the
 * toolbarLayout field.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class ToolbarWithSingleActionButtonBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ImageView navIcon;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView title;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout toolbarLayout;

  private ToolbarWithSingleActionButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline leftGuideline, @NonNull ImageView navIcon,
      @NonNull TextView positiveButton, @NonNull Guideline rightGuideline,
      @NonNull TextView title, @NonNull ConstraintLayout toolbarLayout) {
    this.rootView = rootView;
    this.leftGuideline = leftGuideline;
    this.navIcon = navIcon;
    this.positiveButton = positiveButton;
    this.rightGuideline = rightGuideline;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithSingleActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithSingleActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is done by hand below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_with_single_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithSingleActionButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.left_guideline;
      // Searches the root's descendants for the id; a null result means the layout lacks this
      // view.
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.nav_icon;
      ImageView navIcon = ViewBindings.findChildViewById(rootView, id);
      if (navIcon == null) {
        break missingId;
      }

      id = R.id.positive_button;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException before
      // any binding is built.
      ConstraintLayout toolbarLayout = (ConstraintLayout) rootView;

      return new ToolbarWithSingleActionButtonBinding((ConstraintLayout) rootView, leftGuideline,
          navIcon, positiveButton, rightGuideline, title, toolbarLayout);
    }
    // Converts the numeric id left by the last step into its resource name, so a missing nav_icon
    // yields a message naming nav_icon rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the schedule_by_category_fragment layout: a FrameLayout root holding a RecyclerView and a
 * coming-soon TextView. inflate and bind follow the same path as FragmentReserveDialogBinding.
 * bind throws when either child id is absent instead of leaving a null field.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class ScheduleByCategoryFragmentBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView scheduleByCategoryRecyclerView;

  @NonNull
  public final TextView textviewScheduleComingSoon;

  private ScheduleByCategoryFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView scheduleByCategoryRecyclerView,
      @NonNull TextView textviewScheduleComingSoon) {
    this.rootView = rootView;
    this.scheduleByCategoryRecyclerView = scheduleByCategoryRecyclerView;
    this.textviewScheduleComingSoon = textviewScheduleComingSoon;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleByCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached; the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleByCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root and never the parent; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.schedule_by_category_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleByCategoryFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // Assigning id before each lookup lets the code after the block report which view failed.
      id = R.id.schedule_by_category_recycler_view;
      RecyclerView scheduleByCategoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleByCategoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.textview_schedule_coming_soon;
      TextView textviewScheduleComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (textviewScheduleComingSoon == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ScheduleByCategoryFragmentBinding((FrameLayout) rootView, scheduleByCategoryRecyclerView, textviewScheduleComingSoon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

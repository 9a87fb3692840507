/*
 * Holds typed references to the views of the fragment_reserve_dialog layout: a LinearLayout root
 * with cancel and done buttons, a top bar, a progress bar and a web view. inflate builds the
 * layout and hands it to bind. bind looks up each required view by id and fails on the first one
 * that is absent, so a binding never holds a null view.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class FragmentReserveDialogBinding {
  /**
   * Returned by getRoot; every other field is a descendant of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReserveWebCancel;

  @NonNull
  public final Button btnReserveWebDone;

  @NonNull
  public final ProgressBar progressReserveWeb;

  @NonNull
  public final RelativeLayout reserveWebTopLayout;

  @NonNull
  public final WebView webViewReserveWeb;

  private FragmentReserveDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnReserveWebCancel,
      @NonNull Button btnReserveWebDone,
      @NonNull ProgressBar progressReserveWeb,
      @NonNull RelativeLayout reserveWebTopLayout,
      @NonNull WebView webViewReserveWeb) {
    this.rootView = rootView;
    this.btnReserveWebCancel = btnReserveWebCancel;
    this.btnReserveWebDone = btnReserveWebDone;
    this.progressReserveWeb = progressReserveWeb;
    this.reserveWebTopLayout = reserveWebTopLayout;
    this.webViewReserveWeb = webViewReserveWeb;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReserveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes of the layout's root tag are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReserveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the returned View is the layout
    // root itself and not the parent; the parent still supplies layout params. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reserve_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReserveDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // The id is set before each lookup so that, on a break, it names the view that was missing.
      id = R.id.btn_reserve_web_cancel;
      Button btnReserveWebCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnReserveWebCancel == null) {
        break missingId;
      }

      id = R.id.btn_reserve_web_done;
      Button btnReserveWebDone = ViewBindings.findChildViewById(rootView, id);
      if (btnReserveWebDone == null) {
        break missingId;
      }

      id = R.id.progress_reserve_web;
      ProgressBar progressReserveWeb = ViewBindings.findChildViewById(rootView, id);
      if (progressReserveWeb == null) {
        break missingId;
      }

      id = R.id.reserve_web_top_layout;
      RelativeLayout reserveWebTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (reserveWebTopLayout == null) {
        break missingId;
      }

      id = R.id.web_view_reserve_web;
      WebView webViewReserveWeb = ViewBindings.findChildViewById(rootView, id);
      if (webViewReserveWeb == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException.
      return new FragmentReserveDialogBinding((LinearLayout) rootView, btnReserveWebCancel, btnReserveWebDone, progressReserveWeb, reserveWebTopLayout, webViewReserveWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name, in the form package:id/entry, so the message names the
    // exact view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

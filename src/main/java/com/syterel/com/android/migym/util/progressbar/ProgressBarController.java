/*
 * Shows a non-cancelable progress dialog over an activity and hides it again, and separately tints
 * progress bars with the brand colour.
 */
package com.syterel.com.android.migym.util.progressbar;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;

/**
 * A modal "please wait" spinner over an activity.
 */
@SuppressWarnings("deprecation")
public class ProgressBarController {

    private final Activity activity;
    private ProgressDialog progressDialog;

    public ProgressBarController(Activity activity) {
        this.activity = activity;
    }

    public void show(String message) {
        // A finishing activity gets no dialog, and a later dismiss then does nothing.
        if (activity.isFinishing()) {
            return;
        }
        // Each call makes a new dialog, and dismiss acts only on the one from the latest call.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(message);
        // The back button cannot close it; only dismiss does.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void dismiss() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Tints a progress bar in the brand colour.
     */
    public static ProgressBar progressBarWithBrandColorAsBackground(ProgressBar progressBar) {
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(MiGymColorUtil.brandColor()));
        return progressBar;
    }
}

/*
 * Builds and shows an AlertDialog with a positive button and an optional negative one. Each press
 * is passed to the listener given at construction, with request code 0.
 */
package com.syterel.com.android.migym.util.alertdialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows an alert and reports which button was pressed to the listener, if there is one.
 */
public class AlertDialogController {

    public interface AlertDialogListener {
        void onPositiveClick(int requestCode);

        void onNegativeClick(int requestCode);

        void onNeutralClick(int requestCode);
    }

    private final Context context;
    private final AlertDialogListener listener;

    public AlertDialogController(Context context, AlertDialogListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The one-button form passes a null negative text, so no negative button is added.
     */
    public void showAlertDialog(String title, String message, String positiveText) {
        showAlertDialog(title, message, positiveText, null);
    }

    public void showAlertDialog(String title, String message, String positiveText, String negativeText) {
        // The dialog is not cancellable, so the back key or a tap outside it cannot close it; the
        // member must press a button.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    // A null listener is allowed; the button then only closes the dialog.
                    if (listener != null) {
                        listener.onPositiveClick(0);
                    }
                });
        // With a null negative text the dialog has the positive button alone.
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, (dialog, which) -> {
                if (listener != null) {
                    listener.onNegativeClick(0);
                }
            });
        }
        builder.create().show();
    }
}

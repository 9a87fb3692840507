/*
 * Shows a reservation web page inside a dialog. newInstance puts the page address into the
 * fragment arguments. onCreateDialog reads it back, sets up the progress bar and then calls
 * loadLinkInData, which configures the WebView and loads the page. MyWebViewClient keeps link
 * clicks inside the same WebView and shows the progress bar while each page loads. Both buttons
 * clear the WebView history and cancel the dialog.
 */
package com.syterel.com.android.migym.features.schedules.fragment;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.progressbar.ProgressBarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.FragmentReserveDialogBinding;

public class ReserveDialogFragment extends DialogFragment {

    /**
     * Argument key: newInstance stores the address under it and onCreateDialog reads it back.
     */
    private static final String RESERVE_URL = "reserveUrl";

    private FragmentReserveDialogBinding binding;
    private String reservationUrl;
    /**
     * Assigned in onCreateDialog before the page starts loading, because the MyWebViewClient
     * callbacks read it through getWebViewProgressBar.
     */
    private ProgressBar webViewProgressBar;

    /**
     * Instantiate new ReserveDialogFragment
     *
     * @param reserveUrl the address of the reservation page
     * @return new instance
     */
    public static ReserveDialogFragment newInstance(String reserveUrl) {
        ReserveDialogFragment reserveDialogFragment = new ReserveDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString(RESERVE_URL, reserveUrl);
        reserveDialogFragment.setArguments(arguments);
        return reserveDialogFragment;
    }

    /**
     * Returning true from onJsAlert tells the WebView the alert is handled, so no alert dialog is
     * shown. The alert is confirmed, so the page's script goes on.
     */
    private static class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            result.confirm();
            return true;
        }
    }

    /**
     * Declared as an inner (non-static) class so its callbacks can reach the fragment's progress
     * bar.
     */
    private class MyWebViewClient extends WebViewClient {

        /**
         * This is the API 24+ overload, and the String overload below serves older platforms. Both
         * load the requested address into the same view and return true, so a tapped link opens
         * inside this dialog and is not handed to another app.
         */
        @TargetApi(24)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            view.loadUrl(request.getUrl().toString());
            return true;
        }

        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The bar is shown at the start of every page load, redirects included, and hidden
            // again in onPageFinished.
            getWebViewProgressBar().setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            getWebViewProgressBar().setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }
    }

    private ProgressBar getWebViewProgressBar() {
        return webViewProgressBar;
    }

    private void createWebViewClient(WebView reserveWebView) {

        if (!reservationUrl.startsWith("http://") && !reservationUrl.startsWith("https://"))
            reservationUrl = "http://" + reservationUrl;

        reserveWebView.getSettings().setBuiltInZoomControls(true);
        reserveWebView.setWebViewClient(new MyWebViewClient());
        reserveWebView.setWebChromeClient(new MyWebChromeClient());
        // JavaScript is turned on so the reservation page's scripts run. Their alert calls are
        // confirmed silently by MyWebChromeClient.
        reserveWebView.getSettings().setJavaScriptEnabled(true);
        reserveWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        reserveWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // Used together with setUseWideViewPort, this zooms the page out so its full width fits
        // the dialog.
        reserveWebView.getSettings().setLoadWithOverviewMode(true);
        reserveWebView.getSettings().setUseWideViewPort(true);
        reserveWebView.loadUrl(reservationUrl);
    }

    /**
     * Only hands the binding's WebView to createWebViewClient.
     */
    private void loadLinkInData() {
        createWebViewClient(binding.webViewReserveWeb);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = FragmentReserveDialogBinding.inflate(getLayoutInflater());
        // The dialog is built here with a style, instead of through the superclass, so its content
        // view can be the inflated binding root.
        final Dialog newReserveDialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The arguments were filled by newInstance under RESERVE_URL.
            reservationUrl = bundle.getString(RESERVE_URL);
        }

        newReserveDialog.setContentView(binding.getRoot());
        // This has to come before loadLinkInData, because the client callbacks read this bar once
        // loading begins.
        webViewProgressBar = ProgressBarController.progressBarWithBrandColorAsBackground(binding.progressReserveWeb);

        binding.reserveWebTopLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());

        loadLinkInData();

        /// #############################      Button Listener    ########################################
        binding.btnReserveWebCancel.setOnClickListener(v-> {
            // Both buttons behave the same way: they first drop the WebView's back history and
            // then cancel the dialog.
            binding.webViewReserveWeb.clearHistory();
            newReserveDialog.cancel();
        });

        binding.btnReserveWebDone.setOnClickListener( v-> {
            binding.webViewReserveWeb.clearHistory();
            newReserveDialog.cancel();
        });
        /// #############################    End Button Listener    ########################################

        return newReserveDialog;
    }
}

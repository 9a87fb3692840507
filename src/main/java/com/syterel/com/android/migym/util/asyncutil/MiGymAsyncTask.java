package com.syterel.com.android.migym.util.asyncutil;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background task in the manner of AsyncTask: onPreExecute runs on the calling thread,
 * doInBackground on a worker thread (one task at a time, in order), then onPostExecute, or
 * onBackgroundError when doInBackground throws, on the main thread.
 */
public abstract class MiGymAsyncTask<Params, Progress, Result> {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    protected void onPreExecute() {
    }

    protected abstract Result doInBackground(Params params);

    protected void onPostExecute(Result result) {
    }

    protected abstract void onBackgroundError(Exception e);

    public void execute() {
        execute(null);
    }

    public void execute(final Params params) {
        onPreExecute();
        EXECUTOR.execute(() -> {
            try {
                final Result result = doInBackground(params);
                new Handler(Looper.getMainLooper()).post(() -> onPostExecute(result));
            } catch (final Exception e) {
                new Handler(Looper.getMainLooper()).post(() -> onBackgroundError(e));
            }
        });
    }
}

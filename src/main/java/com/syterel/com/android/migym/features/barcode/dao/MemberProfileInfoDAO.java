/*
 * Fetches the member profile with a GET request, stores the response locally, then forwards it to
 * this object's observers. Each call to getMemberProfileInfoFromAPI creates a new handler. When
 * the response arrives, the handler saves it through the repository together with the encrypted
 * auth token, notifies observers, then removes all of them. Callers must therefore register again
 * before each later request.
 */
package com.syterel.com.android.migym.features.barcode.dao;

import android.content.Context;

import com.syterel.com.android.migym.data.local.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.remote.constants.ApiUrl;
import com.syterel.com.android.migym.data.remote.service.MiGymNetworkService;
import com.syterel.com.android.migym.util.app.AuthTokenHelper;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

/**
 * To get details of Member Profile Info.
 */
public class MemberProfileInfoDAO extends Observable {
    private final WeakReference<Context> context;

    public MemberProfileInfoDAO(final Context contextObject) {
        context = new WeakReference<>(contextObject);
    }

    public void getMemberProfileInfoFromAPI(final String auth_token, final boolean show_progress_bar) {


        final MemberProfileInfoDAOHandler handler = new MemberProfileInfoDAOHandler();

        try {
            // The token is placed in the query exactly as given, with no encoding or whitespace
            // stripping.
            final String url = String.format(ApiUrl.BaseUrl + "member?auth_token=%1s", auth_token);
            final MiGymNetworkService networkTask = new MiGymNetworkService(url, context.get(), show_progress_bar, false, false);

            if (networkTask.countObservers() > 0) {
                networkTask.deleteObservers();
            }

            // Add the observer which will trigger the event
            networkTask.addObserver(handler);

            networkTask.execute(MiGymNetworkService.RequestMethod.GET);
        } catch (Exception e) {
            LogUtil.d(context.get(), "MemberProfileInfoDAO getMemberProfileInfoDAO Exception: " + e);
        }
    }

    class MemberProfileInfoDAOHandler implements Observer {
        @Override
        public void update(final Observable obj, final Object arg) {
            // Runs when the network response arrives; arg must be non-null because toString is
            // called on it before any observer is notified.
            final MiGymRepository miGymRepository = MiGymRepository.getInstance(context.get());
            final String authToken = AuthTokenHelper.getEncryptedAuthToken(context.get());
            miGymRepository.saveAllMemberData(arg.toString(), authToken);

            setChanged();
            notifyObservers(arg);
            clearChanged();
            // Removing every observer after one delivery makes each registration last for a single
            // response.
            deleteObservers();
        }
    }
}

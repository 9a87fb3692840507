package com.syterel.com.android.migym.features.notification.util;

import android.content.Context;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.util.amazonaws.mobile.push.PushNotificationPreference;
import com.syterel.com.android.migym.util.asyncutil.MiGymAsyncTask;
import com.syterel.com.android.migym.util.constants.GymConstants;
import com.syterel.com.android.migym.util.firebase.FirebaseController;

import java.util.Arrays;
import java.util.Observable;
import java.util.Set;

import sns.SnsTopicService;

/**
 * Subscribes to or unsubscribes from push topics in the background, keeps the saved set of
 * subscribed topics, then tells its observers. A gym's topic is the admin notification channel
 * and the gym id, e.g. "adminNotificationChannel_101".
 */
public class SnsSubscriptionTask extends Observable {

    private final Context context;

    /**
     * @param gymConfig the running configuration, or null; topics are named from gym ids alone
     */
    public SnsSubscriptionTask(Context context, GymConfig gymConfig) {
        this.context = context;
    }

    public static String getTopicName(String gymId) {
        return GymConstants.adminNotificationChannel + "_" + gymId;
    }

    public void subscribeOrUnsubscribeAWSTopic(String gymId, boolean subscribe) {
        subscribeOrUnsubscribeAWSTopic(new String[]{getTopicName(gymId)}, subscribe);
    }

    public void subscribeOrUnsubscribeAWSTopic(final String[] topics, final boolean subscribe) {
        new MiGymAsyncTask<String, Integer, String[]>() {
            @Override
            protected String[] doInBackground(String s) {
                Set<String> subscribed = PushNotificationPreference.getCurrentSubscriptionSet(context);
                for (String topic : topics) {
                    if (subscribe) {
                        SnsTopicService.subscribe(topic);
                        subscribed.add(topic);
                    } else {
                        SnsTopicService.unsubscribe(topic);
                        subscribed.remove(topic);
                    }
                }
                PushNotificationPreference.setCurrentSubscriptionSet(context, subscribed);
                return topics;
            }

            @Override
            protected void onPostExecute(String[] result) {
                setChanged();
                notifyObservers(Arrays.asList(result));
                clearChanged();
            }

            @Override
            protected void onBackgroundError(Exception e) {
                FirebaseController.recordException(e);
            }
        }.execute();
    }
}

/*
 * Unsubscribes the device from every push topic currently saved in preferences, then switches the
 * environment and notifies its own observers. The caller first adds an observer and then calls
 * unsubscribeAWSTopic. That call hands the saved topics to an SnsSubscriptionTask, with
 * UnSubscriptionHandler as that task's observer. When the task notifies, the handler flips the
 * environment to the opposite of the captured flag, resets the repository, reinitialises Realm and
 * notifies this service's observers. The handler is a non-static inner class so it can call
 * setChanged and notifyObservers on the enclosing service.
 */
package com.syterel.com.android.migym.features.home.toggleproductionandqa.helper;

import android.app.Activity;

import com.syterel.com.android.migym.data.local.realm.util.RealmUtil;
import com.syterel.com.android.migym.data.local.room.database.MiGymRepository;
import com.syterel.com.android.migym.features.home.toggleproductionandqa.controller.ToggleProductionQAController;
import com.syterel.com.android.migym.features.notification.util.SnsSubscriptionTask;
import com.syterel.com.android.migym.util.amazonaws.mobile.push.PushNotificationPreference;
import com.syterel.com.android.migym.util.app.Utilities;

import java.util.Observable;
import java.util.Observer;

public class UnSubscribeBeforeSwitchingService extends Observable {

    private final Activity activity;

    public UnSubscribeBeforeSwitchingService(final Activity activity) {
        this.activity = activity;
    }

    /**
     * Helper function to unsubscribe from all currently subscribed AWS Topics.
     * When done, the environment is switched and observers are notified.
     */
    public void unsubscribeAWSTopic(final boolean isCurrentDevelopmentEnvironmentInQa) {

        // Takes a snapshot of the subscription set as it is when this call starts.
        String[] topics = Utilities.convertSetToArray(PushNotificationPreference.getCurrentSubscriptionSet(activity));

        SnsSubscriptionTask snsSubscription = new SnsSubscriptionTask(activity,null);
        if (snsSubscription.countObservers() > 0) {
            snsSubscription.deleteObservers();
        }
        snsSubscription.addObserver(new UnSubscriptionHandler(activity,isCurrentDevelopmentEnvironmentInQa));
        // The topics go to the task with the flag set to false. Completion arrives through
        // UnSubscriptionHandler.update rather than as a return value.
        snsSubscription.subscribeOrUnsubscribeAWSTopic(topics, false);

    }

    /**
     * Inner class used to handle data coming back from the SnsSubscriptionTask
     */

    class UnSubscriptionHandler implements Observer {
        private final Activity activity;
        private final boolean isCurrentDevelopmentEnvironmentInQa;

        public UnSubscriptionHandler(final Activity activity, final boolean isCurrentDevelopmentEnvironmentInQa) {
            this.activity = activity;
            this.isCurrentDevelopmentEnvironmentInQa = isCurrentDevelopmentEnvironmentInQa;
        }

        @Override
        public void update(final Observable observable, final Object data) {
            // The environment flips: true, meaning QA, switches to production, and false switches
            // to QA.
            if (isCurrentDevelopmentEnvironmentInQa) {
                ToggleProductionQAController.setCurrentEnvironmentAsProduction(activity);
            }
            else {
                ToggleProductionQAController.setCurrentEnvironmentAsQA(activity);
            }
            // The data stores are reset only after the new environment has been stored.
            MiGymRepository.resetRepository();
            RealmUtil.initialiseRealmDB(activity);

            // java.util.Observable ignores notifyObservers unless setChanged was called first, so
            // removing this line silences SubscriptionHandler.
            setChanged();
            // Called without an argument, so observers receive null as data. SubscriptionHandler
            // does not read it.
            notifyObservers();

            clearChanged();
        }
    }




}

/*
 * Builds the share text for the tell-a-friend action. The template comes from the selected gym's
 * description, then the configuration's copy, then a string resource. The {link}, {app} and
 * {location_name} placeholders are then substituted in that order, each step only when its token
 * is present. String.replace swaps every occurrence of a token. The activity is held weakly and is
 * resolved when the message is generated.
 */
package com.syterel.com.android.migym.features.home.navigationview.helper;

import android.app.Activity;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.migym.memberme.R;

import java.lang.ref.WeakReference;

public class TellAFriendHelper {

    /**
     * Literal tokens searched for in the template; any other braces in the text are left alone.
     */
    private static final String PLACEHOLDER_APP_LINK = "{link}";
    private static final String PLACEHOLDER_APP_NAME = "{app}";
    private static final String PLACEHOLDER_LOCATION_NAME = "{location_name}";
    private static final String TEXT_BLANK = "";
    private final WeakReference<Activity> activity;
    private final GymConfig gymConfig;
    private final Gym selectedGym;

    public TellAFriendHelper(Activity activity, GymConfig gymConfig, Gym selectedGym) {
        this.activity = new WeakReference<>(activity);
        this.gymConfig = gymConfig;
        this.selectedGym = selectedGym;
    }

    private String getTellAFriendMessage(Activity activity, GymConfig gymConfig, Gym selectedGym) {
        // A null gym or a null description gives the blank string. An empty description is also
        // blank, so both cases fall through to the configuration copy.
        String tellAFriendMessage = (selectedGym != null && selectedGym.getTellAFriendDescription() != null) ? selectedGym.getTellAFriendDescription() : TEXT_BLANK;
        if (tellAFriendMessage.equals(TEXT_BLANK)) tellAFriendMessage = gymConfig.getTellAFriendCopy();
        // The resource string is the last fallback, used when the configuration copy is also null
        // or empty.
        if (tellAFriendMessage == null || tellAFriendMessage.equals(TEXT_BLANK))
            tellAFriendMessage = activity.getResources().getString(R.string.tell_friend_text);
        return tellAFriendMessage;
    }

    private String overrideTellAFriendMessageWithAppName(String tellAFriendMessage, Activity activity, GymConfig gymConfig) {
        if (tellAFriendMessage.contains(PLACEHOLDER_APP_NAME)) {
            // The configured store app name is preferred; if it is null or empty, the name the app
            // shows on the device is used.
            String appName = gymConfig.getItunes_app_name();
            if (appName == null || appName.isEmpty())
                appName = Utilities.getAppDisplayNameOnPhone(activity);
            tellAFriendMessage = tellAFriendMessage.replace(PLACEHOLDER_APP_NAME, appName);
        }
        return tellAFriendMessage;
    }

    private String overrideTellAFriendMessageWithLocationName(String tellAFriendMessage, Gym selectedGym) {
        if (tellAFriendMessage.contains(PLACEHOLDER_LOCATION_NAME)) {
            // Unlike the drawer header, the full name is tried before the short name here, and the
            // chain name comes last. With no selected gym, or no name at all, the placeholder is
            // removed.
            Gym gym = selectedGym != null ? selectedGym : new Gym();
            String locationName = gym.getName();
            if (locationName == null || locationName.isEmpty()) {
                locationName = gym.getShortName();
            }
            locationName = (locationName == null || locationName.isEmpty()) ? gym.getChainName() : locationName;
            // A name that is still null after all fallbacks is replaced with an empty string, so
            // the placeholder disappears.
            tellAFriendMessage = tellAFriendMessage.replace(PLACEHOLDER_LOCATION_NAME, locationName != null ? locationName : TEXT_BLANK);
        }
        return tellAFriendMessage;
    }

    private String overrideTellAFriendMessageWithPlayStoreLink(String tellAFriendMessage, Activity activity) {
        // Every {link} becomes the app's Play Store URL, built from the activity.
        if (tellAFriendMessage.contains(PLACEHOLDER_APP_LINK))
            tellAFriendMessage = tellAFriendMessage.replace(PLACEHOLDER_APP_LINK, Utilities.getPlayStoreUrlOfTheApp(activity));
        return tellAFriendMessage;
    }

    /**
     * The steps run in sequence on the growing text, so a value inserted early that itself
     * contains a later token would be substituted too.
     */
    public String generateTellAFriendMessage() {

        Activity activity = this.activity.get();
        String defaultMessage = getTellAFriendMessage(activity, gymConfig, selectedGym);
        defaultMessage = overrideTellAFriendMessageWithPlayStoreLink(defaultMessage, activity);
        defaultMessage = overrideTellAFriendMessageWithAppName(defaultMessage, activity, gymConfig);
        defaultMessage = overrideTellAFriendMessageWithLocationName(defaultMessage, selectedGym);

        return defaultMessage;

    }





}

package com.syterel.com.android.migym.features.account.helper;

import android.content.Context;

import com.syterel.com.android.migym.data.local.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.local.room.entity.User;
import com.syterel.com.android.migym.util.app.AuthTokenHelper;
import com.syterel.com.migym.memberme.R;

/**
 * Texts and photo of the drawer's account header.
 */
public class UserProfileHelper {

    private UserProfileHelper() {
        throw new IllegalStateException("UserProfileHelper Utility class");
    }

    /**
     * The stored member's full name, or the log-in prompt when no member is logged in and stored.
     */
    public static String getUserNameAsTitleText(Context context, boolean isUserLoggedIn) {
        User user = isUserLoggedIn ? MiGymRepository.getInstance(context).getMemberData(AuthTokenHelper.getEncryptedAuthToken(context)) : null;
        if (user == null) {
            return context.getString(R.string.account_log_in);
        }
        return (user.getFirstName() + " " + user.getLastName()).trim();
    }

    /**
     * Membership type and number of a logged-in member, e.g. "Gold · M-1001"; otherwise "".
     */
    public static String getUserSubtitleText(Context context, boolean isUserLoggedIn, User user) {
        if (!isUserLoggedIn || user == null) {
            return "";
        }
        return context.getString(R.string.account_subtitle, user.getMembershipType(), user.getMembershipNumber());
    }

    public static String getUserPhotoUrl(boolean isUserLoggedIn, User user) {
        return isUserLoggedIn && user != null && user.getPhotoUrl() != null ? user.getPhotoUrl() : "";
    }
}

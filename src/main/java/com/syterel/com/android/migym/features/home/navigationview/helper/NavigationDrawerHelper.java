/*
 * Supplies the values the drawer controller needs, mostly by delegating to shared colour schemes,
 * preferences, the Room repository and static app utilities. Header text falls back through
 * several gym names. The location count can re-read the plist configuration as a side effect. The
 * only state held is the context used for preference, repository and auth lookups.
 */
package com.syterel.com.android.migym.features.home.navigationview.helper;

import android.content.Context;
import android.content.res.Resources;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.util.app.AuthTokenHelper;
import com.syterel.com.android.migym.util.color.schemes.badge.BadgeColorScheme;
import com.syterel.com.android.migym.util.color.schemes.list.ListItemColorScheme;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.plist.XMLPropertyListConfiguration;
import com.syterel.com.android.migym.util.app.version.VersionHelper;

public class NavigationDrawerHelper {

    private final Context mContext;

    public NavigationDrawerHelper(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Tries the short name, then the full name, then the chain name, moving on only when the
     * current value is null or empty. For a short name of "" and a name of "Downtown" it returns
     * "Downtown". The chain name is returned as is, so the result can still be null or empty.
     */
    public String getDefaultHeaderText(Gym gym) {
        String locationText = gym.getShortName();
        if(locationText == null || locationText.isEmpty()) {
            locationText = gym.getName();
        }

        if(locationText == null || locationText.isEmpty()) {
            locationText = gym.getChainName();
        }

        return locationText;
    }

    public long getGymLocationCount() {
        String chainID = Preferences.getCurrentChainIDFromPreference(mContext);
        MiGymRepository miGymRepository = MiGymRepository.getInstance(mContext);
        long count = miGymRepository.getAllGymsCount(chainID);

        // A zero count makes it reload the plist configuration, which can refresh singletons such
        // as GymConfig. The zero is still returned, so the caller's flag stays false.
        if(count == 0) {
            XMLPropertyListConfiguration.readPlist(mContext);
        }

        return count;
    }

    public int getBadgeForegroundColor() {
        return BadgeColorScheme.getForegroundColor();
    }

    public int getBadgeBackgroundColor() {
        return BadgeColorScheme.getBackgroundColor();
    }

    public int getMenuItemBackgroundColor() {
        return ListItemColorScheme.getBackgroundColor();
    }

    public int getMenuItemTextColor() {
        return ListItemColorScheme.getTextColor();
    }
    public int getMenuItemDividerColor() {
        return ListItemColorScheme.getHorizontalDividerColor();
    }

    public int getMenuItemIconColor() {
        return ListItemColorScheme.getIconColor();
    }

    public int getHeaderBackgroundColor() {
        return MiGymColorUtil.brandColor();
    }

    public int getHeaderTextColor() {
        return MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled();
    }

    /**
     * Uses the system display metrics in pixels, so the result is independent of this helper's
     * context; for example, 720 × 0.65 = 468.0.
     */
    public double getRequiredWidth(double percentage) {
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        return screenWidth * percentage;
    }

    public int getNotificationsCount(String gymID) {
        return Preferences.getNotificationsCount(mContext, gymID);
    }

    /**
     * Reads the GymConfig singleton rather than an instance passed in, so it sees any reload
     * triggered by getGymLocationCount.
     */
    public boolean showAccountHeaderView() {
        return GymConfig.getInstance().isMyAccountEnabled();
    }

    public boolean isUserLoggedIn(String gymID) {
        return AuthTokenHelper.isUserLoggedIn(mContext, gymID);
    }

    /**
     * Produces "Version: <name> Build: <code>" from the app's version name and version code.
     */
    public String getApplicationVersionData() {
        return "Version: " + VersionHelper.getAppVersionName() + " Build: " + VersionHelper.getAppVersionCode();
    }

    /**
     * A fixed label that does not depend on the context or on configuration.
     */
    public String getApiVersionData() {
        return "API 2.5";
    }

}

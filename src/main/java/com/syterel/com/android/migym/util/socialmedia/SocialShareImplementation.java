/*
 * Builds the text, link and image for each kind of share in the app and hands them to one private
 * flow that shows a bottom sheet of the apps able to receive them. Each public entry point fills
 * in defaults and calls triggerBottomSheetToShareData, which checks connectivity, builds the
 * intent and lists the apps matching it. When the user taps an app, shareDataToTheSelectedApp
 * routes the payload to a per-service helper in SocialShareUtil or to a generic intent. The sheet
 * fragment is kept in a field so the tap callback can dismiss it.
 */
package com.syterel.com.android.migym.util.socialmedia;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.features.home.hometiles.tiles.AbstractTile;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.bottomsheet.BottomSheetData;
import com.syterel.com.android.migym.util.bottomsheet.BottomSheetFragment;
import com.syterel.com.android.migym.util.datetime.DateTimeUtil;
import com.syterel.com.android.migym.util.network.CheckConnectivity;
import com.syterel.com.android.migym.util.socialmedia.instagram.MiGymInstagram;
import com.syterel.com.migym.memberme.R;

public class SocialShareImplementation {

    private final FragmentActivity activity;
    /**
     * The constructor casts this context to FragmentActivity, so callers must pass an activity of
     * that type or construction throws ClassCastException.
     */
    private final Context instance;
    public static final String CHECK_IN_HASHTAG = "#checkin";
    private static final String TEXT_BLANK = "";
    private static final String TEXT_CHECK_THIS_OUT = "Check this out";
    private static final String TEXT_LOCATION_FULL_NAME = "location_full_name";
    private static final String TEXT_NULL = "null";
    /**
     * Kept as a field because the tap callback refers to the fragment it is passed into; a local
     * variable could not be used inside its own initializer, while this field is assigned before
     * any tap can happen.
     */
    private BottomSheetFragment mBottomSheetFragment;

    public SocialShareImplementation(Context instance) {
        this.instance = instance;
        activity = (FragmentActivity) this.instance;
    }

    /**
     * The same intent that was used to list the apps arrives here, so the app that gets launched
     * is one that resolved for it.
     */
    private void shareDataToTheSelectedApp(String packageName, String postText, String urlToShare,
                                           Bitmap imageBitmap, String promotionImageUrl,
                                           String postTitle, String dialogTitle, String className,
                                           boolean openInBrowser, Intent intent) {
        SocialShareUtil socialShareUtil = new SocialShareUtil(activity);
        // Starts an analytics session on every selection, before the share is sent.
        socialShareUtil.flurryAnalytics();
        // Browser mode skips the per-service checks and launches the chosen browser directly with
        // its explicit class.
        if (openInBrowser) {
            intent.setClassName(packageName, className);
            activity.startActivity(intent);
        } else if (socialShareUtil.isShareToTwitter(packageName)) {
            socialShareUtil.shareDataToTwitter(postText, urlToShare, promotionImageUrl);
        } else if (socialShareUtil.isShareToGmail(packageName)) {
            socialShareUtil.shareDataToGmail(imageBitmap, postTitle, postText, urlToShare);
        } else if (socialShareUtil.isShareToFacebook(packageName)) {
            socialShareUtil.shareDataToFacebook(promotionImageUrl, postText, urlToShare, imageBitmap);
        } else if (socialShareUtil.isShareToInstagram(packageName)) {
            MiGymInstagram.shareDataToInstagram(this.activity, postText, urlToShare, promotionImageUrl, imageBitmap, GymConfig.getInstance().getLogoTileImageURL());
        } else
            socialShareUtil.shareToOtherApps(instance, imageBitmap, packageName, className, postTitle, postText, urlToShare, dialogTitle, intent);
    }

    /**
     * Shows the app picker when the device is online; otherwise it only shows the offline alert
     * and nothing is shared.
     */
    private void triggerBottomSheetToShareData(String postText, String urlToShare, Bitmap imageBitmap,
                                               String promotionImageUrl, String dialogTitle, String postTitle,
                                               boolean openInBrowser) {
        SocialShareUtil socialShareUtil = new SocialShareUtil(activity);
        if (new CheckConnectivity().checkNow(instance)) {
            // For a browser this is a view intent for the URL; otherwise it is a plain-text send
            // intent with no content yet, which the chosen route fills in later.
            Intent intent = socialShareUtil.getRequiredIntent(openInBrowser, urlToShare);
            BottomSheetData bottomSheetData = socialShareUtil.getBottomSheetData(socialShareUtil.getIntentActivities(activity, intent).toArray(), dialogTitle, openInBrowser);
            mBottomSheetFragment = new BottomSheetFragment(activity,
                    bottomSheetData,
                    (appName, className) -> {
                        // The sheet is dismissed before the share starts, so it is not left
                        // showing behind the launched app or dialog.
                        mBottomSheetFragment.dismiss();
                        shareDataToTheSelectedApp(appName, postText, urlToShare, imageBitmap, promotionImageUrl, postTitle, dialogTitle, className, openInBrowser, intent);
                    });
            mBottomSheetFragment.show(activity.getSupportFragmentManager(), mBottomSheetFragment.getTag());
        } else
            socialShareUtil.showDeviceOfflineDialog();
    }

    /**
     * Passing openInBrowser true means the sheet lists only apps that can open this URL, with no
     * Twitter or Instagram entries added.
     */
    public void openUrlInFullBrowser(String urlToOpenInBrowser) {
        String text = "";
        String urlToShare = urlToOpenInBrowser;
        Bitmap imageBitmap = null;
        String promotionImageUrl = null;
        String dialogTitle = instance.getResources().getString(R.string.open_with);
        String postTitle = TEXT_CHECK_THIS_OUT;
        boolean openInBrowser = true;
        triggerBottomSheetToShareData(text, urlToShare, imageBitmap, promotionImageUrl, dialogTitle, postTitle, openInBrowser);
    }

    /**
     * The tile must be an AbstractTile, because its share text and URL are read through that cast.
     */
    public void shareCheckInData(final GymConfig gymConfig, View selectedTile, Gym gym) {
        // The full gym name is used, with the short name as the fallback when the full name is
        // null.
        String locationFullName = (gym.getName() != null) ? gym.getName() : gym.getShortName();
        String text = TEXT_BLANK;
        String urlToShare = TEXT_BLANK;
        Bitmap imageBitmap = null;
        String promotionImageUrl = null;
        String dialogTitle = instance.getResources().getString(R.string.check_in_with);
        String postTitle = TEXT_CHECK_THIS_OUT;
        String socialShareText = ((AbstractTile) selectedTile).getSocialShareText();
        if (socialShareText != null) {
            // The literal token location_full_name in the tile text is replaced by the gym name,
            // so a tile text of "At location_full_name" for a gym named Central becomes "At
            // Central".
            text = ((AbstractTile) selectedTile).getSocialShareText().replace(TEXT_LOCATION_FULL_NAME, locationFullName);
        }
        // A tile with no share text, or one whose text is empty, falls back to the gym config
        // share message.
        if (text.equals(TEXT_BLANK)) {
            text = gymConfig.getShareMessage();
        }
        // The tile URL is used only when it is present and not empty; otherwise the URL stays
        // blank and nothing is appended to the text.
        if (((AbstractTile) selectedTile).getSocialShareURL() != null && !((AbstractTile) selectedTile).getSocialShareURL().isEmpty()) {
            urlToShare = ((AbstractTile) selectedTile).getSocialShareURL();
        }
        triggerBottomSheetToShareData(text, urlToShare, imageBitmap, promotionImageUrl, dialogTitle, postTitle, false);
    }

    /**
     * Shares the gym config share message with no URL or image.
     */
    public void shareMembershipCardCheckInData(final GymConfig gymConfig) {
        String text = gymConfig.getShareMessage();
        String urlToShare = null;
        Bitmap imageBitmap = null;
        String promotionImageUrl = null;
        String dialogTitle = instance.getResources().getString(R.string.check_in_with);
        String postTitle = TEXT_CHECK_THIS_OUT;
        triggerBottomSheetToShareData(text, urlToShare, imageBitmap, promotionImageUrl, dialogTitle, postTitle, false);
    }

    public void sharePromotionsData(String message, Bitmap imageBitmap, String promotionImageUrl) {
        String text = message;
        String urlToShare = null;
        String dialogTitle = instance.getResources().getString(R.string.check_in_with);
        String postTitle = TEXT_CHECK_THIS_OUT;
        // A null or empty promotion message becomes the "Check this out" text, so the post is
        // never empty.
        if (text == null || text.isEmpty()) {
            text = TEXT_CHECK_THIS_OUT;
        }
        triggerBottomSheetToShareData(text, urlToShare, imageBitmap, promotionImageUrl, dialogTitle, postTitle, false);
    }


    public void shareScheduleData(Gym gym, Event event, boolean isFormatDifferentThanDeviceTime) {
        String urlToShare = TEXT_BLANK;
        String text;
        String dialogTitle;
        String postTitle;
        Bitmap imageBitmap = null;
        String promotionImageUrl = null;
        dialogTitle = instance.getResources().getString(R.string.check_in_with);
        postTitle = TEXT_CHECK_THIS_OUT;
        // A website value of the literal string "null", in any case, is treated the same as a
        // missing URL.
        if (gym.getWebsiteUrl() != null && !gym.getWebsiteUrl().equalsIgnoreCase(TEXT_NULL)) {
            urlToShare = gym.getWebsiteUrl();
        }
        String gymName = gym.getName();
        // The format string holds placeholders {1} to {5} for the class title, date, start time,
        // gym name and URL, filled in by plain text replacement.
        String dialogShareText = activity.getString(R.string.dialog_class_details_share_format);
        // When the schedule format differs from the device format, the date and time are
        // converted; otherwise the event's own day of week, header date and start time are used as
        // they are.
        if (isFormatDifferentThanDeviceTime) {
            text = dialogShareText.
                    replace("{1}", event.getTitle()).
                    replace("{2}", DateTimeUtil.getDate(event.getStartDate()).
                            replace(",", ", ")).
                    replace("{3}", DateTimeUtil.convertScheduleTimeToCurrentDeviceTimeFormat(event.getStartTime(), activity)).
                    replace("{4}", gymName).
                    replace("{5}", urlToShare);
        } else {
            String headerStartDate = DateTimeUtil.getHeaderStartDate(event.getStartDate(), activity);
            text = dialogShareText.
                    replace("{1}", event.getTitle()).
                    replace("{2}", event.getDayOfWeek() + ", " + headerStartDate).
                    replace("{3}", event.getStartTime()).
                    replace("{4}", gymName).
                    replace("{5}", urlToShare);
        }

        // The URL is passed as null because it is already in the text through {5}, so the send
        // paths, which add the URL only when it is non-empty, do not add it twice.
        triggerBottomSheetToShareData(text, null, imageBitmap, promotionImageUrl, dialogTitle, postTitle, false);

    }

    /**
     * The app's display name on the phone serves as both the sheet title and the post subject.
     */
    public void shareTellAFriendData(String message) {
        String text = message;
        String urlToShare = null;
        Bitmap imageBitmap = null;
        String promotionImageUrl = null;
        String appName = Utilities.getAppDisplayNameOnPhone(activity);
        String dialogTitle = appName;
        String postTitle = appName;

        triggerBottomSheetToShareData(text, urlToShare, imageBitmap, promotionImageUrl, dialogTitle, postTitle, false);
    }

    /**
     * Same payload as the membership card share: the gym config share message with no URL or
     * image.
     */
    public void shareTrialPassData(final GymConfig gymConfig) {
        String text = gymConfig.getShareMessage();
        String urlToShare = null;
        Bitmap bitmap = null;
        String promotionImageUrl = null;
        String dialogTitle = instance.getResources().getString(R.string.check_in_with);
        String postTitle = TEXT_CHECK_THIS_OUT;

        triggerBottomSheetToShareData(text, urlToShare, bitmap, promotionImageUrl, dialogTitle, postTitle, false);
    }
}

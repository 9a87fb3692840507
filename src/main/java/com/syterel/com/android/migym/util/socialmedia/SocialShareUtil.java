/*
 * Does the platform work behind sharing: it builds the send or view intent, queries the apps able
 * to handle it, turns the results into four index-aligned lists for the bottom sheet, and launches
 * the chosen app. For sends, Twitter and Instagram are added to the list when they are not
 * installed, with placeholder class names, since the caller routes those two packages by name
 * before any class name would be used. Facebook, Gmail and Twitter each have their own send path.
 * Everything else goes through the caller's intent, with SMS pinned to the device's default
 * messaging app when one is set.
 */
package com.syterel.com.android.migym.util.socialmedia;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Telephony;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.bottomsheet.BottomSheetData;
import com.syterel.com.android.migym.util.file.FileUtil;
import com.syterel.com.android.migym.util.flurry.FlurryMetricsController;
import com.syterel.com.android.migym.util.logs.LogUtil;
import com.syterel.com.android.migym.util.socialmedia.facebook.MiGymFacebook;
import com.syterel.com.android.migym.util.socialmedia.twitterkit.TwitterKitComposer;
import com.syterel.com.migym.memberme.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class SocialShareUtil extends Observable {

    private static final String TEXT_CHECK_THIS_OUT = "Check this out";
    private static final String TEXT_BLANK = "";
    private static final String PACKAGE_NAME_FACEBOOK = "com.facebook.katana";
    private static final String CLASS_NAME_TWITTER = "Twitter";
    private static final String CLASS_NAME_INSTAGRAM = "Instagram";
    private static final String PACKAGE_NAME_INSTAGRAM = "com.instagram.android";
    private static final String PACKAGE_NAME_GMAIL = "com.google.android.gm";
    private static final String PACKAGE_NAME_TWITTER = "com.twitter.android";
    private static final String PACKAGE_NAME_SMS = "com.google.android.apps.messaging";
    private static final String APP_NAME_TWITTER = "Twitter";
    private static final String APP_NAME_INSTAGRAM = "Instagram";
    /**
     * Public request code for the email-with-attachment launch, so the activity that gets the
     * result can recognise it.
     */
    public static final int EMAIL_ATTACHMENT_SENT_CODE = 23678;
    private static final String LOG_TAG_EMAIL_FEEDBACK = "e_mail FeedBAck";
    private static final String INTENT_TYPE_TEXT_PLAIN = "text/plain";
    /**
     * Name of the stored file holding the check-in count; the Facebook and Twitter paths create it
     * holding "0" when it is empty.
     */
    private final String CHECK_COUNT = "checkInTodayCount";

    FragmentActivity activity;

    public SocialShareUtil(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Leaves the activity unset, so on this instance only methods that do not use the field, such
     * as getRequiredIntent and getIntentActivities, can be called.
     */
    public SocialShareUtil() {
    }

    /**
     * The array comes from a List of ResolveInfo converted with toArray, so each element can be
     * cast back.
     */
    private ResolveInfo getResolveInfo(Object[] values, int i) {
        return (ResolveInfo) values[i];
    }

    void flurryAnalytics() {
        // Flurry Analytics
        FlurryMetricsController.startSession(activity, GymConfig.getInstance().getFlurryProductKey());
    }

    /**
     * Each resolved activity adds an entry at the same index in the label, icon, package and class
     * lists, so a tap at index i gives the package and class of entry i.
     */
    BottomSheetData getBottomSheetData(Object[] values, String dialogTitle, boolean isFullBrowser) {
        BottomSheetData bottomSheetData = new BottomSheetData();
        bottomSheetData.setTitle(dialogTitle);
        PackageManager pm = activity.getPackageManager();
        List<String> arrayLabels = new ArrayList<>();
        List<Drawable> iconsList = new ArrayList<>();
        List<String> packageNameList = new ArrayList<>();
        List<String> classNameList = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            arrayLabels.add(getResolveInfo(values, i).loadLabel(pm).toString());
            iconsList.add(getResolveInfo(values, i).loadIcon(pm));
            packageNameList.add(getResolveInfo(values, i).activityInfo.packageName);
            classNameList.add(getResolveInfo(values, i).activityInfo.name);
        }
        // In browser mode the list holds only real handlers for the URL, because only the browser
        // path sets an explicit class name.
        if (!isFullBrowser) {
            // Could be Twitter or Instagram. Let's see if they are in the list...
            if (!packageNameList.contains(PACKAGE_NAME_TWITTER)) {
                // If not in the list, add them ourselves
                packageNameList.add(PACKAGE_NAME_TWITTER);
                arrayLabels.add(APP_NAME_TWITTER);
                // An extra entry uses a bundled icon and the placeholder class Twitter, which the
                // routing never uses because Twitter packages go to their own path.
                iconsList.add(ContextCompat.getDrawable(activity, R.drawable.icon_twitter_share));
                classNameList.add(CLASS_NAME_TWITTER);
            }
            if (!packageNameList.contains(PACKAGE_NAME_INSTAGRAM)) {
                // If not in the list, add them ourselves
                packageNameList.add(PACKAGE_NAME_INSTAGRAM);
                arrayLabels.add(APP_NAME_INSTAGRAM);
                iconsList.add(ContextCompat.getDrawable(activity, R.drawable.icon_instagram_share));
                classNameList.add(CLASS_NAME_INSTAGRAM);
            }
        }
        bottomSheetData.setClassNameList(classNameList);
        bottomSheetData.setPackageNameList(packageNameList);
        bottomSheetData.setIconsList(iconsList);
        bottomSheetData.setArrayLabels(arrayLabels);

        return bottomSheetData;
    }

    public List<ResolveInfo> getIntentActivities(Activity activity, Intent intent) {
        PackageManager pm = activity.getPackageManager();
        // Flags of 0 return every activity matching the intent, with no filtering by default
        // handler.
        List<ResolveInfo> launchables = pm.queryIntentActivities(intent, 0);
        return launchables;
    }

    /**
     * With isFullBrowser true the intent views urlToShare, which must then be a parseable URI;
     * otherwise it is an ACTION_SEND of type text/plain with no extras yet.
     */
    public Intent getRequiredIntent(boolean isFullBrowser, String urlToShare) {
        Intent intent = new Intent();
        if (isFullBrowser) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(urlToShare));
        } else {
            intent.setAction(Intent.ACTION_SEND);
            intent.setType(INTENT_TYPE_TEXT_PLAIN);
        }
        return intent;
    }

    /**
     * Substring checks on the package name: any package containing the known one matches as well.
     */
    boolean isShareToFacebook(String appName) {
        return appName.contains(PACKAGE_NAME_FACEBOOK);
    }

    boolean isShareToGmail(String appName) {
        return appName.contains(PACKAGE_NAME_GMAIL);
    }

    boolean isShareToInstagram(String appName) {
        return appName.contains(PACKAGE_NAME_INSTAGRAM);
    }

    boolean isShareToSMS(String appName) {
        return appName.contains(PACKAGE_NAME_SMS);
    }

    boolean isShareToTwitter(String appName) {
        return appName.contains(PACKAGE_NAME_TWITTER);
    }

    void shareDataToFacebook(String promotionImageUrl, String postText, String urlToShare, Bitmap imageBitmap) {
        String checkCountString = FileUtil.getStringFromFile(activity, CHECK_COUNT);
        // A count file that is empty after trimming whitespace is reset to "0" before sharing.
        if (checkCountString.trim().equalsIgnoreCase("")) {
            FileUtil.checkInCount("0", CHECK_COUNT, activity);
        }

        // Posts with a promotion image always start with "Check this out": empty text becomes that
        // phrase, and other text becomes "Check this out - " followed by the text.
        if (promotionImageUrl != null) {
            if (postText.equals(TEXT_BLANK)) {
                postText = TEXT_CHECK_THIS_OUT;
            } else {
                postText = TEXT_CHECK_THIS_OUT + " - " + postText;
            }
        }
        MiGymFacebook miGymFacebook = new MiGymFacebook(activity);
        miGymFacebook.loadFacebook(postText, urlToShare, imageBitmap, promotionImageUrl);
    }

    void shareDataToGmail(Bitmap imageBitmap, String postTitle, String postText, String urlToShare) {
        // A non-empty URL is appended after a space, so text "Hi" with URL "x" becomes "Hi x".
        if (urlToShare != null && !urlToShare.isEmpty()) {
            postText = postText + " " + urlToShare;
        }
        try {
            // Without an image a plain mail is sent; with one, the mail is started for a result
            // with the bitmap attached, under EMAIL_ATTACHMENT_SENT_CODE.
            if (imageBitmap == null) {
                Utilities.sendMail(activity, postTitle, TEXT_BLANK, postText, TEXT_BLANK, 10);
            } else {
                Utilities.sendEmailWithAttachmentForResult(activity, postTitle, TEXT_BLANK, postText, TEXT_BLANK, EMAIL_ATTACHMENT_SENT_CODE, imageBitmap);
            }
        } catch (ActivityNotFoundException e) {
            LogUtil.d(LOG_TAG_EMAIL_FEEDBACK, "" + e);
        }
    }

    void shareDataToTwitter(String postText, String urlToShare, String promotionImageUrl) {
        String checkCountString = FileUtil.getStringFromFile(activity, CHECK_COUNT);
        if (checkCountString.trim().equalsIgnoreCase("")) {
            FileUtil.checkInCount("0", CHECK_COUNT, activity);
        }
        // The composer is built from the text, URL and image URL; its construction alone starts
        // the post, because the object is not kept.
        TwitterKitComposer twitterKitComposer = new TwitterKitComposer(activity, postText, urlToShare, promotionImageUrl);
    }

    void shareToOtherApps(Context instance, Bitmap imageBitmap, String appName, String className, String postTitle, String postText, String urlToShare, String dialogTitle, Intent intent) {
        // The bitmap is saved as shared_promotion.png and its URI attached as a stream with a read
        // grant so the receiving app can open it; if saving fails, the share goes on as text only.
        if (imageBitmap != null) {
            try {
                Uri sharedImageDir = FileUtil.getImageUri(instance, imageBitmap, "shared_promotion.png");
                if (sharedImageDir != null) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(Intent.EXTRA_STREAM, sharedImageDir);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The URL is appended only when both the text and URL are present and the URL is not
        // empty.
        if (postText != null && urlToShare != null && !urlToShare.isEmpty()) {
            postText = postText + " " + urlToShare;
        }
        intent.putExtra(Intent.EXTRA_TEXT, postText);
        if (isShareToSMS(appName)) {
            // SMS needs a SIM; without one an alert is shown and nothing is sent.
            if (Utilities.isSIMAvailable(instance)) {
                String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(activity);
                if (defaultSmsPackageName != null) // default sms app is set
                {
                    // With a default SMS app the intent is pinned to it; otherwise the plain send
                    // intent is started as is.
                    intent.setPackage(defaultSmsPackageName);
                }
                activity.startActivity(intent);
            } else {
                AlertDialogController alertDialogController = new AlertDialogController(activity);
                alertDialogController.showAlertDialog(TEXT_BLANK, activity.getResources().getString(R.string.reward_insert_sim),
                        activity.getResources().getString(R.string.ok));
            }
        } else {
            // The chosen activity is set as an explicit component with a subject, then wrapped in
            // a chooser under the dialog title.
            intent.setClassName(appName, className);
            intent.putExtra(Intent.EXTRA_SUBJECT, postTitle);
            Intent launchIntent = Intent.createChooser(intent, dialogTitle);
            activity.startActivity(launchIntent);
        }
    }

    /**
     * Alert with no title, the offline message and an OK button, shown instead of the app picker.
     */
    void showDeviceOfflineDialog() {
        AlertDialogController alertDialogController = new AlertDialogController(activity);
        alertDialogController.showAlertDialog(TEXT_BLANK, activity.getResources().getString(R.string.alert_text_unavailable_while_offline),
                activity.getResources().getString(R.string.ok));
    }
}

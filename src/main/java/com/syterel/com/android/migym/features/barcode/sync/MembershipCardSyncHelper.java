/*
 * Supports the membership-card sync. It gates the start on a status stored in Preferences, shows
 * and dismisses a progress dialog, broadcasts completion, and compares card lists by card number.
 * The status moves from MemberCardSyncNotStarted to MemberCardSyncInProgress when the task starts,
 * then to MemberCardSyncCompleted in endMembershipCardSynchronisation. A new sync therefore starts
 * only from the not-started state.
 */
package com.syterel.com.android.migym.features.barcode.sync;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.MembershipCard;
import com.syterel.com.android.migym.util.app.BroadcastHelper;
import com.syterel.com.android.migym.util.progressbar.ProgressBarController;
import com.syterel.com.migym.memberme.R;

import java.util.ArrayList;
import java.util.List;

public class MembershipCardSyncHelper {
    private final Context context;
    private final ProgressBarController mProgressBarController;

    public MembershipCardSyncHelper(final Context context) {
        this.context = context;
        // The context must be an Activity; any other Context throws ClassCastException here.
        mProgressBarController = new ProgressBarController((Activity) this.context);
    }

    public void startMembershipCardSyncTask() {
        // Any status other than MemberCardSyncNotStarted, such as in progress or completed, skips
        // the sync entirely.
        if (Preferences.getMembershipCardSyncStatus(context).equals("MemberCardSyncNotStarted")) {
            final MembershipCardSyncTask membershipCardSyncTask = new MembershipCardSyncTask(context);

            membershipCardSyncTask.start();
        }
    }

    void setMembershipCardSyncStatus(final String syncStatus) {
        Preferences.setMembershipCardSyncStatus(syncStatus, context);
    }

    public void showProgressDialog() {
        mProgressBarController.show(context.getResources().getString(R.string.please_wait));
    }

    public void dismissProgressDialog() {
        mProgressBarController.dismiss();
    }

    /**
     * The dialog is dismissed and the broadcast sent before the status is marked completed.
     */
    public void endMembershipCardSynchronisation() {
        dismissProgressDialog();
        notifySyncCompletion();
        setMembershipCardSyncStatus("MemberCardSyncCompleted");
    }

    void notifySyncCompletion() {
        final Intent intent = new Intent("membership_card_async_task_finished");
        BroadcastHelper.sendBroadcast(context, intent);
    }

    /**
     * Returns the cards of listOne whose number matches no card in listTwo, in listOne's order;
     * for example, numbers [1,2,3] against [2,4] give [1,3]. Each call to remove(Object) takes out
     * at most one element.
     */
    List<MembershipCard> getUniqueMemberCardsFromListOne(final List<MembershipCard> listOne, final List<MembershipCard> listTwo) {
        final List<MembershipCard> uniqueMembershipCards = new ArrayList<>(listOne);

        for (final MembershipCard membershipCardOne : listOne) {
            final String membershipCardFirstNumber = membershipCardOne.getMembershipCardNumber();
            for (final MembershipCard membershipCardTwo : listTwo) {
                final String membershipCardSecondNumber = membershipCardTwo.getMembershipCardNumber();
                if (membershipCardSecondNumber.equals(membershipCardFirstNumber)) {
                    uniqueMembershipCards.remove(membershipCardOne);
                }
            }
        }
        return uniqueMembershipCards;
    }

    /**
     * Adds a listOne card once for each matching card in listTwo, so duplicate numbers multiply
     * entries; for example, [1,2] against [2,2,3] gives [2,2].
     */
    List<MembershipCard> getMemberCardsInBothListTogether(final List<MembershipCard> listOne, final List<MembershipCard> listTwo) {
        final List<MembershipCard> membershipCardsInBoth = new ArrayList<>();

        for (final MembershipCard membershipCardOne : listOne) {
            final String membershipCardFirstNumber = membershipCardOne.getMembershipCardNumber();

            for (final MembershipCard membershipCardTwo : listTwo) {
                final String membershipCardSecondNumber = membershipCardTwo.getMembershipCardNumber();
                if (membershipCardSecondNumber.equals(membershipCardFirstNumber)) {
                    membershipCardsInBoth.add(membershipCardOne);
                }
            }
        }
        return new ArrayList<>(membershipCardsInBoth);
    }


}

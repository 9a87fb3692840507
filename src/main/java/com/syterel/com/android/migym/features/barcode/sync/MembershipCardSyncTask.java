/*
 * Runs one membership-card sync. It marks the sync as in progress, shows a progress dialog, and
 * downloads the chain's barcodes for this installation. When the download reports back, the
 * handler sorts cards into server-only, local-only and shared lists by card number, and hands all
 * three to UpdateMembershipCardsInServerTask. A null result instead resets the status to not
 * started and dismisses the dialog, so a later start can retry.
 */
package com.syterel.com.android.migym.features.barcode.sync;

import android.content.Context;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.local.room.entity.MembershipCard;
import com.syterel.com.android.migym.features.barcode.service.BarcodeDownloadService;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class MembershipCardSyncTask {
    private final Context context;
    /**
     * Each task builds its own helper, and the helper builds its own progress controller, so the
     * context must be an Activity.
     */
    private final MembershipCardSyncHelper membershipCardSyncHelper;

    public MembershipCardSyncTask(final Context context) {
        this.context = context;
        membershipCardSyncHelper = new MembershipCardSyncHelper(this.context);
    }

    public void start() {
        // The status is set before the download, so another start request made through the helper
        // finds it in progress and does nothing.
        membershipCardSyncHelper.setMembershipCardSyncStatus("MemberCardSyncInProgress");
        membershipCardSyncHelper.showProgressDialog();

        BarcodeDownloadService barcodeService = new BarcodeDownloadService(context);
        // The handler is registered before the download begins so that the result reaches it.
        barcodeService.addObserver(new syncMembershipCardHandler(context, membershipCardSyncHelper));

        barcodeService.downloadBarcode(GymConfig.getInstance().getChain_ID(), Preferences.getFirebaseInstallationId(context));
    }

    /**
     * Static, so it holds no reference to the task; it carries the context and helper it needs
     * itself.
     */
    private static class syncMembershipCardHandler implements Observer {
        private final Context mContext;
        private final MembershipCardSyncHelper membershipCardSyncHelper;

        public syncMembershipCardHandler(final Context context, final MembershipCardSyncHelper membershipCardSyncHelper) {
            this.mContext = context;
            this.membershipCardSyncHelper = membershipCardSyncHelper;
        }

        @Override
        public void update(final Observable obj, final Object arg) {
            if (arg != null) {
                final MiGymRepository repository = MiGymRepository.getInstance(mContext);
                final List<MembershipCard> listOfMembersFromServer = repository.getMembershipListFromJson(arg.toString());
                // Local cards are read with the argument "0" and the current chain ID.
                final List<MembershipCard> listOfMembersFromLocalDB = repository.getAllMembershipCards("0", GymConfig.getInstance().getChain_ID());

                // The shared list takes its entries from the local list, because that list is
                // passed as listOne.
                final List<MembershipCard> listOfUnUsedMembersAtServer = membershipCardSyncHelper.getUniqueMemberCardsFromListOne(listOfMembersFromServer, listOfMembersFromLocalDB);
                final List<MembershipCard> listOfUnUsedMembersAtLocalDB = membershipCardSyncHelper.getUniqueMemberCardsFromListOne(listOfMembersFromLocalDB, listOfMembersFromServer);
                final List<MembershipCard> listOfSyncedMembersInBoth = membershipCardSyncHelper.getMemberCardsInBothListTogether(listOfMembersFromLocalDB, listOfMembersFromServer);

                // Now Update above all the three lists at server
                new UpdateMembershipCardsInServerTask(
                        mContext,
                        listOfUnUsedMembersAtServer,
                        listOfUnUsedMembersAtLocalDB,
                        listOfSyncedMembersInBoth,
                        membershipCardSyncHelper
                ).updateCards();

            } else {
                membershipCardSyncHelper.setMembershipCardSyncStatus("MemberCardSyncNotStarted");
                membershipCardSyncHelper.dismissProgressDialog();
            }
        }
    }
}

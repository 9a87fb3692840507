/*
 * Sends a PUT request that records a barcode for a device and card name on the server, then relays
 * the network result to this object's own observers. A caller creates the DAO with a context,
 * registers itself as an Observer, then calls updateBarcodeInServer. The network service reports
 * to the inner handler, which passes the result on unchanged.
 */
package com.syterel.com.android.migym.features.barcode.dao;

import android.content.Context;

import com.syterel.com.android.migym.data.remote.constants.ApiUrl;
import com.syterel.com.android.migym.data.remote.service.MiGymNetworkService;
import com.syterel.com.android.migym.util.app.UTFEncoding;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

public class BarcodeUpdateDAO extends Observable {
    /**
     * Held weakly so the DAO does not keep the context alive; context.get() may return null once
     * it is collected, and that value is passed straight to the network service.
     */
    private final WeakReference<Context> context;
    private final BarcodeUpdateDAOHandler barcodeUpdateDAOHandler;

    public BarcodeUpdateDAO(final Context activity_context) {
        context = new WeakReference<>(activity_context);
        // One handler is created per DAO and attached to every request this DAO issues.
        barcodeUpdateDAOHandler = new BarcodeUpdateDAOHandler();
    }

    public void updateBarcodeInServer(final String chain_id, final String device, final String barcode, final String membercard_name) {
        // The query values are encoded. All whitespace is stripped after formatting, so spaces
        // inside chain_id are dropped too.
        final String url = String.format(ApiUrl.BaseUrl + "chains/%1s/barcodes?device=%2s&barcode=%3s&membercard_name=%4s", chain_id, UTFEncoding.encode(device), UTFEncoding.encode(barcode), UTFEncoding.encode(membercard_name)).replaceAll("\\s+", "");

        try {
            final MiGymNetworkService service = new MiGymNetworkService(url, context.get(), false, false, false, true);

            // Any existing observers are removed so the handler added next is the service's only
            // listener.
            if (service.countObservers() > 0) {
                service.deleteObservers();
            }

            // Add the observer which will trigger the event
            service.addObserver(barcodeUpdateDAOHandler);

            service.execute(MiGymNetworkService.RequestMethod.PUT);

        } catch (Exception e) {
            LogUtil.d("chainGymsAPI Exception", "" + e);
        }
    }

    class BarcodeUpdateDAOHandler implements Observer {
        @Override
        public void update(final Observable obj, final Object arg) {
            // Observable.notifyObservers delivers nothing unless the changed flag is set, so it is
            // raised first; the network result arg is forwarded as received.
            setChanged();
            notifyObservers(arg);
            clearChanged();
        }
    }
}

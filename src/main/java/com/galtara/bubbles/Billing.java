package com.galtara.bubbles;

import com.galtara.bubbles.services.Log;

import standin.BillingStore;

/**
 * Purchases through the store; only a paid purchase calls back.
 */
public final class Billing {
    public interface Callback {
        void onSuccess();
    }

    public static void purchase(Callback callback) {
        if (BillingStore.purchase()) {
            callback.onSuccess();
        } else {
            Log.log("Purchase not paid");
        }
    }
}

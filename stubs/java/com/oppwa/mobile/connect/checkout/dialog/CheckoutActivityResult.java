// Stand-in for CheckoutActivityResult of the OPPWA (HyperPay) mobile SDK (not served by Maven
// Central): the outcome of one checkout.
package com.oppwa.mobile.connect.checkout.dialog;

import com.oppwa.mobile.connect.provider.Transaction;

public class CheckoutActivityResult {
    private final String id;
    private final Transaction transaction;
    private final boolean cancelled;
    private final boolean error;

    public CheckoutActivityResult(String id, Transaction transaction, boolean cancelled, boolean error) {
        this.id = id;
        this.transaction = transaction;
        this.cancelled = cancelled;
        this.error = error;
    }

    public String getId() {
        return id;
    }

    public Transaction getTransaction() {
        return transaction;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean isError() {
        return error;
    }
}

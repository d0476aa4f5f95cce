// Stand-in for Transaction of the OPPWA (HyperPay) mobile SDK (not served by Maven Central).
package com.oppwa.mobile.connect.provider;

public class Transaction {
    private final TransactionType transactionType;

    public Transaction(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    public TransactionType getTransactionType() {
        return transactionType;
    }
}

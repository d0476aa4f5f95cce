// Stand-in for TransactionType of the OPPWA (HyperPay) mobile SDK, which Maven Central does not serve.
package com.oppwa.mobile.connect.provider;

public enum TransactionType {
    SYNC, ASYNC
}

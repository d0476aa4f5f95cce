// Stand-in for Connect of the OPPWA (HyperPay) mobile SDK (not served by Maven Central): only its
// provider mode.
package com.oppwa.mobile.connect.provider;

public final class Connect {
    private Connect() {}

    public enum ProviderMode {
        TEST, LIVE
    }
}

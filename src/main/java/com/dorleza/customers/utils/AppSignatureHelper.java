/*
 * Checks at run time whether the installed package's first signing certificate matches a value
 * supplied by the native "keys" library, by comparing Signature.hashCode() with that value parsed
 * as an int.
 */
package com.dorleza.customers.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import timber.log.Timber;

public class AppSignatureHelper extends ContextWrapper {
    public static final String TAG = AppSignatureHelper.class.getSimpleName();
    static {
        // Loads the native library so getPlayStoreSignatureHashCode can be bound; without it that
        // call fails with UnsatisfiedLinkError.
        System.loadLibrary("keys");
    }
    public AppSignatureHelper(Context base) {
        super(base);
    }

    /**
     * Compares the hash of the first signing certificate with the expected Play Store hash;
     * returns true when no signature could be checked.
     */
    public Boolean isSignatureValid() {
        String packageName = this.getPackageName();
        try {
            PackageInfo packageInfo = this.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            if (signatures.length>0) {
                Signature signature = signatures[0];
                int hashcode = signature.hashCode();
                // Integer.parseInt throws NumberFormatException if the native string is not a
                // decimal int, and only NameNotFoundException is caught here.
                return Integer.parseInt(getPlayStoreSignatureHashCode()) == hashcode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e, "Unable to find package to obtain hash.");
        }
        return true;
    }

    private static native String getPlayStoreSignatureHashCode();
}

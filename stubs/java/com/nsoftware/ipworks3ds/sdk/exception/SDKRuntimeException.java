// Stand-in for SDKRuntimeException of the ipworks 3-D Secure SDK, which Maven Central does not serve.
package com.nsoftware.ipworks3ds.sdk.exception;

public class SDKRuntimeException extends RuntimeException {
    public SDKRuntimeException(String message) {
        super(message);
    }
}

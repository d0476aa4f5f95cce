// Stand-in for MethodNotAllowedException of the Freshchat SDK (not served by Maven Central).
package com.freshchat.consumer.sdk.exception;

public class MethodNotAllowedException extends Exception {
    public MethodNotAllowedException(String message) {
        super(message);
    }
}

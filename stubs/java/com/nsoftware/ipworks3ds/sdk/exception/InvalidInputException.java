// Stand-in for InvalidInputException of the ipworks 3-D Secure SDK, which Maven Central does not
// serve.
package com.nsoftware.ipworks3ds.sdk.exception;

public class InvalidInputException extends RuntimeException {
    public InvalidInputException(String message, Throwable cause) {
        super(message, cause);
    }
}

// Stand-in for the LogLevel enum of the Adjust SDK (not served by Maven Central).
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE, INFO
}

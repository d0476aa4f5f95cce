// Stand-in for the LogLevel enum of Microsoft Clarity (not served by Maven Central).
package com.microsoft.clarity.models;

public enum LogLevel {
    None, Debug
}

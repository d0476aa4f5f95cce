/*
 * Every public method builds the prefixed tag through tagFor. It then writes to android.util.Log
 * only when Log.isLoggable reports that level enabled for that tag, so the message is not
 * formatted when logging is off.
 */
package app.logging;

import android.os.Build;
import android.util.Log;

/**
 * Logging helpers that prefix tags with "TRuntime." and only log when the
 * level is enabled for the tag.
 */
public abstract class Logger {
    /** desired tag length */
    private final static int TAG_LENGTH = 23;

    /**
     * Joins prefix and tag, cropped to TAG_LENGTH characters.
     */
    private static String buildTag(String tagPrefix, String tag) {

        // Example: tag "VeryLongComponentName" gives "TRuntime.VeryLongComponentName" (30
        // characters), which is cropped to "TRuntime.VeryLongCompon".
        String tmpTag = tagPrefix + tag;

        if (tmpTag.length() > TAG_LENGTH) {
            return tmpTag.substring(0, TAG_LENGTH);
        } else {
            return tmpTag;
        }
    }

    /**
     * msg is a String.format pattern filled with the single argument a; a pattern that needs more
     * arguments than that throws from String.format.
     */
    public static void debug(final String tag, String msg, Object a) {
        final String usedTag = tagFor(tag);

        if (Log.isLoggable(usedTag, Log.DEBUG)) {
            Log.d(usedTag, String.format(msg, a));
        }
    }

    /**
     * Same as debug, but the varargs array is handed to String.format, so the pattern may take any
     * number of arguments.
     */
    public static void debugArgs(final String tag, String msg, Object... a) {
        final String usedTag = tagFor(tag);

        if (Log.isLoggable(usedTag, Log.DEBUG)) {
            Log.d(usedTag, String.format(msg, a));
        }
    }

    /**
     * msg is logged as given, not formatted, and Log.e appends the throwable's stack trace.
     */
    public static void error(final String tag, String msg, Throwable tr) {
        final String usedTag = tagFor(tag);

        if (Log.isLoggable(usedTag, Log.ERROR)) {
            Log.e(usedTag, msg, tr);
        }
    }

    private static String tagFor(final String tag) {

        // Below API level 26 the prefixed tag is cropped to 23 characters through buildTag; from
        // level 26 on it is used whole.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return buildTag("TRuntime.", tag);
        } else {
            return "TRuntime." + tag;
        }

    }

    public static void info(final String tag, String msg, Object a) {
        final String usedTag = tagFor(tag);

        if (Log.isLoggable(usedTag, Log.INFO)) {
            Log.i(usedTag, String.format(msg, a));
        }
    }

    public static void warn(final String tag, String msg, Object a) {
        final String usedTag = tagFor(tag);

        if (Log.isLoggable(usedTag, Log.WARN)) {
            Log.w(usedTag, String.format(msg, a));
        }
    }

}

/*
 * Keeps one process-wide Function1 handler in a static field that callers set and read back; it
 * stays null until set.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;

public abstract class CallbackHolder {
    private static Function1 handler = null;

    public static final Function1 getHandler() {
        return handler;
    }

    public static final void setHandler(Function1 value) {
        handler = value;
    }
}

package app.graphrequest;

/** Process-wide default for the graph requests (switched on by the Application at start). */
public final class GraphRequestDefaults {
    private static volatile boolean enabled;

    private GraphRequestDefaults() {}

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}

package app.media;

/**
 * Dummy class.
 */
public abstract class EmptyHelper {

    /**
     * Do nothing.
     */
    public static void run() {
    }
}

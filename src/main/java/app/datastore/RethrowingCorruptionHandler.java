/*
 * Implements a DataStore corruption handler that supplies no replacement data: it rethrows the
 * CorruptionException it receives, so the corruption reaches the caller instead of being silently
 * repaired.
 */
package app.datastore;

import androidx.datastore.core.CorruptionException;

import androidx.datastore.core.CorruptionHandler;

import kotlin.coroutines.Continuation;

public final class RethrowingCorruptionHandler implements CorruptionHandler {

    @Override
    public Object handleCorruption(CorruptionException exception, Continuation continuation) {
        // Rethrow the checked exception unchanged without declaring it.
        throw sneakyThrow(exception);
    }

    /**
     * The cast to T is erased at runtime, so the checked exception is thrown as is. The
     * RuntimeException return type exists only so the caller can write throw and satisfy the
     * compiler.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

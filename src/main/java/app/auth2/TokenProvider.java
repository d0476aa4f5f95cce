/*
 * Exposes a shared NoTokenProvider constant whose getToken always returns null, so callers
 * reaching it through this interface never receive a token.
 */
package app.auth2;

public interface TokenProvider {
    NoTokenProvider provider = NoTokenProvider.INSTANCE;

    final class NoTokenProvider {
        static final NoTokenProvider INSTANCE = new NoTokenProvider();

        private NoTokenProvider() {
        }

        public final TokenProvider getToken() {
            return null;
        }
    }
}

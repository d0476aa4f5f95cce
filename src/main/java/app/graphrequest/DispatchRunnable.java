/*
 * Runnable that, each time it runs, calls TokenManager.refresh on the captured manager with null
 * as the second argument.
 */
package app.graphrequest;

public final class DispatchRunnable implements Runnable {
   public final TokenManager tokenManager;

   public DispatchRunnable(TokenManager tokenManager, Token.Callback callback) {
      this.tokenManager = tokenManager;
   }

   @Override
   public final void run() {
      TokenManager.refresh(tokenManager, null);
   }
}

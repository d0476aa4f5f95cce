/*
 * Callable whose call runs Sdk.initialize with a null argument and returns its result.
 */
package app.graphrequest;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable {

   public CallableTask(Sdk.InitializeCallback callback) {
   }

   @Override
   public final Object call() {
      return Sdk.initialize(null);
   }
}

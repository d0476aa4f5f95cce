/*
 * Request.Callback that hands each completed response to Request.Dispatcher.deliver, with null as
 * the first argument.
 */
package app.graphrequest;

public final class CompletionAdapter implements Request.Callback {

   public CompletionAdapter(Request.Listener callback) {
   }

   @Override
   public final void onComplete(Response response) {
      Request.Dispatcher.deliver(null, response);
   }
}

/*
 * Single-method listener that receives a Request through onCompleted.
 */
package app.graphrequest;

public interface RequestCallback {
   void onCompleted(Request request);
}

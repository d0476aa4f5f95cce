/*
 * Names the three HTTP methods a request can be sent with.
 */
package app.graphrequest;

public enum HttpMethod {
   GET,
   POST,
   DELETE;
}

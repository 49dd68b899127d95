/*
 * Empty marker type; ApiClientFactory.createService casts its argument to NaviApiClient.
 */
package app.net.api;

public interface RequestMarker {
}

/*
 * Empty marker interface; it declares no methods for implementers to provide.
 */
package com.welrira.net.protocol.request;

public interface FeedbackMarker {
}

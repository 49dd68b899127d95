/*
 * Empty marker interface, implemented by BaseSignedRequest and so by GroupRequest.
 */
package com.welrira.net.protocol.request;

public interface SignedRequestMarker {

}

/*
 * Empty marker interface implemented by several fixed-id request packets, such as LoginRequest.
 */
package com.welrira.net.protocol.request;

public interface RequestMarker {

}

/*
 * Empty marker interface with an empty nested Tag; HomeRequest and ImportRequest implement it.
 */
package com.welrira.net.protocol.request;

public interface DataChunkMarker {

    interface Tag {
    }

}

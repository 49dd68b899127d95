/*
 * Response packet built on AbstractResponse that supplies only its fixed type code.
 */
package com.welrira.net.protocol.response;

public class Response131145  extends AbstractResponse {
    public Response131145() {
        super(131145);
    }
}

/*
 * Signed request that uses a default id, or any id the caller passes.
 */
package com.welrira.net.protocol.request;

public class GroupRequest extends BaseSignedRequest {
    public GroupRequest() {
        super(65549);
    }

    public GroupRequest(int id) {
        super(id);
    }

    public interface Tag {
    }
}

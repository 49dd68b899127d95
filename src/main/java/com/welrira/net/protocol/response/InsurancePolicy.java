package com.welrira.net.protocol.response;

/**
 * Answer to the list request (packet 131098) as the settings screen reads it: granted and
 * available packages, "eula.required" and the voice "sound.data", which the voice manager takes
 * as a Response131098.
 */
public class InsurancePolicy extends Response131098 {

    public InsurancePolicy() {
        super();
    }
}

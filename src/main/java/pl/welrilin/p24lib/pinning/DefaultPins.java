/*
 * Holds the built-in fingerprint pins and hands them to CertificatePinner once per process.
 */
package pl.welrilin.p24lib.pinning;

public final class DefaultPins {

    /**
     * Eleven pins for two hosts, six for the first and five for the second; PinRegistry groups
     * them into two host entries in this order. Each string must match CertificateFingerprint's
     * output exactly, separators and letter case included.
     */
    private static final Pin[] DEFAULT_PINS = new Pin[]{
            new Pin("payhost-one.example", "7e:2f:3a:4f:8f:e8:fa:8a:57:30:ae:ca:02:96:96:63:7e:98:6f:3f"),
            new Pin("payhost-one.example", "9e:84:8f:52:57:5c:6b:1a:69:d6:ab:62:e0:28:8b:fa:d4:a5:56:4e"),
            new Pin("payhost-one.example", "b0:e6:38:3f:bd:bf:ce:5e:5f:9d:79:34:fa:d0:fc:3c:5e:03:0f:13"),
            new Pin("payhost-one.example", "79:d3:45:7a:aa:3f:6e:ad:3a:f3:c5:dc:24:20:ac:e2:c3:30:14:1d"),
            new Pin("payhost-one.example", "09:0a:16:f9:ba:16:00:1b:2e:c1:30:f8:05:23:e5:b5:eb:25:91:58"),
            new Pin("payhost-one.example", "60:48:62:75:ff:31:a2:02:4c:b8:7c:6c:1f:43:23:f2:58:4c:90:54"),

            new Pin("payhost-two.example", "ae:c1:3c:dd:5e:a6:a3:99:8a:ec:14:ac:33:1a:d9:6b:ed:bb:77:0f"),
            new Pin("payhost-two.example", "40:ce:f3:04:6c:91:6e:d7:ae:55:7f:60:e7:68:42:82:8b:51:de:53"),
            new Pin("payhost-two.example", "1c:58:a3:a8:51:8e:87:59:bf:07:5b:76:b7:50:d4:f2:df:26:4f:cd"),
            new Pin("payhost-two.example", "1b:51:1a:be:ad:59:c6:ce:20:70:77:c0:bf:0e:00:43:b1:38:26:12"),
            new Pin("payhost-two.example", "1d:73:22:b4:1e:d9:9f:dd:68:51:1b:ab:78:6c:8e:26:e0:83:1b:3b"),

    };

    private static boolean initialized = false;

    public static void install() {
        if (!initialized) {
            CertificatePinner.setPins(DEFAULT_PINS);
            // The flag is set even when setPins kept nothing because pinning was disabled, so
            // later calls do not try again.
            initialized = true;
        }
    }

}

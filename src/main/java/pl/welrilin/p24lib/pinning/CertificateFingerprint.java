/*
 * Turns a certificate into a fingerprint string by digesting its encoded bytes with the algorithm
 * named by SdkConstants.ALGORITHM_1 and writing each digest byte with SdkConstants.FORMAT_1,
 * joined by colons. CertificatePinner compares this string for exact equality with stored pins.
 */
package pl.welrilin.p24lib.pinning;

import payment.gateway.SdkConstants;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;

final class CertificateFingerprint {

    public static String fingerprint(Certificate x509) throws NoSuchAlgorithmException, CertificateEncodingException {
        /**
         * Calculates the message digest of a certificate
         *
         */
        MessageDigest sha1 = MessageDigest.getInstance(SdkConstants.ALGORITHM_1.toString());
        final byte[] encodedCert = x509.getEncoded();
        byte[] digest = sha1.digest(encodedCert);
        // Room for two characters per byte plus one colon between neighbours, e.g. a 3-byte digest
        // reserves 3*2+2 = 8.
        StringBuilder buf = new StringBuilder(digest.length * 2 + digest.length - 1);
        for (int i = 0; i < digest.length; i++) {
            digest[i] = (byte) (0xff & digest[i]);
            buf.append(String.format(SdkConstants.FORMAT_1.toString(), digest[i]));
            if (i < digest.length - 1) {
                buf.append(':');
            }
        }
        return buf.toString();
    }
}

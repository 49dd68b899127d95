/*
 * Checks that HTTPS hosts present a certificate matching one of their stored fingerprint pins,
 * with all state in static fields. setPins builds the registry only while NetworkSettings reports
 * pinning enabled; with no registry every host counts as unpinned and its checks pass. A host that
 * matches once is remembered and passes later checks without comparing again, and any exception
 * during a check yields false.
 */
package pl.welrilin.p24lib.pinning;

import android.net.Uri;

import payment.gateway.SdkConstants;

import pl.welrilin.p24lib.settings.NetworkSettings;

import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;

public final class CertificatePinner {

	private static PinRegistry pinRegistry;

	// hosts whose certificate has already matched a pin
	private static List<String> trustedHosts = new ArrayList<String>();

	public static void setPins(Pin[] pins) {
		if (NetworkSettings.isPinningEnabled()) {
			pinRegistry = PinRegistry.create(pins);
		}
	}

	private static boolean hasPins() {
		return pinRegistry != null;
	}

	public static boolean checkUri(Uri uri) {
		try {
			String host = uri.getHost();
			if (isPinned(host)) {
				// A new connection to the bare host, without the original path, is opened to read
				// its certificates; asking for the content type makes it connect, and a null type
				// yields false.
				URL url = new URL(SdkConstants.HTTPS.toString()+ uri.getHost());
				HttpsURLConnection uc = (HttpsURLConnection) url.openConnection();
				if (uc.getContentType() != null) {
					return verifyPins(uc, host);
				}
			} else {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * True only for a host with pins that has not matched yet, which is why verifyPins can rely on
	 * getPins returning a list.
	 */
	public static boolean isPinned(String host) {
		return hasPins() && pinRegistry.getHosts().contains(host) && !trustedHosts.contains(host);
	}

	private static boolean matchesPin(X509Certificate cert, String expectedPin) throws NoSuchAlgorithmException, CertificateEncodingException {
		String serverPin = CertificateFingerprint.fingerprint(cert);
		System.out.println("Server: " + serverPin + " - " + expectedPin);
		return serverPin.equals(expectedPin);
	}

	public static boolean checkConnection(HttpsURLConnection uc) {
		try {
			String host = uc.getURL().getHost();
			if (isPinned(host)) {
				return verifyPins(uc, host);
			} else {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	private static boolean verifyPins(HttpsURLConnection uc, String host) throws NoSuchAlgorithmException, CertificateEncodingException, SSLPeerUnverifiedException {
		Collection<String> pins = pinRegistry.getPins(host);
		// One pin matching any certificate in the served chain is enough; the first match trusts
		// the host and returns.
		for (String expectedPin : pins) {
			for (Certificate cert : uc.getServerCertificates()) {
				if (matchesPin((X509Certificate) cert, expectedPin)) {
					trustHost(host);
					return true;
				}
			}
		}
		return false;
	}

	private static void trustHost(String host) {
		if (!trustedHosts.contains(host)) {
			trustedHosts.add(host);
		}
	}

}

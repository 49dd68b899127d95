/*
 * Pairs a host name with one expected certificate fingerprint; PinRegistry groups these by host.
 */
package pl.welrilin.p24lib.pinning;

public class Pin {
	
	private String host;
	
	private String fingerprint;

	public Pin(String host, String fingerprint) {
		super();
		this.host = host;
		this.fingerprint = fingerprint;
	}

	public final String getHost() {
		return host;
	}
	
	public final String getFingerprint() {
		return fingerprint;
	}
	
}

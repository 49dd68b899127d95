/*
 * Groups pins into a map from host to its fingerprints, keeping array order and duplicates, e.g.
 * two pins for one host and one for another give two keys with lists of two and one.
 */
package pl.welrilin.p24lib.pinning;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PinRegistry {
	
	private Map<String, List<String>> pinsByHost;
	
	public static PinRegistry create(Pin[] pins) {
		return new PinRegistry(pins);
	}
	
	private PinRegistry(Pin[] pins) {
		pinsByHost = new HashMap<String, List<String>>();
		// A null array or a null element throws inside this block and comes out as an
		// IllegalStateException.
		try {
		for(Pin pin : pins) {
			String host = pin.getHost();
			String fingerprint = pin.getFingerprint();
			if(pinsByHost.containsKey(host)) {
				List<String> fingerprints = pinsByHost.get(host);
				fingerprints.add(fingerprint);
			} else {
				List<String> fingerprints = new ArrayList<String>();
				fingerprints.add(fingerprint);
				pinsByHost.put(host, fingerprints);
			}
		}
		} catch(Exception e) {
			e.printStackTrace();
			throw new IllegalStateException(e);
		}
	}
	
	public final Collection<String> getHosts() {
		return pinsByHost.keySet();
	}
	
	/**
	 * Returns null for a host with no pins.
	 */
	public final Collection<String> getPins(String host) {
		return pinsByHost.get(host);
	}
	
}

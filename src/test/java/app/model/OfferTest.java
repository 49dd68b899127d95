/*
 * Checks that Offer and OfferSet read server DataChunks and write them back. An Offer carries
 * banners, texts, a link, a discount code, an optional popup chunk and a popup frequency parsed by
 * name into OfferDisplayMode. An OfferSet holds one Offer per dashboard section and refuses a
 * chunk that has only one section.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import app.chunk.DataChunk;

/** Partner offers on the dashboard as the server sends them: popup, its frequency, and storing them again. */
public class OfferTest {

    /**
     * Builds an offer the way the server sends it. The popup sub-chunk is added only when asked
     * for, and frequency may be null.
     */
    private static DataChunk offer(String frequency, boolean withPopup) {
        DataChunk chunk = new DataChunk();
        chunk.put("https://cdn.example/v.png", "banner.vertical.url");
        chunk.put("https://cdn.example/h.png", "banner.horizontal.url");
        chunk.put("Car insurance", "title");
        chunk.put("<b>10%</b> off", "text.html");
        chunk.put("https://partner.example/offer", "url");
        chunk.put("NAVI10", "discount.code");
        if (withPopup) {
            DataChunk popup = new DataChunk();
            popup.put("https://cdn.example/p.png", "banner.url");
            popup.put("Only today", "text.html");
            popup.put("https://partner.example/popup", "url");
            chunk.putChunk("popup", popup);
        }
        chunk.put(frequency, "popup.frequency");
        return chunk;
    }

    @Test
    public void offerSurvivesTheRoundTripThroughItsChunk() {
        Offer received = new Offer(offer("EVERY_SCREEN_VISIT", true));
        Offer stored = new Offer(received.toDataChunk());

        // Equality covers the whole offer, popup included, so the written chunk must keep every
        // field that was read.
        assertEquals(received, stored);
        assertEquals(OfferDisplayMode.EVERY_SCREEN_VISIT, stored.popupFrequency);
        assertEquals("Only today", stored.popup.textHtml);
        assertEquals("NAVI10", stored.discountCode);
    }

    @Test
    public void offerWithoutFrequencyShowsItsPopupOncePerSession() {
        // Without a frequency, the offer falls back to ONCE_PER_SESSION.
        Offer received = new Offer(offer(null, false));

        assertNull(received.popup);
        assertEquals(OfferDisplayMode.ONCE_PER_SESSION, received.popupFrequency);
        // The fallback is written out by name, so a stored offer no longer depends on the default.
        assertEquals("ONCE_PER_SESSION", received.toDataChunk().get("popup.frequency"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownFrequencyIsRefused() {
        // Frequency names are matched against OfferDisplayMode, and an unknown name throws rather
        // than falling back to the default.
        new Offer(offer("TWICE_A_DAY", true));
    }

    @Test
    public void offerSetKeepsEachSectionsOffer() {
        DataChunk set = new DataChunk();
        set.putChunk("car", offer("EVERY_SCREEN_VISIT", true));
        set.putChunk("home", offer(null, false));
        // The four sections cover every mix of popup present or absent and frequency given or
        // absent.
        set.putChunk("trip", offer(null, true));
        set.putChunk("mother", offer("ONCE_PER_SESSION", false));

        OfferSet received = new OfferSet(set);
        OfferSet stored = new OfferSet(received.toDataChunk());

        assertEquals(received, stored);
        assertEquals(OfferDisplayMode.EVERY_SCREEN_VISIT, stored.car.popupFrequency);
        assertNull(stored.home.popup);
    }

    @Test(expected = NullPointerException.class)
    public void offerSetMissingASectionIsRefused() {
        DataChunk set = new DataChunk();
        set.putChunk("car", offer(null, true));
        // With only car present, reading the other sections fails with NullPointerException.
        new OfferSet(set);
    }
}

/*
 * Checks that Notice reads a server DataChunk according to a kind number and writes the same keys
 * back. Kind 0 is a regulations text, 1 a greeting, 2 a link and 3 an update offer. The text, url
 * and detail fields take different keys for each kind, so the asserts show which value each field
 * holds for that kind.
 */
package app.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.chunk.DataChunk;

/** Texts shown by the server (regulations, greeting, link, update offer), each kind under its own keys. */
public class NoticeTest {

    @Test
    public void regulationNoticeSurvivesTheRoundTrip() {
        DataChunk chunk = new DataChunk();
        chunk.put("I accept the terms", "content");
        chunk.put("https://example.invalid/terms", "regulation.url");
        chunk.put("terms", "pretty.url.name");

        // Kind 0 puts the regulation URL into detail.
        Notice notice = new Notice(chunk, 0);

        assertEquals("https://example.invalid/terms", notice.detail);
        // Comparing the whole value maps checks that writing produces exactly the keys that were
        // read, with none added or lost.
        assertEquals(chunk.values, notice.toDataChunk().values);
    }

    @Test
    public void eachKindReadsAndWritesItsOwnKeys() {
        DataChunk greeting = new DataChunk();
        greeting.put("Hello", "greeting.title");
        greeting.put("Welcome", "greeting.content");
        greeting.put("https://example.invalid/hi", "greeting.url");
        DataChunk link = new DataChunk();
        link.put("Help", "title");
        link.put("Open", "label");
        link.put("https://example.invalid/help", "url");

        assertEquals(greeting.values, new Notice(greeting, 1).toDataChunk().values);
        assertEquals(link.values, new Notice(link, 2).toDataChunk().values);
        // For a link, detail holds the button label rather than the URL.
        assertEquals("Open", new Notice(link, 2).detail);
    }

    @Test
    public void updateOfferKeepsUrlDescriptionAndVariant() {
        DataChunk update = new DataChunk();
        update.put("https://example.invalid/app.apk", "url");
        update.put("New version", "desc");
        update.put("full", "variant");

        Notice notice = new Notice(update, 3);

        assertEquals("https://example.invalid/app.apk", notice.text);
        // For an update offer, text holds the download URL and url holds the variant.
        assertEquals("full", notice.url);
        assertEquals(update.values, notice.toDataChunk().values);
        assertEquals("UpdateInfo[url=https://example.invalid/app.apk, description=New version, variant=full]",
                notice.toString());
    }
}

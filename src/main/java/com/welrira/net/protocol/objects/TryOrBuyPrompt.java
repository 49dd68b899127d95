/*
 * Immutable holder for three message strings, read through getters and written to or read from a
 * DataChunk under html.msg, notify.msg and vague.msg.
 */
package com.welrira.net.protocol.objects;

import app.chunk.DataChunkable;
import app.chunk.DataChunk;

public class TryOrBuyPrompt implements DataChunkable {

    private final String htmlMessage;
    private final String notifyMessage;
    private final String vagueMessage;

    /**
     * Only the HTML message is required; the notify and vague messages may be null.
     */
    public TryOrBuyPrompt(String htmlMessage, String notifyMessage, String vagueMessage) {
        if (htmlMessage == null) {
            throw new NullPointerException("HTML message must not be null");
        }

        this.htmlMessage = htmlMessage;
        this.notifyMessage = notifyMessage;
        this.vagueMessage = vagueMessage;
    }

    /**
     * A null chunk yields null rather than an exception.
     */
    public static TryOrBuyPrompt unwrap(DataChunk dc) {
        if (dc == null)
            return null;
        return new TryOrBuyPrompt(dc);
    }

    public String getHtmlMessage() {
        return htmlMessage;
    }

    public String getNotifyMessage() {
        return notifyMessage;
    }

    public String getVagueMessage() {
        return vagueMessage;
    }

    /**
     * Unlike the three-string constructor, this one has no null check, so a null html.msg entry is
     * accepted. A non-String value under any key throws ClassCastException.
     */
    public TryOrBuyPrompt(DataChunk dataChunk) {
        this.htmlMessage = (String)dataChunk.entries.get("html.msg");
        this.notifyMessage = (String)dataChunk.entries.get("notify.msg");
        this.vagueMessage = (String)dataChunk.entries.get("vague.msg");
    }

    @Override
    public DataChunk toDataChunk() {
        DataChunk dataChunk = new DataChunk();
        dataChunk.put(htmlMessage, "html.msg");
        dataChunk.put(notifyMessage, "notify.msg");
        dataChunk.put(vagueMessage, "vague.msg");
        return dataChunk;
    }

}

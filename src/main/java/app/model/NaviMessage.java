/*
 * Holds one message with optional answers, timestamp, read and answered flags, link, js flag and
 * title. It is built either from a DataChunk or from plain text, and toDataChunk writes the same
 * keys the chunk constructor reads.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

import java.util.Date;

public final class NaviMessage
implements DataChunkable {
    public final Long id;
    public final String content;
    public final AnswerList answers;
    public Long date;
    public Boolean read;
    public Boolean questionAnswered;
    public final String url;
    public final Boolean js;
    public final String title;

    public NaviMessage(DataChunk chunk) {
        this.id = (Long)chunk.values.get("id");
        this.content = (String)chunk.values.get("content");
        this.answers = AnswerList.fromDataChunk((DataChunk)chunk.values.get("answers"));
        // Each key is tested with containsKey first, so an absent date leaves the field null.
        // getClass throws NullPointerException when the key is present but maps to null.
        if (chunk.values.containsKey("date")) {
            Long l = (Long)chunk.values.get("date");
            l.getClass();
            this.date = l;
        }
        if (chunk.values.containsKey("read")) {
            Boolean bl = (Boolean)chunk.values.get("read");
            bl.getClass();
            this.read = bl;
        }
        if (chunk.values.containsKey("question.answered")) {
            this.questionAnswered = (Boolean)chunk.values.get("question.answered");
        }
        this.url = chunk.values.containsKey("url") ? (String)chunk.values.get("url") : null;
        this.js = chunk.values.containsKey("js") ? (Boolean)chunk.values.get("js") : null;
        this.title = chunk.values.containsKey("title") ? (String)chunk.values.get("title") : null;
    }

    /**
     * Builds a text-only message with id -1, no answers and js set to false. date, read and
     * questionAnswered stay null.
     */
    public NaviMessage(String string) {
        this.id = -1L;
        this.content = string;
        this.answers = null;
        this.url = null;
        this.js = Boolean.FALSE;
        this.title = null;
    }

    /**
     * Converts the stored millisecond value to a Date, or returns null when no date is set.
     */
    public final Date getDate() {
        Long l = this.date;
        if (l != null) {
            return new Date(l);
        }
        return null;
    }

    @Override
    public final DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.put(this.id, "id");
        chunk.put(this.content, "content");
        chunk.putChunk("answers", this.answers);
        chunk.put(this.date, "date");
        chunk.put(this.read, "read");
        chunk.put(this.questionAnswered, "question.answered");
        chunk.put(this.url, "url");
        // js is written only when it is true. A false or null flag is left out of the chunk and
        // reads back as null.
        if (this.js != null && this.js.booleanValue()) {
            chunk.put(this.js, "js");
        }
        chunk.put(this.title, "title");
        return chunk;
    }
}

/*
 * Describes one consent prompt: its texts, its current value, an optional array of channel
 * consents, and popups for the checked and unchecked states. One constructor builds it from plain
 * values and one from a DataChunk, and toDataChunk writes the keys the DataChunk constructor
 * reads. Channel consents are stored as an array of nested chunks, converted one element at a time
 * in each direction.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

public final class ConsentPrompt implements DataChunkable {
    public final ChannelConsent[] communicationChannels;
    public final PopupDialog checkedPopup;
    public final String content;
    public final String description;
    public final String identifier;
    public final String promptContent;
    public final String title;
    public final PopupDialog uncheckedPopup;
    public final boolean value;

    /**
     * Only identifier, title and content are required here. promptContent, description, the
     * channel array and both popups may be null.
     */
    public ConsentPrompt(String identifier, String title, String content, boolean value, String promptContent, String description, ChannelConsent[] communicationChannels, PopupDialog checkedPopup, PopupDialog uncheckedPopup) {
        super();
        // The checks run in order, so when several values are null the exception names identifier
        // first, then title, then content.
        if(identifier == null) {
            throw new NullPointerException("identifier cannot be null");
        }
        else if(title == null) {
            throw new NullPointerException("title cannot be null");
        }
        else if(content == null) {
            throw new NullPointerException("content cannot be null");
        }
        this.identifier = identifier;
        this.title = title;
        this.content = content;
        this.value = value;
        this.promptContent = promptContent;
        this.description = description;
        this.communicationChannels = communicationChannels;
        this.checkedPopup = checkedPopup;
        this.uncheckedPopup = uncheckedPopup;
    }

    @Override
    public final DataChunk toDataChunk() {
        DataChunk ret = new DataChunk();
        ret.put(this.identifier, "identifier");
        ret.put(this.title, "title");
        ret.put(this.content, "content");
        ret.putBoolean("value", this.value);
        ret.put(this.promptContent, "prompt_content");
        ret.put(this.description, "description");
        // A null channel array is written as null rather than as an empty array, so the DataChunk
        // constructor gets null back and keeps it. An empty array gives a zero-length chunk array
        // and returns as an empty array.
        ChannelConsent[] channels = this.communicationChannels;
        DataChunk[] channelChunks;
        if(channels == null) {
            channelChunks = null;
        }
        else {
            channelChunks = new DataChunk[channels.length];
            int count = channels.length;
            int index;
            for(index = 0; index < count; ++index) {
                // Each chunk keeps the index of its channel, so the order survives the round trip.
                // An element that is null fails here with a NullPointerException.
                channelChunks[index] = channels[index].toDataChunk();
            }
        }

        ret.put(channelChunks, "communication.channels");
        // putChunk takes the key first, unlike put.
        ret.putChunk("checked.popup", this.checkedPopup);
        ret.putChunk("unchecked.popup", this.uncheckedPopup);
        return ret;
    }

    /**
     * Unlike the other constructor, this one runs no null checks, so identifier, title and content
     * come straight from the chunk and may be null.
     */
    public ConsentPrompt(DataChunk dataChunk) {
        super();
        this.identifier = ((String) dataChunk.values.get("identifier"));
        this.title = ((String) dataChunk.values.get("title"));
        this.content = ((String) dataChunk.values.get("content"));
        // The value key must hold a Boolean. If it is missing, unboxing throws a
        // NullPointerException.
        this.value = ((Boolean) dataChunk.values.get("value"));
        this.promptContent = ((String) dataChunk.values.get("prompt_content"));
        this.description = ((String) dataChunk.values.get("description"));
        // The channel entry must hold a DataChunk array, matching what toDataChunk stores.
        DataChunk[] channelChunks = (DataChunk[]) dataChunk.values.get("communication.channels");
        ChannelConsent[] channels;
        if(channelChunks == null) {
            channels = null;
        }
        else {
            channels = new ChannelConsent[channelChunks.length];
            int count = channelChunks.length;
            int index;
            for(index = 0; index < count; ++index) {
                channels[index] = new ChannelConsent(channelChunks[index]);
            }
        }

        this.communicationChannels = channels;
        // Popups are rebuilt through PopupDialog.fromChunk, even when the key is missing.
        this.checkedPopup = PopupDialog.fromChunk((DataChunk) dataChunk.values.get("checked.popup"));
        this.uncheckedPopup = PopupDialog.fromChunk((DataChunk) dataChunk.values.get("unchecked.popup"));
    }
}

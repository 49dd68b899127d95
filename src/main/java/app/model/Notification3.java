/*
 * Holds one notification definition decoded from a DataChunk: ids, icons, texts, action data,
 * light and vibration settings, an optional prompt and a set of answers. The constructor reads
 * each key with a direct cast, and toDataChunk writes the same keys back, so the two must change
 * together to keep a round trip intact. The nested "light" and " settings.prompt" chunks become a
 * ColorScheme and a MessagePayload only when present; otherwise those fields stay null.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.geo.tiles.ColorScheme;
import java.util.TreeMap;

public final class Notification3 implements DataChunkable {

    public Notification3(DataChunk dataChunk) {
        TreeMap map = dataChunk.map;
        // The id is unboxed into a primitive long, so a chunk without "id" fails here with
        // NullPointerException.
        this.notificationId = ((Long)map.get("id"));
        this.iconStore = ((String)map.get("icon.store"));
        this.notIcon = ((String)map.get("not.icon"));

        // Each remaining value is cast to its expected boxed type. A value of another type throws
        // ClassCastException, while a missing key leaves the field null.
        Integer item1 = ((Integer)map.get("icon"));
        this.icon = item1;

        String item = ((String)map.get("title"));
        this.title = item;
        item = ((String)map.get("message"));
        this.message = item;
        Integer item2 = ((Integer)map.get("action"));
        this.action = item2;
        this.uri = ((String)map.get("uri"));
        this.popup = ((String)map.get("popup"));

        // The "light" chunk maps "argb" to identifier, "on" to dayColor and "off" to nightColor.
        DataChunk lightChunk = ((DataChunk)map.get("light"));

        ColorScheme colorScheme;
        if(lightChunk == null) {
            colorScheme = null;
        }
        else {
            colorScheme = new ColorScheme();
            TreeMap lightMap = lightChunk.map;
            colorScheme.identifier = ((Integer)lightMap.get("argb"));
            colorScheme.dayColor = ((Integer)lightMap.get("on"));
            colorScheme.nightColor = ((Integer)lightMap.get("off"));
        }

        this.light = colorScheme;

        long[] lArray = ((long[])map.get("vibrate"));
        this.vibrate = lArray;
        item = ((String)map.get("ticker"));
        this.ticker = item;
        Boolean bool = ((Boolean)map.get("sound"));
        this.sound = bool;
        item = ((String)map.get("action.parameters"));
        this.actionParameters = item;
        item = ((String)map.get("extra.parameters"));
        this.extraParameters = item;

        // The key begins with a space. toDataChunk writes under the identical string, so both
        // places must stay in step.
        DataChunk promptChunk = ((DataChunk)map.get(" settings.prompt"));
        MessagePayload payload;

        if(promptChunk == null) {
            payload = null;
        }
        else {
            // Built with the constant 3, and only when the prompt chunk is present.
            payload = new MessagePayload(promptChunk, 3);
        }
        this.promptSettings = payload;
        item = ((String)map.get("big.text"));
        this.bigText = item;
        item = ((String)map.get("big.picture.url"));
        this.bigPictureUrl = item;

        DataChunk answersChunk = ((DataChunk)map.get("answers"));
        // A missing "answers" key passes null to AnswerList.fromDataChunk.
        this.answers = AnswerList.fromDataChunk(answersChunk);
    }

    /**
     * Writes the same nineteen keys the constructor reads. The order differs, but each value goes
     * back under the key it was read from.
     */
    public final DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();

        chunk.putLong(this.notificationId, "id");
        chunk.putObject(this.notIcon, "not.icon");
        chunk.putObject(this.iconStore, "icon.store");
        chunk.putObject(this.icon, "icon");
        chunk.putObject(this.title, "title");
        chunk.putObject(this.message, "message");
        chunk.putObject(this.action, "action");
        chunk.putObject(this.uri, "uri");
        chunk.putObject(this.popup, "popup");
        chunk.putChunk("light", this.light);

        chunk.putObject(this.vibrate, "vibrate");
        chunk.putObject(this.ticker, "ticker");
        chunk.putObject(this.sound, "sound");
        chunk.putObject(this.actionParameters, "action.parameters");
        chunk.putObject(this.extraParameters, "extra.parameters");
        chunk.putChunk(" settings.prompt", this.promptSettings);
        chunk.putChunk("answers", this.answers);
        chunk.putObject(this.bigPictureUrl, "big.picture.url");
        chunk.putObject(this.bigText, "big.text");

        return chunk;
    }

    public final long notificationId;
    public final String notIcon;
    public final String iconStore;
    public final Integer icon;
    public final String title;
    public final String message;
    public final Integer action;
    public final String uri;
    public final String popup;
    public final ColorScheme light;
    public final long[] vibrate;
    public final String ticker;
    public final Boolean sound;
    public final String actionParameters;
    public final String extraParameters;
    public final MessagePayload promptSettings;
    public final String bigPictureUrl;
    public final String bigText;
    public final AnswerList answers;
}

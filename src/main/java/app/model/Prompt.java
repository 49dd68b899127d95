/*
 * Decodes a prompt with an id, a text, a priority byte and a list of answers. Each answer becomes
 * a ProfileShortcut with an id, label, type and numeric action. Action names are turned into fixed
 * numbers while reading, and toDataChunk writes the ProfileShortcut array back through putArray.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import java.util.TreeMap;

public final class Prompt implements DataChunkable {

    public Prompt(DataChunk chunk) {
        TreeMap map = chunk.map;

        this.promptId = (String)map.get("id");
        this.text = (String)map.get("text");
        // "answers" must be present; a missing array throws NullPointerException on its length.
        DataChunk[] array = (DataChunk[])map.get("answers");
        this.answers = new ProfileShortcut[array.length];

        for(int index = 0; index < array.length; ++index) {
            DataChunk obj = array[index];
            ProfileShortcut se = new ProfileShortcut();
            TreeMap cachedMap = obj.map;
            se.id = (String)cachedMap.get("id");
            se.label = (String)cachedMap.get("label");
            se.type = (Integer)cachedMap.get("type");
            // The action arrives as text and is turned into an int before it is stored.
            String type = (String)cachedMap.get("action");

            // Action name to its ordinal; a missing action maps to 0
            int action;
            if(type == null) {
                action = 0;
            }
            else if(type.equals("SHOW_PROFILE")) {
                action = 1;
            }
            else if(type.equals("ENABLE_MY_CT")) {
                action = 2;
            }
            else {
                // Any other action name stops decoding of the whole prompt with
                // IllegalArgumentException, so each new name needs its own branch in this chain.
                throw new IllegalArgumentException("No enum constant com.welrira.net.protocol.objects.PromptAnswer.PromptAction.".concat(type));
            }
            se.action = action;
            answers[index] = se;
        }

        // Priority must be present and stored as a Byte, or the cast or unboxing fails. It is read
        // after the answers, so a bad answer fails first.
        this.priority = ((Byte)map.get("priority")).byteValue();
    }

    public final DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.putObject(this.promptId, "id");
        chunk.putObject(this.text, "text");
        chunk.putArray("answers", this.answers);
        chunk.putByte("priority", this.priority);
        return chunk;
    }

    public final String promptId;
    public final String text;
    public final ProfileShortcut[] answers;
    public final byte priority;
}

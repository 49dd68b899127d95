package model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

import protocol.ResponseData;

/**
 * The popup of a service-code answer (a dialog with a checkbox the user must tick before the code
 * is applied): its texts and the code it applies.
 */
public class PopupData implements DataChunkable {
    public final String serviceCode;
    public final String title;
    public final String message;
    public final String checkboxPrompt;
    public final String checkboxHint;
    public final String positiveButton;
    public final String negativeButton;

    public PopupData(String serviceCode, String title, String message, String checkboxPrompt, String checkboxHint,
                     String positiveButton, String negativeButton) {
        this.serviceCode = serviceCode;
        this.title = title;
        this.message = message;
        this.checkboxPrompt = checkboxPrompt;
        this.checkboxHint = checkboxHint;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    /** The popup from the "popup" chunk of the answer. */
    public PopupData(ResponseData data) {
        this(data.getString("service.code"), data.getString("title"), data.getString("message"),
            data.getString("checkbox.prompt"), data.getString("checkbox.hint"), data.getString("positive.btn"),
            data.getString("negative.btn"));
    }

    /** The popup from a chunk (as read back from a parcel). */
    public PopupData(DataChunk chunk) {
        this(chunk.getString("service.code"), chunk.getString("title"), chunk.getString("message"),
            chunk.getString("checkbox.prompt"), chunk.getString("checkbox.hint"), chunk.getString("positive.btn"),
            chunk.getString("negative.btn"));
    }

    @Override
    public DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.put("service.code", (Object) serviceCode);
        chunk.put("title", (Object) title);
        chunk.put("message", (Object) message);
        chunk.put("checkbox.prompt", (Object) checkboxPrompt);
        chunk.put("checkbox.hint", (Object) checkboxHint);
        chunk.put("positive.btn", (Object) positiveButton);
        chunk.put("negative.btn", (Object) negativeButton);
        return chunk;
    }
}

/*
 * Describes a kind of road warning: a numeric id, names, voice and icon ids, a category, a
 * speed-limit-sound flag and an alert question text. The field constructor fixes speedLimitSound
 * to false and alertQuestion to a set text, while the chunk constructor reads both from the chunk.
 * toDataChunk always writes the id, name and voice id, and writes each other field only when it is
 * non-null.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.chunk.DataMap;

public final class WarningType implements DataChunkable {

    public final int id;
    public final String name;
    public final String voiceId;
    public final Integer staticId;
    public final Integer reportAs;
    public final Integer menuIconId;
    public final String shortName;
    public final Short category;

    public final Boolean speedLimitSound;
    public final String alertQuestion;

    /**
     * The parameter order differs from the field order: staticId comes before voiceId.
     */
    public WarningType(int id, String name, Integer staticId, String voiceId, Integer reportAs,
            Integer menuIconId, String shortName, Short category) {
        this.id = id;
        this.name = name;
        this.staticId = staticId;
        this.voiceId = voiceId;
        this.reportAs = reportAs;
        this.menuIconId = menuIconId;
        this.shortName = shortName;
        this.category = category;
        speedLimitSound = Boolean.FALSE;
        alertQuestion = "Jest?";
    }

    @Override
    public final DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.putInt(id, "type.id");
        chunk.putValue(name, "name");
        // The optional Integer ids go straight into the underlying map, and the other optional
        // values go through putValue; either way they land under the keys the chunk constructor
        // reads.
        DataMap map = chunk.map;
        if (staticId != null) map.put("static.id", staticId);
        chunk.putValue(voiceId, "voice.id");
        if (reportAs != null) map.put("report.as", reportAs);
        if (menuIconId != null) map.put("menuicon.id", menuIconId);
        if (shortName != null) chunk.putValue(shortName, "short.name");
        if (category != null) chunk.putValue(category, "category");
        if (speedLimitSound != null) chunk.putValue(speedLimitSound, "speed.limit.sound");
        if (alertQuestion != null) chunk.putValue(alertQuestion, "alert.question");
        return chunk;
    }

    @Override
    public final String toString() {
        // StringBuffer(name) needs a non-null name. Each other field is appended only when it is
        // non-null, so a missing one leaves no trace in the text.
        StringBuffer sb = new StringBuffer(name).append(" [id=").append(id);
        if (staticId != null) sb.append(", statId=").append(staticId);
        if (voiceId != null) sb.append(", voice=").append(voiceId);
        if (reportAs != null) sb.append(", rptAs=").append(reportAs);
        if (menuIconId != null) sb.append(", menuIcon=").append(menuIconId);
        if (shortName != null) sb.append(", shortName=").append(shortName);
        if (category != null) sb.append(", category=").append(category);
        if (speedLimitSound != null) sb.append(", speedLimitSound=").append(speedLimitSound);
        if (alertQuestion != null) sb.append(", alertQuestion=").append(alertQuestion);
        return sb.append(']').toString();
    }

    public WarningType(DataChunk chunk) {
        DataMap map = chunk.map;
        // id is unboxed, so its key must be present; every other field is boxed or a String and
        // may read as null.
        this.id = (Integer) map.get("type.id");
        this.name = (String) map.get("name");
        this.staticId = (Integer) map.get("static.id");
        this.voiceId = (String) map.get("voice.id");
        this.reportAs = (Integer) map.get("report.as");
        this.menuIconId = (Integer) map.get("menuicon.id");
        this.shortName = (String) map.get("short.name");
        this.category = (Short) map.get("category");
        this.speedLimitSound = (Boolean) map.get("speed.limit.sound");
        this.alertQuestion = (String) map.get("alert.question");
    }

} // class

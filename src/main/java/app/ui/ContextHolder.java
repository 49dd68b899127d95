package app.ui;

import com.pellevio.datamodel.j2me.assistant.LaneLine;

/**
 * The drawn line styles between lanes, each with its {@link LaneLine} code; LineDrawableCache looks
 * styles up by that code.
 */
public enum ContextHolder {
    DASHED_LONG(LaneLine.DASHED_LONG),
    DOUBLE_SOLID(LaneLine.DOUBLE_SOLID),
    SINGLE_SOLID(LaneLine.SINGLE_SOLID),
    SOLID_DASHED(LaneLine.SOLID_DASHED),
    DASHED_SOLID(LaneLine.DASHED_SOLID),
    DASHED_SHORT(LaneLine.DASHED_SHORT),
    EDGE(LaneLine.EDGE);

    public final byte code;

    ContextHolder(byte code) {
        this.code = code;
    }
}

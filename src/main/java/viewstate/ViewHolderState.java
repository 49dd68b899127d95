package viewstate;

import runtime.ValueCell;

/** A view position (packed offset state) and the converter applied to it once it is set. */
public final class ViewHolderState {
    public interface Converter { Object convert(long packedOffset); }

    public final ValueCell position;
    public final Converter converter;

    public ViewHolderState(ValueCell position, Converter converter) {
        this.position = position;
        this.converter = converter;
    }
}

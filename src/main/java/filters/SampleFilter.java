package filters;

import app.model.VoiceDescriptor;

import java.util.function.Predicate;

/**
 * Voice-list filters used with removeIf; the kind picks the rule.
 * Kind 5: removes voices that are not free, so a default voice is only picked among the free
 * ones (GUESS from the use in VoiceManager's default-voice fallback). Other kinds remove nothing.
 */
public final class SampleFilter implements Predicate {
    public final int kind;

    public SampleFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        if (kind == 5) {
            return item instanceof VoiceDescriptor && !((VoiceDescriptor) item).free;
        }
        return false;
    }
}

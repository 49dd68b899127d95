package handlers;

import com.welrira.ubi.belvador.protocol.ODAParametersDTO;
import kotlin.jvm.functions.Function0;

/**
 * Window length read from the detection parameters, picked by kind. Kind 19: how far back the
 * distraction detector keeps gravity samples to publish with an event, the look-back window of
 * the parameters in milliseconds.
 */
public final class ParametersFunction implements Function0 {
    public final int kind;
    public final ODAParametersDTO parameters;
    public final Object owner;

    public ParametersFunction(int kind, ODAParametersDTO parameters, Object owner) {
        this.kind = kind;
        this.parameters = parameters;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 19:
                return Long.valueOf(this.parameters.prevBehaviourLookbackWindow());
            default:
                throw new IllegalStateException("Unknown window kind " + this.kind);
        }
    }
}

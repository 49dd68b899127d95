package app.consents;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.screen.ScopeHelper;

import w0.d_2;
import w0.o_2;

/**
 * Both kind values run the same render call.
 */
public final class SwitchAction implements Function2 {
    public final int kind;
    public final FullscreenSetting contentProvider;

    /**
     * The second argument is ignored; the third selects the kind.
     */
    public SwitchAction(FullscreenSetting contentProvider,
                        int i,
                        int parserState) {
        this.kind = parserState;
        this.contentProvider = contentProvider;

    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        o_2 lifecycleOwner = (o_2) arg1;
        switch (kind) {
            case 0: {
                int action = d_2.Y(1);
                ScopeHelper.render(this.contentProvider, lifecycleOwner, action);
                return Unit.INSTANCE;
            }
            default: {
                int action = d_2.Y(1);
                ScopeHelper.render(this.contentProvider, lifecycleOwner, action);
                return Unit.INSTANCE;
            }
        }
    }
}

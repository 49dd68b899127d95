package app.compose.lambdas;

import app.dashboard.SpecialOfferPopupData;
import app.ui4.UiHelper;

public final class ContentLambda implements Tf.n_2 {

    public final Tf.a_2 state;
    public final w0.V_2 holder;
    public final int switchId;

    public ContentLambda(Tf.a_2 state, w0.V_2 holder, int switchId) {
        this.switchId = switchId;
        this.state = state;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (switchId) {
            case 0: {
                w0.o_2 composer = (w0.o_2) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.y()) {
                    composer.L();
                } else {
                    SpecialOfferPopupData popupData = (SpecialOfferPopupData) holder.getValue();
                    // The popup data is required non-null here; an unset holder fails before
                    // rendering.
                    Uf.l_2.d(popupData);
                    UiHelper.renderSpecialOfferBanner(popupData, state, composer, 0);
                }
                return Ef.D_2.a;
            }
            default: {
                w0.o_2 composer = (w0.o_2) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.y()) {
                    composer.L();
                } else {
                    androidx.databinding.h_2.e((String) holder.getValue(), state, null, null, null, composer, 0, 28);
                }
                return Ef.D_2.a;
            }
        }
    }
}

package app.recommend;

import Ef.D_2;

import androidx.databinding.ObservableBoolean;

import com.welrira.view.ProgressButton;

/**
 * Refreshes the progress button whenever either observed boolean changes; both kinds do the same
 * thing.
 */
public final class ProgressButtonBinder implements Tf.k_2 {
    public final int kind;
    public final ProgressButton button;

    public ProgressButtonBinder(ProgressButton progressButton, int i) {
        this.kind = i;
        this.button = progressButton;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        ObservableBoolean observableBoolean = (ObservableBoolean) obj;
        switch (kind) {
            case 0:
                Uf.l_2.g(observableBoolean, "it");
                this.button.updateState();
                return D_2.a;
            default:
                Uf.l_2.g(observableBoolean, "it");
                this.button.updateState();
                return D_2.a;
        }
    }
}

/*
 * Each invoke runs exactly one of four SearchPresenter methods, fixed by caseIndex at
 * construction, and returns Unit.INSTANCE.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.presenter.SearchPresenter;

/**
 * Zero-argument callback forwarding to one search presenter lifecycle method chosen by caseIndex.
 */
public final class SimpleCallback implements Function0 {
    public final int caseIndex;
    public final SearchPresenter target;

    public SimpleCallback(SearchPresenter target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.target.onShow();
                return Unit.INSTANCE;
            case 1:
                this.target.onHide();
                return Unit.INSTANCE;
            case 2:
                this.target.onSelect();
                return Unit.INSTANCE;
            // Any caseIndex other than 0, 1 or 2, including negative values, calls onDestroyView.
            default:
                this.target.onDestroyView();
                return Unit.INSTANCE;
        }
    }
}

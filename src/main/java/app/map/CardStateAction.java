package app.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Return procedure of a card flow step: when the steps above it are popped, the card becomes the
 * shown card again, so MapViewModel.cardState goes back to its index.
 */
public final class CardStateAction implements Function1<Object, Object> {
    public final MapViewModel viewModel;
    public final int card;

    public CardStateAction(MapViewModel viewModel, int card) {
        this.viewModel = viewModel;
        this.card = card;
    }

    @Override
    public final Object invoke(Object step) {
        MapViewModelAction.showCard(viewModel, card);
        return Unit.INSTANCE;
    }
}

/*
 * Wraps one of two single-argument actions, selected by kind, over a captured receiver. Kind 0
 * stores the receiver as the public transport bubble of a DynamicSpritesState. Any other kind
 * treats the receiver as a SerialDescriptor and formats the element at an integer index.
 */
package app.map;

import alternatives.DynamicSpritesState;
import app.transport.PublicTransportDataModel;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MapLambda implements Function1 {
    public final int kind;
    public final Object receiver;

    public MapLambda(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DynamicSpritesState dynamicSpritesState = (DynamicSpritesState) obj;
                Intrinsics.checkNotNullParameter(dynamicSpritesState, "it");
                Object obj2 = this.receiver;
                // A receiver of any other type, or null, clears the bubble instead of failing.
                dynamicSpritesState.publicTransportBubble = obj2 instanceof PublicTransportDataModel ? (PublicTransportDataModel) obj2 : null;
                return Unit.INSTANCE;
            default:
                int index = (Integer) obj;
                Object table = this.receiver;
                // For example, element index 0 named "id" with an Int descriptor yields "id:
                // kotlin.Int".
                return ((SerialDescriptor) table).getElementName(index) + ": " + ((SerialDescriptor) table).getElementDescriptor(index).getSerialName();
        }
    }
}

/*
 * Three no-argument actions on one OfferDetailsViewModel, chosen by caseIndex. Case 0 and the
 * default both call onOfferClicked. Case 1 reads the popupUrl flow and, only when its text is
 * non-empty, sends a "disc_code_copied" offer event through the view model's analytics sender,
 * then passes the popupUrl string to the navigator's copyToClipboard together with two resource
 * ids.
 */
package app.compose.lambdas;

import app.analytics2.EventFactory;
import app.analytics2.FirebaseEvent;
import app.analytics2.EventSourceType;
import app.dashboard.OfferDetailsViewModel;
import app.navigation2.RouteSettings;
import com.welrira.ubi.belvador.EventSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DiscountCodeCopyLambda implements Function0 {

    /**
     * 1 runs the copy branch; 0 and every other value, including negatives, call onOfferClicked.
     */
    public final int caseIndex;
    public final OfferDetailsViewModel controller;

    public DiscountCodeCopyLambda(OfferDetailsViewModel var1, int var2) {
        this.caseIndex = var2;
        this.controller = var1;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                this.controller.onOfferClicked();
                return Unit.INSTANCE;
            }
            case 1: {
                OfferDetailsViewModel var1 = this.controller;
                // popupUrl is cast to MutableStateFlow and its value to CharSequence, so a null
                // value throws NullPointerException at length() before anything is sent.
                Object b = var1.popupUrl;
                kotlinx.coroutines.flow.MutableStateFlow var3 = (kotlinx.coroutines.flow.MutableStateFlow) b;
                Object var4 = var3.getValue();
                CharSequence var6 = (CharSequence) var4;
                int length = var6.length();
                // An empty popupUrl skips both the analytics event and the clipboard copy.
                if (length > 0) {
                    RouteSettings var8 = RouteSettings.OFFERS;
                    EventSourceType var9 = EventSourceType.LINK4;
                    var3 = (kotlinx.coroutines.flow.MutableStateFlow) var1.offerName;
                    String offerName = (String) var3.getValue();
                    // Throws if the offer name flow currently holds null, before any event is
                    // built or sent.
                    Intrinsics.checkNotNullParameter(offerName, "offerName");
                    String var10 = null;
                    String var11 = "disc_code_copied";
                    // The event is built under RouteSettings.OFFERS and EventSourceType.LINK4 with
                    // a null fourth argument.
                    FirebaseEvent var12 = EventFactory.offerEvent(var8, var9, offerName, var10, var11);
                    EventSender var14 = (EventSender) var1.analytics;
                    var14.sendEvent(var12);
                    // Reads popupUrl again rather than reusing the earlier value, so the copied
                    // string is the flow's value at this point.
                    b = var1.popupUrl;
                    var3 = (kotlinx.coroutines.flow.MutableStateFlow) b;
                    Object var15 = var3.getValue();
                    String var13 = (String) var15;
                    int var16 = 2131952327;
                    int var17 = 2131952014;
                    // The copy happens only after the event has been sent, so a failure in
                    // sendEvent stops the copy too.
                    var1.navigator.copyToClipboard(var16, var17, var13);
                }

                return Unit.INSTANCE;
            }
            default: {
                this.controller.onOfferClicked();
                return Unit.INSTANCE;
            }
        }
    }
}

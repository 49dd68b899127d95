/*
 * Wraps one of several delegate objects as a java.util.function.Predicate, with kind choosing both
 * how the delegate is cast and how the test is made. Kind 6 and every kind outside 0 to 7 compare
 * identifiers instead of calling a function. Kind 6 matches StoredDevice ids, and the default
 * branch matches Response identifiers.
 */
package app.navigation;

import app.compose.DispatchingLambda;
import app.compose.ModuleFactoryFunction;
import app.compose.SwitchCallback;
import app.delay.Response;
import app.guidance2.ExpiredEntryPredicate;
import app.places.PlaceHandler;
import com.welrira.bluetooth.StoredDevice;

import java.util.Objects;
import java.util.function.Predicate;

/**
 * Predicate whose test is selected by {@code kind}; most kinds delegate to a lambda.
 */
public final class PredicateAdapter implements Predicate {
    public final int kind;
    public final Object delegate;

    public PredicateAdapter(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final boolean test(Object arg) {
        switch (kind) {
            case 0:
                // Function results are unboxed, so a delegate returning null throws
                // NullPointerException rather than testing false.
                return (Boolean)((ModuleFactoryFunction) delegate).invoke(arg);
            case 1:
                return CarSurfaceManager.invokePredicate((DispatchingLambda) delegate, arg);
            case 2:
                return (Boolean)((DispatchingLambda) delegate).invoke(arg);
            case 3:
                return (Boolean)((SwitchCallback) delegate).invoke(arg);
            case 4:
                return (Boolean)((DispatchingLambda) delegate).invoke(arg);
            case 5:
                return (Boolean)((ExpiredEntryPredicate) delegate).invoke(arg);
            case 6:
                // Objects.equals treats two null ids as a match.
                return Objects.equals(((StoredDevice) arg).getId(), ((StoredDevice) delegate).getId());
            case 7:
                return (Boolean)((PlaceHandler) delegate).invoke(arg);
            default:
                return Objects.equals(((Response) arg).identifier, ((Response) delegate).identifier);
        }
    }
}

package callers;

import reflect.Caller;
import reflect.UnsupportedCaller;

/**
 * kotlin-reflect's ThrowingCaller: the caller of declarations that cannot be called (local
 * properties). It is the shared unsupported caller, which throws on every call.
 */
public final class ThrowingCaller {
    public static final Caller INSTANCE = UnsupportedCaller.INSTANCE;

    private ThrowingCaller() {
    }
}

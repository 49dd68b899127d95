/*
 * Property reference singleton that exposes the flag in MapSheetFeatures.isLink4UbiEnabled as a
 * zero-argument Kotlin property; get reads the state's current value and returns it boxed.
 */
package app.map.navigation;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference0Impl;

public final class Link4UbiEnabledProperty extends PropertyReference0Impl {
    public static final Link4UbiEnabledProperty INSTANCE = new Link4UbiEnabledProperty(
            CallableReference.NO_RECEIVER,
            MapSheetFeatures.class,
            "isLink4UbiEnabled",
            "isLink4UbiEnabled()Z",
            1
    );

    @Override
    public final Object get() {
        Boolean it = (Boolean) MapSheetFeatures.isLink4UbiEnabled.getValue();
        // The result is discarded, but unboxing throws NullPointerException if the state holds
        // null, before the value is returned.
        it.booleanValue();
        return it;
    }

    public Link4UbiEnabledProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}

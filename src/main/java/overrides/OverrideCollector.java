package overrides;

import java.util.Collection;
import java.util.Set;

import kotlin.Unit;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.NonReportingOverrideStrategy;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter;

/**
 * Override strategy that adds every fake override to a result set, resolving unknown visibility
 * through the error reporter. Conflicts are ignored. In a static context, declared (non fake)
 * members get no overridden descriptors.
 */
public final class OverrideCollector extends NonReportingOverrideStrategy {
    private final ErrorReporter errorReporter;
    private final Set result;
    private final boolean isStaticContext;

    public OverrideCollector(ErrorReporter errorReporter, Set result, boolean isStaticContext) {
        this.errorReporter = errorReporter;
        this.result = result;
        this.isStaticContext = isStaticContext;
    }

    @Override
    public void addFakeOverride(CallableMemberDescriptor fakeOverride) {
        OverridingUtil.resolveUnknownVisibilityForMember(fakeOverride, descriptor -> {
            errorReporter.reportCannotInferVisibility(descriptor);
            return Unit.INSTANCE;
        });
        result.add(fakeOverride);
    }

    @Override
    protected void conflict(CallableMemberDescriptor fromSuper, CallableMemberDescriptor fromCurrent) {
        // conflicts are not reported here
    }

    @Override
    public void setOverriddenDescriptors(CallableMemberDescriptor member, Collection overridden) {
        // declared static members from Java keep no overridden descriptors
        if (isStaticContext && member.getKind() != CallableMemberDescriptor.Kind.FAKE_OVERRIDE) {
            return;
        }
        super.setOverriddenDescriptors(member, overridden);
    }
}

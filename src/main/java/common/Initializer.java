package common;

import app.storage.StoreBase;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer lambda; caseIndex selects what it builds. Case 17: the shared statement of a
 * statement store (StoreBase of the WorkDatabase kind), compiled on first use.
 */
public final class Initializer implements Function0<Object> {

    public final Object owner;
    public final int caseIndex;

    public Initializer(Object owner, int caseIndex) {
        this.owner = owner;
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 17:
                return ((StoreBase) owner).createStatement();
            default:
                throw new IllegalStateException("Unknown initializer case " + caseIndex);
        }
    }
}

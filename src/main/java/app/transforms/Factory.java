package app.transforms;

import app.support.DateFormatter;
import debug.DebugLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import registry.Registry;

/**
 * One Function1 class for several small callbacks; kind selects the body:
 * <ul>
 *   <li>15: the map library's release logger, which writes each message to the app's release
 *   log;</li>
 *   <li>16: registry.Registry's factory, which makes a new, empty registry for the owner it is
 *   given;</li>
 *   <li>17: the element transform of the entry point list in EntryPointRegistry's log lines,
 *   which describes each entry point.</li>
 * </ul>
 */
public final class Factory implements Function1 {
    public final int kind;

    public Factory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 15:
                DebugLog.log((String) obj);
                return Unit.INSTANCE;
            case 16:
                return new Registry();
            case 17:
                return DateFormatter.describe(obj);
            default:
                throw new IllegalStateException("Factory kind " + this.kind + " has no body");
        }
    }
}

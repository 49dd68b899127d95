package filters;

import java.util.function.Predicate;

import com.welrira.common.objects.AddressEntry;

/**
 * Stream filters of the app's settings lists; {@code kind} selects the test. Kind 4 keeps the
 * Bluetooth devices with autostart on, the ones stored under the Bluetooth devices setting.
 */
public final class ModePredicate implements Predicate<Object> {
    public final int kind;

    public ModePredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        switch (kind) {
            case 4:
                return ((AddressEntry) item).isAutostart();
            default:
                throw new IllegalStateException("no filter of kind " + kind);
        }
    }
}

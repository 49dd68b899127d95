/*
 * Supplies the value for computeIfAbsent: the map's size at the moment of the call, which is the
 * index the new key will get. Both kind values give the same result.
 */
package text.polish;

import java.util.LinkedHashMap;
import java.util.function.Function;

public final class SizeMapper implements Function {
    public final int kind;
    public final LinkedHashMap map;

    public SizeMapper(LinkedHashMap map, int kind) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public Object apply(Object input) {
        String key = (String) input;
        switch (this.kind) {
            case 0: {
                int size = this.map.size();
                return Integer.valueOf(size);
            }
            default: {
                int size = this.map.size();
                return Integer.valueOf(size);
            }
        }
    }
}

package alternatives;

import java.util.ArrayList;
import java.util.List;

/** Routes offered for one request: the alternative routes and their live (traffic) variants. */
public class RouteAlternatives {
    public final List<Object> alternatives = new ArrayList<>();
    public final List<Object> lives = new ArrayList<>();

    public boolean hasAlternatives() {
        return !alternatives.isEmpty();
    }
}

package mapvm;

import java.util.ArrayList;
import java.util.List;

/** Recently used points the user deleted (kept so the deletion can be undone); guarded by lock. */
public class DeletedPointsStore {
    public final Object lock = new Object();
    public final List<Object> points = new ArrayList<>();
}

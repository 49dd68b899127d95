package collector;

import org.lighthousegames.logging.KmLogKt;

/**
 * Loading this class runs the logging setup once.
 */
public abstract class CollectorBase {

    static {
        KmLogKt.a();
    }

    public Mh.b_2 storageBaseFilePath;


}

package collector;

import org.lighthousegames.logging.KmLogKt;

import storage.FilePath;

/**
 * Loading this class runs the logging setup once.
 */
public abstract class CollectorBase {

    static {
        KmLogKt.logging(null);
    }

    public FilePath storageBaseFilePath;


}

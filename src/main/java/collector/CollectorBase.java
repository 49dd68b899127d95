/*
 * Abstract base whose only state is a storage path, which CollectorBuilder prints in its toString.
 */
package collector;

import org.lighthousegames.logging.KmLogKt;

import kotlinx.io.files.Path;

public abstract class CollectorBase {

    static {
        KmLogKt.logging(null);
    }

    public Path storageBaseFilePath;


}

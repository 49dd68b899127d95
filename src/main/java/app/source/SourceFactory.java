package app.source;

import androidx.media3.datasource.DataSource;

/** Makes data sources; serves as Media3's {@link DataSource.Factory}. */
public interface SourceFactory extends DataSource.Factory {

    DataSource create();

    @Override
    default DataSource createDataSource() {
        return create();
    }
}

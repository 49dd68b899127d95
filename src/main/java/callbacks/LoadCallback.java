package callbacks;

import common.MetadataRepository;

/** Told when the emoji font finished loading. */
public interface LoadCallback {
    void onLoaded(MetadataRepository repository);

    void onFailed(Throwable throwable);
}

package shared;

import config.ConfigContainer;
import remoteconfig.RemoteConfigException;

/** Stand-in for Firebase Remote Config's rollouts state publisher. */
public interface RolloutsPublisher {
    void publish(ConfigContainer container) throws RemoteConfigException;
}

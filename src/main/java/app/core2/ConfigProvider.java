/*
 * Supplies the current ClientConfig; AppConfigProvider builds it and caches it per variant.
 */
package app.core2;

import app.model.ClientConfig;

public interface ConfigProvider {
	ClientConfig getConfig();
}

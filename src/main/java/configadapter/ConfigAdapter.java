package configadapter;

import config.ConfigProvider;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class ConfigAdapter {
    public final ConfigProvider configProvider;

    public ConfigAdapter(ConfigProvider configProvider) {
        this.configProvider = configProvider;
    }
}

package app.plugins;

/**
 * Pairs an installer with its handler. SummaryViewModel.c calls installer.install(client, plugin)
 * for each entry.
 */
public final class PluginEntry {
    public final PluginInstaller installer;
    public final Ef.e_2 plugin;

    public PluginEntry(PluginInstaller pluginInstaller, Ef.e_2 handler) {
        this.installer = pluginInstaller;
        this.plugin = handler;
    }
}

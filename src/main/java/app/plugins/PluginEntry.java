/*
 * Pairs an installer with the handler it installs; SummaryViewModel.c passes plugin to
 * installer.install.
 */
package app.plugins;

public final class PluginEntry {
    public final PluginInstaller installer;
    public final kotlin.Function plugin;

    public PluginEntry(PluginInstaller pluginInstaller, kotlin.Function handler) {
        this.installer = pluginInstaller;
        this.plugin = handler;
    }
}

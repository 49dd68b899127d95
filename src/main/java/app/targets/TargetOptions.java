package app.targets;

import app.config.ConfigKey;

/** The keys a target configuration carries: its name and its component class. */
public final class TargetOptions {
    public static final ConfigKey targetName = ConfigKey.create("app.target.name", String.class);
    public static final ConfigKey targetClass = ConfigKey.create("app.target.class", Class.class);

    private TargetOptions() {
    }
}

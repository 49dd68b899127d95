package app.components;

/** The component class a target configuration is built for (stored under TargetOptions.targetClass). */
public class TargetComponent {
}

package core;

/**
 * The process-wide core that holder.SharedInstance keeps as its delegate. Nothing calls through it
 * yet, so no members are needed.
 */
public interface Core {
}

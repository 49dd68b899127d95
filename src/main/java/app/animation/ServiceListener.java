package app.animation;

/**
 * A service whose animations live as long as it does (the Android Auto car app service): it
 * registers them with the frame scheduler as their target and releases them when it is destroyed.
 */
public interface ServiceListener extends AnimationTarget {
}

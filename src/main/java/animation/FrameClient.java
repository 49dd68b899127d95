package animation;

/** A source of animation frames (an AnimationFrameScheduler). */
public interface FrameClient {
}

package animation;

/** Something an animator is built for: gives the value the animation starts from. */
public interface AnimatorSource {
    float startValue();
}

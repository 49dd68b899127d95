package contracts;

/** Marker for classes that build whole screens (composable screen builders). */
public interface ScreenContract {
}

package component;

/**
 * A component that resolves its dependencies from the app's Koin container (the Android Auto
 * session, ...). getKoin returns that container; implementations may narrow the type.
 */
public interface KoinHolder {
    Object getKoin();
}

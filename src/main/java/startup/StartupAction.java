package startup;

/** An action of the map scope that runs once when the map module starts (bound in the MAP scope). */
public interface StartupAction {
    void run();
}

package app.hints;

public class HintCoordinator {
}

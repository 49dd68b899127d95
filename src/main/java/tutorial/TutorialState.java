package tutorial;

public class TutorialState {
}

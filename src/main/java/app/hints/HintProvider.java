package app.hints;

public class HintProvider {
}

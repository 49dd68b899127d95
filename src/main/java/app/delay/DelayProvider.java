package app.delay;

public class DelayProvider {
}

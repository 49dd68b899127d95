package app.behavior;

public class BehaviorTracker {
}

package app.flags;

public class FlagStore {
}

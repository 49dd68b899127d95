package hints;

public class HintManager {
}

package app.voice2;

/**
 * The sound tokens a language uses for the manoeuvre words that differ between languages: the
 * roundabout prefix, slight and sharp turns, the word after a roundabout exit ordinal and the
 * off-route phrase.
 */
public final class PhraseWords {
    private final String roundaboutPrefix;
    private final String slightLeft;
    private final String slightRight;
    private final String sharpLeft;
    private final String sharpRight;
    private final String exitWord;
    private final String offRoutePhrase;

    public PhraseWords(String roundaboutPrefix, String slightLeft, String slightRight, String sharpLeft, String sharpRight, String exitWord, String offRoutePhrase) {
        this.roundaboutPrefix = roundaboutPrefix;
        this.slightLeft = slightLeft;
        this.slightRight = slightRight;
        this.sharpLeft = sharpLeft;
        this.sharpRight = sharpRight;
        this.exitWord = exitWord;
        this.offRoutePhrase = offRoutePhrase;
    }

    public String roundaboutPrefix() {
        return roundaboutPrefix;
    }

    public String slightLeft() {
        return slightLeft;
    }

    public String slightRight() {
        return slightRight;
    }

    public String sharpLeft() {
        return sharpLeft;
    }

    public String sharpRight() {
        return sharpRight;
    }

    public String exitWord() {
        return exitWord;
    }

    public String offRoutePhrase() {
        return offRoutePhrase;
    }
}

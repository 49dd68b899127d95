package rating;

public class RatingPrompt {
}

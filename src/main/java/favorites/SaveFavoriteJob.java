package favorites;

public class SaveFavoriteJob {
}

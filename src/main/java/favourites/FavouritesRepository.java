package favourites;

public class FavouritesRepository {
}

package favourites;

public class FavouritesSyncer {
}

package favorites;

public class FavoriteEditor {
}

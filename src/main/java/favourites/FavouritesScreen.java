package favourites;

/**
 * Which page of the favourites panel is shown: the main list, a group's content, or the group
 * editor.
 */
public enum FavouritesScreen {
    MAIN,
    GROUP,
    EDIT_GROUP
}

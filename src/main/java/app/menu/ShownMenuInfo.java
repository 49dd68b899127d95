package app.menu;

/** A menu currently shown by a CascadingPopup, at its position in the cascade. */
public class ShownMenuInfo {
    public final MenuModel menu;
    public final int position;

    public ShownMenuInfo(MenuModel menu, int position) {
        this.menu = menu;
        this.position = position;
    }
}

package panels;

/** The model behind a list screen, which can be asked to load its entries again. */
public interface ListScreenModel {
    /** Loads the list's entries again. */
    void reload();
}

package models;

/** An overlay model drawn over the map (route, POIs, warnings); its scope says in which modes it may act. */
public class ModelItem {
    /** Where an overlay's actions are allowed: 0 anywhere, 1 while navigating or choosing alternatives, 2 anywhere, others never. */
    public enum Scope {
        GLOBAL, NAVIGATION, MAP, NONE
    }

    public Scope scope = Scope.GLOBAL;
}

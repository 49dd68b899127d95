package services;

/** Where the point details the map shows come from (the source name passed to the info screens). */
public class PointsProvider {
    public String source = "map";

    public String getSource() {
        return source;
    }
}

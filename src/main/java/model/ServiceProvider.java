package model;

/** A provider of a paid service (parking, assistance) offered from the map menu. */
public class ServiceProvider {
    public final String token;
    public final String name;

    public ServiceProvider(String token, String name) {
        this.token = token;
        this.name = name;
    }
}

package plugins;

/** Makes the API client of one server (its HTTP plugins installed). */
public interface ApiFactory<T> {
    T create();
}

package app.core.commands;

/**
 * A request to the server together with the type of its answer.
 */
public class Command<R> {
    public final Object request;
    public final Class<R> responseType;

    public Command(Object request, Class<R> responseType) {
        this.request = request;
        this.responseType = responseType;
    }
}

package app.core.commands;

/**
 * A command for any request object and answer type.
 */
public class GenericCommand<R> extends Command<R> {
    public GenericCommand(Object request, Class<R> responseType) {
        super(request, responseType);
    }
}

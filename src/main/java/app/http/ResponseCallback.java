package app.http;

/** Receives the outcome of a server call; the project's name for Retrofit's {@link retrofit2.Callback}. */
public interface ResponseCallback<T> extends retrofit2.Callback<T> {
}

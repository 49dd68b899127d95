package requests;

/** Koin key of the request manager the place details view model is built with. */
public class RequestManager {
}

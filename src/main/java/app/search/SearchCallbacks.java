package app.search;

public class SearchCallbacks {
}

package search;

public class SearchController {
}

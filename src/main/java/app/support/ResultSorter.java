package app.support;

import java.util.ArrayList;
import java.util.List;

import matching.PhraseMatcher;

/**
 * Orders search candidates by how well they match a typed phrase.
 */
public interface ResultSorter {
    /** The candidates that match at all, best match first. */
    ArrayList sort(List candidates, PhraseMatcher matcher);
}

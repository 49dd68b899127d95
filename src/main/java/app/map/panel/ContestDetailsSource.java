package app.map.panel;

/** Where the contest details screen gets the contest's description from (ContestDetailsRepository). */
public interface ContestDetailsSource {
}

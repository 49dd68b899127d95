package app.model;

/**
 * Common type of turn cue data.
 */

public interface TurnCueBase extends NavigationCueData
{
}

/*
 * Picks and caches a Drawable for a navigation maneuver. getManeuverIcon reads the data item of
 * the maneuver's target and chooses a case: a last maneuver, a TurnCue by its descent and turn
 * values, or a Waypoint. In each case it picks one of two resource ids by the flag z. loadDrawable
 * then resolves that id through the Context and memoises it in cache, so repeated calls for the
 * same id return the same Drawable instance.
 */
package app.slowdown;

import app.model.TurnCue;
import app.model.Waypoint;

import app.navigation3.Maneuver2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

public final class HazeCalculator {
    public final Context context;
    /**
     * Keyed by resource id. Only non-null drawables are ever stored.
     */
    public final HashMap<Integer, Drawable> cache = new HashMap();

    public HazeCalculator(Context context) {
        this.context = context;
    }

    public final Drawable loadDrawable(int i) {
        if (!this.cache.containsKey(Integer.valueOf(i))) {
            Drawable drawable = this.context.getDrawable(i);
            // A null drawable is returned without being cached, so the next call for the same id
            // asks the Context again.
            if (drawable == null) {
                return null;
            }
            this.cache.put(Integer.valueOf(i), drawable);
        }
        // Reached after a fresh insert and on a cache hit alike, so the returned value always
        // comes from the map.
        return this.cache.get(Integer.valueOf(i));
    }

    public final Drawable getManeuverIcon(Maneuver2 navigationManeuver, boolean z) {
        Intrinsics.checkNotNullParameter(navigationManeuver, "navigationManeuver");
        // createItem() is called on every lookup. Data that is neither a TurnCue nor a Waypoint
        // ends in null unless the maneuver is last.
        Object data = navigationManeuver.target.createItem().getData();
        // The last-maneuver check runs before data is inspected, so it overrides whatever cue the
        // item holds.
        if (navigationManeuver.isLast()) {
            if (z) {
                return loadDrawable(2131231338);
            }
            return loadDrawable(2131231353);
        } else if (data instanceof TurnCue) {
            TurnCue cue = (TurnCue) data;
            Byte descent = cue.descent;
            // Only turn values 0 to 7, 10 and 11 map to an icon; any other value falls through to
            // null.
            short turn = (short) cue.turn;
            if (descent != null) {
                // A descent of -1 wins over every turn value. Any other non-null descent selects
                // by turn 0 to 7 from its own set of ids.
                if (descent.byteValue() == -1) {
                    if (z) {
                        return loadDrawable(2131231339);
                    }
                    return loadDrawable(2131231354);
                } else if (turn == 0) {
                    if (z) {
                        return loadDrawable(2131231344);
                    }
                    return loadDrawable(2131231359);
                } else if (turn == 1) {
                    if (z) {
                        return loadDrawable(2131231349);
                    }
                    return loadDrawable(2131231364);
                } else if (turn == 2) {
                    if (z) {
                        return loadDrawable(2131231350);
                    }
                    return loadDrawable(2131231365);
                } else if (turn == 3) {
                    if (z) {
                        return loadDrawable(2131231345);
                    }
                    return loadDrawable(2131231360);
                } else if (turn == 4) {
                    if (z) {
                        return loadDrawable(2131231346);
                    }
                    return loadDrawable(2131231361);
                } else if (turn == 5) {
                    if (z) {
                        return loadDrawable(2131231347);
                    }
                    return loadDrawable(2131231362);
                } else if (turn == 6) {
                    if (z) {
                        return loadDrawable(2131231348);
                    }
                    return loadDrawable(2131231363);
                } else if (turn == 7) {
                    if (z) {
                        return loadDrawable(2131231351);
                    }
                    return loadDrawable(2131231366);
                }
            }
            // Reached when descent is null, or when descent is set but turn is outside 0 to 7. For
            // example, descent 2 with turn 10 falls out of the table above and picks the case-10
            // pair here.
            if (turn == 0) {
                if (z) {
                    return loadDrawable(2131231340);
                }
                return loadDrawable(2131231355);
            } else if (turn != 1) {
                if (turn == 2) {
                    if (z) {
                        return loadDrawable(2131231376);
                    }
                    return loadDrawable(2131231371);
                } else if (turn != 3) {
                    if (turn == 4) {
                        if (z) {
                            return loadDrawable(2131231352);
                        }
                        return loadDrawable(2131231367);
                    } else if (turn != 5) {
                        if (turn == 6) {
                            if (z) {
                                return loadDrawable(2131231374);
                            }
                            return loadDrawable(2131231369);
                        } else if (turn != 7) {
                            // Turns 8, 9 and anything above 11 or below 0 return null.
                            switch (turn) {
                                case 10:
                                    if (z) {
                                        return loadDrawable(2131231341);
                                    }
                                    return loadDrawable(2131231356);
                                case 11:
                                    if (z) {
                                        return loadDrawable(2131231342);
                                    }
                                    return loadDrawable(2131231357);
                                default:
                                    return null;
                            }
                        } else {
                            if (z) {
                                return loadDrawable(2131231377);
                            }
                            return loadDrawable(2131231372);
                        }
                    } else {
                        if (z) {
                            return loadDrawable(2131231373);
                        }
                        return loadDrawable(2131231368);
                    }
                } else {
                    if (z) {
                        return loadDrawable(2131231343);
                    }
                    return loadDrawable(2131231358);
                }
            } else {
                if (z) {
                    return loadDrawable(2131231375);
                }
                return loadDrawable(2131231370);
            }
        } else {
            // A Waypoint gets the same pair of ids as a TurnCue with turn 0 and no descent.
            if (data instanceof Waypoint) {
                if (z) {
                    return loadDrawable(2131231340);
                }
                return loadDrawable(2131231355);
            }
            return null;
        }
    }
}

/*
 * Turns one AudioEntry into an ordered list of sound keys for a voice prompt, appending them to
 * the caller's ArrayList in place. appendInstruction drives the process: an optional linking word,
 * then a distance from phrase1, a roundabout prefix, the manoeuvre from phrase2 and last the
 * roundabout exit from phrase3. The AgreementsData flags decide choices that depend on the
 * language, and its streetNames supply the words that vary. Unknown enum values are logged and
 * skipped rather than thrown, except in appendOrdinalNumber.
 */
package app.voice2;

import animation.AnimatedVisibilityHelper;
import app.audio.AudioEntry;
import app.audio.EventType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import navi.route.RouteEvents;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class PhraseBuilder {
    public final AgreementsData settings;
    public final Logger logger;

    public PhraseBuilder(AgreementsData settings) {
        this.settings = settings;
        this.logger = LoggerFactory.getLogger(PhraseBuilder.class);
    }

    /**
     * Adds one ordinal key: ordinals 30 to 36 give "1st" through "7th". A null or non-ordinal type
     * throws IllegalArgumentException before anything is added, while an ordinal type outside that
     * range only logs a warning.
     */
    public final void appendOrdinalNumber(ArrayList list, EventType type) {
        if (type == null || !type.isOrdinal) {
            throw new IllegalArgumentException();
        }

        switch (type.ordinal()) {
            case 30:
                list.add("1st");
                break;
            case 31:
                list.add("2nd");
                break;
            case 32:
                list.add("3rd");
                break;
            case 33:
                list.add("4th");
                break;
            case 34:
                list.add("5th");
                break;
            case 35:
                list.add("6th");
                break;
            case 36:
                list.add("7th");
                break;
            default:
                this.logger.warn("Missing case");
        }

    }

    /**
     * Adds "turn" only when the caller asks for it and the language's turnEnabled flag is set;
     * appendInstruction passes its isBack argument as the request.
     */
    public final void appendTurn(ArrayList list, boolean shouldAppend) {
        if (shouldAppend && this.settings.turnEnabled) {
            list.add("turn");
        }

    }

    /**
     * audioEntry must be non-null, and phrase1 and phrase2 are dereferenced without checks.
     * Example: with shouldBreak and isBack true, turnEnabled set, phrase1 ordinal 2, phrase2
     * ordinal 13, and a phrase3 that isRoundabout rejects, the result is ["100", "turn", "right"].
     */
    public final void appendInstruction(ArrayList list, AudioEntry audioEntry, boolean shouldBreak, boolean isBack) {
        Intrinsics.checkNotNullParameter(audioEntry, "audioEntry");
        AgreementsData languageAgreement = this.settings;
        // An instruction that does not start fresh is linked to the previous one with "then",
        // which has to come before every other key.
        if (!shouldBreak) {
            list.add("then");
        }

        EventType phrase1 = audioEntry.phrase1;
        // Distance part: ordinals 46 and 0 add nothing, ordinals 1 to 9 add one fixed distance
        // key, and any other value is only logged.
        if (phrase1.ordinal() != 46) {
            switch (phrase1.ordinal()) {
                case 0:
                    break;
                case 1:
                    list.add("50");
                    break;
                case 2:
                    list.add("100");
                    break;
                case 3:
                    list.add("200");
                    break;
                case 4:
                    list.add("300");
                    break;
                case 5:
                    list.add("500");
                    break;
                case 6:
                    list.add("1000");
                    break;
                case 7:
                    list.add("2km");
                    break;
                case 8:
                    list.add("3km");
                    break;
                case 9:
                    list.add("5km");
                    break;
                default:
                    this.logger.warn("Unsupported sound type.");
            }
        }

        PhraseWords roadNames = languageAgreement.streetNames;
        String streetName = roadNames.roundaboutPrefix();
        EventType.Companion.getClass();
        EventType phrase3 = audioEntry.phrase3;
        boolean isRoundabout = RouteEvents.isRoundabout(phrase3);
        EventType phrase2 = audioEntry.phrase2;
        // The roundabout prefix word is added only when phrase3 is a roundabout event and phrase2
        // is not itself ROUNDABOUT.
        if (isRoundabout && phrase2 != EventType.ROUNDABOUT) {
            list.add(streetName);
        }

        // Each manoeuvre case leaves through break phrase2Done and so skips the roundabout-state
        // warning. Only a phrase2 with ordinal 0, or ordinal 46 via break noPhrase2, reaches that
        // check. In every case except the waypoint return, execution then goes on to the phrase3
        // exit handling.
        phrase2Done:
        {
            if (phrase2.ordinal() != 0) {
                // leaving this switch without jumping to phrase2Done reaches the roundabout state check
                noPhrase2:
                switch (phrase2.ordinal()) {
                    // Plain and sharp turns add the optional "turn" and then the direction. The
                    // slight variants use the language's own word and, when explicitDirection is
                    // set, repeat the plain direction.
                    case 10:
                        this.appendTurn(list, isBack);
                        list.add("left");
                        break phrase2Done;
                    case 11:
                        this.appendTurn(list, isBack);
                        list.add(roadNames.slightLeft());
                        if (languageAgreement.explicitDirection) {
                            list.add("left");
                        }
                        break phrase2Done;
                    case 12:
                        this.appendTurn(list, isBack);
                        list.add(roadNames.sharpLeft());
                        break phrase2Done;
                    case 13:
                        this.appendTurn(list, isBack);
                        list.add("right");
                        break phrase2Done;
                    case 14:
                        this.appendTurn(list, isBack);
                        list.add(roadNames.slightRight());
                        if (languageAgreement.explicitDirection) {
                            list.add("right");
                        }
                        break phrase2Done;
                    case 15:
                        this.appendTurn(list, isBack);
                        list.add(roadNames.sharpRight());
                        break phrase2Done;
                    // For a U-turn, languages with ifPossible add "if_possible" before "back".
                    case 16:
                        if (languageAgreement.ifPossible) {
                            list.add("if_possible");
                        }

                        list.add("back");
                        break phrase2Done;
                    case 17:
                        list.add("straight");
                        break phrase2Done;
                    // Ordinals outside 10 to 17 fall through to a second switch for 25 to 29, and
                    // from there to a third switch for 37 to 46.
                    default:
                        switch (phrase2.ordinal()) {
                            case 25:
                                list.add("deviate");
                                break;
                            case 26:
                                list.add(roadNames.offRoutePhrase());
                                break;
                            case 27:
                                // Arrival after a roundabout-type phrase1 is logged as
                                // inconsistent, but "arrival" is still added.
                                if (RouteEvents.isRoundabout(phrase1)) {
                                    this.logger.warn("Arrival sound assertion.");
                                }

                                list.add("arrival");
                                break;
                            case 28:
                                list.add("wrong_way");
                                break;
                            case 29:
                                // The ordinal comes first only for a roundabout phrase3 in
                                // languages with waypointOrdinals, and appendOrdinalNumber throws
                                // if that phrase3 is not ordinal. The return ends the method, so
                                // no exit words follow a waypoint.
                                if (RouteEvents.isRoundabout(phrase3) && languageAgreement.waypointOrdinals) {
                                    this.appendOrdinalNumber(list, phrase3);
                                }

                                list.add("waypoint");
                                return;
                            default:
                                switch (phrase2.ordinal()) {
                                    case 37:
                                        list.add("keep_left");
                                        break;
                                    case 38:
                                        list.add("keep_right");
                                        break;
                                    case 39:
                                        list.add("slow_down");
                                        break;
                                    case 40:
                                        list.add("school");
                                        break;
                                    case 41:
                                        // When reroutingAnnounced is not set, this case adds
                                        // nothing.
                                        if (languageAgreement.reroutingAnnounced) {
                                            list.add("rerouting");
                                        }
                                        break;
                                    case 42:
                                        list.add("rerouting_ct");
                                        break;
                                    case 43:
                                        list.add("rerouting_ct_long");
                                        break;
                                    case 44:
                                        // Ordinal 44 adds the entry's free-form param as a key
                                        // when one is present.
                                        String param = audioEntry.param;
                                        if (param != null) {
                                            list.add(param);
                                        }
                                        break;
                                    case 45:
                                        list.add("no_gps");
                                        break;
                                    case 46:
                                        break noPhrase2;
                                    default:
                                        this.logger.warn("phrase2 incorrect value");
                                        break;
                                }
                                break;
                        }
                        break phrase2Done;
                }
            }

            // Reached only when phrase2 added no manoeuvre; an entry or leave state without a
            // manoeuvre is logged but not rejected.
            if (phrase3 != null && (phrase3 == EventType.ROUNDABOUT_ENTRY || phrase3 == EventType.ROUNDABOUT_LEAVE)) {
                this.logger.warn("This state is correct only with roundabouts manoeuvres.");
            }
        }

        if (RouteEvents.isRoundabout(phrase3)) {
            // Languages with ordinalRoundabouts say only the ordinal for an ordinal phrase3 and
            // stop there, skipping the exit word added by the switch below.
            if (languageAgreement.ordinalRoundabouts && phrase3 != null && phrase3.isOrdinal) {
                this.appendOrdinalNumber(list, phrase3);
                return;
            }

            // Ordinal 16 adds "back" unless phrase2 is TURN_BACK, ordinal 28 adds nothing, and
            // ordinals 18 to 24 add "1st" to "7th" followed by the language's exit word.
            switch (phrase3.ordinal()) {
                case 16:
                    if (phrase2 != EventType.TURN_BACK) {
                        list.add("back");
                    }
                    break;
                case 28:
                    break;
                case 18:
                    list.add("1st");
                    list.add(roadNames.exitWord());
                    break;
                case 19:
                    list.add("2nd");
                    list.add(roadNames.exitWord());
                    break;
                case 20:
                    list.add("3rd");
                    list.add(roadNames.exitWord());
                    break;
                case 21:
                    list.add("4th");
                    list.add(roadNames.exitWord());
                    break;
                case 22:
                    list.add("5th");
                    list.add(roadNames.exitWord());
                    break;
                case 23:
                    list.add("6th");
                    list.add(roadNames.exitWord());
                    break;
                case 24:
                    list.add("7th");
                    list.add(roadNames.exitWord());
                    break;
                default:
                    this.logger.warn("phrase3 incorrect value");
            }
        }

    }

}

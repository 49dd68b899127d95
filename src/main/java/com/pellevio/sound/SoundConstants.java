/*
 * Holds string keys as implicitly public, static and final interface fields: sixteen WARNING_
 * constants name warning types and two FILE_ constants name pause entries.
 */
package com.pellevio.sound;

public interface SoundConstants {
    String WARNING_ACCIDENT = "accident";
    String WARNING_ACCIDENT_BLACKSPOT = "accident_blackspot";
    String WARNING_ADVERSE_DRIVING_CONDITIONS = "adverse_driving_conditions";
    String WARNING_DANGEROUS_PLACE = "dangerous_place";
    String WARNING_INSPECTION = "inspection";
    String WARNING_POSSIBLE_RADAR = "possible_radar";
    String WARNING_RADAR = "radar";
    String WARNING_ROADWORK = "roadwork";
    /**
     * The stored value is "school", which is shorter than the constant's name, so a lookup by
     * value must use that exact text.
     */
    String WARNING_SCHOOL_VICINITY = "school";
    String WARNING_ROAD_CLOSED = "road_closed";
    String WARNING_POSSIBLE_CONTROL = "possible_control";
    String WARNING_UNMARKED_POSSIBLE_CONTROL = "unmarked_possible_control";
    String WARNING_RED_LIGHT_CAMERA = "rlc";
    String WARNING_ROAD_CONTROL = "road_control";
    String WARNING_SECTION_CONTROL_IN = "ssc_in";
    String WARNING_SECTION_CONTROL_OUT = "ssc_out";
    String FILE_PRE_PAUSE = "pre-pause";
    String FILE_POST_PAUSE = "pause";
}

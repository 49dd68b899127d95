/*
 * Single-constant enum of platforms; IdArrayMapper picks its constants by short id.
 */
package app.model;

public enum AutoPlatform {
  ANDROID_AUTO;
}

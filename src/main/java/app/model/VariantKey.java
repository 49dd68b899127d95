/*
 * Key names for variant fields; VARIANT_ID maps to variant_id, its lower-cased name.
 */
package app.model;

public enum VariantKey {
  VARIANT_ID;
  public final String key = name().toLowerCase();
}

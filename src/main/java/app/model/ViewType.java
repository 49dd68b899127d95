/*
 * View types, each with a fixed integer code from 0 (UNKNOWN) to 5.
 */
package app.model;

public enum ViewType {
  UNKNOWN(0), 
  MAP(1), 
  TT_UBI_NE(2),
  TT_STATUS(3),
  LINK4_UBI_NE(4),
  LINK4_STATUS(5);
  
  public final int code;
  
  ViewType(int code) {
    this.code = code;
  }
}

/*
 * Empty interface with no methods; implementing it only adds this type.
 */
package app.poi;

public interface Tagged {}

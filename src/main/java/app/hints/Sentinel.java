/*
 * Empty interface with no methods; implementers gain only the type.
 */
package app.hints;

public interface Sentinel {
}

/*
 * Empty marker interface: implementing it adds a type but no methods.
 */
package app.core2;

public interface Persistable
{

}

/*
 * Empty marker interface that extends Persistable and declares nothing of its own.
 */
package app.core2;

public interface PersistableRecord extends Persistable
{

}

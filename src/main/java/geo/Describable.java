/*
 * Contract for objects that offer a short name and a longer readable description.
 */
package geo;

public interface Describable {

    public String getName();

    public String describe();

}

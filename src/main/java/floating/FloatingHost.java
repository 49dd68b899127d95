/*
 * Empty marker interface; the speed controller casts its host to FloatingIconController.
 */
package floating;

public interface FloatingHost {
}

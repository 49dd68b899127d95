/*
 * Single-method source of a text label, read on demand.
 */
package belvador.ui;

public interface LabelProvider {
    String getLabel();
}

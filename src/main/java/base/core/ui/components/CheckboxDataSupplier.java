package base.core.ui.components;

/**
 * Supplies the rows of a checkbox list preference (AbstractItemCheckboxListPreference): how many
 * checkboxes there are, and each one's label and checked state by position.
 */
public interface CheckboxDataSupplier {
    int getCount();

    String getLabel(int position);

    boolean isChecked(int position);
}

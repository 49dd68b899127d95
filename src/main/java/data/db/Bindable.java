/*
 * Supplies an SQL string and binds its own arguments onto a StatementBinder.
 */
package data.db;

public interface Bindable {
    void bindTo(StatementBinder statement);

    String getSql();
}

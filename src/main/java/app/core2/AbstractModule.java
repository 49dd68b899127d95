/*
 * Abstract subclass of AbstractBadge that declares no members of its own.
 */
package app.core2;

import app.base.AbstractBadge;

public abstract class AbstractModule extends AbstractBadge {
}

/*
 * Defines a final value type, ordered against other magnitudes, that builds on the shared value
 * base and offers no public constructor.
 */
package app.core.values;

import app.core.domain.base.AbstractValue;

/**
 * <p>
 * Represents a Quantity without its Unit.
 * </p>
 */
public final class Magnitude extends AbstractValue implements Comparable<Magnitude> {

    public int compareTo(final Magnitude other) {
        throw null;
    }

    @Override
    public String toString() {
        throw null;
    }

    @Override
    public int hashCode() {
        throw null;
    }

    /**
     * Because the class is final, this protected constructor can be called only from code in the
     * same package.
     */
    protected Magnitude() {
        super(false);
    }

}

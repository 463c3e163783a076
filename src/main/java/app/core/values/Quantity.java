/*
 * Defines a final value type that exposes a unit and a rounding, orders itself against other
 * quantities, and overrides equality, hashing, text and description from its supertypes.
 */
package app.core.values;

import app.core.domain.base.AbstractValue;
import app.core.domain.base.Sized;
import app.core.domain.measure.math.Rounding;

/**
 * <p>
 * Represents a Quantity measured in a Unit.
 * </p>
 */
public final class Quantity extends AbstractValue implements Comparable<Quantity>, Sized {

    public Unit getUnit() {
        throw null;
    }

    /**
     * Equality and hashCode are overridden together, so any two quantities that compare equal here
     * must also return the same hash code.
     */
    @Override
    public boolean equals(final Object other) {
        throw null;
    }

    @Override
    public int hashCode() {
        throw null;
    }

    public int compareTo(final Quantity other) {
        throw null;
    }

    public Rounding getRounding() {
        throw null;
    }

    @Override
    public String toString() {
        throw null;
    }

    @Override
    public String describe() {
        throw null;
    }

    /**
     * The class is final, so this protected constructor is reachable only from code within the
     * same package.
     */
    protected Quantity() {
        super(false);
    }

}

package app.core.domain.base;

/**
 * Base of the value types.
 */
public abstract class AbstractValue {

    private final boolean mutable;

    protected AbstractValue(boolean mutable) {
        this.mutable = mutable;
    }
}

package app.core.values;

/**
 * The unit a Quantity is measured in.
 */
public final class Unit {
}

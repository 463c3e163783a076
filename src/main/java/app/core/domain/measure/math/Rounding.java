package app.core.domain.measure.math;

/**
 * How a measured value is rounded.
 */
public final class Rounding {
}

package app.core.domain.base;

/**
 * A value that has a size and can describe it.
 */
public interface Sized {

    String describe();
}

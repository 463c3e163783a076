package app.tree.core.visit;

/**
 * Visits tree nodes.
 */
public interface NodeVisitor {
}

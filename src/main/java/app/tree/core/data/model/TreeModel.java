package app.tree.core.data.model;

/**
 * The model a tree of nodes is built on.
 */
public interface TreeModel {
}

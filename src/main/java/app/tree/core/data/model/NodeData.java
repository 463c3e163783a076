package app.tree.core.data.model;

/**
 * The data held by one tree node.
 */
public interface NodeData {

    NodeData childAt(int index);
}

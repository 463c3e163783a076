/*
 * An abstract node holds its shared context, its tree model and its own data, all fixed at
 * construction. Subclasses supply visiting, description, child access by index, the child count,
 * and how a child node is made from a child's data. No getter exposes the model field.
 */
package app.tree.node;

import app.tree.core.data.model.NodeData;
import app.tree.core.data.model.TreeModel;
import app.tree.core.visit.NodeVisitor;

/**
 * A node of a tree.
 */
public abstract class TreeNode {

    private final TreeContext context;
    private final TreeModel model;
    private final NodeData data;

    public TreeNode(TreeContext context, TreeModel model, NodeData data) {
        this.context = context;
        this.model = model;
        this.data = data;
    }

    public TreeContext getContext() {
        return context;
    }

    public NodeData getData() {
        return data;
    }

    public abstract void accept(NodeVisitor visitor);

    protected abstract String describe(boolean fullVersion);

    public abstract TreeNode getChild(int index);

    public abstract int getChildCount();

    /** Makes the node for one child's data. */
    protected abstract TreeNode fetchChild(NodeData childData);
}

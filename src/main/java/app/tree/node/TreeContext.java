package app.tree.node;

import app.tree.core.visit.NodeVisitor;

/**
 * The context shared by the nodes of one tree; its actor does the work of the nodes.
 */
public class TreeContext {

    public interface Actor {
        void accept(NodeVisitor visitor, TreeNode node);

        String describe(TreeNode node, boolean fullVersion);

        int childCount();
    }

    private final Actor actor;

    public TreeContext(Actor actor) {
        this.actor = actor;
    }

    public Actor getActor() {
        return actor;
    }
}

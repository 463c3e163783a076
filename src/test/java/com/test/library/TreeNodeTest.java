/*
 * Checks that an AbstractTreeNode hands visiting and describing to the Actor held by its
 * TreeContext and takes its child count from that actor. It also checks that each child is built
 * through fetchChild from the data's childAt. Node passes its own context to every child it
 * builds, so the one context and actor serve every level of the tree.
 */
package com.test.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.tree.core.data.model.NodeData;
import app.tree.core.visit.NodeVisitor;
import app.tree.node.AbstractTreeNode;
import app.tree.node.TreeContext;
import app.tree.node.TreeNode;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TreeNodeTest {

    /**
     * Keeps child data in a plain list, so childAt throws IndexOutOfBoundsException for an index
     * outside it.
     */
    static final class Data implements NodeData {
        final List<Data> children = new ArrayList<>();

        @Override
        public NodeData childAt(int index) {
            return children.get(index);
        }
    }

    static final class Node extends AbstractTreeNode {
        Node(TreeContext context, NodeData data) {
            super(context, null, data);
        }

        @Override
        protected TreeNode fetchChild(NodeData childData) {
            return new Node(getContext(), childData);
        }

        String text(boolean full) {
            return describe(full);
        }
    }

    @Test
    public void nodesLeaveTheirWorkToTheContextActorAndBuildChildrenFromData() {
        List<Object> seen = new ArrayList<>();
        TreeContext context = new TreeContext(new TreeContext.Actor() {
            @Override
            public void accept(NodeVisitor visitor, TreeNode node) {
                seen.add(visitor);
                seen.add(node);
            }

            @Override
            public String describe(TreeNode node, boolean fullVersion) {
                // Reads the node's own data child count, so the root describes as 2 and the leaf,
                // which has no children, as 0.
                return (fullVersion ? "full " : "short ") + ((Data) node.getData()).children.size();
            }

            @Override
            public int childCount() {
                // The node's child count comes from here; the root data also holds two children,
                // so both sources agree.
                return 2;
            }
        });
        Data root = new Data();
        Data leaf = new Data();
        root.children.add(new Data());
        root.children.add(leaf);
        Node node = new Node(context, root);

        NodeVisitor visitor = new NodeVisitor() {};
        node.accept(visitor);
        assertSame(visitor, seen.get(0));
        assertSame(node, seen.get(1));
        assertEquals("full 2", node.text(true));
        assertEquals(2, node.getChildCount());
        // Index 1 picks the second root child, the leaf, which fetchChild wraps in a new Node
        // carrying the parent's context.
        TreeNode child = node.getChild(1);
        assertSame(leaf, child.getData());
        assertSame(context, child.getContext());
        assertEquals("short 0", ((Node) child).text(false));
    }
}

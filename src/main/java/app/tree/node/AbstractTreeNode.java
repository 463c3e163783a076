package app.tree.node;

import app.tree.core.data.model.NodeData;
import app.tree.core.data.model.TreeModel;
import app.tree.core.visit.NodeVisitor;

/**
 * 树节点的 AbstractTreeNode 基类。
 *
 * <p>{@code accept}、{@code describe} 和 {@code getChildCount} 方法的实现会转接到
 * {@code getContext().getActor()} 对应方法。 {@code getChild} 方法会委托到
 * {@code getData().childAt(int)} 和 {@code fetchChild} 方法。
 */
public abstract class AbstractTreeNode extends TreeNode {

  public AbstractTreeNode(TreeContext context, TreeModel model, NodeData data) {
    super(context, model, data);
  }

  /** 节点如何处理 Visitor。 转接到 {@code getContext().getActor().accept} 方法。 */
  @Override
  public final void accept(NodeVisitor visitor) {
    // Final, so subclasses change visiting only through the context's actor.
    getContext().getActor().accept(visitor, this);
  }

  /** 实际的 {@code describe} 方法由 {@code getContext().getActor().describe} 方法实现。 */
  @Override
  protected final String describe(boolean fullVersion) {
    return getContext().getActor().describe(this, fullVersion);
  }

  /** 调用 {@code fetchChild} 方法创建 Node。 */
  @Override
  public final TreeNode getChild(int index) {
    // The index goes through getData().childAt and then fetchChild; this method does no range
    // check of its own.
    return fetchChild(getData().childAt(index));
  }

  /** 获得孩子的个数。 由 {@code getContext().getActor().childCount} 方法来实现。 */
  @Override
  public final int getChildCount() {
    // The count comes from the actor, not from getData(), so it need not match what childAt
    // accepts.
    return getContext().getActor().childCount();
  }
}

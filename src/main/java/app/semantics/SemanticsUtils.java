/*
 * Fills collection info and collection-item info on an M_2 from the semantics properties of m_2
 * nodes. setCollectionInfo prefers an explicit b_2 stored under key a. Otherwise, when the node
 * carries key u, it counts the children that carry key v. setCollectionItemInfo moves up to the
 * parent, applies the same u and v checks, and finds the node's position among the siblings that
 * carry v. Both choose their orientation through isArrangedInLine, which compares the summed
 * coordinate distances between neighbouring components.
 */
package app.semantics;

import T7.q_2;

import X.f_2;
import X.g_2;

import X0.M_2;

import androidx.appcompat.app.E_2;

import g8.p_2;

import java.util.ArrayList;
import java.util.List;

import r0.b_2;
import r0.i_2;
import r0.m_2;

public abstract class SemanticsUtils {
  /**
   * Zero or one component counts as in line, so the distance reduction below always gets at least
   * one difference.
   */
  private static final boolean isArrangedInLine(List components) {
    if (components.size() < 2) {
      return true;
    } else {
      List offsetDiffs;
      if (components.size() != 0 && components.size() != 1) {
        offsetDiffs = new ArrayList();
        Object before = components.get(0);
        int lastIndex = q_2.l(components);

        // Pairs each component with its predecessor and records the absolute differences of both
        // coordinate components of f().g(), packed into one f_2.
        for (int i = 1; i <= lastIndex; ++i) {
          Object after = components.get(i);
          m_2 afterNode = (m_2) after;
          m_2 beforeNode = (m_2) before;
          offsetDiffs.add(f_2.d(g_2.a(Math.abs(f_2.o(beforeNode.f().g()) - f_2.o(afterNode.f().g())), Math.abs(f_2.p(beforeNode.f().g()) - f_2.p(afterNode.f().g())))));
          before = after;
        }
      } else {
        offsetDiffs = q_2.j();
      }

      // Sum of all distances between neighbouring components
      Object total;
      // Folds the differences into one total with f_2.t, starting from the first element; a single
      // difference is used as it stands, and an empty list cannot be reduced.
      if (offsetDiffs.size() == 1) {
        total = q_2.X(offsetDiffs);
      } else {
        if (offsetDiffs.isEmpty()) {
          throw new UnsupportedOperationException("Empty collection can't be reduced.");
        }
        total = q_2.X(offsetDiffs);
        int lastIndex = q_2.l(offsetDiffs);

        for (int i = 1; i <= lastIndex; ++i) {
          long next = ((f_2) offsetDiffs.get(i)).x();
          total = f_2.d(f_2.t(((f_2) total).x(), next));
        }
      }

      long totalOffset = ((f_2) total).x();
      float firstComponent = f_2.e(totalOffset);
      // True when the total's f component is smaller than its e component; for example, a total
      // with e 300 and f 0 counts as in line.
      return f_2.f(totalOffset) < firstComponent;
    }
  }

  public static final boolean hasCollectionInfo(m_2 $this$hasCollectionInfo) {
    p_2.h($this$hasCollectionInfo, "<this>");
    // A node counts as having collection info if its configuration holds either the explicit b_2
    // under key a or the marker under key u.
    return i_2.a($this$hasCollectionInfo.j(), r0.p_2.a_5.a()) != null || i_2.a($this$hasCollectionInfo.j(), r0.p_2.a_5.u()) != null;
  }

  public static final void setCollectionInfo(m_2 node, M_2 info) {
    p_2.h(node, "node");
    p_2.h(info, "info");
    // An explicit b_2 wins and is converted directly; the child scan below runs only when it is
    // absent.
    b_2 it = (b_2) i_2.a(node.j(), r0.p_2.a_5.a());
    if (it != null) {
      info.o0(toCollectionInfo(it));
    } else {
      List lastChildren = new ArrayList();
      if (i_2.a(node.j(), r0.p_2.a_5.u()) != null) {
        List children = node.q();
        int size = children.size();

        for (int i = 0; i < size; ++i) {
          m_2 child = (m_2) children.get(i);
          // Only children whose configuration contains key v are counted as collection items.
          if (child.j().i(r0.p_2.a_5.v())) {
            lastChildren.add(child);
          }
        }
      }

      if (!lastChildren.isEmpty()) {
        boolean isArrangedInLine = isArrangedInLine(lastChildren);
        // When arranged in line, the first count is 1 and the second is the child count, so three
        // in-line children give (1, 3); otherwise the counts swap to (3, 1).
        info.o0(M_2.e_2.a(isArrangedInLine ? 1 : lastChildren.size(), isArrangedInLine ? lastChildren.size() : 1, false, 0));
      }

    }
  }

  public static final void setCollectionItemInfo(m_2 node, M_2 info) {
    p_2.h(node, "node");
    p_2.h(info, "info");
    E_2.a(i_2.a(node.j(), r0.p_2.a_5.b()));
    // Item info depends on the parent, so a node without one gets nothing.
    m_2 collectionNode = node.o();
    if (collectionNode == null) {
      return;
    }

    if (i_2.a(collectionNode.j(), r0.p_2.a_5.u()) != null) {
      b_2 it = (b_2) i_2.a(collectionNode.j(), r0.p_2.a_5.a());
      // A parent whose explicit b_2 has a negative count gets no item info for its children.
      if (it != null && hasInvalidRange(it)) {
        return;
      }

      if (!node.j().i(r0.p_2.a_5.v())) {
        return;
      }

      List siblings = new ArrayList();
      List children = collectionNode.q();
      int size = children.size();
      // Number of siblings placed before this node
      int index = 0;

      for (int i = 0; i < size; ++i) {
        m_2 child = (m_2) children.get(i);
        if (child.j().i(r0.p_2.a_5.v())) {
          siblings.add(child);
          // The index is the number of marked siblings whose m().p0() is smaller than this node's;
          // with values 10, 20 and 30 and this node at 30, the index is 2.
          if (child.m().p0() < node.m().p0()) {
            ++index;
          }
        }
      }

      if (!siblings.isEmpty()) {
        boolean isArrangedInLine = isArrangedInLine(siblings);
        // In line, the index goes into the third argument and the first is 0; otherwise the index
        // goes first and the third is 0.
        int columnIndex = isArrangedInLine ? 0 : index;
        int rowIndex = isArrangedInLine ? index : 0;
        // The last argument reads key v from the node and falls back to FALSE through
        // FalseSupplier.
        M_2.f_2 itemInfo = M_2.f_2.a(columnIndex, 1, rowIndex, 1, false, (Boolean) node.j().n(r0.p_2.a_5.v(), FalseSupplier.INSTANCE));
        if (itemInfo != null) {
          info.p0(itemInfo);
        }
      }
    }
  }

  private static final boolean hasInvalidRange(b_2 $this$hasInvalidRange) {
    // Negative values in either b or a mark the range as unusable.
    return $this$hasInvalidRange.b() < 0 || $this$hasInvalidRange.a() < 0;
  }

  private static final M_2.e_2 toCollectionInfo(b_2 $this$toCollectionInfo) {
    return M_2.e_2.a($this$toCollectionInfo.b(), $this$toCollectionInfo.a(), false, 0);
  }
}

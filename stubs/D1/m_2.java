// Stand-in for the obfuscated navigation controller (D1.m_2), written from its callers: T() navigates to a
// route of the graph its host set, X() pops the back stack, D() is the current entry.
package D1;

import java.util.ArrayList;
import java.util.List;

public class m_2 {
    u_2 graph;
    final List<j_2> backStack = new ArrayList<>();
    private int nextId;

    /** Sets the graph (done by the nav host on each pass). */
    public void setGraph(u_2 graph) {
        this.graph = graph;
    }

    /** Navigates to route. */
    public void navigate(String route) {
        if (graph == null) {
            throw new IllegalStateException("navigate(" + route + ") before the nav host set a graph");
        }
        String r = graph.resolve(route);
        backStack.add(new j_2(graph.find(r), r, nextId++));
    }

    public static void T(m_2 controller, String route, Object navOptions, Object extras, int mask, Object marker) {
        // navOptions and extras ignored, unlike NavController.navigate.
        controller.navigate(route);
    }

    public boolean X() {
        // Never pops the last entry, unlike NavController.popBackStack, which may pop the start
        // destination.
        if (backStack.size() <= 1) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        return true;
    }

    public j_2 D() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    /** The back stack, bottom first. */
    public List<j_2> backStack() {
        return backStack;
    }
}

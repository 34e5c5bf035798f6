// Stand-in for internal.FunctionBase, which its caller (ui/preferences/FunctionObserver.java) uses exactly like internal.FunctionAdapter, which it extends.
package internal;

public interface FunctionBase extends FunctionAdapter {
}

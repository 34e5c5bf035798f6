// Stand-in for g8.FunctionAdapter (observer wrapper that compares by its wrapped function), written from its callers.
package g8;

public interface FunctionAdapter {

    S7.Function getFunctionDelegate();
}

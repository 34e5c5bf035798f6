// Stand-in for Kotlin's FunctionAdapter under the name internal.FunctionAdapter (observer wrappers that compare by their wrapped function), written from its callers.
package internal;

/** Kotlin's FunctionAdapter under this name: {@code getFunctionDelegate()} gives the wrapped function. */
public interface FunctionAdapter extends kotlin.jvm.internal.FunctionAdapter {
}

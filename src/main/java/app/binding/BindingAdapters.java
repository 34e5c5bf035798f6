package app.binding;

/**
 * The app's binding adapters under the name the generated bindings call; they are the static
 * adapters of ViewBindingUtils.
 */
public abstract class BindingAdapters extends ViewBindingUtils {
}

// Stand-in for the data-binding drawable lookup under the name drawables.DrawableLoader (the same thing as resources.DrawableLoader, which it extends), written from its caller.
package drawables;

public final class DrawableLoader extends resources.DrawableLoader {

    private DrawableLoader() {
    }
}

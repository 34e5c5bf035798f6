// Stand-in for the readable compose modifier (T.Modifier): the same as T.h_2; p0 chains two modifiers.
package T;

public interface Modifier extends h_2 {

    Companion b = ModifierChain.EMPTY;

    Modifier p0(Modifier other);

    interface Companion extends Modifier, h_2.a_2 {
    }
}

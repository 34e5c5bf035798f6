// Stand-in for the readable compose node updater (I.Updater): the same as I.P0_2.
package I;

public class Updater extends P0_2 {
    public static Composer a(Composer composer) {
        return composer;
    }
}

// Stand-in for the readable compose applier type (I.Applier): the same as I.f_2.
package I;

public interface Applier extends f_2 {
    Applier INSTANCE = new Applier() {
    };
}

// Stand-in for the readable compose density (F0.Density): the same as F0.e_2.
package F0;

public interface Density extends e_2 {
    Density DEFAULT = new Density() {
    };
}

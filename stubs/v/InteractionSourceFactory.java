// Stand-in for the readable compose interaction-source factory (v.InteractionSourceFactory): the same as v.j_2.
package v;

public class InteractionSourceFactory extends j_2 {
}

// Stand-in for the readable compose changed-flags helper (I.ChangedFlags): the same as I.l0_2.
package I;

public class ChangedFlags extends l0_2 {
}

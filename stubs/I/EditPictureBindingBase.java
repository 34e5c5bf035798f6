// Stand-in for I.EditPictureBindingBase, used by its callers exactly like I.t0_2 (skippable updater).
package I;

public class EditPictureBindingBase extends t0_2 {
}

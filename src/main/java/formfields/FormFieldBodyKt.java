/*
 * Draws a form by walking a list of field descriptions in order and rendering one widget per
 * field, chosen by the field's type string. Three remembered states survive recomposition: a flag
 * for the dial-code dialog, and two (field name, open) pairs, one for location selects and one for
 * all other selects and radios. Each pair is shared by every field of its kind, so a dialog opens
 * only for the field whose name is stored in it. Before the loop, the dial-code list is taken from
 * the first field named "phoneNumber". The caller's callbacks are passed down to the widgets, and
 * a restart scope re-runs the whole body with the same arguments.
 */
package formfields;

import I.Composer;
import androidx.compose.runtime.ComposerKt;
import I.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import I.ScopeUpdateScope;
import I.SnapshotStateKt;

import kotlin.Pair;
import S7.Unit;

import kotlin.collections.CollectionsKt;

import app.navigation.SearchFormFieldsKt;

import com.cyvitec.sm.model.FormUi.ExtrasPhoneNumber;
import com.cyvitec.sm.model.FormUi.FormFieldUi;

import f8.Function0;
import f8.Function1;
import f8.Function2;

import g8.Intrinsics;
import g8.Lambda;

import java.util.Iterator;
import java.util.List;

public abstract class FormFieldBodyKt {
    /**
     * Bits 16, 32 and 64 of defaults mark the last three callbacks as omitted, and those become
     * null. A tel_dial_code field needs onDialCodeSelected, a location select needs onSelectValue
     * and a date field needs onDateSelected. If one is null when its field appears, checkNotNull
     * throws.
     */
    public static final void FormFieldBody(final r8.b_2 formFields, final Function2 onUpdateFormValue, final Function0 handleValidation, final Function0 onClickSubmit, Function1 onDialCodeSelected, Function2 onSelectValue, Function0 onDateSelected, Composer composer, final int changed, final int defaults) {
        // Each of the seven parameters has a three-bit slot in dirty, starting at bit 1:
        // formFields uses mask 14, onUpdateFormValue 112, handleValidation 896, and so on up to
        // onDateSelected at 3670016.
        int dirty = changed;
        Function1 onDialCode;
        Function2 onSelect;
        Function0 onDate;
        Intrinsics.checkNotNullParameter(formFields,"formFields");
        Intrinsics.checkNotNullParameter(onUpdateFormValue,"onUpdateFormValue");
        Intrinsics.checkNotNullParameter(handleValidation,"handleValidation");
        Intrinsics.checkNotNullParameter(onClickSubmit,"onClickSubmit");
        Composer currentComposer = composer.startRestartGroup(-639750203);
        // A defaulted parameter gets all its slot bits set (6 for the first slot). When the caller
        // left the slot at zero, the composer compares the value: 4 means changed, 2 means the
        // same.
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= currentComposer.changed(formFields) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= currentComposer.changedInstance(onUpdateFormValue) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= currentComposer.changedInstance(handleValidation) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= currentComposer.changedInstance(onClickSubmit) ? 2048 : 1024;
        }
        // All three branches bind the same value, so later code can use one local whatever path
        // was taken.
        if ((defaults & 16) != 0) {
            dirty |= 24576;
            onDialCode = onDialCodeSelected;
        } else if ((changed & 57344) == 0) {
            onDialCode = onDialCodeSelected;
            dirty |= currentComposer.changedInstance(onDialCodeSelected) ? 16384 : 8192;
        } else {
            onDialCode = onDialCodeSelected;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
            onSelect = onSelectValue;
        } else if ((changed & 458752) == 0) {
            onSelect = onSelectValue;
            dirty |= currentComposer.changedInstance(onSelectValue) ? 131072 : 65536;
        } else {
            onSelect = onSelectValue;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
            onDate = onDateSelected;
        } else if ((changed & 3670016) == 0) {
            onDate = onDateSelected;
            dirty |= currentComposer.changedInstance(onDateSelected) ? 1048576 : 524288;
        } else {
            onDate = onDateSelected;
        }
        // The body is skipped only when bit 0 is clear, every slot reads as unchanged, and the
        // composer allows skipping. The mask keeps bit 0 and bits 1 and 3 of each slot. The target
        // 599186 is 2+16+128+1024+8192+65536+524288, the "same" value in all seven slots. A
        // defaulted slot (6, 48, ...) also masks to its "same" value.
        if ((dirty & 2995931) != 599186 || !currentComposer.getSkipping()) {
            // Defaults are turned into nulls only on this path, so the skipped path keeps whatever
            // was passed.
            onDialCode = (defaults & 16) != 0 ? null : onDialCode;
            onSelect = (defaults & 32) != 0 ? null : onSelect;
            onDate = (defaults & 64) != 0 ? null : onDate;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-639750203, dirty, -1, "com.cyvitec.sm.ui.forms.formfields.FormFieldBody (FormFieldBody.kt:21)");
            }
            // Each remembered value is created only while its slot is empty, which happens on
            // first composition. Later passes reuse the same state object, so the dialog flag
            // starts false once and then persists.
            currentComposer.startReplaceableGroup(-492369756);
            Object rememberedShowDialCodes = currentComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedShowDialCodes == composerCompanion.getEmpty()) {
                rememberedShowDialCodes = SnapshotStateKt.mutableStateOf$default(Boolean.valueOf(false), null, 2, null);
                currentComposer.updateRememberedValue(rememberedShowDialCodes);
            }
            currentComposer.endReplaceableGroup();
            MutableState showDialCodes = (MutableState) rememberedShowDialCodes;
            currentComposer.startReplaceableGroup(-492369756);
            Object rememberedLocation = currentComposer.rememberedValue();
            if (rememberedLocation == composerCompanion.getEmpty()) {
                // Holds the name of the location field whose dialog is open and whether it is
                // open. It starts as ("", false), so no dialog shows at first.
                rememberedLocation = SnapshotStateKt.mutableStateOf$default(new Pair("", Boolean.valueOf(false)), null, 2, null);
                currentComposer.updateRememberedValue(rememberedLocation);
            }
            currentComposer.endReplaceableGroup();
            MutableState locationCtrl = (MutableState) rememberedLocation;
            currentComposer.startReplaceableGroup(-492369756);
            Object rememberedSelect = currentComposer.rememberedValue();
            if (rememberedSelect == composerCompanion.getEmpty()) {
                // One pair shared by every radio and every non-location select. Storing a new name
                // switches the dialog to that field.
                rememberedSelect = SnapshotStateKt.mutableStateOf$default(new Pair("", Boolean.valueOf(false)), null, 2, null);
                currentComposer.updateRememberedValue(rememberedSelect);
            }
            currentComposer.endReplaceableGroup();
            MutableState selectCtrl = (MutableState) rememberedSelect;
            // Linear search that stops at the first field named "phoneNumber". Later fields with
            // that name are ignored.
            Iterator it = formFields.iterator();
            Object phoneEntry;
            while (true) {
                if (it.hasNext()) {
                    Object candidate = it.next();
                    if (Intrinsics.areEqual(((FormFieldUi) candidate).getName(), "phoneNumber")) {
                        phoneEntry = candidate;
                        break;
                    }
                } else {
                    phoneEntry = null;
                    break;
                }
            }
            FormFieldUi formField = (FormFieldUi) phoneEntry;
            ExtrasPhoneNumber phoneExtras;
            List dialCodes;
            // A missing phone field, missing extras or a missing dial-code list all fall back to
            // an empty list. The dialog therefore always gets a non-null list.
            if (formField == null || (phoneExtras = formField.getExtrasPhoneNumber()) == null || (dialCodes = phoneExtras.getDialCodes()) == null) {
                dialCodes = CollectionsKt.emptyList();
            }
            Iterator fieldIterator = formFields.iterator();
            int position = 0;
            while (true) {
                if (fieldIterator.hasNext()) {
                    Object element = fieldIterator.next();
                    int index = position + 1;
                    // position only goes negative after int overflow past Integer.MAX_VALUE. In
                    // that case the loop throws rather than reporting wrong last-field checks.
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    FormFieldUi field = (FormFieldUi) element;
                    // Keying each field's group by its name lets the composer match a field's
                    // widget state to that field even when the list order changes.
                    currentComposer.startMovableGroup(1659457771, field.getName());
                    String type = field.getType();
                    switch (type) {
                        case "tel_dial_code":
                            currentComposer.startReplaceableGroup(1659458726);
                            // The dialog is drawn only while the flag that is also handed to the
                            // tel field is true.
                            if (((Boolean) showDialCodes.getValue()).booleanValue()) {
                                Intrinsics.checkNotNull(onDialCode);
                                // Shifting by six moves onUpdateFormValue's bits from mask 112 up
                                // to mask 7168, the callee's fourth slot, matching its place in
                                // the argument list. For example, a value of 32 becomes 2048.
                                TelEntryKt.TelEntryDialog(dialCodes, showDialCodes, field, onUpdateFormValue, onDialCode, currentComposer, ((dirty << 6) & 7168) | 56);
                            }
                            currentComposer.endReplaceableGroup();
                            break;
                        case "radio":
                            currentComposer.startReplaceableGroup(1659461507);
                            SelectFormFieldsKt.FormFieldSelect(field, selectCtrl, null, null, currentComposer, 48, 12);
                            // The dialog opens only when the shared pair is marked open and names
                            // this exact field. For instance, ("size", true) opens only the field
                            // named "size".
                            if (((Boolean) ((Pair) selectCtrl.getValue()).getSecond()).booleanValue() && Intrinsics.areEqual(((Pair) selectCtrl.getValue()).getFirst(), field.getName())) {
                                DialogSelectKt.DialogFormFieldSelect(field, onUpdateFormValue, selectCtrl, currentComposer, 384 | (dirty & 112));
                            }
                            currentComposer.endReplaceableGroup();
                            break;
                        case "text":
                            currentComposer.startReplaceableGroup(1659457955);
                            // The boolean is true only for the last field in the list. Shifting
                            // dirty left by three moves the caller's slots for onUpdateFormValue,
                            // handleValidation and onClickSubmit into the callee's third, fourth
                            // and fifth slots (mask 65408).
                            TextEntryField.renderField(field, position == formFields.size() - 1, onUpdateFormValue, handleValidation, onClickSubmit, currentComposer, (dirty << 3) & 65408);
                            currentComposer.endReplaceableGroup();
                            break;
                        case "email":
                            currentComposer.startReplaceableGroup(1659457955);
                            TextEntryField.renderField(field, position == formFields.size() - 1, onUpdateFormValue, handleValidation, onClickSubmit, currentComposer, (dirty << 3) & 65408);
                            currentComposer.endReplaceableGroup();
                            break;
                        case "textbox":
                            currentComposer.startReplaceableGroup(1659460956);
                            currentComposer.startReplaceableGroup(1157296644);
                            boolean invalid = currentComposer.changed(handleValidation);
                            Object rememberedValidation = currentComposer.rememberedValue();
                            // The wrapper is rebuilt when handleValidation compares as changed or
                            // nothing is stored yet. Otherwise the same wrapper instance is passed
                            // on each recomposition.
                            if (invalid || rememberedValidation == composerCompanion.getEmpty()) {
                                final class ValidationAction extends Lambda implements Function0 {
                                    ValidationAction() {
                                        super(0);
                                    }

                                    public final void validate() {
                                        handleValidation.invoke();
                                    }

                                    @Override
                                    public Object invoke() {
                                        validate();
                                        return Unit.INSTANCE;
                                    }
                                }
                                rememberedValidation = new ValidationAction();
                                currentComposer.updateRememberedValue(rememberedValidation);
                            }
                            currentComposer.endReplaceableGroup();
                            // onUpdateFormValue is the second argument here and in the caller, so
                            // its bits pass through unshifted.
                            TextMultiEntryFieldKt.TextMultiEntryField(field, onUpdateFormValue, (Function0) rememberedValidation, currentComposer, dirty & 112);
                            currentComposer.endReplaceableGroup();
                            break;
                        case "password":
                            currentComposer.startReplaceableGroup(1659457955);
                            TextEntryField.renderField(field, position == formFields.size() - 1, onUpdateFormValue, handleValidation, onClickSubmit, currentComposer, (dirty << 3) & 65408);
                            currentComposer.endReplaceableGroup();
                            break;
                        case "checkbox":
                            currentComposer.startReplaceableGroup(1659460648);
                            // onUpdateFormValue keeps its slot. onClickSubmit's bits move down
                            // three, from mask 7168 to 896, the callee's third slot.
                            CheckBoxFieldKt.CheckBoxField(field, onUpdateFormValue, onClickSubmit, currentComposer, (dirty & 112) | ((dirty >> 3) & 896));
                            currentComposer.endReplaceableGroup();
                            break;
                        case "tel":
                            currentComposer.startReplaceableGroup(1659458331);
                            // Unlike the text fields, this flag is true for the second-to-last
                            // field. The constant 384 covers the remembered dial-code flag in the
                            // third slot. onClickSubmit's bits move up three into mask 57344, the
                            // fifth slot.
                            TelEntryKt.TelEntryField(field, position == formFields.size() - 2, showDialCodes, onUpdateFormValue, onClickSubmit, currentComposer, ((dirty << 6) & 7168) | 384 | ((dirty << 3) & 57344));
                            currentComposer.endReplaceableGroup();
                            break;
                        case "select":
                            currentComposer.startReplaceableGroup(1659459309);
                            // Location selects use their own pair and send the chosen value
                            // through onSelectValue instead of onUpdateFormValue.
                            if (SearchFormFieldsKt.isLocationField(field)) {
                                currentComposer.startReplaceableGroup(1659459368);
                                FormFieldLocation.LocationField(field, locationCtrl, currentComposer, 48);
                                if (((Boolean) ((Pair) locationCtrl.getValue()).getSecond()).booleanValue() && Intrinsics.areEqual(((Pair) locationCtrl.getValue()).getFirst(), field.getName())) {
                                    // Reached only when that location dialog is open, so a null
                                    // onSelectValue fails only at that point.
                                    Intrinsics.checkNotNull(onSelect);
                                    DialogSelectKt.DialogFormFieldSelect(field, onSelect, locationCtrl, currentComposer, 384);
                                }
                                currentComposer.endReplaceableGroup();
                            } else {
                                currentComposer.startReplaceableGroup(1659460032);
                                SelectFormFieldsKt.FormFieldSelect(field, selectCtrl, null, null, currentComposer, 48, 12);
                                if (((Boolean) ((Pair) selectCtrl.getValue()).getSecond()).booleanValue() && Intrinsics.areEqual(((Pair) selectCtrl.getValue()).getFirst(), field.getName())) {
                                    DialogSelectKt.DialogFormFieldSelect(field, onUpdateFormValue, selectCtrl, currentComposer, 384 | (dirty & 112));
                                }
                                currentComposer.endReplaceableGroup();
                            }
                            currentComposer.endReplaceableGroup();
                            break;
                        case "date":
                            currentComposer.startReplaceableGroup(1659461276);
                            // Evaluated for every date field on every run of this path, so the
                            // callback must be supplied whenever the list holds a date field.
                            Intrinsics.checkNotNull(onDate);
                            DateEntryFieldKt.DateEntryField(field, onDate, currentComposer, 0);
                            currentComposer.endReplaceableGroup();
                            break;
                        default:
                            // Any other field type only opens and closes an empty group.
                            currentComposer.startReplaceableGroup(1659462014);
                            currentComposer.endReplaceableGroup();
                            break;
                    }
                    currentComposer.endMovableGroup();
                    position = index;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                }
            }
        } else {
            // Nothing changed, so the composer keeps the output from the previous pass.
            currentComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = currentComposer.endRestartGroup();
        // The scope is null when nothing in the body asked to be recomposed. No restart lambda is
        // registered then.
        if (endRestartGroup != null) {
            final Function1 capturedOnDialCode = onDialCode;
            final Function2 capturedOnSelect = onSelect;
            final Function0 capturedOnDate = onDate;
            final class FormFieldBodyRecompose extends Lambda implements Function2 {
                FormFieldBodyRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    render((Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void render(Composer innerComposer, int flags) {
                    // The call reuses the resolved callbacks and the original defaults, so
                    // defaulted callbacks become null again. changed | 1 sets bit 0 before
                    // updateChangedFlags is applied.
                    FormFieldBodyKt.FormFieldBody(formFields, onUpdateFormValue, handleValidation, onClickSubmit, capturedOnDialCode, capturedOnSelect, capturedOnDate, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new FormFieldBodyRecompose());
        }
    }
}

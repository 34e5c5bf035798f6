/*
 * Renders two Compose form screens that feed a form view model's UI state into
 * AccountChangesParent, with a FormFieldBody as content. EditPersonalInfoScreen takes its
 * LocationFormViewModel from the caller, drops empty location fields and wires value,
 * location-selection, date-of-birth and submit callbacks. EditProfileScreen obtains a
 * ProfileFormViewModel built for a form name and wires only value, submitForm and submitAndNotify
 * callbacks. Both read state through collectAsState and draw nothing while the field list is
 * empty. On every exit, each ends its restart group and registers a lambda that calls it again
 * with the captured arguments.
 */
package app.accountsecurity;

import I.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import I.ScopeUpdateScope;
import I.SnapshotStateKt;
import P.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.changepassword.FormViewModel;
import app.changepassword.LocationFormViewModel;
import app.changepassword.ProfileFormViewModel;

import app.navigation.SearchFormFieldsKt;

import com.cyvitec.sm.R;
import com.cyvitec.sm.model.FormUi;

import formfields.FormFieldBodyKt;

import kotlin.Unit;
import f8.Function0;
import f8.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.collections.immutable.ExtensionsKt;

import viewmodel.ViewModelHelpersKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static composables and keeps no state between calls; all screen state lives in the
 * view models and the composer.
 */
public abstract class EditProfileUi {
    /**
     * Has no skip check on $changed, so the body runs on every call; viewModel must be non-null
     * and is captured by the local callbacks and restart lambdas below.
     */
    public static final void EditPersonalInfoScreen(final LocationFormViewModel viewModel, Composer composer, final int $changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // Opens a restart group keyed -2008581647; both return paths below close it with
        // endRestartGroup, which keeps the composer's group nesting balanced.
        Composer $composer = composer.startRestartGroup(-2008581647);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2008581647, $changed, -1, "com.cyvitec.sm.ui.accountandsecurity.EditPersonalInfoScreen (EditProfileUi.kt:56)");
        }
        // collectAsState subscribes this scope to the view model's state, so reading getValue here
        // makes a later emission re-run the function with the new FormsUiState.
        FormViewModel.FormsUiState uiState = (FormViewModel.FormsUiState) SnapshotStateKt.collectAsState(viewModel.getUiState(), null, $composer, 8, 1).getValue();
        // With no fields there is nothing to draw: tracing and the group are closed early, and the
        // restart lambda lets a later non-empty state re-enter this method.
        if (uiState.getFormFields().isEmpty()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
            if (endRestartGroup != null) {
                final class PersonalInfoEmptyRestart extends Lambda implements Function2 {
                    PersonalInfoEmptyRestart() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object p1, Object p2) {
                        invoke((Composer) p1, ((Number) p2).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer composer, int i) {
                        // ORs bit 0 into $changed and passes the result through updateChangedFlags
                        // before calling the screen again with the same captured viewModel.
                        EditProfileUi.EditPersonalInfoScreen(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                    }
                }
                endRestartGroup.updateScope(new PersonalInfoEmptyRestart());
                return;
            }
            return;
        }
        // Keeps only fields for which isEmptyLocationField is false, so three fields with one
        // empty location field give a two-item list; the state's own list is left as it was.
        final List formFields = new ArrayList();
        for (Object field : uiState.getFormFields()) {
            if (!SearchFormFieldsKt.isEmptyLocationField((FormUi.FormFieldUi) field)) {
                formFields.add(field);
            }
        }
        String title = uiState.getTitle();
        String description = uiState.getDescription();
        // The button text uses button_submit here, while EditProfileScreen uses btn_save_changes.
        String submitText = q0.h_2.a(R.string.button_submit, $composer, 0);
        // Local function reference bound to the view model; its invoke calls submitAndNotify, and
        // it is handed to AccountChangesParent.
        final class SubmitPersonalInfo extends FunctionReferenceImpl implements Function0 {
            SubmitPersonalInfo(Object receiver) {
                super(0, receiver, LocationFormViewModel.class, "onSubmitForm", "onSubmitForm()V", 0);
            }

            public final void submitForm() {
                ((LocationFormViewModel) this.receiver).submitAndNotify();
            }

            @Override
            public Object invoke() {
                submitForm();
                return Unit.INSTANCE;
            }
        }
        Function0 function0 = new SubmitPersonalInfo(viewModel);
        Function2 function2 = EditProfileSingletons.INSTANCE.getLambda4();
        // Content lambda that builds FormFieldBody from the captured filtered list and five
        // callbacks bound to the same view model.
        final class PersonalInfoContent extends Lambda implements Function2 {
            PersonalInfoContent() {
                super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int i) {
                // Low bits of i equal to 2 mean the composer reports no change; if it is also
                // skipping, the body is skipped. For example, i = 2 with skipping true jumps
                // straight to the group end.
                if ((i & 11) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1119901215, i, -1, "com.cyvitec.sm.ui.accountandsecurity.EditPersonalInfoScreen.<anonymous> (EditProfileUi.kt:69)");
                    }
                    // FormValueUpdater calls setFieldValue, CheckValidationAction calls
                    // submitForm, SubmitFormAction calls submitAndNotify, LocationFormValueUpdater
                    // calls onValueSelected and DatePickerAction calls submitDateOfBirth; the null
                    // fifth argument is the only empty slot.
                    FormFieldBodyKt.FormFieldBody(r8.a_2.c((Iterable) formFields), new FormValueUpdater(viewModel), new CheckValidationAction(viewModel), new SubmitFormAction(viewModel), null, new LocationFormValueUpdater(viewModel), new DatePickerAction(viewModel), composer, 0, 16);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
            }
        }
        // Wraps the content under a fixed key, the same number passed to traceEventStart inside
        // it, so the composer can match this lambda across recompositions.
        Function2 function22 = ComposableLambdaKt.composableLambda($composer, -1119901215, true, new PersonalInfoContent());
        // Title and description come straight from the state, the singleton lambdas fill the other
        // content slots, function0 sends submitAndNotify, and NoOpAction fills the last action
        // slot so that slot does nothing.
        AccountChangesUi.AccountChangesParent(title, description, function2, function22, EditProfileSingletons.INSTANCE.getLambda5(), true, submitText, EditProfileSingletons.INSTANCE.getLambda6(), false, function0, NoOpAction.INSTANCE, $composer, 113470848, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The normal exit also registers a restart lambda, so a later state change re-runs the
        // whole screen with the same viewModel.
        ScopeUpdateScope endRestartGroup2 = $composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            final class PersonalInfoRestart extends Lambda implements Function2 {
                PersonalInfoRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i) {
                    EditProfileUi.EditPersonalInfoScreen(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup2.updateScope(new PersonalInfoRestart());
        }
    }

    /**
     * Unlike EditPersonalInfoScreen, this screen can skip: it compares formName with the previous
     * call and skips the body when nothing changed and the composer allows skipping.
     */
    public static final void EditProfileScreen(final String formName, Composer composer, final int $changed) {
        int i2;
        Intrinsics.checkNotNullParameter(formName, "formName");
        Composer $composer = composer.startRestartGroup(-2082592533);
        int $dirty = $changed;
        // The composer is asked only when the caller left the formName bits (mask 14) unset: 4
        // means changed and 2 means the same. An unchanged name gives $dirty low bits 2, so (2 &
        // 11) == 2 and the body is skipped if skipping; a new name gives 4, so the body runs.
        if (($changed & 14) == 0) {
            if ($composer.changed(formName)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            $dirty = $changed | i2;
        }
        if (($dirty & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2082592533, $changed, -1, "com.cyvitec.sm.ui.accountandsecurity.EditProfileScreen (EditProfileUi.kt:23)");
            }
            // The factory is built from formName, so the view model is made for that form; it is
            // passed to the lookup together with the owner and extras.
            ViewModelProvider.Factory factory = ViewModelHelpersKt.formViewModelFactory(formName);
            $composer.startReplaceableGroup(1729797275);
            ViewModelStoreOwner owner = A1.a_2.a_5.a($composer, 6);
            // Without a ViewModelStoreOwner there is nowhere to keep the view model, so the screen
            // fails with IllegalStateException instead of drawing.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Owners that provide default creation extras pass them on; any other owner gets
            // CreationExtras.Empty.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            ViewModel viewModel = A1.b_2.b(ProfileFormViewModel.class, owner, null, factory, extras, $composer, 36936, 0);
            $composer.endReplaceableGroup();
            // The returned ViewModel is cast to ProfileFormViewModel; any other type here would
            // throw ClassCastException.
            final ProfileFormViewModel profileFormViewModel = (ProfileFormViewModel) viewModel;
            FormViewModel.FormsUiState uiState = (FormViewModel.FormsUiState) SnapshotStateKt.collectAsState(profileFormViewModel.getUiState(), null, $composer, 8, 1).getValue();
            // Same early exit as the personal-info screen: with no fields, nothing is drawn and
            // only the restart lambda is registered.
            if (uiState.getFormFields().isEmpty()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    final class ProfileEmptyRestart extends Lambda implements Function2 {
                        ProfileEmptyRestart() {
                            super(2);
                        }

                        @Override
                        public Object invoke(Object p1, Object p2) {
                            invoke((Composer) p1, ((Number) p2).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer composer, int i) {
                            EditProfileUi.EditProfileScreen(formName, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                        }
                    }
                    endRestartGroup.updateScope(new ProfileEmptyRestart());
                    return;
                }
                return;
            }
            // Unlike EditPersonalInfoScreen, the fields are used as given, with no empty-location
            // filtering.
            final List formFields = uiState.getFormFields();
            String title = uiState.getTitle();
            String description = uiState.getDescription();
            String submitText = q0.h_2.a(R.string.btn_save_changes, $composer, 0);
            // Bound to the ProfileFormViewModel; its invoke calls submitAndNotify, and it is
            // passed to AccountChangesParent.
            final class SubmitProfile extends FunctionReferenceImpl implements Function0 {
                SubmitProfile(Object receiver) {
                    super(0, receiver, ProfileFormViewModel.class, "onSubmitForm", "onSubmitForm()V", 0);
                }

                public final void submitForm() {
                    ((ProfileFormViewModel) this.receiver).submitAndNotify();
                }

                @Override
                public Object invoke() {
                    submitForm();
                    return Unit.INSTANCE;
                }
            }
            Function0 function0 = new SubmitProfile(profileFormViewModel);
            Function2 function2 = EditProfileSingletons.INSTANCE.getLambda1();
            final class ProfileContent extends Lambda implements Function2 {
                ProfileContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i) {
                    if ((i & 11) != 2 || !composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-488953637, i, -1, "com.cyvitec.sm.ui.accountandsecurity.EditProfileScreen.<anonymous> (EditProfileUi.kt:38)");
                        }
                        // Passes only FormValueUpdaterAlt (setFieldValue),
                        // CheckValidationActionAlt (submitForm) and SubmitFormActionAlt
                        // (submitAndNotify); the last three handler slots get null, where the
                        // personal-info screen passes its location-selection and date callbacks.
                        FormFieldBodyKt.FormFieldBody(r8.a_2.c((Iterable) formFields), new FormValueUpdaterAlt(profileFormViewModel), new CheckValidationActionAlt(profileFormViewModel), new SubmitFormActionAlt(profileFormViewModel), null, null, null, composer, 0, 112);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                }
            }
            Function2 function22 = ComposableLambdaKt.composableLambda($composer, -488953637, true, new ProfileContent());
            AccountChangesUi.AccountChangesParent(title, description, function2, function22, EditProfileSingletons.INSTANCE.getLambda2(), true, submitText, EditProfileSingletons.INSTANCE.getLambda3(), false, function0, NoOpActionAlt.INSTANCE, $composer, 113470848, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Reached after both the skip branch and the drawn branch, so the restart lambda is
        // registered whether or not the body ran.
        ScopeUpdateScope endRestartGroup2 = $composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            final class ProfileRestart extends Lambda implements Function2 {
                ProfileRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i) {
                    EditProfileUi.EditProfileScreen(formName, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup2.updateScope(new ProfileRestart());
        }
    }
}

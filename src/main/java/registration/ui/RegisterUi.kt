/*
 * Renders one registration step at a time from a view model's UI state. Each public screen
 * collects the state, builds a FormController once around the caller's callbacks, and passes the
 * current field group to FormFieldGroupContent. That composable lays out the progress bar, back
 * arrow, header, body and Next button through one shared ConstraintSet. The button's window
 * position, written on each layout pass, combines with the keyboard state to show or hide the
 * header image.
 */
package registration.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.layoutId
import com.cyvitec.sm.R
import com.cyvitec.sm.SessionManager
import app.compose.utilities.FormProgressBar
import app.compose.utilities.KeyboardEffect
import app.compose.utilities.KeyboardVisibility
import app.compose.utilities.keyboardAsState
import app.config.UtilityMethods
import app.form.FormController
import app.form.FormField
import app.changepassword.FormsViewModel.FormFieldGroup
import app.register.RegisterViewModel
import app.register.RegistrationStepViewModel
import app.util.hasHeaderImage
import com.cyvitec.sm.model.FormUi
import formfields.HeaderField

/**
 * Built once and shared by every step. Each createRefFor id in ConstraintSetBuilder binds to the
 * child with the same layoutId below, so renaming one side without the other leaves that child
 * unconstrained.
 */
private val registerConstraints = ConstraintSet(ConstraintSetBuilder::applyConstraints)

@Composable
fun RegisterScreen(
    viewModel: RegisterViewModel,
    checkValidation: (Array<String>) -> Unit,
    clickNext: (Array<String>) -> Unit,
    updateFormValue: (String, String, FormUi.FormFieldUi) -> Unit
) {
    val state = viewModel.uiStateFlow.collectAsState().value
    val fields = state.formFields
    // While the state has no current group, nothing is drawn and no effect below starts; a later
    // state emission recomposes and tries again.
    val group = state.currentFormFieldGroup ?: return

    // Keyed on the group name, so the effect reruns each time the step switches groups, and it
    // emits the date event only on entering the DOB group.
    LaunchedEffect(group.groupName) {
        if (group.groupName == "DOB") {
            viewModel.emitDobEvent()
        }
    }

    // Remembered without keys, so the controller is built from the fields present at first
    // composition and kept across later states. The wrappers cast the controller's untyped
    // arguments, so an argument of another type throws ClassCastException.
    val controller = remember {
        mutableStateOf(
            FormController(
                r8.a_2.c(fields), { v, g, f -> updateFormValue(v as String, g as String, f as FormUi.FormFieldUi) },
                { checkValidation(it as Array<String>) }, { clickNext(it as Array<String>) }
            )
        )
    }

    // Runs as long as the screen stays composed. Each event gets a fresh collector holding the
    // fields read from the flow at that moment, not the fields captured at first composition.
    LaunchedEffect(Unit) {
        viewModel.viewEvents.collect { FormEventCollector(controller, viewModel.uiStateFlow.value.formFields).emit(it) }
    }

    // Progress is a float ratio of step index to step count: index 2 of 5 steps gives 0.4, where
    // integer division would give 0.
    FormFieldGroupContent(
        group = group, formState = controller, stepIndex = state.currentIndex,
        progress = state.stepFormsIndex.toFloat() / state.stepForms.size,
        onBack = viewModel::goToPreviousStep, onDate = viewModel::emitDobEvent
    )
}

/**
 * Follows the same flow as RegisterScreen for a RegistrationStepViewModel, except that it collects
 * no view events, so nothing here resets the controller's fields after it is built.
 */
@Composable
fun RegisterStepFormsScreen(
    viewModel: RegistrationStepViewModel,
    checkValidation: (Array<String>) -> Unit,
    clickNext: (Array<String>) -> Unit,
    updateFormValue: (String, String, FormUi.FormFieldUi) -> Unit
) {
    val state = viewModel.uiStateFlow.collectAsState().value
    val fields = state.formFields
    val group = state.currentFormFieldGroup ?: return

    LaunchedEffect(group.groupName) {
        if (group.groupName == "DOB") {
            viewModel.emitDobEvent()
        }
    }

    val controller = remember {
        mutableStateOf(
            FormController(
                r8.a_2.c(fields), { v, g, f -> updateFormValue(v as String, g as String, f as FormUi.FormFieldUi) },
                { checkValidation(it as Array<String>) }, { clickNext(it as Array<String>) }
            )
        )
    }

    FormFieldGroupContent(
        group = group, formState = controller, stepIndex = state.currentIndex,
        progress = state.stepFormsIndex.toFloat() / state.stepForms.size,
        onBack = viewModel::goToPreviousStep, onDate = viewModel::emitDobEvent
    )
}

/**
 * Syncs the passed FormState with the items on every recomposition before drawing, so the group
 * count below reflects the current list.
 */
@Composable
fun Form(state: FormState, fields: List<FormFieldItem>) {
    // Make sure the state is in sync with the fields being displayed
    state.update(fields)

    val numKeys = state.fieldGroups().size
    // With more than one group, the items scroll in a column with 16 dp spacers between them;
    // three items get two spacers and none follows the last.
    if (numKeys > 1) {
        val scollState = rememberScrollState()
        Column(Modifier.fillMaxWidth().wrapContentHeight().verticalScroll(scollState)) {
            fields.forEachIndexed { index, field ->
                field.drawContent()
                if (index < fields.size - 1) {
                    Spacer(Modifier.height(16.dp))
                }
            }
        }
    } else {
        // With one group or none, only the first item is drawn, followed by a spacer, so the list
        // must hold at least one item.
        fields[0].drawContent()
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Lays out one field group in the shared constraint set. formState is passed to each field item
 * and to every Next action, so they all act on the same controller.
 */
@Composable
private fun FormFieldGroupContent(
    group: FormFieldGroup,
    formState: MutableState<FormController>,
    stepIndex: Int,
    progress: Float,
    onBack: () -> Unit,
    onDate: () -> Unit
) {
    val density = LocalDensity.current
    val fieldsState by remember { mutableStateOf(FormState()) }
    val isKeyboardOpen by keyboardAsState()
    val locationOnScreenY = remember { mutableStateOf(0f) }
    // Holds the Next button's top in window pixels, which SizeCapturer writes after each layout;
    // locationOnScreenY is the line it is compared against.
    val recomposeValue = remember { mutableStateOf(0f) }

    // The header image stays visible while the keyboard is closed, or while it is open
    // and the fields still end well above the button
    val showProgress by remember {
        // Because && binds tighter than ||, this reads as Closed or (Opened and the margin holds).
        // For example, with locationOnScreenY at 100 and the keyboard open, the image shows only
        // if the button's top is below 132, such as 140.
        derivedStateOf {
            isKeyboardOpen == KeyboardVisibility.Closed ||
                    isKeyboardOpen == KeyboardVisibility.Opened &&
                    locationOnScreenY.value + 32 < recomposeValue.value
        }
    }
    KeyboardEffect()

    ConstraintLayout(registerConstraints, Modifier.fillMaxSize()) {
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current
        // Steps whose first field name starts with signup, in any case, get no progress bar;
        // nothing else links to txtProgress, so its absence moves nothing.
        if (!group.formFields[0].name.lowercase().startsWith("signup")) {
            Box(
                Modifier.layoutId("txtProgress", "").fillMaxWidth().height(12.dp)
                    .testTag("registerProgress")
            ) {
                FormProgressBar(progress)
            }
        }
        // The 32 dp row is always placed, even with no arrow, so the header keeps its position.
        // The arrow appears on signup groups and on every step after the first.
        Box(Modifier.layoutId("imgBack", "").fillMaxWidth().height(32.dp)) {
            if (group.formFields[0].name.lowercase().startsWith("signup") || stepIndex > 0) {
                IconButton(
                    onClick = onBack,
                    modifier = Modifier.padding(top = 4.dp).testTag("registerBackArrow")
                ) {
                    Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = null)
                }
            }
        }
        // Header-type groups draw their own header in the body, so no title is placed for them.
        // Otherwise a multi-field group shows its group name, and a single field shows that
        // field's label.
        if (group.formFields[0].type != "header") {
            Text(
                text = if (group.formFields.size > 1) group.groupName else group.formFields[0].label,
                modifier = Modifier.layoutId("txtHeader", "").testTag("registerTxtHeader"),
                color = colorResource(2131099717),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Default,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5
            )
        }
        Column(Modifier.layoutId("bodyColumn", "").fillMaxSize()) {
            val localDensity = LocalDensity.current
            val firstField = group.formFields[0]
            // The username step picks its image by the chosen gender
            val headerImage = if (hasHeaderImage(firstField) && group.groupName.lowercase() == "username") {
                (UtilityMethods.getFormIconId(
                    if ((formState.value.fieldMap["Gender"] as FormField).value[0] == "1") "username_male" else "username_female"
                ) ?: 0)
            } else if (hasHeaderImage(firstField) && group.groupName.lowercase() != "username") {
                UtilityMethods.getFormIconId(firstField.name) ?: 0
            } else {
                0
            }
            // Username steps get a gender suffix so each image has its own tag: a group named
            // Username with gender value 1 gives UsernameMale. Both reads cast the Gender entry to
            // FormField, so a missing entry throws.
            val imageTag = if (hasHeaderImage(firstField) && group.groupName.lowercase() == "username") {
                group.groupName + if ((formState.value.fieldMap["Gender"] as FormField).value[0] == "1") "Male" else "Female"
            } else {
                group.groupName
            }
            // Zero, whether from no header image or from a failed icon lookup, skips the animated
            // image entirely.
            if (headerImage > 0) {
                // Rebuilt only when the density changes.
                val initialOffset = remember(localDensity) { OffsetLambda(localDensity) }
                // Enters by sliding down, expanding from the top and fading in from 30 percent
                // opacity, and leaves by collapsing and fading out, all driven by showProgress.
                AnimatedVisibility(
                    visible = showProgress,
                    enter = slideInVertically(initialOffsetY = initialOffset) +
                            expandVertically(expandFrom = Alignment.Top) +
                            fadeIn(initialAlpha = 0.3f),
                    exit = shrinkVertically() + fadeOut()
                ) {
                    AnimatedHeaderImage(imageTag, headerImage).renderHeaderImage(this)
                }
            }
            // Each field becomes an item given the controller's current value, a flag that is true
            // only for the last field, a SortAction click and the date callback.
            if (firstField.type != "header") {
                Form(
                    fieldsState,
                    group.formFields.mapIndexed { index, field ->
                        FormFieldItem(
                            group, field, formState.value, index == group.formFields.size - 1,
                            SortAction(focusManager, group, formState)::sortAndSelect, onDate
                        )
                    }
                )
            } else {
                // For personal-profile headers, the image follows the session user's gender: 0
                // picks the male image, and anything else, including a missing user or profile,
                // picks the female one.
                val imageName = if (!firstField.name.lowercase().startsWith("profilepersonal")) {
                    firstField.name
                } else {
                    val user = SessionManager.getInstance().user
                    if (user?.profile?.gender == 0) "registerprofilepersonal_male" else "registerprofilepersonal_female"
                }
                I.Screen.inside(currentComposer, I.Screen.Content { c, _ -> HeaderField.Header(firstField.label, firstField.description, imageName, c, 0) })
            }
        }
        // Keyed on the state and density, so the same capturer is reused while both stay the same;
        // its callback is what keeps recomposeValue current.
        val sizeCapturer = remember(recomposeValue, density) { SizeCapturer(recomposeValue) }
        // Next is enabled when the controller's areFieldsFilled accepts the group's field names,
        // and it is always enabled on the DOB group and on header-type groups.
        val enabled = formState.value.areFieldsFilled(group.formFields.map { it.name }.toTypedArray()) ||
                group.groupName == "DOB" || group.formFields[0].type == "header"
        // A click clears focus and submits the group's keys through SortAction. The 48 dp side
        // padding adds to the 32 dp constraint margins, and the position callback feeds the
        // keyboard check above.
        Button(
            onClick = SortAction(focusManager, group, formState)::sortAndSelect,
            modifier = Modifier.layoutId("btn", "")
                .padding(start = 48.dp, end = 48.dp)
                .clip(RoundedCornerShape(24.dp))
                .testTag("registerBtn")
                .onGloballyPositioned(sizeCapturer::storeCoordinates),
            enabled = enabled,
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp, pressedElevation = 0.dp, disabledElevation = 0.dp
            ),
            colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(2131099717))
        ) {
            Text(text = "Next")
        }
    }
}

/*
 * Shows one session from the view model's device list with a rename field and two buttons.
 * deviceDetailsScreen finds the session by id and passes a DetailsContent to
 * ComposeUtilitiesKt.roundedCornerColumn; DetailsContent draws each non-empty detail through
 * detailLine, then the name field and buttons. NameChange and RenameAction share one name holder:
 * the field's edits are written into it, and Rename reads it when tapped and passes the text to
 * DevicesViewModel.rename. LogoutAction hands the dialog_logout route with the session's id to
 * m_2.T together with navController, and LogoutLabel draws that button's text.
 */
package app.devices.ui;

import D1.m_2;

import I.l0_2;
import I.l_2;
import I.n_2;
import I.r0_2;

import S7.z_2;

import T.h_2;

import android.net.Uri;

import app.compose.utilities.ComposeUtilitiesKt;
import app.devices.DevicesViewModel;

import com.cyvitec.sm.R;
import com.cyvitec.sm.model.DeviceSessionUi;

import f8.p_2;

import g8.q_2;

/**
 * Compose UI for the details page of one logged-in session: what is known of the device and a
 * button that opens the log-out dialog for it.
 */
public abstract class DeviceDetailsUiKt {
    /**
     * Finds the session by its id in the view model's device list and shows its details. Nothing
     * is drawn while the list does not hold that id.
     */
    public static final void deviceDetailsScreen(final DevicesViewModel devicesViewModel, final m_2 navController, final String sessionId, l_2 composer, final int changed) {
        g8.p_2.h(devicesViewModel, "devicesViewModel");
        g8.p_2.h(navController, "navController");
        g8.p_2.h(sessionId, "sessionId");
        l_2 restartComposer = composer.x(-1754302275);
        if (n_2.M()) {
            n_2.X(-1754302275, changed, -1, "com.example.app.ui.devices.ui.DeviceDetailsScreen (DeviceDetailsUi.kt)");
        }
        // The loop does not stop at a match, so when two sessions share the id the last one is
        // shown; a session with a null id never matches.
        DeviceSessionUi device = null;
        for (DeviceSessionUi session : devicesViewModel.getDevices()) {
            if (sessionId.equals(session.getDeviceId())) {
                device = session;
            }
        }
        if (device != null) {
            ComposeUtilitiesKt.roundedCornerColumn(P.c_2.b(restartComposer, 1282637140, true, new DetailsContent(devicesViewModel, device, navController)), restartComposer, 6);
        }
        if (n_2.M()) {
            n_2.W();
        }
        // When restartComposer.O() returns an object, it receives a RecomposeDetailsScreen that
        // calls deviceDetailsScreen again with the same view model, controller and id, passing
        // changed | 1 through l0_2.a.
        r0_2 recomposeScope = restartComposer.O();
        if (recomposeScope != null) {
            final class RecomposeDetailsScreen extends q_2 implements p_2 {
                RecomposeDetailsScreen() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    recompose((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void recompose(l_2 nextComposer, int force) {
                    DeviceDetailsUiKt.deviceDetailsScreen(devicesViewModel, navController, sessionId, nextComposer, l0_2.a(changed | 1));
                }
            }
            recomposeScope.a(new RecomposeDetailsScreen());
        }
    }

    /** One line of details; an absent or empty value draws nothing. */
    static void detailLine(String text, l_2 composer) {
        // Only null and the empty string are skipped; a value of spaces is still drawn.
        if (text != null && text.length() != 0) {
            ComposeUtilitiesKt.textSingleLine(text, h_2.b, null, composer, 48);
        }
    }

    static final class DetailsContent extends q_2 implements p_2 {
        final DevicesViewModel devicesViewModel;
        final DeviceSessionUi device;
        final m_2 navController;

        DetailsContent(DevicesViewModel devicesViewModel, DeviceSessionUi device, m_2 navController) {
            super(2);
            this.devicesViewModel = devicesViewModel;
            this.device = device;
            this.navController = navController;
        }

        @Override
        public Object V(Object composerArg, Object changedArg) {
            invoke((l_2) composerArg, ((Number) changedArg).intValue());
            return z_2.a;
        }

        public final void invoke(l_2 innerComposer, int innerChanged) {
            // 0xb keeps the values 1, 2 and 8 of innerChanged: 2 or 6 give 2, and if
            // innerComposer.B() is true, innerComposer.e() runs and nothing is drawn this time; 3
            // gives 3 and everything is drawn.
            if ((innerChanged & 0xb) == 2 && innerComposer.B()) {
                innerComposer.e();
                return;
            }
            detailLine(device.getName(), innerComposer);
            detailLine(device.getDevice(), innerComposer);
            detailLine(device.getCurrentLabel(), innerComposer);
            detailLine(device.getStatusText(), innerComposer);
            detailLine(device.getLastSeenText(), innerComposer);
            detailLine(device.getOperatingSystem(), innerComposer);
            detailLine(device.getUserAgent(), innerComposer);
            detailLine(device.getIp(), innerComposer);
            detailLine(device.getLocationText(), innerComposer);
            // The expiry is drawn through its toString(); a null result draws no line.
            Object expiresOn = device.parseExpiresOn();
            detailLine(expiresOn != null ? expiresOn.toString() : null, innerComposer);
            // The name field starts with the session's name; Rename sends what it holds.
            Object remembered = innerComposer.h();
            // Only when h() returns l_2.a.a() is a new holder made from device.getName() and
            // passed to z; otherwise the object h() returns is used as the holder.
            if (remembered == l_2.a.a()) {
                remembered = I.C0_2.g(device.getName(), null, 2, null);
                innerComposer.z(remembered);
            }
            I.X_2 newName = (I.X_2) remembered;
            // The field's text is read from newName each time this runs, and NameChange writes
            // every edit back into it, so the field and RenameAction see the same text.
            E.X0_2.a((String) ((I.K0_2) newName).getValue(), new NameChange(newName), h_2.b, false, false, null, P.c_2.b(innerComposer, 1282637141, true, new Label("Device name", false)), null, null, null, false, null, null, null, true, 1, 0, null, null, null, innerComposer, 0, 0, 0);
            // RenameAction reads the holder when tapped, so it sends the latest typed text, empty
            // or not, with the device id as the session id.
            ComposeUtilitiesKt.buttonStandard(2131099717, new RenameAction(devicesViewModel, device.getDeviceId(), newName), P.c_2.b(innerComposer, 1282637142, true, new Label("Rename", true)), innerComposer, 384);
            // LogoutLabel.INSTANCE is shared because it holds no state.
            ComposeUtilitiesKt.buttonStandard(2131099717, new LogoutAction(navController, device.getDeviceId()), P.c_2.b(innerComposer, -902127493, true, LogoutLabel.INSTANCE), innerComposer, 384);
        }
    }

    /** Keeps what is typed into the name field. */
    static final class NameChange extends q_2 implements f8.l_2 {
        final I.X_2 name;

        NameChange(I.X_2 name) {
            super(1);
            this.name = name;
        }

        @Override
        public Object Z(Object value) {
            // The edit is stored as given, with no trimming or check.
            name.setValue(value);
            return z_2.a;
        }
    }

    /** Sends the typed name for this session. */
    static final class RenameAction extends q_2 implements f8.a_2 {
        final DevicesViewModel devicesViewModel;
        final String sessionId;
        final I.X_2 name;

        RenameAction(DevicesViewModel devicesViewModel, String sessionId, I.X_2 name) {
            super(0);
            this.devicesViewModel = devicesViewModel;
            this.sessionId = sessionId;
            this.name = name;
        }

        @Override
        public Object z() {
            devicesViewModel.rename(sessionId, (String) ((I.K0_2) name).getValue());
            return z_2.a;
        }
    }

    /** A field label or button text. */
    static final class Label extends q_2 implements p_2 {
        final String text;
        final boolean button;

        Label(String text, boolean button) {
            super(2);
            this.text = text;
            this.button = button;
        }

        @Override
        public Object V(Object composerArg, Object changedArg) {
            // button picks buttonStandardText; otherwise the text is drawn as a single line with
            // textSingleLine.
            if (button) {
                ComposeUtilitiesKt.buttonStandardText(text, 0L, (l_2) composerArg, 0, 2);
            } else {
                ComposeUtilitiesKt.textSingleLine(text, h_2.b, null, (l_2) composerArg, 48);
            }
            return z_2.a;
        }
    }

    /** Opens the log-out dialog route of this session, "dialog_logout/<id>". */
    static final class LogoutAction extends q_2 implements f8.a_2 {
        final m_2 navController;
        final String sessionId;

        LogoutAction(m_2 navController, String sessionId) {
            super(0);
            this.navController = navController;
            this.sessionId = sessionId;
        }

        @Override
        public Object z() {
            // For the id abc this gives dialog_logout/abc; getPath() returns the decoded path, so
            // characters escaped by appendPath come back as they were.
            String path = Uri.parse("dialog_logout").buildUpon().appendPath(sessionId).build().getPath();
            g8.p_2.e(path);
            m_2.T(navController, path, null, null, 6, null);
            return z_2.a;
        }
    }

    /**
     * Button text: R.string.yet_another_layer is passed with innerComposer to q0.h_2.a, and what
     * that returns goes to buttonStandardText.
     */
    static final class LogoutLabel extends q_2 implements p_2 {
        public static final LogoutLabel INSTANCE = new LogoutLabel();

        LogoutLabel() {
            super(2);
        }

        @Override
        public Object V(Object composerArg, Object changedArg) {
            l_2 innerComposer = (l_2) composerArg;
            // Same bit test as DetailsContent.invoke: a masked value of 2 with innerComposer.B()
            // true runs innerComposer.e() instead of drawing the text.
            if ((((Number) changedArg).intValue() & 0xb) == 2 && innerComposer.B()) {
                innerComposer.e();
            } else {
                ComposeUtilitiesKt.buttonStandardText(q0.h_2.a(R.string.yet_another_layer, innerComposer, 0), 0L, innerComposer, 0, 2);
            }
            return z_2.a;
        }
    }
}

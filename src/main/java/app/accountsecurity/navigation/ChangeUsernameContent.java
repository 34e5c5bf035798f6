/*
 * Renders the username-change destination from the current list of UsernameRequest collected from
 * the view model's usernames. When any entry's status is "pending", the pending screen gets the
 * first such entry, the whole list and a CancelUsernameChangeAction. Otherwise
 * changeUsernameScreen gets the view model and the list.
 */
package app.accountsecurity.navigation;

import I.C0_2;
import I.n_2;

import S7.z_2;

import app.accountsecurity.ChangeUsernameUiKt;

import app.changepassword.UsernameViewModel;

import com.cyvitec.sm.model.UsernameRequest;

import g8.Intrinsics;
import g8.q_2;

import java.util.Collection;
import java.util.List;

/* compiled from: NavGraphChangeUsername.kt */
final class ChangeUsernameContent extends q_2 implements f8.q_2 {
    final UsernameViewModel $changeUsernameViewModel;

    ChangeUsernameContent(UsernameViewModel usernameViewModel) {
        super(3);
        this.$changeUsernameViewModel = usernameViewModel;
    }

    @Override // f8.q_2
    public Object U(Object p1, Object p2, Object p3) {
        invoke((D1.j_2) p1, (I.l_2) p2, ((Number) p3).intValue());
        return z_2.a;
    }

    public final void invoke(D1.j_2 it, I.l_2 composer, int i) {
        Intrinsics.h(it, "it");
        if (n_2.M()) {
            n_2.X(-369127200, i, -1, "com.cyvitec.sm.ui.accountandsecurity.navigation.addChangeUsernameGraph.<anonymous>.<anonymous> (NavGraphChangeUsername.kt:24)");
        }
        // The list read here feeds both scans and is passed unchanged to whichever screen is
        // chosen.
        List<UsernameRequest> list = (List) C0_2.b(this.$changeUsernameViewModel.getUsernames(), null, composer, 8, 1).getValue();
        Iterable<UsernameRequest> iterable = list;
        // A request with status "pending" switches to the pending-change screen.
        boolean hasPending = false;
        // An empty collection skips the loop, leaving hasPending false. Example: an empty list
        // gives the normal change screen.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (UsernameRequest usernameRequest : iterable) {
                if (Intrinsics.c(usernameRequest.getStatus(), "pending")) {
                    hasPending = true;
                    break;
                }
            }
        }
        // Example: statuses ["done", "pending", "pending"] set hasPending true, so the else branch
        // runs.
        if (!hasPending) {
            composer.f(-906308121);
            ChangeUsernameUiKt.changeUsernameScreen(this.$changeUsernameViewModel, list, composer, 72);
        } else {
            composer.f(-906307968);
            // This second scan uses the same "pending" match on the same list, so it stops at the
            // first pending entry. In the example above that is the second element.
            UsernameRequest pending = null;
            for (UsernameRequest usernameRequest : iterable) {
                if (Intrinsics.c(usernameRequest.getStatus(), "pending")) {
                    pending = usernameRequest;
                    break;
                }
            }
            // pending cannot still be null here, because the first loop found a match in this same
            // list.
            Intrinsics.e(pending);
            ChangeUsernameUiKt.changeUsernamePendingScreen(pending, list, new CancelUsernameChangeAction(this.$changeUsernameViewModel), composer, 72);
        }
        composer.F();
        if (n_2.M()) {
            n_2.W();
        }
    }
}

/*
 * Wraps a UsernameViewModel as a no-argument callback. Each invoke calls cancelUsernameChange on
 * the receiver kept in v, and z forwards to invoke and returns z_2.a.
 */
package app.accountsecurity.navigation;

import S7.z_2;

import app.changepassword.UsernameViewModel;

import g8.m_2;

/* compiled from: NavGraphChangeUsername.kt */
final class CancelUsernameChangeAction extends m_2 implements f8.a_2 {
    CancelUsernameChangeAction(Object receiver) {
        super(0, receiver, UsernameViewModel.class, "cancelUsernameChange", "cancelUsernameChange()V", 0);
    }

    @Override // f8.a_2
    public Object z() {
        invoke();
        return z_2.a;
    }

    public final void invoke() {
        ((UsernameViewModel) this.v).cancelUsernameChange();
    }
}

/*
 * Swaps the visible fragment in a container by hiding the current one and adding the new one on
 * top. The change is recorded on the back stack, so Back restores the hidden fragment.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyvitec.sm.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentExtensionsKt {
    public static final void replaceFragment(FragmentActivity activity, Fragment fragToLoad, int containerId, String title) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(fragToLoad, "fragToLoad");
        Intrinsics.checkNotNullParameter(title, "title");
        // Nothing happens when the container is empty: fragToLoad is added only if a fragment is
        // already there to hide.
        Fragment currentFragment = activity.getSupportFragmentManager().findFragmentById(containerId);
        if (currentFragment != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // Animation resource ids for enter, exit, pop enter and pop exit
            transaction.setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_exit, R.anim.fragment_pop_enter, R.anim.fragment_pop_exit);
            // Hiding instead of removing keeps the old fragment and its view alive, so popping the
            // back stack shows it again as it was.
            transaction.hide(currentFragment);
            transaction.add(containerId, fragToLoad, title);
            // The back-stack entry is named by the new fragment's simple class name, while title
            // becomes its tag for findFragmentByTag.
            transaction.addToBackStack(fragToLoad.getClass().getSimpleName());
            // commit schedules the transaction to run later and throws IllegalStateException if
            // the activity has already saved its state.
            transaction.commit();
        }
    }
}

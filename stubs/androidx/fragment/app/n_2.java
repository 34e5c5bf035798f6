// Stand-in for the obfuscated fragment base class (androidx.fragment.app.n_2), written from its callers.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;

/**
 * Fragment base under the obfuscated names its subclasses use: {@code k} getActivity,
 * {@code B1} requireContext, {@code J} getParentFragment, {@code K1} setArguments,
 * {@code o} getArguments, {@code p0} isAdded, {@code Y} getString, {@code D1} requireActivity,
 * {@code F0} getChildFragmentManager, {@code p} getChildFragmentManager, {@code j0} isVisible,
 * {@code m1} isResumed; lifecycle overrides
 * {@code z0} onCreate, {@code G0} onDestroyView, {@code H0} onDetach, {@code E0} onDestroy,
 * {@code W0} onResume, {@code X0} onPause. The readable lifecycle methods run the obfuscated ones,
 * which run Fragment's.
 */
public class n_2 extends Fragment {

    public n_2() {
        super();
    }

    public final FragmentActivity k() {
        return getActivity();
    }

    public final Context B1() {
        return requireContext();
    }

    public final Fragment J() {
        return getParentFragment();
    }

    public void K1(Bundle args) {
        setArguments(args);
    }

    public final Bundle o() {
        return getArguments();
    }

    public final boolean p0() {
        return isAdded();
    }

    public final String Y(int resId) {
        return getString(resId);
    }

    public final FragmentActivity D1() {
        return requireActivity();
    }

    public final FragmentManager F0() {
        return getChildFragmentManager();
    }

    public final FragmentManager p() {
        return getChildFragmentManager();
    }

    public final boolean j0() {
        return isVisible();
    }

    public final boolean m1() {
        return isResumed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        z0(savedInstanceState);
    }

    public void z0(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        G0();
    }

    public void G0() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        H0();
    }

    public void H0() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        E0();
    }

    public void E0() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        W0();
    }

    public void W0() {
        super.onResume();
    }

    @Override
    public void onPause() {
        X0();
    }

    public void X0() {
        super.onPause();
    }
}

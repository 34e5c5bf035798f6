// Stand-in for the obfuscated fragment pager adapter base (androidx.fragment.app.B_2), written from its callers.
package androidx.fragment.app;

/** FragmentPagerAdapter under this name: the subclass gives getCount and getItem. */
@SuppressWarnings("deprecation")
public abstract class B_2 extends FragmentPagerAdapter {

    public B_2(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }
}

// Stand-in for the fragment pager adapter under the name pager.FragmentPageAdapter (ui/webview/WebViewActivity.java), the served androidx FragmentStateAdapter, which it extends.
package pager;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public abstract class FragmentPageAdapter extends FragmentStateAdapter {

    public FragmentPageAdapter(FragmentActivity activity) {
        super(activity);
    }
}

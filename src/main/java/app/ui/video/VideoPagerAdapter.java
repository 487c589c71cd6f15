/*
 * ViewPager2 adapter over a fixed list of fragments, so the page count and the page order follow
 * that list.
 */
package app.ui.video;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * The five Video_List tabs, one page each, in the order given.
 */
public class VideoPagerAdapter extends FragmentStateAdapter {

    public final List<Fragment> fragments;

    public VideoPagerAdapter(FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance itself rather than a new fragment; position must be below
        // fragments.size().
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}

package ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.e0_2;

import java.util.ArrayList;
import java.util.List;

public class HomePagerAdapter extends e0_2 {

    /**
     * Pages in display order. c() reports this list's size, so adding fragments changes the count.
     */
    public final List<Fragment> fragments = new ArrayList<Fragment>();

    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int c() {
        return fragments.size();
    }

    @Override
    public int d(Object object) {
        return -2;
    }
}

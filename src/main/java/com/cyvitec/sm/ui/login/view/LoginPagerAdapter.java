/*
 * Supplies the login hint pager with a fixed number of pages, each a new ChoiceFragment built for
 * its position.
 */
package com.cyvitec.sm.ui.login.view;

import androidx.fragment.app.B_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.fragments.ChoiceFragment;

public class LoginPagerAdapter
        extends B_2 {

    private final int count;

    /**
     * The count is fixed at construction; onShowHint passes 5.
     */
    LoginPagerAdapter(FragmentManager fragmentManager, int count) {
        // behavior 1: only the current fragment is resumed
        super(fragmentManager, 1);
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        return ChoiceFragment.newInstance(position);
    }
}

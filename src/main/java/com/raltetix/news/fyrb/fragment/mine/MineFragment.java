/*
 * An empty Fragment subclass that declares no members at all.
 */
package com.raltetix.news.fyrb.fragment.mine;

import androidx.fragment.app.Fragment;

public class MineFragment extends Fragment {
}

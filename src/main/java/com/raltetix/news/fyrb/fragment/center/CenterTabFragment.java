/*
 * An empty Fragment subclass that adds nothing to the androidx Fragment.
 */
package com.raltetix.news.fyrb.fragment.center;

import androidx.fragment.app.Fragment;

public class CenterTabFragment extends Fragment {
}

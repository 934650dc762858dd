/*
 * An empty Fragment subclass with no views or state.
 */
package com.raltetix.news.fyrb.fragment.middle;

import androidx.fragment.app.Fragment;

public class MiddleTabFragment extends Fragment {
}

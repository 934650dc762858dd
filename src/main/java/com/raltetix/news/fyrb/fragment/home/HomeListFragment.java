/*
 * An empty Fragment subclass with no behaviour of its own.
 */
package com.raltetix.news.fyrb.fragment.home;

import androidx.fragment.app.Fragment;

public class HomeListFragment extends Fragment {
}

/*
 * An empty Fragment subclass that defines nothing beyond Fragment.
 */
package com.raltetix.news.fyrb.fragment.tab;

import androidx.fragment.app.Fragment;

public class JwtNewsTabFragment extends Fragment {
}

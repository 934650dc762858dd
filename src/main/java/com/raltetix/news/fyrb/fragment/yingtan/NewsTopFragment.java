/*
 * An empty Fragment subclass that carries no state or views.
 */
package com.raltetix.news.fyrb.fragment.yingtan;

import androidx.fragment.app.Fragment;

public class NewsTopFragment extends Fragment {
}

/*
 * An empty Fragment subclass with no layout or logic here.
 */
package com.raltetix.news.fyrb.fragment.yingtan;

import androidx.fragment.app.Fragment;

public class MyShowFragment extends Fragment {
}

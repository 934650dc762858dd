/*
 * Despite its name, this is an empty Fragment subclass and not an Activity.
 */
package com.raltetix.news.fyrb.fragment.home;

import androidx.fragment.app.Fragment;

public class YanbianMainActivity extends Fragment {
}

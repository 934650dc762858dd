/*
 * An empty Fragment subclass and nothing more than Fragment itself.
 */
package com.raltetix.news.fyrb.fragment.subscribe;

import androidx.fragment.app.Fragment;

public class SubscribeFragment extends Fragment {
}

/*
 * A Fragment that only stores the classify id last passed to switchClassify.
 */
package com.raltetix.news.fyrb.fragment.home;

import androidx.fragment.app.Fragment;

public class HomeFragment extends Fragment {
    /** The classify (channel) to show. */
    private int classifyId;

    public void switchClassify(int classifyId) {
        this.classifyId = classifyId;
    }
}

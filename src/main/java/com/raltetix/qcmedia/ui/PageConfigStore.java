/*
 * Keeps page configuration beans in static fields shared across the UI. The VIP bean decides
 * whether a VIP icon view is shown and which image it displays.
 */
package com.raltetix.qcmedia.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.raltetix.qcmedia.sdk.bean.PageConfig;

public class PageConfigStore {
    public static boolean isReady;
    public static PageConfig.SlideBean slideBean;
    public static PageConfig.ShowVipBean vipBean;
    public static PageConfig.NewsBean newsBean;
    public static PageConfig.PageSettingBean pageSettingBean;

    public static void showVipIcon(ImageView vipIconView, boolean visible){
        // A null bean, a disabled bean or a false visible flag hides the view with GONE. Otherwise
        // a non-empty icon URL is loaded through Glide, and an empty one falls back to the bundled
        // default drawable.
        if(vipBean != null && vipBean.isIsEnabled() && visible){
            vipIconView.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(vipBean.getIcon())){
                com.bumptech.glide.Glide.with(vipIconView).load(vipBean.getIcon()).into(vipIconView);
            }else {
                vipIconView.setImageResource(R.drawable.ic_vip_default);
            }
        }else {
            vipIconView.setVisibility(View.GONE);
        }
    }
}

/*
 * Central entry point for this variant. Each getter hands back one of the layout, string, color,
 * drawable or configuration objects defined alongside it, or a fixed value such as an asset path,
 * the banner pages, the package name or the notification name. Every call builds a new object, so
 * nothing is cached or shared between callers. Methods that depend on the language take a Context
 * and branch on Utils.isZh.
 */
package com.taldeza.oemdazlian;

import android.content.Context;
import android.widget.ImageView;

import com.zoulequan.base.bean.DataBean;
import com.zoulequan.base.oem.IAppConfiguration;
import com.zoulequan.base.oem.IColorId;
import com.zoulequan.base.oem.IDrawableId;
import com.zoulequan.base.oem.ILayoutId;
import com.zoulequan.base.oem.IStringId;
import com.zoulequan.base.oem.waycam.IOemWaycam;
import com.zoulequan.base.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class IOemDaZlian extends IOemWaycam {
    @Override
    public ILayoutId getLayoutId() {
        return new LayoutIdDaZlian();
    }

    @Override
    public IStringId getStringId() {
        return new StringIdDaZlian();
    }

    @Override
    public IColorId getColorId() {
        return new ColorIdDaZlian();
    }

    @Override
    public int getStartPage(Context context) {
        return Utils.isZh(context) ? R.drawable.dazlian_main_guide : Utils.isVN(context) ? R.drawable.dazlian_main_guide : R.drawable.dazlian_main_guide;
    }

    @Override
    public String getUserAgreement(Context context) {
        return Utils.isZh(context) ? "file:///android_asset/daZlian_UserAgreement_cn.html" : "file:///android_asset/daZlian_UserAgreement_en.html";
    }

    @Override
    public String getPrivacyPolicy(Context context) {
        return Utils.isZh(context) ? "file:///android_asset/daZlian_privacy_policy.html" : "file:///android_asset/daZlian_privacy_policy_en.html";
    }

    @Override
    public String getConnectHelp(Context context) {
        return Utils.isZh(context) ? "file:///android_asset/daZlian_linkhelp_cn.html" : "file:///android_asset/daZlian_linkhelp_en.html";
    }

    /**
     * Builds a fresh two-entry list on every call, with banner1 before banner2. Each DataBean
     * pairs a drawable with a Chinese caption and the value 1, and the same captions are used in
     * every locale.
     */
    @Override
    public List<DataBean> getBannerPage(Context context) {
        List<DataBean> pages = new ArrayList<>();
        pages.add(new DataBean(R.drawable.dazlian_banner1,"分享",1));
        pages.add(new DataBean(R.drawable.dazlian_banner2,"手机互联",1));
        return pages;
    }

    @Override
    public IDrawableId getDrawableId() {
        return new DrawableIdDaZlian();
    }

    @Override
    public IAppConfiguration getAppConfiguration() {
        return new AppConfigurationDaZlian();
    }

    @Override
    public int getNotificaionName() {
        return R.string.dazlian_app_name;
    }

    /**
     * FIT_XY stretches the banner images to fill the view, ignoring their aspect ratio.
     */
    @Override
    public ImageView.ScaleType getBannerScaleType() {
        return ImageView.ScaleType.FIT_XY;
    }

    @Override
    public String getAppPackageName() {
        return "com.taldeza.dv.dazlian";
    }

    @Override
    public String getBuglyAppId() {
        return "YOUR_BUGLY_APP_ID";
    }
}

/*
 * Resolves every resource the DaZlian variant hands the base module, first in a Chinese
 * configuration and then in an English one. It checks that the language-dependent answers differ
 * between the two. Reflection over each interface's no-argument methods means new members are
 * covered without editing the test. Afterwards it checks the fixed answers: the notification name,
 * the banner scale type and the seven feature switches.
 */
package com.taldeza.oemdazlian;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.zoulequan.base.bean.DataBean;
import com.zoulequan.base.oem.IAppConfiguration;
import com.zoulequan.base.oem.IColorId;
import com.zoulequan.base.oem.IDrawableId;
import com.zoulequan.base.oem.ILayoutId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IOemDaZlianTest {
    private final IOemDaZlian oem = new IOemDaZlian();

    /**
     * getMethods on an interface gives its public methods, and each is invoked on the variant
     * object. connect_guide_2 needs a Context, so it is skipped here and added by hand. The
     * Integer cast holds because every no-argument method in the three interfaces returns int.
     */
    private static List<Integer> ids(Object owner, Class<?> type) throws Exception {
        List<Integer> ids = new ArrayList<>();
        for (Method method : type.getMethods()) {
            if (method.getParameterCount() == 0) {
                ids.add((Integer) method.invoke(owner));
            }
        }
        return ids;
    }

    private static String asset(Context context, String url) throws Exception {
        try (InputStream in = context.getAssets().open(url.replace("file:///android_asset/", ""))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private List<Object> answersIn(String locale) throws Exception {
        // The qualifiers must be set before the application context is taken, so that lookups use
        // the new locale.
        RuntimeEnvironment.setQualifiers(locale);
        Context context = RuntimeEnvironment.getApplication();
        ILayoutId layouts = oem.getLayoutId();
        for (int id : ids(layouts, ILayoutId.class)) {
            // phonepreferences is an XML preference screen, not a layout, so inflating it would
            // fail. Instead the parser skips to the first start tag and checks the root element's
            // name.
            if (id == layouts.phonepreferences()) {
                XmlPullParser xml = context.getResources().getXml(id);
                while (xml.next() != XmlPullParser.START_TAG) {
                }
                assertEquals("PreferenceScreen", xml.getName());
            } else {
                assertNotNull(LayoutInflater.from(context).inflate(id, null));
            }
        }
        for (int id : ids(oem.getColorId(), IColorId.class)) {
            // getColor throws for an id that does not resolve, so this call is itself the check.
            context.getColor(id);
        }
        IDrawableId drawables = oem.getDrawableId();
        List<Integer> images = ids(drawables, IDrawableId.class);
        images.add(drawables.connect_guide_2(context));
        images.add(oem.getStartPage(context));
        for (DataBean page : oem.getBannerPage(context)) {
            images.add(page.imageRes);
        }
        for (int id : images) {
            assertNotNull(context.getDrawable(id));
        }
        // The banners are appended last, so the list from getBannerPage must end with banner1 then
        // banner2.
        assertEquals(List.of(R.drawable.dazlian_banner1, R.drawable.dazlian_banner2), images.subList(images.size() - 2, images.size()));
        // These are the four answers that may depend on language: the second guide image and the
        // three asset texts.
        return List.of(drawables.connect_guide_2(context), asset(context, oem.getUserAgreement(context)),
                asset(context, oem.getPrivacyPolicy(context)), asset(context, oem.getConnectHelp(context)));
    }

    @Test
    public void everyAnswerResolvesAndChineseDiffersFromEnglish() throws Exception {
        List<Object> chinese = answersIn("zh");
        List<Object> english = answersIn("en");
        for (int i = 0; i < chinese.size(); i++) {
            assertNotEquals(chinese.get(i), english.get(i));
        }
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("DaZlian", context.getString(oem.getNotificaionName()));
        assertEquals(ImageView.ScaleType.FIT_XY, oem.getBannerScaleType());
        IAppConfiguration switches = oem.getAppConfiguration();
        // The expected values follow the order of the calls: feedback, connect guide, connect
        // help, debug model, app check, location dialog, clip share.
        assertEquals(List.of(true, false, false, true, true, true, false), List.of(switches.isNeedFeedback(),
                switches.isNeedConnectGuide(), switches.isNeedConnectHelp(), switches.isNeedDebugModel(),
                switches.isShowAppCheck(), switches.isShowLocationPerssionDialog(), switches.isNeedClipShare()));
    }
}

/*
 * Checks that routing "/main/Web" with a url extra opens WebActivity loaded with that URL, and
 * that the header's back control finishes it.
 */
package com.jaldavan.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.TestSupport;
import com.jaldavan.main.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    @Test
    public void routeShowsTheUrlAndBackCloses() {
        String url = "https://h5.app.example/user.html";
        ARouter.getInstance().build("/main/Web").withString("url", url).navigation();
        // ARouter only records the start under Robolectric, so the activity is built from the
        // recorded Intent to receive the url extra.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, next).setup().get();
        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        ViewGroup header = activity.findViewById(R.id.ly_head_view);
        ((ViewGroup) header.getChildAt(0)).getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
    }
}

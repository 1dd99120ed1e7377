/*
 * Checks that BannerModel hands either the server's banner list or its failure message to
 * registered listeners after a refresh.
 */
package com.jaldavan.home.banner;

import static org.junit.Assert.assertEquals;

import com.jaldavan.TestSupport;
import com.jaldavan.base.model.BaseModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class BannerModelTest {
    /**
     * Shared by every listener that model() registers, so answers pile up across calls: the first
     * refresh makes one entry and the second makes two.
     */
    final List<Object> answers = new ArrayList<>();

    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    BannerModel<List<BannerDataViewModel>> model() {
        BannerModel<List<BannerDataViewModel>> model = new BannerModel<>();
        // Success adds the banner list and failure adds the prompt string, so each entry's type
        // tells which callback ran.
        model.register(new BaseModel.IBaseModelListener<List<BannerDataViewModel>>() {
            @Override
            public void onLoadFinish(BaseModel<List<BannerDataViewModel>> m, List<BannerDataViewModel> data) {
                answers.add(data);
            }

            @Override
            public void onLoadFail(BaseModel<List<BannerDataViewModel>> m, String prompt) {
                answers.add(prompt);
            }
        });
        return model;
    }

    @Test
    public void refreshHandsTheBannersOrTheFailure() {
        StandInServer server = TestSupport.startServer();
        model().refresh();
        TestSupport.waitUntil(() -> answers.size() == 1);
        List<?> banners = (List<?>) answers.get(0);
        assertEquals(2, banners.size());
        BannerDataViewModel second = (BannerDataViewModel) banners.get(1);
        assertEquals("篮球周赛", second.title);
        assertEquals(1, second.skipType);
        assertEquals("https://h5.app.example/games/g5.html", second.gameUrl);

        // Setting code 500 and msg on the route makes the next refresh fail, and the listener gets
        // msg as its prompt.
        server.route("/queryBannerList").addProperty("code", 500);
        server.route("/queryBannerList").addProperty("msg", "系统繁忙");
        // A new model is used here, yet the shared list lets the wait count up to two.
        model().refresh();
        TestSupport.waitUntil(() -> answers.size() == 2);
        assertEquals("系统繁忙", answers.get(1));
    }
}

/*
 * Tests the photo grid adapter's upload and slot rules in a bare activity against the local
 * server's object store. setUp points OssManager at the server and reads a PNG fixture. Each test
 * makes an adapter seeded with one add placeholder (type 1), adds beans backed by temp copies of
 * the fixture, and lays out a three-column grid to inspect row views. Uploads send the compressed
 * copy written to the cache dir, so checks compare stored objects with that file. The static
 * endpoint is cleared in tearDown so it does not carry into other tests.
 */
package com.jaldavan.user.adapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.TestSupport;
import com.jaldavan.main.manager.OssManager;
import com.jaldavan.main.ui.ImagePagerActivity;
import com.jaldavan.user.R;
import com.jaldavan.user.bean.VipImageBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RereadGridAdapterTest {
    StandInServer server;
    AppCompatActivity activity;
    RecyclerView list;
    RereadGridAdapter adapter;
    byte[] photo;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        OssManager.endpoint = server.baseUrl();
        photo = Files.readAllBytes(Paths.get("stubs/server/files/share/share_bitmp.png"));
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        OssManager.endpoint = null;
        TestSupport.tearDown();
    }

    /**
     * resourceType sets the slot limit: with 5 the grid holds nine entries, with 2 only one, as
     * the last test shows.
     */
    void adapter(int resourceType) {
        adapter = new RereadGridAdapter(activity, resourceType);
        VipImageBean add = new VipImageBean();
        add.type = 1;
        adapter.setNewInstance(new ArrayList<>(List.of(add)));
    }

    /**
     * Each call copies the fixture to a new temp file, so beans never share a path or file name.
     */
    VipImageBean photo(int upState) throws Exception {
        File file = File.createTempFile("photo", ".png", activity.getCacheDir());
        Files.write(file.toPath(), photo);
        VipImageBean bean = new VipImageBean();
        bean.localFilePath = file.getAbsolutePath();
        bean.up_state = upState;
        return bean;
    }

    /** The copy that the app's compression writes, which is what uploads. */
    byte[] compressed(VipImageBean bean) throws Exception {
        return Files.readAllBytes(new File(activity.getCacheDir(), "compress_" + new File(bean.localFilePath).getName() + ".jpg").toPath());
    }

    void show(VipImageBean bean) {
        list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 3));
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.addImage(bean);
        bind();
    }

    /**
     * An exact 1080x1920 measure and layout create the view holders; call again after a state
     * change so rows rebind.
     */
    void bind() {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    View row(int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void addedPhotoUploadsToTheObjectStoreAndPreviews() throws Exception {
        adapter(5);
        VipImageBean bean = photo(1);
        show(bean);
        // Once aLiImgUrl is set, up_state has gone from 1 to 3, the URL is built from the bucket
        // and fileName, and the placeholder has moved to index 1.
        TestSupport.waitUntil(() -> bean.aLiImgUrl != null);
        assertEquals(3, bean.up_state);
        assertArrayEquals(compressed(bean), server.object("/media-bucket/" + bean.fileName));
        assertEquals("https://media-bucket.example/" + bean.fileName, bean.aLiImgUrl);
        assertEquals(1, adapter.getData().get(1).type);

        // Relayout before clicking so the row shows the uploaded state; the preview then opens
        // with the uploaded URL.
        bind();
        row(0, R.id.iv_vip_reread_image).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(bean.aLiImgUrl, preview.getStringExtra("url"));
        Robolectric.buildActivity(ImagePagerActivity.class, preview).setup();
    }

    @Test
    public void failedUploadShowsRetryThatUploadsAgain() throws Exception {
        // An endpoint the upload can't reach, so the upload fails.
        OssManager.endpoint = "http://127.0.0.1:1";
        adapter(5);
        VipImageBean bean = photo(1);
        show(bean);
        // Polls with a relayout each time, since the fail icon only shows after the row rebinds;
        // state 4 marks the failure.
        TestSupport.waitUntil(() -> {
            bind();
            return row(0, R.id.iv_from_chat_item_fail).getVisibility() == View.VISIBLE;
        });
        assertEquals(4, bean.up_state);

        OssManager.endpoint = server.baseUrl();
        // With the endpoint restored, tapping the fail icon uploads the same bean again.
        row(0, R.id.iv_from_chat_item_fail).performClick();
        TestSupport.waitUntil(() -> bean.aLiImgUrl != null);
        assertArrayEquals(compressed(bean), server.object("/media-bucket/" + bean.fileName));
    }

    @Test
    public void itemThatDoesNotCompressFailsWithRetry() throws Exception {
        // decodes nothing from a file that isn't an image, as a device does
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // A file that won't decode fails before any upload, again with state 4 and the retry icon.
        adapter(2);
        VipImageBean video = photo(1);
        Files.write(Paths.get(video.localFilePath), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        show(video);
        TestSupport.waitUntil(() -> {
            bind();
            return row(0, R.id.iv_from_chat_item_fail).getVisibility() == View.VISIBLE;
        });
        assertEquals(4, video.up_state);
    }

    @Test
    public void addPlaceholderStaysLastUntilNinePhotos() throws Exception {
        adapter(5);
        // Eight photos plus the placeholder fill nine slots; the ninth photo replaces the
        // placeholder, and removing one brings it back at the end.
        for (int i = 0; i < 8; i++) adapter.addImage(photo(3));
        assertEquals(9, adapter.getData().size());
        assertEquals(1, adapter.getData().get(8).type);
        adapter.addImage(photo(3));
        assertEquals(9, adapter.getData().size());
        assertEquals(0, adapter.getData().get(8).type);
        adapter.removeImage(adapter.getData().get(0));
        assertEquals(9, adapter.getData().size());
        assertEquals(1, adapter.getData().get(8).type);

        // With type 2 one photo fills the only slot, and removing it restores the placeholder.
        adapter(2);
        adapter.addImage(photo(3));
        assertEquals(1, adapter.getData().size());
        adapter.removeImage(adapter.getData().get(0));
        assertEquals(1, adapter.getData().get(0).type);
    }
}

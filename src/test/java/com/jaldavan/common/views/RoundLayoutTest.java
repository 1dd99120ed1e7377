/*
 * Checks that RoundLayout clips its children to rounded corners. It draws a red 100x100 child into
 * a bitmap under NATIVE graphics mode, where drawing yields real pixels, and reads single pixels
 * back.
 */
package com.jaldavan.common.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Xml;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundLayoutTest {

    private Bitmap render(RoundLayout layout) {
        View child = new View(layout.getContext());
        child.setBackgroundColor(Color.RED);
        layout.addView(child, 100, 100);
        // Measure and layout are run by hand because the layout is not attached to a window; both
        // sides are exactly 100 px.
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 100, 100);
        Bitmap bmp = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bmp));
        return bmp;
    }

    @Test
    public void radiusFromXmlClipsCornersOfChildren() {
        Context ctx = RuntimeEnvironment.getApplication();
        RoundLayout layout = new RoundLayout(ctx, Robolectric.buildAttributeSet()
                .addAttribute(com.jaldavan.common.R.attr.lyouat_radius, "30px").build());
        Bitmap bmp = render(layout);
        // With a 30px radius the top-left arc is centred at (30,30), and pixel (1,1) lies about 41
        // px from it, outside the arc, so it stays transparent. (98,98) mirrors that at the
        // bottom-right, while (50,1) is on the straight top edge between the arcs and so is red.
        assertEquals(Color.TRANSPARENT, bmp.getPixel(1, 1));
        assertEquals(Color.TRANSPARENT, bmp.getPixel(98, 98));
        assertEquals(Color.RED, bmp.getPixel(50, 50));
        assertEquals(Color.RED, bmp.getPixel(50, 1));
    }

    @Test
    public void zeroRadiusDrawsWithoutClip() {
        Context ctx = RuntimeEnvironment.getApplication();
        RoundLayout layout = new RoundLayout(ctx, Robolectric.buildAttributeSet()
                .addAttribute(com.jaldavan.common.R.attr.lyouat_radius, "0px").build());
        // A zero radius leaves even the corner pixel (0,0) red.
        assertTrue(render(layout).getPixel(0, 0) == Color.RED);
    }
}

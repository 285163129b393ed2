/*
 * Checks that SplashManager puts its view on top of the activity's content. The view draws either
 * a named asset or, when that asset is absent, the bytes given to setLogoByte. NATIVE graphics
 * mode is needed so that Bitmap, Canvas and PNG encoding really draw and read back pixels. The red
 * 2x2 PNG is the fallback image, and cornerPixel renders the splash view into a display-sized
 * bitmap and reads its bottom-right pixel.
 */
package com.telteria.bluedark.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashManagerTest {

    @Test
    public void overlayDrawsTheAssetOrTheBytesOverTheDisplayUntilClosed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap red = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        SplashManager.init(activity);
        // The logo bytes are set before any show, so they are ready when an asset is missing.
        SplashManager.setLogoByte(bytes.toByteArray());

        SplashManager.show("logo.png");
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(SplashManager.view, content.getChildAt(content.getChildCount() - 1));
        // logo.png is expected to draw blue at the corner, so it is not the red fallback.
        assertEquals(Color.BLUE, cornerPixel(activity));

        SplashManager.show("absent.png");
        // absent.png does not exist, so the view falls back to the red bytes.
        assertEquals(Color.RED, cornerPixel(activity));

        SplashManager.close();
        assertEquals(View.INVISIBLE, SplashManager.view.getVisibility());
    }

    private static int cornerPixel(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Bitmap screen = Bitmap.createBitmap(display.getWidth(), display.getHeight(),
                Bitmap.Config.ARGB_8888);
        SplashManager.view.draw(new Canvas(screen));
        // Pixel coordinates start at 0, so the corner is at width - 1 and height - 1.
        return screen.getPixel(display.getWidth() - 1, display.getHeight() - 1);
    }
}

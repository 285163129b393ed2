/*
 * Full-screen view that paints the splash image. Each onDraw opens the asset named by
 * SplashManager.mName, decodes it and stretches it over the whole display. If any step throws, it
 * decodes SplashManager._logoByte instead and draws that the same way. SplashManager.init must
 * have run, since both paths use its activity.
 */
package com.telteria.bluedark.commerce;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.io.InputStream;

public class LogoView extends View {

    public LogoView(Context context) {
        super(context);
        invalidate();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            InputStream input = SplashManager.mActivity.getAssets().open(SplashManager.mName);
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();

            WindowManager windowManager = SplashManager.mActivity.getWindowManager();
            Display display = windowManager.getDefaultDisplay();
            Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            // Source is the whole bitmap and destination the whole display, so aspect ratio is not
            // kept: a 400x400 image on 720x1280 stretches 1.8x wide and 3.2x tall.
            Rect dst = new Rect(0, 0, display.getWidth(), display.getHeight());
            canvas.drawBitmap(bitmap, src, dst, null);
        } catch (Exception e) {
            // Reached when the asset is missing or cannot be decoded, because a null bitmap makes
            // getWidth throw.
            try {
                Bitmap bitmap = BitmapFactory.decodeByteArray(SplashManager._logoByte,
                        0, SplashManager._logoByte.length);
                WindowManager windowManager = SplashManager.mActivity.getWindowManager();
                Display display = windowManager.getDefaultDisplay();
                Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                Rect dst = new Rect(0, 0, display.getWidth(), display.getHeight());
                canvas.drawBitmap(bitmap, src, dst, null);
            } catch (Exception e2) {

                // If the fallback fails too, nothing is drawn.
                e.printStackTrace();
            }
        }
    }

}

/*
 * WebView that shows one promotion page with a close button over it. The constructor enables
 * JavaScript, wide viewport and cache-first loading, then starts loading the URL. It then lays a
 * square button at the top-left corner of a 480x800 design area (800x480 for "heng"), scaled to
 * fit and centered on the screen. The view stays invisible until onStartAnim fades it in. Each
 * touch reports a promotion click to PopularizeManager, passing true only for the first touch.
 */
package com.telteria.bluedark.commerce;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.Button;

public class AdWebView extends WebView {
    /**
     * Self reference used by the animation methods and FadeInListener; views built with the
     * Context constructor leave it and mActivity null, so they cannot animate.
     */
    public AdWebView webView = null;
    public boolean isFirst = true;
    Activity mActivity = null;
    private boolean isAnim = false;

    @SuppressLint("SetJavaScriptEnabled")
    public AdWebView(Activity activity, String url, String dir) {
        super(activity);
        webView = this;
        isFirst = true;
        mActivity = activity;
        getSettings().setJavaScriptEnabled(true);
        setHorizontalScrollBarEnabled(false);//水平不显示
        setVerticalScrollBarEnabled(false);
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setUseWideViewPort(true);
        setBackgroundColor(Color.BLACK);
        // LOAD_CACHE_ELSE_NETWORK uses any cached copy, even an expired one, before going to the
        // network.
        getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        loadUrl(url);

        Button button = new Button(activity);
        Drawable mDrawable = button.getBackground();
        mDrawable.setAlpha(LayoutConstants.viewCloseButton);
        button.setOnClickListener(new BackClickListener(this));
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        float screenW = display.getWidth();
        float screenH = display.getHeight();
        float projectW = 480;
        float projectH = 800;
        if (dir.equals("heng")) {
            projectW = 800;
            projectH = 480;
        }
        float scaleW = screenW / projectW;
        float scaleH = screenH / projectH;
        float scale = 0;
        // The smaller ratio wins so the whole design area fits on screen, leaving margins on the
        // other axis.
        if (scaleW < scaleH) {
            scale = scaleW;
        } else {
            scale = scaleH;
        }
        CommonUtil.log_v("devlog", "originalW:" + projectW + "originalH:"
                + projectH + "newW:" + screenW + "newH" + screenH);
        // Example: on a 720x1280 portrait screen scaleW is 1.5 and scaleH is 1.6, so scale is 1.5;
        // x is 0, y is (1280-1200)*0.5 = 40, and the button is 120x120.
        int x = (int) ((screenW - projectW * scale) * 0.5);
        int y = (int) ((screenH - projectH * scale) * 0.5);
        int w = (int) (80 * scale);
        int h = (int) (80 * scale);
        CommonUtil.log_v("devlog", "scale:" + scale + "x:" + x + "y:" + y);
        AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(w, h, x, y);
        webView.addView(button, layoutParams);
        // Hidden here; FadeInListener makes it visible when PageLoadClient triggers onStartAnim.
        setVisibility(View.INVISIBLE);
    }

    public AdWebView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CommonUtil.log_v("devlog", "touch");
        // super is not called, so WebView's own touch handling does not run. Returning false
        // leaves the gesture unconsumed.
        PopularizeManager.clickPopularize(isFirst);
        isFirst = false;
        return false;
    }

    public void onStartAnim() {
        webView.setVisibility(View.INVISIBLE);
        AlphaAnimation mAnimation = new AlphaAnimation(0, 1);
        mAnimation.setDuration(400);
        mAnimation.setAnimationListener(new FadeInListener(this));
        webView.startAnimation(mAnimation);
    }

    public void onEndAnim() {
        WindowManager windowManager = mActivity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        // Slides one display width to the right with overshoot over one second; SlideOutListener
        // receives the callbacks.
        TranslateAnimation mAnimation = new TranslateAnimation(0, display.getWidth(), 0, 0);
        mAnimation.setInterpolator(new OvershootInterpolator());
        mAnimation.setDuration(1000);
        mAnimation.setStartOffset(0);
        mAnimation.setAnimationListener(new SlideOutListener(this));
        webView.startAnimation(mAnimation);
    }

}

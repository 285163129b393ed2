/*
 * Tests PopularizeManager and AdWebActivity against a local SdkServer. The server serves a JSON
 * app list from a temp file and records each report it receives as a code followed by its JSON
 * body. setUp points the serverUrl preference at that server and inits the manager. It then clears
 * the manager's static fields and installs a listener that logs show, close and fail into told,
 * since those fields outlive a test. load runs RequestAppDataTask on the test thread and returns
 * the cached WebView. loaded fires onPageFinished by hand, because Robolectric's WebView never
 * finishes a load itself. Reports that arrive later are polled with await.
 */
package com.telteria.bluedark.commerce;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.Callable;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import sdkserver.SdkServer;

@RunWith(RobolectricTestRunner.class)
public class PopularizeTest {
    Activity game;
    SdkServer server;
    String base;
    List<String> told = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        game = Robolectric.buildActivity(Activity.class).setup().get();
        // App 1 carries the game's own package and is expected to be skipped; app 3's maxshow of 1
        // is what the skip test relies on.
        serve("[{'id':1,'packname':'" + game.getPackageName() + "','name':'Me','maxshow':3},"
                + "{'id':2,'packname':'com.a','name':'A','maxshow':3},{'id':3,'packname':'com.b','name':'B','maxshow':1},"
                + "{'id':4,'packname':'com.c','name':'C','maxshow':3}]");
        PopularizeManager.init(game);
        // init may already have run in this JVM and these fields are static, so each test starts
        // them from null and false.
        PopularizeManager.mAppData = null;
        PopularizeManager.adLoaded = PopularizeManager.isShow = PopularizeManager.isClickPopularize = false;
        PopularizeManager.mPopularizeListener = PopularizeManager.mPopularizeCloseListener = new PopularizeListener() {
            public void popularizeShow(String p) { told.add("show " + p); }
            public void popularizeClose() { told.add("close"); }
            public void requestFail() { told.add("fail"); }
        };
    }

    void serve(String apps) throws Exception {
        if (server != null) server.stop();
        File f = File.createTempFile("apps", ".json");
        f.deleteOnExit();
        // Single quotes keep the JSON readable inside Java strings and are turned into double
        // quotes before writing.
        Files.write(f.toPath(), apps.replace('\'', '"').getBytes());
        // Port 0 is passed and the port actually used is read back with getPort for the base URL.
        server = new SdkServer(0, f);
        server.start();
        base = "http://127.0.0.1:" + server.getPort() + "/";
        // commit writes synchronously, so the new URL is stored before the manager reads it; serve
        // may run again mid-test with a new port.
        game.getSharedPreferences("umeng_online_config", 0).edit().putString("serverUrl", base).commit();
    }

    @After
    public void tearDown() { server.stop(); }

    static void await(Callable<Boolean> c) throws Exception {
        // Polls up to 300 times at 10 ms, about three seconds, then asserts once more so a timeout
        // fails with the condition's final value.
        for (int i = 0; i < 300 && !c.call(); i++) Thread.sleep(10);
        assertTrue(c.call());
    }

    void awaitReport(String code, int id) throws Exception {
        // The whole report text must match, so key order and the lan value en must be exactly what
        // the manager sends.
        await(() -> server.reports.contains(code + " {\"frompackname\":\"" + game.getPackageName()
                + "\",\"pushgameid\":\"" + id + "\",\"lan\":\"en\"}"));
    }

    void install(String pack) {
        PackageInfo info = new PackageInfo();
        info.packageName = pack;
        shadowOf(game.getPackageManager()).installPackage(info);
    }

    WebView load() {
        // run is called directly, so the request finishes on the test thread before the assertions
        // read mAppData and the cached view.
        new RequestAppDataTask().run();
        return PopularizeManager.cacheWebView;
    }

    void loaded(WebView view) {
        // The client's onPageFinished is called with the last URL the view was asked to load, as a
        // real load would.
        shadowOf(view).getWebViewClient().onPageFinished(view, shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void loadsFirstValidAppAndShowsItOnceCached() throws Exception {
        WebView view = load();
        assertTrue(server.reports.contains("101 {\"frompackname\":\"" + game.getPackageName() + "\",\"lan\":\"en\"}"));
        // Id 1 is the game itself, so the first valid app is id 2.
        assertEquals(2, PopularizeManager.mAppData.getInt("id"));
        assertEquals(base + "app/2.html", shadowOf(view).getLastLoadedUrl());

        PopularizeManager.showCurApp("6");
        // Showing before the page has finished starts nothing; the activity starts only once
        // loaded is called.
        assertNull(shadowOf(game).getNextStartedActivity());
        loaded(view);
        Intent page = shadowOf(game).getNextStartedActivity();
        assertEquals(AdWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(base + "app/2.html", page.getStringExtra("urlHtml"));
        assertEquals("shu", page.getStringExtra("direction"));
        awaitReport("104", 2);
        // The per-app show count for app 2 becomes 1 after one show.
        assertEquals(1, CommonUtil.getIntForKey(PopularizeManager.getAdScaneCntKey(2)));
        assertEquals(Arrays.asList("show 6"), told);
    }

    @Test
    public void skipsInstalledAndShownOutApps() throws Exception {
        install("com.a");
        CommonUtil.putIntForKey(PopularizeManager.getAdScaneCntKey(3), 1);
        load();
        // com.a is installed and com.b has reached its maxshow of 1 through the stored count, so
        // the scan lands on id 4, com.c.
        assertEquals(4, PopularizeManager.mCurAdId);
        assertEquals("com.c", PopularizeManager.mShowPackName);
    }

    @Test
    public void emptyListTellsRequestFail() throws Exception {
        // serve stops the server from setUp and starts a new one that serves an empty list,
        // rewriting serverUrl for the new port.
        serve("[]");
        load();
        assertNull(PopularizeManager.mAppData);
        assertEquals(Arrays.asList("fail"), told);
    }

    @Test
    public void pageClickOpensStoreAndCloseTellsListener() throws Exception {
        WebView cached = load();
        loaded(cached);
        ActivityController<AdWebActivity> c = Robolectric.buildActivity(AdWebActivity.class, new Intent()
                .putExtra("direction", "shu").putExtra("urlHtml", NetworkUtil.getUrlHtml())).setup();
        AdWebActivity page = c.get();
        // The AdWebView is expected as the first child of the activity's content frame, with the
        // close button as its own first child.
        AdWebView view = (AdWebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(base + "app/2.html", shadowOf(view).getLastLoadedUrl());
        AbsoluteLayout.LayoutParams close = (AbsoluteLayout.LayoutParams) view.getChildAt(0).getLayoutParams();
        assertEquals(Arrays.asList(19, 0, 47), Arrays.asList(close.x, close.y, close.width));
        loaded(view);
        // The page has loaded, so 20 seconds of looper time do not close it, unlike the no-load
        // case in the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertFalse(page.isFinishing());

        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        // The same down event is sent twice; two activities start, the first being the store page,
        // yet only one 105 report is counted below.
        view.onTouchEvent(touch);
        view.onTouchEvent(touch);
        Intent store = shadowOf(game).getNextStartedActivity();
        assertEquals("market://details?id=com.a", store.getDataString());
        assertNotNull(shadowOf(game).getNextStartedActivity());
        awaitReport("105", 2);
        assertEquals(1, server.reports.stream().filter(r -> r.startsWith("105")).count());
        // The waiting set holds the package and the app id joined by #.
        assertEquals(Collections.singleton("com.a#2"), StorageUtil.getAppSet(StorageUtil.key_waitAppSet));

        view.getChildAt(0).performClick();
        assertTrue(page.isFinishing());
        // Closing stores some value under onCreateShow; only its presence is checked.
        assertNotNull(StorageUtil.getString("onCreateShow", null));
        assertEquals(Arrays.asList("close"), told);
        c.destroy();
        // After destroy a new cached WebView is expected; idling inside the poll lets the
        // main-looper work that replaces it run.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return PopularizeManager.cacheWebView != cached;
        });
    }

    @Test
    public void pageBacksOutWithoutLoadAndSlidesOut() {
        AdWebActivity page = Robolectric.buildActivity(AdWebActivity.class, new Intent()
                .putExtra("direction", "heng").putExtra("urlHtml", base)).setup().get();
        // With no onPageFinished, 20 seconds of looper time are enough for the page to finish
        // itself, and no listener call is made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertTrue(page.isFinishing());
        assertTrue(told.isEmpty());

        page = Robolectric.buildActivity(AdWebActivity.class, new Intent()
                .putExtra("direction", "heng").putExtra("urlHtml", base)).setup().get();
        AdWebView view = (AdWebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // onAnimationEnd is called directly with a null animation; no animation ever runs.
        new SlideOutListener(view).onAnimationEnd(null);
        assertTrue(page.isFinishing());
    }

    @Test
    public void installedWaitingAppIsAwarded() throws Exception {
        StorageUtil.putAppSet(StorageUtil.key_waitAppSet, new HashSet<>(Arrays.asList("com.a#2", "com.b#3")));
        install("com.a");
        // After the interrupt the award dialog is expected within the await window; idling inside
        // the poll lets a posted dialog appear.
        PopularizeManager.installCheckThread.interrupt();
        await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        // Only the installed entry leaves the waiting set; com.b#3 stays.
        assertEquals(Collections.singleton("com.b#3"), StorageUtil.getAppSet(StorageUtil.key_waitAppSet));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(AppConfig.sThanks, shadowOf(dialog).getMessage());
        // A dialog that is not cancelable cannot be dismissed with back or an outside touch.
        assertFalse(shadowOf(dialog).isCancelable());
    }
}

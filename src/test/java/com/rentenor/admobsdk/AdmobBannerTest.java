/*
 * Robolectric tests of AdmobBanner, driven through its blocks and observed through the events
 * TestScreen records and the AdView the banner holds. Each test gets a fresh screen and banner in
 * setUp, and TestScreen.end runs after it. Sizes are read from the placeholder child of the loaded
 * AdView, converted back to dp. Showing is checked from the children of an arrangement's view. The
 * lifecycle test drives its own ActivityController through pause, resume and destroy.
 */
package com.rentenor.admobsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.rentenor.admobsdk.helpers.AdmobBannerAdSize;
import com.rentenor.admobsdk.helpers.AdmobBannerCollapsible;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** AdmobBanner's blocks on a screen: loads of each size, showing, collapsing and the screen's lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class AdmobBannerTest {
    private TestScreen screen;
    private AdmobBanner banner;

    @Before
    public void setUp() {
        screen = TestScreen.start();
        banner = new AdmobBanner(screen);
    }

    @After
    public void tearDown() throws InterruptedException {
        TestScreen.end();
    }

    /** Loads the size and gives the loaded placeholder's width and height in dp. */
    private int[] load(AdmobBannerAdSize size) throws InterruptedException {
        // Earlier events and their arguments are cleared, so each load is awaited against an empty
        // record.
        screen.events.clear();
        screen.args.clear();
        banner.LoadAd(size);
        screen.await("AdLoaded");
        View placeholder = AdmobBanner.getAdView(banner).getChildAt(0);
        float density = screen.getResources().getDisplayMetrics().density;
        // Pixels are divided by the display density and rounded: a width of 640 px at density 2
        // comes back as 320 dp.
        return new int[]{Math.round(placeholder.getLayoutParams().width / density),
                Math.round(placeholder.getLayoutParams().height / density)};
    }

    @Test
    public void loadAdOfFixedCustomMaxHeightAndAdaptiveSizes() throws Exception {
        // Each call loads again, once to read the width and once to read the height.
        assertEquals(320, load(AdmobBannerAdSize.Large)[0]);
        assertEquals(100, load(AdmobBannerAdSize.Large)[1]);
        // CustomBanner returns the Custom size, and the next Custom load uses the 300 by 70 dp it
        // was given.
        assertEquals(AdmobBannerAdSize.Custom, banner.CustomBanner(300, 70));
        int[] custom = load(AdmobBannerAdSize.Custom);
        assertEquals(300, custom[0]);
        assertEquals(70, custom[1]);
        // The adaptive sizes take the screen's width in dp. Only the max height is fixed, here at
        // 60.
        assertEquals(AdmobBannerAdSize.MaxHeight, banner.InlineAdaptiveBannerAdSize(60));
        int[] maxHeight = load(AdmobBannerAdSize.MaxHeight);
        assertEquals(screen.Width(), maxHeight[0]);
        assertEquals(60, maxHeight[1]);
        assertEquals(screen.Width(), load(AdmobBannerAdSize.PortraitAnchoredAdaptive)[0]);
    }

    @Test
    public void loadAdOfAnInvalidUnitFailsAndIsLoadingOnlyWhileLoading() throws Exception {
        assertFalse(banner.IsLoading());
        // An ad unit id of this form makes the load fail. IsLoading is true between LoadAd and the
        // failure event, and false after it.
        banner.AdUnitId("ca-app-pub-3940256099942544");
        banner.LoadAd(AdmobBannerAdSize.Standard);
        assertTrue(banner.IsLoading());
        Object[] args = screen.await("AdFailedToLoad");
        assertFalse(((String) args[0]).isEmpty());
        assertFalse(banner.IsLoading());
        assertFalse(screen.events.contains("AdLoaded"));
    }

    @Test
    public void showAdNeedsALoadThenLeavesOnlyTheBannerInTheArrangement() throws Exception {
        VerticalArrangement placement = new VerticalArrangement(screen);
        new Label(placement);
        banner.ShowAd(placement);
        // Showing before any load reports this message instead of placing a view.
        assertEquals("Please load the banner ad first", screen.await("AdFailedToDisplay")[0]);

        // Showing right after LoadAd is allowed. The AdView replaces the Label at once, while the
        // load and the impression are reported later.
        banner.LoadAd(AdmobBannerAdSize.Standard);
        banner.ShowAd(placement);
        ViewGroup holder = (ViewGroup) placement.getView();
        assertEquals(1, holder.getChildCount());
        assertSame(AdmobBanner.getAdView(banner), holder.getChildAt(0));
        screen.await("AdLoaded");
        screen.await("AdImpression");

        // Shown in another arrangement, the banner moves there.
        VerticalArrangement other = new VerticalArrangement(screen);
        banner.ShowAd(other);
        // Showing elsewhere removes the AdView from the first arrangement, leaving it empty.
        assertEquals(0, holder.getChildCount());
        assertSame(AdmobBanner.getAdView(banner), ((ViewGroup) other.getView()).getChildAt(0));
    }

    /** A new banner of the screen, given the placement options, loaded: whether it is collapsible. */
    private static boolean collapsibleAfterLoad(TestScreen owner, Object... options) throws InterruptedException {
        AdmobBanner banner = new AdmobBanner(owner);
        for (Object option : options) {
            // Options are applied in turn, so a later valid option overrides an earlier one.
            banner.Collapsible(option);
        }
        owner.events.clear();
        owner.args.clear();
        banner.LoadAd(AdmobBannerAdSize.Standard);
        owner.await("AdLoaded");
        return banner.IsCollapsible();
    }

    @Test
    public void collapsibleByOptionTextOrBooleanButNeverInTheCompanion() throws Exception {
        assertFalse(collapsibleAfterLoad(screen));
        assertTrue(collapsibleAfterLoad(screen, AdmobBannerCollapsible.Bottom));
        assertFalse(collapsibleAfterLoad(screen, AdmobBannerCollapsible.Top, AdmobBannerCollapsible.False));
        assertTrue(collapsibleAfterLoad(screen, "Top"));
        assertFalse(collapsibleAfterLoad(screen, "Top", "False"));
        // Text in another case is ignored: the placement set before stays.
        assertTrue(collapsibleAfterLoad(screen, true, "false"));
        // Unlike the lowercase text "false", the boolean false does turn collapsing off.
        assertFalse(collapsibleAfterLoad(screen, true, false));

        // Makes the next screen started the companion. There, the collapsible placement is not
        // applied.
        TestScreen.companion = true;
        assertFalse(collapsibleAfterLoad(TestScreen.start(), AdmobBannerCollapsible.Top));
    }

    @Test
    public void bannerIsDestroyedWithTheScreen() throws Exception {
        // Builds its own controlled screen instead of using the one from setUp, so that its
        // lifecycle can be driven.
        ActivityController<TestScreen> controller = Robolectric.buildActivity(TestScreen.class).setup();
        screen = controller.get();
        banner = new AdmobBanner(screen);
        banner.LoadAd(AdmobBannerAdSize.Standard);
        screen.await("AdLoaded");
        AdView adView = AdmobBanner.getAdView(banner);
        assertEquals(1, adView.getChildCount());
        // Pausing and resuming the screen leave the banner as it is.
        controller.pause().resume();
        assertEquals(1, adView.getChildCount());
        // Destroying the screen empties the AdView; that is how the banner's destruction is
        // observed.
        controller.pause().stop().destroy();
        assertEquals(0, adView.getChildCount());
    }
}

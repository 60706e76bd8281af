/*
 * Robolectric tests of AdmobNative: loading an ad, reading its fields, building views from
 * components and JSON templates, binding the ad to them, and the video events that follow. setUp
 * makes a fresh TestScreen and AdmobNative, and assertions read the events and arguments the
 * screen records. The populate helper runs the whole binding sequence used by the display, video
 * and lifecycle tests. It loads, builds a template, adds and registers the root and media views,
 * populates each field, then finishes into a placement. Video events that depend on time are
 * advanced by idling the main looper for the video's duration.
 */
package com.rentenor.admobsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.internal.StandIn;
import com.google.android.gms.ads.nativead.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.HVArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.YailList;
import com.rentenor.admobsdk.helpers.AdmobAdChoicesPosition;
import com.rentenor.admobsdk.helpers.AdmobMediaAspectRatio;
import com.rentenor.admobsdk.helpers.AdmobMediaViewScaleType;
import com.rentenor.admobsdk.helpers.AdmobNativeAdView;
import com.rentenor.admobsdk.repacked.NativeAdLoadedListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;

/** AdmobNative's blocks on a screen: loading, the ad's content, templates of components and showing the ad. */
@RunWith(RobolectricTestRunner.class)
public class AdmobNativeTest {
    private TestScreen screen;
    private AdmobNative ad;

    @Before
    public void setUp() {
        screen = TestScreen.start();
        ad = new AdmobNative(screen);
    }

    @After
    public void tearDown() throws InterruptedException {
        TestScreen.end();
    }

    /**
     * Loads with the current settings and returns the AdLoaded arguments. These are a flag that is
     * false when the ad has no media content, the root arrangement and the NativeAd.
     */
    private Object[] load() throws InterruptedException {
        ad.LoadAd();
        return screen.await("AdLoaded");
    }

    /**
     * Wraps the strings as the YailList that the template blocks take as key values.
     */
    private static YailList values(String... values) {
        return YailList.makeList(Arrays.asList(values));
    }

    /**
     * Reads the shown text of a component whose view is a TextView. Any other view makes the cast
     * fail.
     */
    private static String text(AndroidViewComponent component) {
        return ((TextView) component.getView()).getText().toString();
    }

    /** Runs the main looper through the given time, as a video plays. */
    private static void play(float seconds) {
        // Idles for the given time plus 100 ms, so work due at the very end has run. For example,
        // 2.5 s idles for 2600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000) + 100));
    }

    @Test
    public void loadAdGivesADetachedArrangementAndTheAdOrFails() throws Exception {
        // Both the option and its text name are accepted, and the load that follows still
        // succeeds.
        ad.AdChoicesPosition(AdmobAdChoicesPosition.BottomLeft);
        ad.AdChoicesPosition("TopLeft");
        Object[] args = load();
        assertEquals(true, args[0]);
        assertTrue(args[1] instanceof VerticalArrangement);
        // On load, the arrangement is not attached to any parent view.
        assertNull(((VerticalArrangement) args[1]).getView().getParent());
        assertTrue(args[2] instanceof NativeAd);

        // This unit id is expected to fail with the invalid-request code, a non-empty message and
        // response information.
        ad.AdUnitId("ca-app-pub-3940256099942544/22476961");
        ad.LoadAd();
        args = screen.await("AdFailedToLoad");
        assertEquals(StandIn.ERROR_CODE_INVALID_REQUEST, args[0]);
        assertFalse(((String) args[1]).isEmpty());
        // The third argument is the failed response's information, which names the ad unit.
        assertTrue((String) args[2], ((String) args[2]).contains("22476961"));
    }

    @Test
    public void adWithoutMediaContentLoadsWithoutVideoOrMainImage() throws Exception {
        // An ad whose getMediaContent returns null is handed straight to the loaded listener
        // without a load, to cover an ad that has no media.
        NativeAd noMedia = new NativeAd("ca-app-pub-3940256099942544/2247696110", new NativeAdOptions.Builder().build()) {
            @Override
            public MediaContent getMediaContent() {
                return null;
            }
        };
        new NativeAdLoadedListener(ad).onNativeAdLoaded(noMedia);
        Object[] args = screen.await("AdLoaded");
        assertEquals(false, args[0]);
        assertSame(noMedia, args[2]);
        // Without media content, asking for the media view gives an empty string instead of an
        // image.
        assertEquals("", ad.GetAdContent(noMedia, AdmobNativeAdView.MediaView));
    }

    @Test
    public void getAdContentGivesEachFieldOfTheAd() throws Exception {
        NativeAd nativeAd = (NativeAd) load()[2];
        assertEquals(nativeAd.getHeadline(), ad.GetAdContent(nativeAd, AdmobNativeAdView.HeadlineView));
        assertEquals(nativeAd.getBody(), ad.GetAdContent(nativeAd, AdmobNativeAdView.BodyView));
        assertEquals(nativeAd.getAdvertiser(), ad.GetAdContent(nativeAd, AdmobNativeAdView.AdvertiserView));
        assertEquals(nativeAd.getCallToAction(), ad.GetAdContent(nativeAd, AdmobNativeAdView.CallToActionView));
        assertEquals(nativeAd.getPrice(), ad.GetAdContent(nativeAd, AdmobNativeAdView.PriceView));
        assertEquals(nativeAd.getStore(), ad.GetAdContent(nativeAd, AdmobNativeAdView.StoreView));
        // The star rating comes back as a float, and the icon as its Uri.
        assertEquals(nativeAd.getStarRating().floatValue(), ad.GetAdContent(nativeAd, AdmobNativeAdView.StarRatingView));
        assertEquals(nativeAd.getIcon().getUri(), ad.GetAdContent(nativeAd, AdmobNativeAdView.IconView));
        // The images come back as a YailList of their Uri strings, in the ad's order.
        YailList images = (YailList) ad.GetAdContent(nativeAd, AdmobNativeAdView.ImageView);
        assertEquals(nativeAd.getImages().size(), images.size());
        assertEquals(nativeAd.getImages().get(0).getUri().toString(), images.getString(0));
        assertSame(nativeAd.getMediaContent().getMainImage(), ad.GetAdContent(nativeAd, AdmobNativeAdView.MediaView));
        // Anything that is not a NativeAd gives an empty string for every field.
        assertEquals("", ad.GetAdContent("not an ad", AdmobNativeAdView.HeadlineView));
    }

    @Test
    public void createComponentByNameClassOrComponentAndFindIt() {
        VerticalArrangement parent = new VerticalArrangement(screen);
        // A type can be given as a short name, a full class name or an existing component. The
        // last argument is a JSON object of properties, and an empty string sets none.
        ad.CreateComponent(parent, "Label", "title", "{\"Text\":\"Hi\"}");
        ad.CreateComponent(parent, "com.google.appinventor.components.runtime.Button", "go", "");
        ad.CreateComponent(parent, new Image(screen), "picture", "");
        Label title = (Label) ad.GetComponent(parent, "title");
        assertEquals("Hi", title.Text());
        // The new component's view is added inside the given parent.
        assertSame(parent.getView(), title.getView().getParent());
        assertTrue(ad.GetComponent(parent, "go") instanceof Button);
        assertTrue(ad.GetComponent(parent, "picture") instanceof Image);
        // Only components made through CreateComponent count as dynamic.
        assertTrue(ad.IsDynamicComponent(title));
        assertFalse(ad.IsDynamicComponent(new Label(parent)));
        assertNull(ad.GetComponent(parent, "missing"));

        // A short name is looked up in the App Inventor runtime package, as the error text shows.
        YailRuntimeError error = assertThrows(YailRuntimeError.class, () -> ad.CreateComponent(parent, "Slider", "s", ""));
        assertEquals("Class not found: com.google.appinventor.components.runtime.Slider", error.getMessage());
        // A type that is neither a name nor a component is rejected.
        error = assertThrows(YailRuntimeError.class, () -> ad.CreateComponent(parent, 7, "n", ""));
        assertEquals("Component is invalid.", error.getMessage());
    }

    @Test
    public void setAndGetPropertiesByName() {
        Label label = new Label(screen);
        // Properties are set and read by their block names.
        ad.SetProperty(label, "Text", "A");
        assertEquals("A", ad.GetProperty(label, "Text"));
        ad.SetProperties(label, "{\"Text\":\"B\",\"FontSize\":20,\"Width\":\"100\"}");
        assertEquals("B", label.Text());
        TextView view = (TextView) label.getView();
        // FontSize is in sp and Width in dp, so at density 2 a width of 100 becomes 200 px. The
        // float text size is compared within a tolerance.
        assertEquals(20 * view.getResources().getDisplayMetrics().scaledDensity, view.getTextSize(), 0.01f);
        assertEquals(Math.round(100 * view.getResources().getDisplayMetrics().density), view.getLayoutParams().width);
        // An empty JSON string leaves the component as it was.
        ad.SetProperties(label, "");
        assertEquals("B", label.Text());

        // An unknown property, a value that does not fit the property, and malformed JSON each
        // raise YailRuntimeError.
        assertThrows(YailRuntimeError.class, () -> ad.SetProperty(label, "Colour", "red"));
        assertThrows(YailRuntimeError.class, () -> ad.SetProperty(label, "FontSize", "big"));
        assertThrows(YailRuntimeError.class, () -> ad.SetProperties(label, "{\"Text\":"));
    }

    @Test
    public void createTemplateFromInlineJsonPutsValuesOnlyWhenEachKeyHasOne() {
        // A template names the keys to fill and holds a nested tree of components, each with an
        // id, a type and properties. Both %key and {key} mark places for values.
        String json = "{\"keys\":[\"title\",\"who\"],\"components\":[{\"id\":\"box\",\"type\":\"VerticalArrangement\","
                + "\"components\":[{\"id\":\"line\",\"type\":\"Label\",\"properties\":{\"Text\":\"%title by {who}\"}}]}]}";
        VerticalArrangement filled = new VerticalArrangement(screen);
        // With one value per key, each placeholder is replaced, and the quotes around a value are
        // dropped: "\"Hello\"" and "Ann" give "Hello by Ann".
        ad.CreateTemplate(filled, json, values("\"Hello\"", "Ann"));
        AndroidViewComponent line = ad.GetComponent(filled, "line");
        assertEquals("Hello by Ann", text(line));
        assertSame(ad.GetComponent(filled, "box").getView(), line.getView().getParent());

        VerticalArrangement unfilled = new VerticalArrangement(screen);
        // With one value for two keys, nothing is replaced and the placeholders stay as written.
        ad.CreateTemplate(unfilled, json, values("Hello"));
        assertEquals("%title by {who}", text(ad.GetComponent(unfilled, "line")));

        // A template without components, a component without an id, and JSON that does not parse
        // each fail. Only the parse failure's message is checked.
        assertThrows(YailRuntimeError.class, () -> ad.CreateTemplate(unfilled, "{\"keys\":[]}", values()));
        assertThrows(YailRuntimeError.class, () -> ad.CreateTemplate(unfilled, "{\"components\":[{\"type\":\"Label\"}]}", values()));
        YailRuntimeError error = assertThrows(YailRuntimeError.class, () -> ad.CreateTemplate(unfilled, "{components", values()));
        assertEquals("Failed to create schema.", error.getMessage());
    }

    @Test
    public void createTemplateFromAnAssetFile() {
        VerticalArrangement parent = new VerticalArrangement(screen);
        // A name that is not JSON is read as an asset file. Its values end up in the headline,
        // body and action components.
        ad.CreateTemplate(parent, "native_template.json", values("Title", "Body", "Go"));
        AndroidViewComponent card = ad.GetComponent(parent, "card");
        assertTrue(card instanceof VerticalArrangement);
        // Layout properties from the file apply too: the card fills its parent's width, and the
        // icon is 48 dp tall.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, card.getView().getLayoutParams().width);
        Label headline = (Label) ad.GetComponent(parent, "headline");
        assertEquals("Title", headline.Text());
        assertSame(card.getView(), headline.getView().getParent());
        assertEquals("Body", text(ad.GetComponent(parent, "body")));
        assertEquals("Go", text(ad.GetComponent(parent, "action")));
        View icon = ad.GetComponent(parent, "icon").getView();
        assertEquals(Math.round(48 * icon.getResources().getDisplayMetrics().density), icon.getLayoutParams().height);
    }

    /** Loads an ad and binds it to a template in its arrangement, with a media view in "media". */
    private VerticalArrangement populate() throws InterruptedException {
        // Builds the template and adds a "media" arrangement inside the card before registering
        // the root and the media view. Each PopulateView then binds one ad field to the component
        // with that id, and FinishPopulatingViews places the result.
        HVArrangement root = (HVArrangement) load()[1];
        ad.CreateTemplate(root, "native_template.json", values("Title", "Body", "Go"));
        ad.CreateComponent(ad.GetComponent(root, "card"), "VerticalArrangement", "media", "");
        ad.RegisterRootView(root);
        ad.RegisterMediaView((HVArrangement) ad.GetComponent(root, "media"));
        ad.PopulateView("headline", AdmobNativeAdView.HeadlineView);
        ad.PopulateView("body", AdmobNativeAdView.BodyView);
        ad.PopulateView("icon", AdmobNativeAdView.IconView);
        ad.PopulateView("action", AdmobNativeAdView.CallToActionView);
        ad.PopulateView("media", AdmobNativeAdView.MediaView);
        VerticalArrangement placement = new VerticalArrangement(screen);
        new Label(placement);
        // The Label already in the placement is expected to be replaced, leaving only the ad view.
        ad.FinishPopulatingViews(placement);
        return placement;
    }

    @Test
    public void populatedViewsShowTheAdInTheArrangement() throws Exception {
        // Set before populating, the scale type is later checked on the main image inside the
        // media view.
        ad.MediaViewScaleType(AdmobMediaViewScaleType.CenterCrop);
        VerticalArrangement placement = populate();
        NativeAd nativeAd = AdmobNative.getNativeAd(ad);
        ViewGroup holder = (ViewGroup) placement.getView();
        assertEquals(1, holder.getChildCount());
        View adView = holder.getChildAt(0);
        // Views are found by tag, and each tag is the id the component has in the template.
        assertEquals(nativeAd.getHeadline(), ((TextView) adView.findViewWithTag("headline")).getText().toString());
        assertEquals(nativeAd.getBody(), ((TextView) adView.findViewWithTag("body")).getText().toString());
        assertEquals(nativeAd.getCallToAction(), ((TextView) adView.findViewWithTag("action")).getText().toString());
        assertSame(nativeAd.getIcon().getDrawable(), ((ImageView) adView.findViewWithTag("icon")).getDrawable());
        // The MediaView is tagged MediaContentView and sits inside the arrangement registered as
        // the media view.
        MediaView media = adView.findViewWithTag("MediaContentView");
        assertSame(adView.findViewWithTag("media"), media.getParent());
        ImageView mainImage = (ImageView) media.getChildAt(0);
        assertSame(nativeAd.getMediaContent().getMainImage(), mainImage.getDrawable());
        assertEquals(ImageView.ScaleType.CENTER_CROP, mainImage.getScaleType());

        // Finished in another arrangement, the ad view moves there.
        VerticalArrangement other = new VerticalArrangement(screen);
        ad.FinishPopulatingViews(other);
        assertEquals(0, holder.getChildCount());
        assertSame(adView, ((ViewGroup) other.getView()).getChildAt(0));

        // The root must be an arrangement that is not shown elsewhere.
        assertThrows(YailRuntimeError.class, () -> ad.RegisterRootView(placement));
    }

    @Test
    public void videoStartsMutedByOptionInItsAspectRatioAndReportsItsEvents() throws Exception {
        // StartMuted accepts text. The Square ratio makes the media view as tall as it is wide.
        ad.StartMuted("true");
        ad.MediaAspectRatio(AdmobMediaAspectRatio.Square);
        populate();
        float duration = AdmobNative.getNativeAd(ad).getMediaContent().getDuration();
        // Start, play and mute are reported after populate, with the video's duration or the muted
        // flag. The end only comes once the looper has run for the whole duration.
        assertEquals(duration, screen.await("VideoStarted")[0]);
        assertEquals(duration, screen.await("VideoPlayed")[0]);
        assertEquals(true, screen.await("VideoMuted")[0]);
        assertFalse(screen.events.contains("VideoEnded"));
        play(duration);
        assertEquals(duration, screen.await("VideoEnded")[0]);

        View media = AdmobNative.getNativeAdView(ad).findViewWithTag("MediaContentView");
        // Measured at an exact width of 300 px with free height, the square ratio gives a height
        // of 300 px.
        media.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        assertEquals(300, media.getMeasuredHeight());
    }

    @Test
    public void adIsReleasedWhenTheScreenIsDestroyed() throws Exception {
        ActivityController<TestScreen> controller = Robolectric.buildActivity(TestScreen.class).setup();
        screen = controller.get();
        ad = new AdmobNative(screen);
        populate();
        screen.await("VideoStarted");
        // After destroy, running the looper past the video's length gives no VideoEnded, which
        // shows that the ad was released.
        controller.pause().stop().destroy();
        play(AdmobNative.getNativeAd(ad).getMediaContent().getDuration());
        assertFalse(screen.events.contains("VideoEnded"));
    }
}

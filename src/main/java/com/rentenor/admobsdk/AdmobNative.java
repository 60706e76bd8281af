/*
 * Lets an App Inventor app load a Google Mobile Ads native ad, build a layout for it out of
 * ordinary components, bind the ad's assets to views in that layout and relay ad and video
 * callbacks as blocks events. The layout is built one component at a time or from a JSON template,
 * and each created component is stored in a map keyed by its Android view, so a view found by tag
 * can be turned back into its component. A typical order is RegisterRootView, RegisterMediaView,
 * LoadAd, then PopulateView once per asset and FinishPopulatingViews to attach the ad and show it.
 * PopulateView and FinishPopulatingViews share the nativeAd and nativeAdView fields and do nothing
 * until both are set. The static accessors at the end expose private state to code outside the
 * class.
 */
package com.rentenor.admobsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.HVArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.YailList;
import com.rentenor.admobsdk.helpers.AdmobAdChoicesPosition;
import com.rentenor.admobsdk.helpers.AdmobMediaAspectRatio;
import com.rentenor.admobsdk.helpers.AdmobMediaViewScaleType;
import com.rentenor.admobsdk.helpers.AdmobNativeAdView;
import com.rentenor.admobsdk.repacked.AdConstants;
import com.rentenor.admobsdk.repacked.AdUnitResolver;
import com.rentenor.admobsdk.repacked.NativeDestroyListener;
import com.rentenor.admobsdk.repacked.NativeAdListener;
import com.rentenor.admobsdk.repacked.NativeAdLoadedListener;
import com.rentenor.admobsdk.repacked.LicenseManager;
import com.rentenor.admobsdk.repacked.BooleanConverter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdmobNative extends AndroidNonvisibleComponent{
	private final Activity activity;
	private final ComponentContainer container;
	private final String componentName;
	
	/**
	 * Starts as a fixed default string and is read only when LoadAd runs, so a change affects the
	 * next load, not one in progress.
	 */
	private String adUnitId;
	/**
	 * Assigned only through the static setNativeAd, never inside this class's own methods, so it
	 * stays null until outside code stores a loaded ad.
	 */
	private NativeAd nativeAd;
	/**
	 * Replaced on every RegisterRootView call; PopulateView searches this view's tree for tagged
	 * child views.
	 */
	private NativeAdView nativeAdView;
	/**
	 * The ad options fields below are read when LoadAd or RegisterMediaView runs, so setters must
	 * be called before those methods to take effect.
	 */
	private int adChoicesPosition = NativeAdOptions.ADCHOICES_TOP_RIGHT;
	private int mediaAspectRatio = NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY;
	private boolean startMuted;
	private ImageView.ScaleType mediaViewScaleType = ImageView.ScaleType.FIT_XY;
	/**
	 * Maps each dynamically created component's Android view to the component, so GetComponent and
	 * template "in" lookups can go from a tag-found view back to the component.
	 */
	private Map dynamicComponents = new HashMap();
	
	public AdmobNative(ComponentContainer container) {
		super(container.$form());
		this.adUnitId = "ca-app-pub-3940256099942544/2247696110";
		this.startMuted = false;
		this.componentName = this.getClass().getSimpleName();
		this.container = container;
		this.activity = container.$context();
		// Notified when the form is destroyed
		container.$form().registerForOnDestroy(new NativeDestroyListener(this));
		new LicenseManager("AdmobAds");
	}
	
	public void AdChoicesPosition(Object position) {
		// An enum value is converted directly; a string must match one of the four names exactly,
		// and any other string or type leaves the current position unchanged.
		if (position instanceof AdmobAdChoicesPosition) this.adChoicesPosition = ((AdmobAdChoicesPosition)position).toUnderlyingValue();
		else if(position instanceof String) {
			switch (position.toString()) {
				case "BottomLeft":
					this.adChoicesPosition = NativeAdOptions.ADCHOICES_BOTTOM_LEFT;
					break;
				case "BottomRight":
					this.adChoicesPosition = NativeAdOptions.ADCHOICES_BOTTOM_RIGHT;
					break;
				case "TopLeft":
					this.adChoicesPosition = NativeAdOptions.ADCHOICES_TOP_LEFT;
					break;
				case "TopRight":
					this.adChoicesPosition = NativeAdOptions.ADCHOICES_TOP_RIGHT;
					break;
			}
		}
	}
	
	public void AdClicked() {
		EventDispatcher.dispatchEvent(this, "AdClicked");
	}
	
	public void AdClosed() {
		EventDispatcher.dispatchEvent(this, "AdClosed");
	}
	
	public void AdFailedToLoad(int errorCode, String errorMessage, String domain) {
		EventDispatcher.dispatchEvent(this, "AdFailedToLoad", errorCode, errorMessage, domain);
	}
	
	public void AdImpression() {
		EventDispatcher.dispatchEvent(this, "AdImpression");
	}
	
	public void AdLoaded(boolean videoHasCustomControls, AndroidViewComponent adView, Object nativeAdDetails) {
		EventDispatcher.dispatchEvent(this, "AdLoaded", videoHasCustomControls, adView, nativeAdDetails);
	}
	
	public void AdOpened() {
		EventDispatcher.dispatchEvent(this, "AdOpened");
	}
	
	public void AdSwipeGestureClicked() {
		EventDispatcher.dispatchEvent(this, "AdSwipeGestureClicked");
	}
	
	public String AdUnitId() {
		return this.adUnitId;
	}
	
	public void AdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}
	
	/**
	 * Creates a component inside parent by reflection, tags its view with id, applies properties
	 * and records it in dynamicComponents.
	 */
	public void CreateComponent(AndroidViewComponent parent, Object componentType, String id, Object properties) {
		// Removes every character that is not a letter, digit, dot, dollar or at sign, so the
		// result can only be a class-name-like string.
		String type = componentType.toString().replaceAll("[^.$@a-zA-Z0-9]", "");
		// A string containing a dot is used as a full class name; a bare string such as "Label"
		// becomes "com.google.appinventor.components.runtime.Label"; a component instance supplies
		// its own class name.
		if (!(componentType instanceof String) || !type.contains(".")) {
			if (componentType instanceof String) {
				type = "com.google.appinventor.components.runtime." + type;
			} else if (componentType instanceof Component) {
				type = ((Component)componentType).getClass().getName().replaceAll("[^.$@a-zA-Z0-9]", "");
			} else {
				throw new YailRuntimeError("Component is invalid.", "");
			}
		}
		try {
			// The class must have a public constructor taking a ComponentContainer; parent is
			// passed to it, and any reflection failure is rethrown below as a YailRuntimeError.
			Component component = (Component) Class.forName(type)
					.getConstructor(ComponentContainer.class)
					.newInstance(parent);
			((AndroidViewComponent)component).getView().setTag(id);
			this.SetProperties((AndroidViewComponent)component, properties);
			this.dynamicComponents.put(((AndroidViewComponent)component).getView(), (AndroidViewComponent)component);
		} catch (ClassNotFoundException e) {
			throw new YailRuntimeError("Class not found: " + type, this.componentName);
		} catch (Exception e) {
			throw new YailRuntimeError(e.getMessage(), this.componentName);
		}
	}
	
	public void CreateTemplate(AndroidViewComponent parent, String schema, YailList schemaValues) {
		try {
			// A short string containing ".json" is treated as an asset file name; its lines are
			// joined with no newline between them and the joined text replaces schema.
			if (schema.contains(".json") && schema.length() < 75) {
				BufferedReader reader = new BufferedReader(new InputStreamReader(this.form.openAsset(schema)));
				StringBuilder fileBuilder = new StringBuilder();
				String fileLine;
				while ((fileLine = reader.readLine()) != null) {
					fileBuilder.append(fileLine);
				}
				reader.close();
				schema = fileBuilder.toString();
			}
			JSONObject parentJsonTemplate = new JSONObject(schema);
			// Runs after parsing, so malformed JSON fails first through the JSONException handler
			// with a generic message.
			if (!isNotEmpty(schema) || !parentJsonTemplate.has("components")) {
				throw new YailRuntimeError("The template is empty, or does not have any components.", this.componentName);
			}
			JSONArray templateComponents = new JSONArray();
			JSONArray schemaKeys = parentJsonTemplate.has("keys") ? parentJsonTemplate.getJSONArray("keys") : new JSONArray();
			// Values are matched to keys by index, and substitution only runs when the key count
			// equals schemaValues.size(); otherwise every placeholder stays in the text.
			if (isNotEmpty(schemaKeys) && schemaKeys.length() == schemaValues.size()) {
				for (int index = 0; index < schemaKeys.length(); index++) {
					String key = "%" + schemaKeys.getString(index);
					String bracedKey = "{" + schemaKeys.getString(index) + "}";
					String value = schemaValues.getString(index).replace("\"", "");
					// Each key is replaced in both forms; for keys ["title"] and values ["Hi"],
					// both "%title" and "{title}" become Hi, and double quotes are removed from
					// values so they cannot break the JSON.
					schema = schema.replace(key, value).replace(bracedKey, value);
				}
			}
			// The text is parsed again because substitution may have changed it, then flattened
			// depth-first so each parent entry precedes its children.
			this.flattenComponents("", new JSONObject(schema), templateComponents);
			// Remove the first entry, which is the template root itself.
			templateComponents.remove(0);
			for (int index = 0; index < templateComponents.length(); index++) {
				if(!templateComponents.getJSONObject(index).has("id")) {
					throw new YailRuntimeError("One or multiple components do not have a specified ID in the template.", this.componentName);
				}
				JSONObject componentPieces = templateComponents.getJSONObject(index);
				String id = componentPieces.getString("id");
				// An entry with "in" is placed in the component whose view is tagged with that id
				// under parent; since parents are created earlier in this loop, their views
				// already exist. Entries without "in", such as children of a root with no id, go
				// straight into parent.
				AndroidViewComponent parentComponent = componentPieces.has("in") ? (AndroidViewComponent)this.dynamicComponents.get(parent.getView().findViewWithTag(componentPieces.getString("in"))) : parent;
				// Properties are passed as JSON text, or as an empty string, which SetProperties
				// treats as nothing to apply.
				this.CreateComponent(parentComponent, componentPieces.getString("type"), id, componentPieces.has("properties") ? componentPieces.getJSONObject("properties").toString() : "");
			}
		} catch (JSONException | IOException e) {
			throw new YailRuntimeError("Failed to create schema.", this.componentName);
		}
	}
	
	/**
	 * Binds the stored ad to the root ad view and makes that view the only child of container;
	 * does nothing before both the ad and the root view exist.
	 */
	public void FinishPopulatingViews(HVArrangement container) {
		if (this.nativeAdView != null && this.nativeAd != null) {
			this.nativeAdView.setNativeAd(this.nativeAd);
			ViewGroup viewGroup = (ViewGroup)container.getView();
			viewGroup.removeAllViews();
			// The ad view is first taken out of a container it was shown in before, so it moves here.
			if (this.nativeAdView.getParent() != null) ((ViewGroup)this.nativeAdView.getParent()).removeView(this.nativeAdView);
			viewGroup.addView(this.nativeAdView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
	}
	
	/**
	 * Returns "" for a missing text field or media content or a non-NativeAd argument and 0 for a
	 * missing rating; images become a list of URIs, and with no images the result stays "".
	 */
	public Object GetAdContent(Object nativeAdDetails, AdmobNativeAdView field) {
		Object content = "";
		if (nativeAdDetails instanceof NativeAd) {
			final NativeAd ad = (NativeAd)nativeAdDetails;
			switch (field) {
				case AdvertiserView:
					content = ad.getAdvertiser() != null ? ad.getAdvertiser() : "";
					break;
				case BodyView:
					content = ad.getBody() != null ? ad.getBody() : "";
					break;
				case HeadlineView:
					content = ad.getHeadline() != null ? ad.getHeadline() : "";
					break;
				case IconView:
					content = ad.getIcon() != null ? ad.getIcon().getUri() : "";
					break;
				case ImageView:
					if (ad.getImages() != null && ad.getImages().size() > 0) {
						final List<NativeAd.Image> allImages = ad.getImages();
						final List imageContent = new ArrayList<>();
						for(int index = 0; index < allImages.size(); index++) imageContent.add(allImages.get(index).getUri());
						content = YailList.makeList(imageContent);
					}
					break;
				case PriceView:
					content = ad.getPrice() != null ? ad.getPrice() : "";
					break;
				case StarRatingView:
					// A present rating is returned as a float, while a missing one is returned as
					// the integer 0.
					content = ad.getStarRating() != null ? ad.getStarRating().floatValue() : 0;
					break;
				case StoreView:
					content = ad.getStore() != null ? ad.getStore() : "";
					break;
				case MediaView:
					// Returns the main image drawable of the media content, not a URI like the
					// icon and image cases.
					content = ad.getMediaContent() != null ? ad.getMediaContent().getMainImage() : "";
					break;
				case CallToActionView:
					content = ad.getCallToAction() != null ? ad.getCallToAction() : "";
					break;
				default:
					break;
			}
		}
		return content;
	}
	
	/**
	 * Returns null when no view with that tag exists under parent or the found view was not
	 * created by CreateComponent.
	 */
	public AndroidViewComponent GetComponent(AndroidViewComponent parent, String componentName) {
		View view = parent.getView().findViewWithTag(componentName);
		return this.dynamicComponents.containsKey(view) ? (AndroidViewComponent)this.dynamicComponents.get(view) : null;
	}
	
	/**
	 * Calls a public method with this name and no parameters on the component, which for App
	 * Inventor components is the property getter.
	 */
	public Object GetProperty(AndroidViewComponent component, String propertyName) {
		return this.invokeComponentMethod(component, propertyName, new Object[0]);
	}
	
	public boolean IsDynamicComponent(AndroidViewComponent component) {
		return this.dynamicComponents.containsKey(component.getView());
	}
	
	public boolean IsStartMuted() {
		return startMuted;
	}
	
	/**
	 * Builds video and ad options from the current muted, AdChoices and aspect ratio fields, then
	 * starts an asynchronous load whose results reach the two listener objects created with this
	 * component.
	 */
	public void LoadAd() {
		final VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(startMuted).build();
		final NativeAdOptions adOptions = new NativeAdOptions.Builder()
				.setVideoOptions(videoOptions)
				.setAdChoicesPlacement(adChoicesPosition)
				.setMediaAspectRatio(mediaAspectRatio)
				.build();
		final AdLoader.Builder builder = new AdLoader.Builder(this.activity, AdUnitResolver.resolve(this.activity, this.adUnitId, AdConstants.NATIVE, null));
		final AdLoader adLoader = builder
				.forNativeAd(new NativeAdLoadedListener(this))
				.withAdListener(new NativeAdListener(this))
				.withNativeAdOptions(adOptions)
				.build();
		adLoader.loadAd(new AdRequest.Builder().build());
	}
	
	/**
	 * Strings other than the five names and arguments of other types leave the current ratio
	 * unchanged.
	 */
	public void MediaAspectRatio(Object mediaAspectRatio) {
		if (mediaAspectRatio instanceof AdmobMediaAspectRatio) {
			this.mediaAspectRatio = ((AdmobMediaAspectRatio)mediaAspectRatio).toUnderlyingValue();
		} else if (mediaAspectRatio instanceof String) {
			switch (mediaAspectRatio.toString()) {
				case "Unknown":
					this.mediaAspectRatio = NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_UNKNOWN;
					return;
				case "Any":
					this.mediaAspectRatio = NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY;
					return;
				case "Square":
					this.mediaAspectRatio = NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_SQUARE;
					return;
				case "Portrait":
					this.mediaAspectRatio = NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT;
					break;
				case "Landscape":
					this.mediaAspectRatio = NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE;
					break;
			}
		}
	}
	
	/**
	 * Only the stored value changes here; it is applied to a media view when RegisterMediaView
	 * creates one, so it must be set before that call.
	 */
	public void MediaViewScaleType(Object scaleType) {
		if (scaleType instanceof AdmobMediaViewScaleType) {
			switch ((AdmobMediaViewScaleType)scaleType) {
				case Center:
					this.mediaViewScaleType = ImageView.ScaleType.CENTER;
					return;
				case CenterCrop:
					this.mediaViewScaleType = ImageView.ScaleType.CENTER_CROP;
					return;
				case CenterInside:
					this.mediaViewScaleType = ImageView.ScaleType.CENTER_INSIDE;
					return;
				case FitCenter:
					this.mediaViewScaleType = ImageView.ScaleType.FIT_CENTER;
					return;
				case FitEnd:
					this.mediaViewScaleType = ImageView.ScaleType.FIT_END;
					return;
				case FitStart:
					this.mediaViewScaleType = ImageView.ScaleType.FIT_START;
					return;
				case FitXY:
					this.mediaViewScaleType = ImageView.ScaleType.FIT_XY;
					return;
				case Matrix:
					this.mediaViewScaleType = ImageView.ScaleType.MATRIX;
					break;
			}
		} else if (scaleType instanceof String) {
			switch (scaleType.toString()) {
				case "Center":
					this.mediaViewScaleType = ImageView.ScaleType.CENTER;
					return;
				case "CenterCrop":
					this.mediaViewScaleType = ImageView.ScaleType.CENTER_CROP;
					return;
				case "CenterInside":
					this.mediaViewScaleType = ImageView.ScaleType.CENTER_INSIDE;
					return;
				case "FitCenter":
					this.mediaViewScaleType = ImageView.ScaleType.FIT_CENTER;
					return;
				case "FitEnd":
					this.mediaViewScaleType = ImageView.ScaleType.FIT_END;
					return;
				case "FitStart":
					this.mediaViewScaleType = ImageView.ScaleType.FIT_START;
					return;
				case "FitXY":
					this.mediaViewScaleType = ImageView.ScaleType.FIT_XY;
					return;
				case "Matrix":
					this.mediaViewScaleType = ImageView.ScaleType.MATRIX;
					break;
			}
		}
	}
	
	/**
	 * Finds the view tagged field inside the root ad view, registers it with the NativeAdView for
	 * that asset, then fills it or hides it with GONE when the ad lacks that asset.
	 */
	public void PopulateView(String field, AdmobNativeAdView componentName) {
		if (this.nativeAdView != null && this.nativeAd != null) {
			switch (componentName) {
				case BodyView:
					this.nativeAdView.setBodyView(this.nativeAdView.findViewWithTag(field));
					if (this.nativeAd.getBody() != null) {
						((TextView) this.nativeAdView.getBodyView()).setText(this.nativeAd.getBody());
						this.nativeAdView.getBodyView().setVisibility(View.VISIBLE);
					}
					else this.nativeAdView.getBodyView().setVisibility(View.GONE);
					break;
				case AdvertiserView:
					this.nativeAdView.setAdvertiserView(this.nativeAdView.findViewWithTag(field));
					if (this.nativeAd.getAdvertiser() != null) {
						((TextView) this.nativeAdView.getAdvertiserView()).setText(this.nativeAd.getAdvertiser());
						this.nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
					}
					else this.nativeAdView.getAdvertiserView().setVisibility(View.GONE);
					break;
				case IconView:
					this.nativeAdView.setIconView(this.nativeAdView.findViewWithTag(field));
					if (this.nativeAd.getIcon() != null) {
						((ImageView)this.nativeAdView.getIconView()).setImageDrawable(this.nativeAd.getIcon().getDrawable());
						this.nativeAdView.getIconView().setVisibility(View.VISIBLE);
					}
					else this.nativeAdView.getIconView().setVisibility(View.GONE);
					break;
				case ImageView:
					this.nativeAdView.setImageView(this.nativeAdView.findViewWithTag(field));
					if (this.nativeAd.getImages() != null && this.nativeAd.getImages().size() > 0) {
						((ImageView)this.nativeAdView.getImageView()).setImageDrawable(this.nativeAd.getImages().get(0).getDrawable());
						this.nativeAdView.getImageView().setVisibility(View.VISIBLE);
					}
					else this.nativeAdView.getImageView().setVisibility(View.GONE);
					break;
				case HeadlineView:
					this.nativeAdView.setHeadlineView(this.nativeAdView.findViewWithTag(field));
					if (this.nativeAd.getHeadline() != null) {
						((TextView) this.nativeAdView.getHeadlineView()).setText(this.nativeAd.getHeadline());
						this.nativeAdView.getHeadlineView().setVisibility(View.VISIBLE);
					}
					else this.nativeAdView.getHeadlineView().setVisibility(View.GONE);
					break;
				case PriceView:
					this.nativeAdView.setPriceView(this.nativeAdView.findViewWithTag(field));
					if (this.nativeAd.getPrice() != null) {
						((TextView) this.nativeAdView.getPriceView()).setText(this.nativeAd.getPrice());
						this.nativeAdView.getPriceView().setVisibility(View.VISIBLE);
					}
					else this.nativeAdView.getPriceView().setVisibility(View.GONE);
					break;
				case StarRatingView:
					this.nativeAdView.setStarRatingView(this.nativeAdView.findViewWithTag(field));
					if (this.nativeAd.getStarRating() != null) {
						((RatingBar) this.nativeAdView.getStarRatingView()).setRating(this.nativeAd.getStarRating().floatValue());
						this.nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
					}
					else this.nativeAdView.getStarRatingView().setVisibility(View.GONE);
					break;
				case StoreView:
					this.nativeAdView.setStoreView(this.nativeAdView.findViewWithTag(field));
					if (this.nativeAd.getStore() != null) {
						((TextView) this.nativeAdView.getStoreView()).setText(this.nativeAd.getStore());
						this.nativeAdView.getStoreView().setVisibility(View.VISIBLE);
					}
					else this.nativeAdView.getStoreView().setVisibility(View.GONE);
					break;
				case MediaView:
					// The field argument is ignored here; the media view is always looked up by
					// the tag RegisterMediaView gives it, so that call must come first and its
					// container must lie inside the root view.
					this.nativeAdView.setMediaView((MediaView)this.nativeAdView.findViewWithTag("MediaContentView"));
					this.nativeAdView.getMediaView().setMediaContent(this.nativeAd.getMediaContent());
					break;
				case CallToActionView:
					this.nativeAdView.setCallToActionView(this.nativeAdView.findViewWithTag(field));
					if (this.nativeAd.getCallToAction() != null) {
						((Button) this.nativeAdView.getCallToActionView()).setText(this.nativeAd.getCallToAction());
						this.nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
					}
					else this.nativeAdView.getCallToActionView().setVisibility(View.GONE);
					break;
			}
		}
	}
	
	/**
	 * Replaces all children of container with a new MediaView that fills the width and uses the
	 * scale type set at this moment.
	 */
	public void RegisterMediaView(HVArrangement container) {
		MediaView mediaView = new MediaView(this.activity);
		mediaView.setTag("MediaContentView");
		mediaView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// Converts 5 dp of top padding to pixels; at a screen density of 2.0 that is 10 pixels.
		mediaView.setPadding(0, Math.round(5 * this.activity.getResources().getDisplayMetrics().density), 0, 0);
		mediaView.setImageScaleType(this.mediaViewScaleType);
		ViewGroup viewGroup = (ViewGroup)container.getView();
		viewGroup.removeAllViews();
		viewGroup.addView(mediaView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}
	
	/**
	 * Wraps the arrangement's view in a new NativeAdView; the ad view itself is not placed on
	 * screen until FinishPopulatingViews.
	 */
	public void RegisterRootView(HVArrangement parent) {
		try {
			this.nativeAdView = new NativeAdView(this.activity);
			this.nativeAdView.setTag("RootNativeAdView");
			// If the arrangement's view already has a parent, Android throws here and the catch
			// turns that into a YailRuntimeError.
			this.nativeAdView.addView(parent.getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		} catch (Exception e) {
			throw new YailRuntimeError(e.getMessage(), this.componentName);
		}
	}
	
	/**
	 * Applies each name and value of a JSON object as a property setter call; an empty string does
	 * nothing, and invalid JSON becomes a YailRuntimeError.
	 */
	public void SetProperties(AndroidViewComponent component, Object propertiesMap) {
		String properties = propertiesMap.toString();
		try {
			if (properties.isEmpty()) {
				return;
			}
			JSONObject jsonObject = new JSONObject(properties);
			JSONArray names = jsonObject.names();
			for (int i = 0; i < jsonObject.length(); i++) {
				String name = names.getString(i);
				Object value = jsonObject.get(name);
				this.invokeComponentMethod(component, name, new Object[]{ value });
			}
		} catch (JSONException e) {
			throw new YailRuntimeError(e.getMessage(), this.componentName);
		}
	}
	
	/**
	 * The value goes through the same type conversion as template properties, so a string such as
	 * "14" can set an int property.
	 */
	public void SetProperty(AndroidViewComponent component, String propertyName, Object value) {
		this.invokeComponentMethod(component, propertyName, new Object[]{ value });
	}
	
	public void StartMuted(Object startMuted) {
		this.startMuted = BooleanConverter.convert(startMuted);
	}
	
	public void VideoEnded(float currentTime) {
		EventDispatcher.dispatchEvent(this, "VideoEnded", currentTime);
	}
	
	public void VideoMuted(boolean isMuted) {
		EventDispatcher.dispatchEvent(this, "VideoMuted", isMuted);
	}
	
	public void VideoPaused(float currentTime) {
		EventDispatcher.dispatchEvent(this, "VideoPaused", currentTime);
	}
	
	public void VideoPlayed(float currentTime) {
		EventDispatcher.dispatchEvent(this, "VideoPlayed", currentTime);
	}
	
	public void VideoStarted(float currentTime) {
		EventDispatcher.dispatchEvent(this, "VideoStarted", currentTime);
	}
	
	/**
	 * A string holding only spaces counts as empty, for example "  " gives false; any other value
	 * counts as present when it is not null.
	 */
	private static boolean isNotEmpty(Object value) {
		if (value instanceof String) {
			return !value.toString().replace(" ", "").isEmpty();
		}
		return value != null;
	}
	
	/**
	 * Calls a public method on component by name, converting each argument from its string form to
	 * the parameter's type.
	 */
	private Object invokeComponentMethod(Component component, String methodName, Object[] params) {
		if (component == null) {
			throw new YailRuntimeError("Component cannot be null.", this.componentName);
		}
		Method[] methods = component.getClass().getMethods();
		Method method;
		try {
			final int numParams = params.length;
			// Characters other than letters and digits are removed, so names such as "Font Size"
			// match FontSize.
			methodName = methodName.replaceAll("[^a-zA-Z0-9]", "");
			method = null;
			// The first public method with the same name and argument count is used; getMethods
			// does not guarantee an order, so overloads with equal counts may resolve to either.
			for (final Method possibleMethodMatch : methods) {
				final int methodParamLength = possibleMethodMatch.getParameterTypes().length;
				if (possibleMethodMatch.getName().equals(methodName) && methodParamLength == numParams) {
					method = possibleMethodMatch;
					break;
				}
			}
			// When no method matched, method is null and this line throws; the catch below reports
			// it as a YailRuntimeError.
			final Class<?>[] methodParams = method.getParameterTypes();
			ArrayList<Object> allParams = new ArrayList<>();
			for (int index = 0; index < methodParams.length; index++) {
				String val = params[index].toString();
				// Primitive parameters are parsed from text, so "14.0" fails for an int, and any
				// boolean text other than "true" in any case becomes false; other parameter types
				// receive the original object.
				if (methodParams[index].getName().equals("int")) {
					allParams.add(Integer.parseInt(val));
				} else if (methodParams[index].getName().equals("float")) {
					allParams.add(Float.parseFloat(val));
				} else if (methodParams[index].getName().equals("double")) {
					allParams.add(Double.parseDouble(val));
				} else if (methodParams[index].getName().equals("java.lang.String")) {
					allParams.add(val);
				} else if (methodParams[index].getName().equals("boolean")) {
					allParams.add(Boolean.parseBoolean(val));
				} else {
					allParams.add(params[index]);
				}
			}
			return method.invoke(component, allParams.toArray());
		} catch (final Exception e) {
			throw new YailRuntimeError(e.getMessage(), this.componentName);
		}
	}

	/**
	 * Appends a copy of componentObject without its "components" array to allComponentsArray,
	 * tagged with "in" set to parentId when one is given, then recurses into each child with this
	 * object's id.
	 */
	private void flattenComponents(String parentId, JSONObject componentObject, JSONArray allComponentsArray) {
		try {
			JSONObject currentObj = new JSONObject(componentObject.toString());
			currentObj.remove("components");
			// The root call passes an empty parentId, so the root entry and children of a parent
			// with no id get no "in" key.
			if (!"".equals(parentId)) {
				currentObj.put("in", parentId);
			}
			allComponentsArray.put(currentObj);
			if (componentObject.has("components")) {
				JSONArray components = componentObject.getJSONArray("components");
				for (int index = 0; index < components.length(); index++) {
					this.flattenComponents(currentObj.optString("id", ""), components.getJSONObject(index), allComponentsArray);
				}
			}
		} catch (JSONException e) {
			throw new YailRuntimeError("Error while parsing json template", this.componentName);
		}
	}

	public static Activity getActivity(AdmobNative component) {
		return component.activity;
	}

	public static NativeAd getNativeAd(AdmobNative component) {
		return component.nativeAd;
	}

	/**
	 * Stores the ad for later PopulateView and FinishPopulatingViews calls and returns the same
	 * ad.
	 */
	public static NativeAd setNativeAd(AdmobNative component, NativeAd ad) {
		component.nativeAd = ad;
		return ad;
	}

	public static NativeAdView getNativeAdView(AdmobNative component) {
		return component.nativeAdView;
	}

	public static ComponentContainer getComponentContainer(AdmobNative component) {
		return component.container;
	}
}

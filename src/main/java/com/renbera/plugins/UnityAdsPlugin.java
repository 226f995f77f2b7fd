/*
 * Exposes Unity Ads to the web layer as a Capacitor plugin. init starts the SDK with an app ID and
 * a test flag, and showAd loads an ad unit, then shows it once it has loaded. Each SDK callback
 * forwards an event by name to JS listeners with an empty payload, and some of them also settle
 * the PluginCall by resolving or rejecting it.
 */
package com.renbera.plugins;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

@CapacitorPlugin(name = "UnityAdsPlugin")
public class UnityAdsPlugin extends Plugin {

  @PluginMethod
  public void init(final PluginCall call) {
    // Both values are read before validation. The has() check runs first, so a missing key gets
    // its own message, while a key that is present with a null value falls through to the null
    // check.
    String appID = call.getString("appID");
    Boolean testMode = call.getBoolean("testMode");

    if (!call.getData().has("appID")) {
      call.reject("Must provide an appID");
      return;
    }
    if (appID == null) {
      call.reject("Must provide a appId not null");
      return;
    }
    // testMode is a boxed Boolean, so both an absent key and an explicit null are rejected before
    // the value can reach initialize.
    if (!call.getData().has("testMode")) {
      call.reject("Must provide an testMode");
      return;
    }
    if (testMode == null) {
      call.reject("Must provide a testMode not null");
      return;
    }
    // The application context is passed rather than the activity. The call is settled only inside
    // the listener, so the JS side waits until initialization either completes or fails.
    UnityAds.initialize(getActivity().getApplicationContext(), appID, testMode, new IUnityAdsInitializationListener() {
      @Override
      public void onInitializationComplete() {
        JSObject result = new JSObject();
        notifyListeners("onInitializationComplete", result);
        call.resolve();
      }

      @Override
      public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {
        JSObject result = new JSObject();
        notifyListeners("onInitializationFailed", result);
        call.reject("onInitializationFailed");
      }
    });
  }

  @PluginMethod
  public void showAd(final PluginCall call) {
    String adUnitId = call.getString("adUnitId");


    if (!call.getData().has("adUnitId")) {
      call.reject("Must provide an adUnitId");
      return;
    }
    if (adUnitId == null) {
      call.reject("Must provide a adUnitId not null");
      return;
    }
    // Load the ad unit first and show it as soon as it is loaded.
    UnityAds.load(adUnitId, new IUnityAdsLoadListener() {
      @Override
      public void onUnityAdsAdLoaded(String placementId) {
        JSObject result = new JSObject();
        notifyListeners("onUnityAdsAdLoaded", result);
        // Show is given the activity itself, unlike initialize, along with default show options.
        // It uses the adUnitId from the request, not the placementId handed to this callback.
        UnityAds.show(getActivity(), adUnitId, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
          @Override
          public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
            JSObject result = new JSObject();
            notifyListeners("onUnityAdsShowFailure", result);
            call.reject("onInitializationFailed");
          }

          @Override
          public void onUnityAdsShowStart(String s) {
            JSObject result = new JSObject();
            notifyListeners("onUnityAdsShowStart", result);
            // resolve is invoked when the show starts, not when it completes. The click and complete
            // callbacks only emit events.
            call.resolve();
          }

          @Override
          public void onUnityAdsShowClick(String s) {
            JSObject result = new JSObject();
            notifyListeners("onUnityAdsShowClick", result);
          }

          @Override
          public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
            JSObject result = new JSObject();
            notifyListeners("onUnityAdsShowComplete", result);
          }
        });
      }

      @Override
      public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {
        JSObject result = new JSObject();
        notifyListeners("onUnityAdsFailedToLoad", result);
        call.reject("onUnityAdsFailedToLoad");
      }
    });

  }
}

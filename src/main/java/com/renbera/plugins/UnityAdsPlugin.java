package com.renbera.plugins;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import n1.j0_2;
import n1.t0_2;
import n1.u0_2;
import n1.z0_2;

import p1.b_2;

@b_2(name = "UnityAdsPlugin")
public class UnityAdsPlugin extends t0_2 {

  @z0_2
  public void init(final u0_2 call) {
    // Both values are read before the checks. A missing key and a key present with a null value
    // get separate messages.
    String appID = call.o("appID");
    Boolean testMode = call.e("testMode");

    if (!call.h().has("appID")) {
      call.s("Must provide an appID");
      return;
    }
    if (appID == null) {
      call.s("Must provide a appId not null");
      return;
    }
    if (!call.h().has("testMode")) {
      call.s("Must provide an testMode");
      return;
    }
    // testMode is a boxed Boolean, so a key present with a null value passes the has check and is
    // caught here.
    if (testMode == null) {
      call.s("Must provide a testMode not null");
      return;
    }
    // The application context is passed, not the activity. call is used only inside these
    // callbacks, so init returns before initialization finishes.
    UnityAds.initialize(e().getApplicationContext(), appID, testMode, new IUnityAdsInitializationListener() {
      @Override
      public void onInitializationComplete() {
        j0_2 result = new j0_2();
        F("onInitializationComplete", result);
        call.x();
      }

      @Override
      public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {
        j0_2 result = new j0_2();
        F("onInitializationFailed", result);
        call.s("onInitializationFailed");
      }
    });
  }

  @z0_2
  public void showAd(final u0_2 call) {
    String adUnitId = call.o("adUnitId");


    if (!call.h().has("adUnitId")) {
      call.s("Must provide an adUnitId");
      return;
    }
    if (adUnitId == null) {
      call.s("Must provide a adUnitId not null");
      return;
    }
    // Load the ad unit first and show it as soon as it is loaded.
    UnityAds.load(adUnitId, new IUnityAdsLoadListener() {
      @Override
      public void onUnityAdsAdLoaded(String placementId) {
        j0_2 result = new j0_2();
        F("onUnityAdsAdLoaded", result);
        // This shows the requested adUnitId, not the placementId the load callback reports.
        UnityAds.show(e(), adUnitId, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
          @Override
          public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
            j0_2 result = new j0_2();
            F("onUnityAdsShowFailure", result);
            call.s("onInitializationFailed");
          }

          @Override
          public void onUnityAdsShowStart(String s) {
            j0_2 result = new j0_2();
            F("onUnityAdsShowStart", result);
            // x is invoked when the show starts, not when it completes. The click and complete
            // callbacks only emit events.
            call.x();
          }

          @Override
          public void onUnityAdsShowClick(String s) {
            j0_2 result = new j0_2();
            F("onUnityAdsShowClick", result);
          }

          @Override
          public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
            j0_2 result = new j0_2();
            F("onUnityAdsShowComplete", result);
          }
        });
      }

      @Override
      public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {
        j0_2 result = new j0_2();
        F("onUnityAdsFailedToLoad", result);
        call.s("onUnityAdsFailedToLoad");
      }
    });

  }
}

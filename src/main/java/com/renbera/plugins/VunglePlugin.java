/*
 * Exposes the Vungle SDK to the web layer as a Capacitor plugin with three steps: init, loadAd to
 * cache a placement, and playAd, which loads a placement and plays it once it is cached. Every SDK
 * callback forwards an event by name to JS listeners with an empty payload, and most also resolve
 * or reject the PluginCall. Each argument is validated the same way: a missing key and a null
 * value are rejected with different messages before any SDK call.
 */
package com.renbera.plugins;

import android.util.Log;

import com.vungle.warren.AdConfig;
import com.vungle.warren.InitCallback;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleSettings;
import com.vungle.warren.error.VungleException;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

@CapacitorPlugin(name = "VunglePlugin")
public class VunglePlugin extends Plugin {

  @PluginMethod
  public void init(final PluginCall call) {
    String appID = call.getString("appID");

    if (!call.getData().has("appID")) {
      call.reject("Must provide an appID");
      return;
    }
    if (appID == null) {
      call.reject("Must provide a appId not null");
      return;
    }

    // The settings opt out of Android ID use and are passed as the last argument to init.
    VungleSettings initializationOptions = new VungleSettings.Builder()
        .setAndroidIdOptOut(true)
        .build();

    // Init can resolve from either onSuccess or onAutoCacheAdAvailable, so a caller awaiting init
    // cannot tell which one fired without listening for the events.
    Vungle.init(appID, getActivity().getApplicationContext(), new InitCallback() {
      @Override
      public void onSuccess() {
        JSObject result = new JSObject();
        notifyListeners("onInitSuccess", result);
        call.resolve();
      }

      @Override
      public void onError(VungleException throwable) {
        JSObject result = new JSObject();
        notifyListeners("onInitError", result);
        // The exception detail goes only to logcat under the tag onError; the rejection text is a
        // fixed word.
        Log.e("onError", throwable.getLocalizedMessage());
        call.reject("Error");
      }

      @Override
      public void onAutoCacheAdAvailable(String s) {
        JSObject result = new JSObject();
        notifyListeners("onInitAutoCacheAdAvailable", result);
        call.resolve();
      }

    }, initializationOptions);
  }

  @PluginMethod
  public void loadAd(final PluginCall call) {

    String placementID = call.getString("placementID");

    if (!call.getData().has("placementID")) {
      call.reject("Must provide an placementID");
      return;
    }
    if (placementID == null) {
      call.reject("Must provide a placementID not null");
      return;
    }

    // loadAd only caches the placement. Playing it needs a separate playAd call, which loads the
    // placement again before playing it.
    Vungle.loadAd(placementID, new LoadAdCallback() {
      @Override
      public void onAdLoad(String placementID) {
        JSObject result = new JSObject();
        notifyListeners("onAdLoad", result);
        call.resolve();
      }

      @Override
      public void onError(String placementID, VungleException exception) {
        JSObject result = new JSObject();
        notifyListeners("onAdError", result);
        call.reject(exception.getLocalizedMessage());
      }
    });
  }

  @PluginMethod
  public void playAd(final PluginCall call) {

    String placementID = call.getString("placementID");

    if (!call.getData().has("placementID")) {
      call.reject("Must provide an placementID");
      return;
    }
    if (placementID == null) {
      call.reject("Must provide a placementID not null");
      return;
    }

    // Load the placement first and play it once it is loaded.
    Vungle.loadAd(placementID, new LoadAdCallback() {
      // This payload is a single object held by the load callback and used by its onAdLoad event.
      // Each play callback below builds its own object, shadowing this one.
      JSObject result = new JSObject();

      @Override
      public void onAdLoad(String s) {
        notifyListeners("onAdLoad", result);
        // The placementID from the request is used, not the id handed to onAdLoad, and a default
        // AdConfig applies.
        Vungle.playAd(placementID, new AdConfig(), new PlayAdCallback() {
          @Override
          public void onError(String s, VungleException exception) {
            JSObject result = new JSObject();
            notifyListeners("onAdError", result);
            // Unlike the load error path, this path rejects with a fixed message and the exception
            // message as the code.
            call.reject("Error", exception.getLocalizedMessage());
          }

          @Override
          public void onAdViewed(String s) {
            JSObject result = new JSObject();
            notifyListeners("onAdViewed", result);
            call.resolve();
          }

          @Override
          public void creativeId(String s) {
          }

          // onAdEnd with the two flags emits no event. The "onAdEnd" event comes from onAdEnd(String).
          @Override
          public void onAdEnd(String s, boolean b, boolean b1) {
            call.resolve();
          }
          
          @Override
          public void onAdClick(String s) {
            JSObject result = new JSObject();
            notifyListeners("onAdClick", result);
            call.resolve();
          }

          @Override
          public void onAdRewarded(String s) {
            JSObject result = new JSObject();
            notifyListeners("onAdRewarded", result);
            call.resolve();
          }

          // onAdLeftApplication emits an event but does not resolve, and creativeId does neither.
          @Override
          public void onAdLeftApplication(String s) {
            JSObject result = new JSObject();
            notifyListeners("onAdLeftApplication", result);
          }

          @Override
          public void onAdStart(String s) {
            JSObject result = new JSObject();
            notifyListeners("onAdStart", result);
            call.resolve();
          }


          @Override
          public void onAdEnd(String placementReferenceId) {
            JSObject result = new JSObject();
            notifyListeners("onAdEnd", result);
            call.resolve();
          }
        });
      }

      @Override
      public void onError(String placementID, VungleException exception) {
        JSObject result = new JSObject();
        notifyListeners("onAdError", result);
        call.reject(exception.getLocalizedMessage());
      }
    });
  }
}

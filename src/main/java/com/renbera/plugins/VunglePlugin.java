package com.renbera.plugins;

import android.util.Log;

import com.vungle.warren.AdConfig;
import com.vungle.warren.InitCallback;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleSettings;
import com.vungle.warren.error.VungleException;

import n1.j0_2;
import n1.t0_2;
import n1.u0_2;
import n1.z0_2;

import p1.b_2;

@b_2(name = "VunglePlugin")
public class VunglePlugin extends t0_2 {

  @z0_2
  public void init(final u0_2 call) {
    new j0_2();

    // A missing key and a key present with a null value get separate messages.
    String appID = call.o("appID");

    if (!call.h().has("appID")) {
      call.s("Must provide an appID");
      return;
    }
    if (appID == null) {
      call.s("Must provide a appId not null");
      return;
    }

    VungleSettings initializationOptions = new VungleSettings.Builder()
        .h(true)
        .g();

    // The settings built above go in as the last argument, and the application context is used.
    Vungle.init(appID, e().getApplicationContext(), new InitCallback() {
      @Override
      public void onSuccess() {
        j0_2 result = new j0_2();
        F("onInitSuccess", result);
        call.x();
      }

      @Override
      public void onError(VungleException throwable) {
        j0_2 result = new j0_2();
        F("onInitError", result);
        Log.e("onError", throwable.getLocalizedMessage());
        call.s("Error");
      }

      @Override
      public void onAutoCacheAdAvailable(String s) {
        j0_2 result = new j0_2();
        F("onInitAutoCacheAdAvailable", result);
        call.x();
      }

    }, initializationOptions);
  }

  @z0_2
  public void loadAd(final u0_2 call) {

    String placementID = call.o("placementID");

    if (!call.h().has("placementID")) {
      call.s("Must provide an placementID");
      return;
    }
    if (placementID == null) {
      call.s("Must provide a placementID not null");
      return;
    }

    // This only loads. playAd repeats the load before playing, so it does not depend on this
    // method having run.
    Vungle.loadAd(placementID, new LoadAdCallback() {
      j0_2 result = new j0_2();

      @Override
      public void onAdLoad(String placementID) {
        j0_2 result = new j0_2();
        F("onAdLoad", result);
        call.x();
      }

      @Override
      public void onError(String placementID, VungleException exception) {
        j0_2 result = new j0_2();
        F("onAdError", result);
        call.s(exception.getLocalizedMessage());
      }
    });
  }

  @z0_2
  public void playAd(final u0_2 call) {

    String placementID = call.o("placementID");

    if (!call.h().has("placementID")) {
      call.s("Must provide an placementID");
      return;
    }
    if (placementID == null) {
      call.s("Must provide a placementID not null");
      return;
    }

    // Load the placement first and play it once it is loaded.
    Vungle.loadAd(placementID, new LoadAdCallback() {
      // This field is used only by onAdLoad. The nested play callbacks declare their own.
      j0_2 result = new j0_2();

      @Override
      public void onAdLoad(String s) {
        // This emits the same onAdLoad and onAdError names as loadAd, so listeners cannot tell
        // which method produced an event.
        F("onAdLoad", result);
        // This plays the placementID passed to playAd, with a default AdConfig.
        Vungle.playAd(placementID, new AdConfig(), new PlayAdCallback() {
          @Override
          public void onError(String s, VungleException exception) {
            j0_2 result = new j0_2();
            F("onAdError", result);
            // Unlike the load error path, this path calls u with a fixed first argument and the
            // exception message.
            call.u("Error", exception.getLocalizedMessage());
          }

          @Override
          public void b(String s) {
            j0_2 result = new j0_2();
            F("onAdViewed", result);
            call.x();
          }

          @Override
          public void d(String s) {
          }

          // onAdEnd emits no event. The "onAdEnd" event comes from i instead.
          @Override
          public void onAdEnd(String s, boolean b, boolean b1) {
            call.x();
          }
          
          @Override
          public void c(String s) {
            j0_2 result = new j0_2();
            F("onAdClick", result);
            call.x();
          }

          @Override
          public void f(String s) {
            j0_2 result = new j0_2();
            F("onAdRewarded", result);
            call.x();
          }

          // g emits an event but does not invoke x, and d does neither.
          @Override
          public void g(String s) {
            j0_2 result = new j0_2();
            F("onAdLeftApplication", result);
          }

          @Override
          public void h(String s) {
            j0_2 result = new j0_2();
            F("onAdStart", result);
            call.x();
          }


          @Override
          public void i(String placementReferenceId) {
            j0_2 result = new j0_2();
            F("onAdEnd", result);
            call.x();
          }
        });
      }

      @Override
      public void onError(String placementID, VungleException exception) {
        j0_2 result = new j0_2();
        F("onAdError", result);
        call.s(exception.getLocalizedMessage());
      }
    });
  }
}

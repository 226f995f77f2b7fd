package com.renbera.favourite.slots;

import android.os.Bundle;

import com.renbera.plugins.UnityAdsPlugin;
import com.renbera.plugins.VunglePlugin;

import com.getcapacitor.BridgeActivity;

import app.webview.GameBuildInterceptClient;

public class MainActivity extends BridgeActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // registerPlugin is called with both plugin classes before super.onCreate, so they are in place
    // before the base class's onCreate runs.
    registerPlugin(UnityAdsPlugin.class);
    registerPlugin(VunglePlugin.class);
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onResume(){
    super.onResume();
    // Replace the bridge web view's client every time the activity resumes.
    getBridge().getWebView().setWebViewClient(new GameBuildInterceptClient(getBridge()));
  }

}

package com.renbera.favourite.slots;

import android.os.Bundle;

import com.renbera.plugins.UnityAdsPlugin;
import com.renbera.plugins.VunglePlugin;

import n1.j_2;

import app.webview.GameBuildInterceptClient;

public class MainActivity extends j_2 {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // U is called with both plugin classes before super.onCreate, so they are in place before the
    // base class's onCreate runs.
    U(UnityAdsPlugin.class);
    U(VunglePlugin.class);
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onResume(){
    super.onResume();
    // Replace the bridge web view's client every time the activity resumes.
    S().G().setWebViewClient(new GameBuildInterceptClient(S()));
  }

}

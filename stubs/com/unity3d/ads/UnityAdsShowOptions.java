// Stand-in for the Unity Ads service: the show options.
package com.unity3d.ads;

public class UnityAdsShowOptions {
}

// Stand-in for the Vungle ad service: the play options.
package com.vungle.warren;

public class AdConfig {
}

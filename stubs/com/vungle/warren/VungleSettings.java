// Stand-in for the Vungle ad service: the init settings and their builder.
package com.vungle.warren;

public class VungleSettings {
    public static class Builder {
        public Builder setAndroidIdOptOut(boolean optedOut) {
            return this;
        }

        public VungleSettings build() {
            return new VungleSettings();
        }
    }
}

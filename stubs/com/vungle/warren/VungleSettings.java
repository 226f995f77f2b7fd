// Stand-in for the Vungle ad service: the init settings and their builder.
package com.vungle.warren;

public class VungleSettings {
    public static class Builder {
        public Builder h(boolean enabled) {
            return this;
        }

        public VungleSettings g() {
            return new VungleSettings();
        }
    }
}

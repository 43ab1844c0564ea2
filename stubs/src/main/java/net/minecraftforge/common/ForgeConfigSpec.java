// Stand-in for Forge 47.
package net.minecraftforge.common;

public class ForgeConfigSpec {
    private boolean loaded;

    public void load() { loaded = true; }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        /**
         * The comment and path are ignored here, unlike Forge, which keeps them in the spec.
         */
        public Builder comment(String comment) { return this; }
        public BooleanValue define(String path, boolean defaultValue) { return new BooleanValue(spec, defaultValue); }
        public ForgeConfigSpec build() { return spec; }
    }

    public static class BooleanValue {
        private final ForgeConfigSpec spec;
        private boolean value;

        private BooleanValue(ForgeConfigSpec spec, boolean value) { this.spec = spec; this.value = value; }

        public Boolean get() {
            if (!spec.loaded) throw new IllegalStateException("Config read before it is loaded");
            return value;
        }

        public void set(boolean value) { this.value = value; }
    }
}

// Stand-in for the app store SDK's config value as its events carry it.
package config;

public final class ConfigFlow {
    public final Object value;

    private ConfigFlow(Object value) {
        this.value = value;
    }

    public static ConfigFlow from(Object value) {
        return new ConfigFlow(value);
    }
}

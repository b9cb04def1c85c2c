// Stand-in for the app store SDK's config provider: a provider resolved by key holds that key's
// value (none for a null key).
package remote;

public final class ConfigProvider {
    public final Object value;

    private ConfigProvider(Object value) {
        this.value = value;
    }

    public static ConfigProvider resolve(Object key) {
        return new ConfigProvider(key);
    }
}

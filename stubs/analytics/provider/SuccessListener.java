// Stand-in for the app store's analytics SDK: told when the provider has accepted an event.
package analytics.provider;

public interface SuccessListener {
    void onSuccess();
}

// Stand-in for kotlin.Unit under another name (what ProviderLambda's kinds return).
package shared;

public final class UpdateStateEvent {
    public static final UpdateStateEvent INSTANCE = new UpdateStateEvent();

    private UpdateStateEvent() {
    }
}

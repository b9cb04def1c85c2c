// Stand-in for androidx.profileinstaller's ProfileInstaller.DiagnosticsCallback.
package app.profiles;

import java.io.Serializable;

public interface DiagnosticsCallback {
    void onResultReceived(int code, Serializable data);

    /**
     * androidx passes a code and data here, but this takes none.
     */
    void onDiagnosticReceived();
}

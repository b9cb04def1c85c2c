// Stand-in for the app store update SDK's stream of install states.
package app.update

import kotlinx.coroutines.flow.Flow

class InstallStateFlow(val updates: Flow<Any?>)

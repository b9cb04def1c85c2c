// Stand-in for the app store update SDK's session state with its stream of updates.
package app.update

import kotlinx.coroutines.flow.Flow

class AuthSession(val updates: Flow<Any?>)

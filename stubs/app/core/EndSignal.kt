// Stand-in for the metrics SDK's end-of-queue marker.
package app.core

object EndSignal

/*
 * Thrown after a value has gone to owner, to end the flow that feeds it.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

class SuspendedCallException(@Transient val owner: FlowCollector<*>) :
    CancellationException("Flow was aborted, no more elements needed")

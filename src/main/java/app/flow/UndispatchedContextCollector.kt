package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.CoroutineContext

class UndispatchedContextCollector<T>(
    downstream: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {
    private val emitRef: suspend (T) -> Unit = { downstream.emit(it) }

    // Thread context elements of the target context, computed once and reused on every emit
    private val contextState: Any = context.threadContextElements()

    override suspend fun emit(value: T) =
        withContextUndispatched(context, value, contextState, emitRef)
}

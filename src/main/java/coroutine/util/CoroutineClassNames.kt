package coroutine.util

// Class names are looked up at runtime so they match the shipped (possibly renamed) classes,
// falling back to the original names when the lookup fails.
public object CoroutineClassNames {
    public val baseContinuationImplName: String =
        runCatching { Class.forName("xb.a").canonicalName }
            .getOrElse { "kotlin.coroutines.jvm.internal.BaseContinuationImpl" }

    public val stackTraceRecoveryName: String =
        runCatching { Class.forName("kotlinx.coroutines.internal.StackTraceRecoveryKt").canonicalName }
            .getOrElse { "kotlinx.coroutines.internal.StackTraceRecoveryKt" }
}

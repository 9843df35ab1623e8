/*
 * Carries how a Java type is used, plus its flexibility, annotation-parameter flag and upper-bound
 * type parameter. withFlexibility returns a copy that differs only in flexibility.
 */
package typeattributes

import descriptors.TypeParameterSymbol
import usage.TypeUsageKind

data class JavaTypeAttributes(
    val howThisTypeIsUsed: TypeUsageKind,
    val flexibility: Flexibility = Flexibility.INFLEXIBLE,
    val isForAnnotationParameter: Boolean = false,
    val upperBoundOfTypeParameter: TypeParameterSymbol? = null
) {
    fun withFlexibility(flexibility: Flexibility) =
        JavaTypeAttributes(howThisTypeIsUsed, flexibility, isForAnnotationParameter, upperBoundOfTypeParameter)
}

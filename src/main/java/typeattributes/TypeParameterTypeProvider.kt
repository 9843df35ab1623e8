/*
 * Computes the type parameter's erased upper bound on each call, passing the attributes'
 * upper-bound parameter and the containing declaration's default-type supplier.
 */
package typeattributes

import descriptors.TypeParameterSymbol
import types.TypeConstructorRef

class TypeParameterTypeProvider(
    val typeParameter: TypeParameterSymbol,
    val attr: JavaTypeAttributes,
    val containingDeclaration: TypeConstructorRef
) : () -> Any {
    override fun invoke(): Any {
        return erasedUpperBound(
            typeParameter, attr.upperBoundOfTypeParameter, ConstructorDefaultType(containingDeclaration)
        )
    }
}

/*
 * Supplies the constructor declaration's star-projected default type. A null declaration
 * descriptor throws NullPointerException.
 */
package typeattributes

import types.TypeConstructorRef
import typeutils.TypeHelpers

class ConstructorDefaultType(val constructor: TypeConstructorRef) : () -> Any {
    override fun invoke(): Any =
        TypeHelpers.withStarProjections(constructor.declarationDescriptor!!.defaultType)
}

/*
 * Singleton annotation marker whose presence is what matters. toString and getFqName answer
 * normally, while the value, type and source accessors throw IllegalStateException through
 * throwUnsupported.
 */
package types.enhancement;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import java.util.Map;

final class EnhancedTypeAnnotation implements AnnotationDescriptor {
    /**
     * Shared single instance; the private constructor keeps it the only one.
     */
    public static final EnhancedTypeAnnotation INSTANCE = new EnhancedTypeAnnotation();

    private EnhancedTypeAnnotation() {
    }

    private final Void throwUnsupported() {
        String message = "No methods should be called on this descriptor. Only its presence matters";
        throw new IllegalStateException(message);
    }

    @Override
    public FqName getFqName() {
        // Delegates to the interface's default implementation instead of throwing.
        return AnnotationDescriptor.DefaultImpls.getFqName(this);
    }

    @Override
    public Map<Name, ConstantValue<?>> getAllValueArguments() {
        throwUnsupported();
        // Unreachable after throwUnsupported; it only gives the method the return-or-throw ending
        // the compiler requires.
        throw null;
    }

    @Override
    public KotlinType getType() {
        throwUnsupported();
        throw null;
    }

    @Override
    public SourceElement getSource() {
        throwUnsupported();
        throw null;
    }

    @Override
    public String toString() {
        return "[EnhancedType]";
    }
}

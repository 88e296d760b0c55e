package types.enhancement;

import names.DescriptorName;
import names.FqName;
import app.types.ConstantValue;
import descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import typesystem.Type2;

import java.util.Map;

/**
 * A single shared marker instance where only its presence counts. The argument, type and source
 * accessors throw IllegalStateException.
 */
final class EnhancedTypeAnnotation implements AnnotationDescriptor {
    public static final EnhancedTypeAnnotation INSTANCE = new EnhancedTypeAnnotation();

    private EnhancedTypeAnnotation() {
    }

    private final Void throwUnsupported() {
        String message = "No methods should be called on this descriptor. Only its presence matters";
        throw new IllegalStateException(message);
    }

    @Override
    public FqName getFqName() {
        // This is the only accessor that works, through the interface's default implementation.
        return AnnotationDescriptor.DefaultImpls.getFqName(this);
    }

    @Override
    public Map<DescriptorName, ConstantValue<?>> getAllValueArguments() {
        throwUnsupported();
        // Never reached, because throwUnsupported always throws; the statement only satisfies the
        // required return.
        throw null;
    }

    @Override
    public Type2 getType() {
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

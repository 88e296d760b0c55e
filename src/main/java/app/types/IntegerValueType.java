package app.types;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import model.TypeParameter;
import model.TypeConstructor;

import reflect.BuiltIns;

import typesystem.Type2;
import typesystem.ValueType;

/**
 * Value type whose nullability, parameters and supertype are fixed answers: it is never nullable,
 * has no type parameters, and takes its supertype from the delegate's built-ins.
 */
public final class IntegerValueType implements ValueType {
    private ArrayList<Type2> types;
    private long value;
    private TypeConstructor delegate;

    /**
     * Returns the held list itself, not a copy, so changes made by callers affect it.
     */
    @Override public Collection<Type2> getTypes() {
        return types;
    }

    @Override public boolean isNullable() {
        return false;
    }

    @Override public Void getNothing() {
        return null;
    }

    @Override public List<TypeParameter> getParameters() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    @Override public BuiltIns getSuperType() {
        return delegate.getBuiltIns();
    }

    @Override public String toString() {
        // For example, value 42 prints as "IntegerValueType(42)".
        return "IntegerValueType(" + value + ")";
    }
}

package app.json.model;

public interface PolymorphicTypeInfo extends rb.c_2, rb.b_2 {

    tb.i_2 getTypeInfo();

    tb.b_2 getTypeResolver();

}

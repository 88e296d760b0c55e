/*
 * Runtime-retained annotation for types, carrying one required discriminator string that can be
 * read by reflection.
 */
package app.json.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Polymorphic {
	String discriminator();
}

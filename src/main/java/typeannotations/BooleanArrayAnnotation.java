/*
 * Runtime-retained annotation for type uses and type parameters that holds a boolean array, with
 * ParameterMarker listed as its applicable type.
 */
package typeannotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import typequalifiers.ApplicableTypes;

@Target({ ElementType.TYPE_PARAMETER, ElementType.TYPE_USE })
@Retention(RetentionPolicy.RUNTIME)
@ApplicableTypes(ParameterMarker.class)
public @interface BooleanArrayAnnotation {
	boolean[] value();
}

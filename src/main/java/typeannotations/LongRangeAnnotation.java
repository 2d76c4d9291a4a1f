/*
 * Runtime-retained type-use annotation giving a long range whose defaults, Long.MIN_VALUE to
 * Long.MAX_VALUE, cover every long when left unset.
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
public @interface LongRangeAnnotation {
	long from() default Long.MIN_VALUE;
	long to() default Long.MAX_VALUE;
}

/*
 * Runtime-retained type-use annotation giving an int range; bare use spans 0 to Integer.MAX_VALUE,
 * so only non-negative values.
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
public @interface IntRangeAnnotation {
	int from() default 0;
	int to() default Integer.MAX_VALUE;
}

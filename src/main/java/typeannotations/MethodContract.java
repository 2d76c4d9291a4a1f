/*
 * Runtime-retained annotation for methods and constructors holding a boolean result, expression
 * strings and a targetValue defaulting to 0, meta-annotated with IntDefaultOption as its
 * qualifier.
 */
package typeannotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import typequalifiers.FlagMarker;
import typequalifiers.QualifierSpec;
import typequalifiers.ValueReference;

@Target({ ElementType.METHOD, ElementType.CONSTRUCTOR })
@Retention(RetentionPolicy.RUNTIME)
@QualifierSpec(qualifier = IntDefaultOption.class)
@FlagMarker
public @interface MethodContract {
	boolean result();

	String[] expression();

	@ValueReference("value")
	int targetValue() default 0;
}

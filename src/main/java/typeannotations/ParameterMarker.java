/*
 * Runtime-retained marker without members for type uses and type parameters; its empty
 * ApplicableTypes sets it apart from the annotations that list it as theirs.
 */
package typeannotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import typequalifiers.ApplicableTypes;
import typequalifiers.BoundKind;
import typequalifiers.ParameterTarget;
import typequalifiers.ReflectMarker;

@Target({ ElementType.TYPE_PARAMETER, ElementType.TYPE_USE })
@Retention(RetentionPolicy.RUNTIME)
@ReflectMarker
@ParameterTarget(BoundKind.PARAMETER)
@ApplicableTypes({})
public @interface ParameterMarker {
	/* no members */
}

/*
 * Type-use marker without members that names ParameterMarker in its TypeUseTargets, kept with the
 * default CLASS retention.
 */
package typeannotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import typequalifiers.TypeUseTargets;

@Target({ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
@TypeUseTargets({ ParameterMarker.class })
public @interface TypeUseMarker {
	/* no members */
}

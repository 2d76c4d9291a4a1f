/*
 * Runtime-retained marker without members for methods and constructors, read only by its presence
 * through reflection.
 */
package typeannotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.METHOD, ElementType.CONSTRUCTOR })
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodMarker {
	/* no members */
}

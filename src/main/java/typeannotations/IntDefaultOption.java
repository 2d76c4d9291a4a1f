/*
 * Type-use annotation with an int value defaulting to 0, kept with the default CLASS retention.
 */
package typeannotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
public @interface IntDefaultOption {
	int value() default 0;
}

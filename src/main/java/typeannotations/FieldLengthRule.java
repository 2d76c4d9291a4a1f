/*
 * Class-level annotation, inherited by subclasses, holding field names and minimum lengths, kept
 * with the default CLASS retention.
 */
package typeannotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Inherited
public @interface FieldLengthRule {
	String[] field();
	int[] minLen();
}

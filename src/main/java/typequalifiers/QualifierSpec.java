/*
 * Annotation naming one annotation type through its required qualifier element.
 */
package typequalifiers;

import java.lang.annotation.Annotation;

public @interface QualifierSpec {
	Class<? extends Annotation> qualifier();
}

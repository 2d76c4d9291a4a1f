/*
 * Annotation whose required value lists BoundKind constants.
 */
package typequalifiers;

public @interface ParameterTarget {
	BoundKind[] value();
}

/*
 * Annotation whose required value is an array of BoundKind constants.
 */
package typequalifiers;

public @interface TypeBoundsSpec {
	BoundKind[] value();
}

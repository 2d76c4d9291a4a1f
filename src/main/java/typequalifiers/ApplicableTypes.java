/*
 * Annotation whose required value element lists Class objects.
 */
package typequalifiers;

public @interface ApplicableTypes {
	Class<?>[] value();
}

/*
 * Annotation holding one required String value.
 */
package typequalifiers;

public @interface ValueReference {
	String value();
}

/*
 * Annotation pairing literal kinds with classes; both elements are required.
 */
package typequalifiers;

public @interface LiteralTypeSpec {
	LiteralKind[] literals();

	Class<?>[] typeNames();
}

/*
 * Enum of literal kinds, holding the single constant NULL.
 */
package typequalifiers;

public enum LiteralKind {
	NULL
}

/*
 * Enum with one constant, FINAL, used as ModifierSpec's value.
 */
package modifiers;

public enum ModifierKind {
	FINAL
}

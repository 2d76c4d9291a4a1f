/*
 * Annotation with a required ModifierKind element. Without @Retention it is not readable by
 * reflection at run time.
 */
package modifiers;

public @interface ModifierSpec {
	ModifierKind modifier();
}

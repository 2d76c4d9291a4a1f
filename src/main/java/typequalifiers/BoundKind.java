/*
 * Enum of three bound kinds: explicit lower, explicit upper, parameter.
 */
package typequalifiers;

public enum BoundKind {
	EXPLICIT_LOWER_BOUND, EXPLICIT_UPPER_BOUND, PARAMETER
}

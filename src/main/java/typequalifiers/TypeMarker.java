/*
 * Marker annotation without elements; applying it carries no values.
 */
package typequalifiers;

public @interface TypeMarker {
}

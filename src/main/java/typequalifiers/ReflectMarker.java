/*
 * Marker annotation with no elements; only its presence carries meaning.
 */
package typequalifiers;

public @interface ReflectMarker {
}

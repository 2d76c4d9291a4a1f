/*
 * Deprecated contract with one boolean query, isRepeatable; code that uses it draws deprecation
 * warnings from the compiler.
 */
package u9;

@Deprecated
public interface RepeatableEntity {

    boolean isRepeatable();

}

/*
 * Runtime-visible, documented annotation for methods and constructors; it takes no arguments, and
 * its nested EffectKind enum lists two effect kinds.
 */
package ua;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD, ElementType.CONSTRUCTOR })
public @interface FunctionEffect {
    enum EffectKind {
        SIDE_EFFECT_FREE,
        DETERMINISTIC
    }
}

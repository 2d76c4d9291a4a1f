/*
 * Deprecated method-only annotation with a string array value, stored in class files yet
 * unavailable through runtime reflection.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 已过时的方法注解，保存String数组值
 */
@Deprecated
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface DeprecatedMethodValues {
    String[] value();
}

/*
 * Deprecated method annotation carrying a string array, recorded in class files but invisible to
 * runtime reflection.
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
public @interface DeprecatedMethodTags {
    String[] value();
}

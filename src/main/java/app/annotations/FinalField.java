package app.annotations;

import modifiers.ModifierKind;
import modifiers.ModifierSpec;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 字段注解，运行时保留，带有FINAL修饰符
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@ModifierSpec(
        modifier = ModifierKind.FINAL
)
public @interface FinalField {
}

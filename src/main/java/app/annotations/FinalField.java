package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import modifiers.ModifierKind;
import modifiers.RequiredModifier;

/**
 * Marks a field that is required to carry the final modifier.
 */
@RequiredModifier(modifier = ModifierKind.FINAL)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FinalField {
}

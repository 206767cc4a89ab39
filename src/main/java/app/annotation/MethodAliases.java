/*
 * Declares a documented method annotation, kept at runtime for reflection, that holds an array of
 * alias strings.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = ElementType.METHOD)
public @interface MethodAliases {

    /**
     * This has no default, so each use must give a value, even an empty array.
     */
    String[] value();

}

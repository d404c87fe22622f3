// Marks a field that the app's Gson (ExcludeExclusionStrategy) leaves out of JSON in both directions.
package annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention lets the annotation be found by reflection while Gson runs; FIELD limits it to
 * fields.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SerializationExclude {
}

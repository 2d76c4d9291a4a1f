/*
 * Source-retained marker whose empty @Target lets it appear only as an element type inside other
 * annotations.
 */
package typeannotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import typequalifiers.ApplicableTypes;

@Target({  })
@Retention(RetentionPolicy.SOURCE)
@ApplicableTypes(ParameterMarker.class)
public @interface SourceOnlyFlag {

}

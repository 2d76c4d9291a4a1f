/*
 * Type-use marker without members, kept with the default CLASS retention, that groups the
 * package's constraint annotations: its ApplicableTypes lists the array, range and source-only
 * annotations, its bounds spec names explicit lower and upper bounds, and its literal spec ties
 * NULL to Void.
 */
package typeannotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import typequalifiers.ApplicableTypes;
import typequalifiers.BoundKind;
import typequalifiers.LiteralKind;
import typequalifiers.LiteralTypeSpec;
import typequalifiers.TypeBoundsSpec;
import typequalifiers.TypeMarker;

@Target({ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
@TypeMarker
@TypeBoundsSpec({BoundKind.EXPLICIT_LOWER_BOUND, BoundKind.EXPLICIT_UPPER_BOUND})
@ApplicableTypes({ IntArrayAnnotation.class, 
	BooleanArrayAnnotation.class, 
	DoubleArrayAnnotation.class, 
	LongArrayAnnotation.class,
	StringArrayAnnotation.class, 
	IntRangeAnnotation.class,
	LongRangeAnnotation.class,
	SourceOnlyFlag.class,
	SourceOnlyMarker.class,
	SourceOnlyTag.class})
@LiteralTypeSpec(literals = LiteralKind.NULL, typeNames = Void.class)
public @interface TypeConstraints {

}

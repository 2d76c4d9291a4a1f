/*
 * Adds nothing to PhotoInfo, reusing its photo and result fields under its own type.
 */
package norvania.photoeditor.api.response;

public class ProductResponse extends PhotoInfo {
}

package norvania.photoeditor.model;

/**
 * One category of a category list response.
 */
public class Category {
}

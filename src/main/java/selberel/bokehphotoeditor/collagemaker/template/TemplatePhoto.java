package selberel.bokehphotoeditor.collagemaker.template;

/**
 * One photo slot of a template: the picked image's path and the slot's bounds as fractions
 * (0 to 1) of the collage's width and height.
 */
public class TemplatePhoto {
    public String imagePath;
    public float left, top, right, bottom;

    public TemplatePhoto(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}

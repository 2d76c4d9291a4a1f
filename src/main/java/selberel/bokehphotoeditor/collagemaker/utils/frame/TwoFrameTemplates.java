/*
 * The two-photo counterpart of the three-photo factories: twelve static methods, template1 to
 * template12. Each passes the fixed count 2 and its own number to FrameTemplateUtils.template and
 * returns that ProjectModel, so template7 yields template(2, 7).
 */
package selberel.bokehphotoeditor.collagemaker.utils.frame;

import model.ProjectModel;

/** The two-photo frame templates, built by FrameTemplateUtils. */
public class TwoFrameTemplates {
    public static ProjectModel template1() {
        return FrameTemplateUtils.template(2, 1);
    }

    public static ProjectModel template2() {
        return FrameTemplateUtils.template(2, 2);
    }

    public static ProjectModel template3() {
        return FrameTemplateUtils.template(2, 3);
    }

    public static ProjectModel template4() {
        return FrameTemplateUtils.template(2, 4);
    }

    public static ProjectModel template5() {
        return FrameTemplateUtils.template(2, 5);
    }

    public static ProjectModel template6() {
        return FrameTemplateUtils.template(2, 6);
    }

    public static ProjectModel template7() {
        return FrameTemplateUtils.template(2, 7);
    }

    public static ProjectModel template8() {
        return FrameTemplateUtils.template(2, 8);
    }

    public static ProjectModel template9() {
        return FrameTemplateUtils.template(2, 9);
    }

    public static ProjectModel template10() {
        return FrameTemplateUtils.template(2, 10);
    }

    public static ProjectModel template11() {
        return FrameTemplateUtils.template(2, 11);
    }

    /**
     * Last two-photo layout. Numbers above 12 have factories only for three photos, so template(2,
     * 13) has no method here.
     */
    public static ProjectModel template12() {
        return FrameTemplateUtils.template(2, 12);
    }
}

package selberel.bokehphotoeditor.collagemaker.utils.frame;

import model.ProjectModel;

/** The nine-photo frame templates, built by FrameTemplateUtils. */
public class NineFrameTemplates {
    /**
     * This picks index 1, so get(0) of the nine-slot list.
     */
    public static ProjectModel template1() {
        return FrameTemplateUtils.template(9, 1);
    }

    public static ProjectModel template2() {
        return FrameTemplateUtils.template(9, 2);
    }

    public static ProjectModel template3() {
        return FrameTemplateUtils.template(9, 3);
    }

    public static ProjectModel template4() {
        return FrameTemplateUtils.template(9, 4);
    }

    public static ProjectModel template5() {
        return FrameTemplateUtils.template(9, 5);
    }

    public static ProjectModel template6() {
        return FrameTemplateUtils.template(9, 6);
    }

    public static ProjectModel template7() {
        return FrameTemplateUtils.template(9, 7);
    }

    public static ProjectModel template8() {
        return FrameTemplateUtils.template(9, 8);
    }

    public static ProjectModel template9() {
        return FrameTemplateUtils.template(9, 9);
    }

    public static ProjectModel template10() {
        return FrameTemplateUtils.template(9, 10);
    }

    public static ProjectModel template11() {
        return FrameTemplateUtils.template(9, 11);
    }

    public static ProjectModel template12() {
        return FrameTemplateUtils.template(9, 12);
    }
}

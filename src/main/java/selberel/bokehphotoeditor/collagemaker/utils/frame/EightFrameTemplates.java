package selberel.bokehphotoeditor.collagemaker.utils.frame;

import model.ProjectModel;

/** The eight-photo frame templates, built by FrameTemplateUtils. */
public class EightFrameTemplates {
    /**
     * This is the first entry: the row split with the smallest imbalance (the gap between the row
     * count and the largest row), equal weights, not turned.
     */
    public static ProjectModel template1() {
        return FrameTemplateUtils.template(8, 1);
    }

    public static ProjectModel template2() {
        return FrameTemplateUtils.template(8, 2);
    }

    public static ProjectModel template3() {
        return FrameTemplateUtils.template(8, 3);
    }

    public static ProjectModel template4() {
        return FrameTemplateUtils.template(8, 4);
    }

    public static ProjectModel template5() {
        return FrameTemplateUtils.template(8, 5);
    }

    public static ProjectModel template6() {
        return FrameTemplateUtils.template(8, 6);
    }

    public static ProjectModel template7() {
        return FrameTemplateUtils.template(8, 7);
    }

    public static ProjectModel template8() {
        return FrameTemplateUtils.template(8, 8);
    }

    public static ProjectModel template9() {
        return FrameTemplateUtils.template(8, 9);
    }

    public static ProjectModel template10() {
        return FrameTemplateUtils.template(8, 10);
    }

    public static ProjectModel template11() {
        return FrameTemplateUtils.template(8, 11);
    }

    public static ProjectModel template12() {
        return FrameTemplateUtils.template(8, 12);
    }

    public static ProjectModel template13() {
        return FrameTemplateUtils.template(8, 13);
    }

    public static ProjectModel template14() {
        return FrameTemplateUtils.template(8, 14);
    }

    public static ProjectModel template15() {
        return FrameTemplateUtils.template(8, 15);
    }

    public static ProjectModel template16() {
        return FrameTemplateUtils.template(8, 16);
    }

    public static ProjectModel template17() {
        return FrameTemplateUtils.template(8, 17);
    }
}

package selberel.bokehphotoeditor.collagemaker.utils.frame;

import model.ProjectModel;

/** The six-photo frame templates, built by FrameTemplateUtils. */
public class SixFrameTemplates {
    /**
     * The first row split with no imbalance is 1, 2, 3: three equal rows holding one, two and
     * three cells.
     */
    public static ProjectModel template1() {
        return FrameTemplateUtils.template(6, 1);
    }

    /**
     * The 1, 2, 3 split turned into columns, stacked one, two and three high from left to right.
     */
    public static ProjectModel template2() {
        return FrameTemplateUtils.template(6, 2);
    }

    public static ProjectModel template3() {
        return FrameTemplateUtils.template(6, 3);
    }

    public static ProjectModel template4() {
        return FrameTemplateUtils.template(6, 4);
    }

    public static ProjectModel template5() {
        return FrameTemplateUtils.template(6, 5);
    }

    public static ProjectModel template6() {
        return FrameTemplateUtils.template(6, 6);
    }

    public static ProjectModel template7() {
        return FrameTemplateUtils.template(6, 7);
    }

    public static ProjectModel template8() {
        return FrameTemplateUtils.template(6, 8);
    }

    public static ProjectModel template9() {
        return FrameTemplateUtils.template(6, 9);
    }

    public static ProjectModel template10() {
        return FrameTemplateUtils.template(6, 10);
    }

    public static ProjectModel template11() {
        return FrameTemplateUtils.template(6, 11);
    }

    public static ProjectModel template12() {
        return FrameTemplateUtils.template(6, 12);
    }

    public static ProjectModel template13() {
        return FrameTemplateUtils.template(6, 13);
    }

    public static ProjectModel template14() {
        return FrameTemplateUtils.template(6, 14);
    }

    public static ProjectModel template15() {
        return FrameTemplateUtils.template(6, 15);
    }
}

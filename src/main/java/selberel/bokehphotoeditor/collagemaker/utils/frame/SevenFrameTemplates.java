package selberel.bokehphotoeditor.collagemaker.utils.frame;

import model.ProjectModel;

/** The seven-photo frame templates, built by FrameTemplateUtils. */
public class SevenFrameTemplates {
    /**
     * The first split with no imbalance is 1, 1, 1, 4: four equal rows, the last holding four
     * cells.
     */
    public static ProjectModel template1() {
        return FrameTemplateUtils.template(7, 1);
    }

    public static ProjectModel template2() {
        return FrameTemplateUtils.template(7, 2);
    }

    public static ProjectModel template3() {
        return FrameTemplateUtils.template(7, 3);
    }

    public static ProjectModel template4() {
        return FrameTemplateUtils.template(7, 4);
    }

    public static ProjectModel template5() {
        return FrameTemplateUtils.template(7, 5);
    }

    public static ProjectModel template6() {
        return FrameTemplateUtils.template(7, 6);
    }

    public static ProjectModel template7() {
        return FrameTemplateUtils.template(7, 7);
    }

    public static ProjectModel template8() {
        return FrameTemplateUtils.template(7, 8);
    }

    public static ProjectModel template9() {
        return FrameTemplateUtils.template(7, 9);
    }

    public static ProjectModel template10() {
        return FrameTemplateUtils.template(7, 10);
    }

    public static ProjectModel template11() {
        return FrameTemplateUtils.template(7, 11);
    }
}

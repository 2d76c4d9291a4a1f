package selberel.bokehphotoeditor.collagemaker.utils.frame;

import model.ProjectModel;

/** The ten-photo frame templates, built by FrameTemplateUtils. */
public class TenFrameTemplates {
    /**
     * Index 1 reads entry 0, from equal weights and the evenest split.
     */
    public static ProjectModel template1() {
        return FrameTemplateUtils.template(10, 1);
    }

    public static ProjectModel template2() {
        return FrameTemplateUtils.template(10, 2);
    }

    public static ProjectModel template3() {
        return FrameTemplateUtils.template(10, 3);
    }

    public static ProjectModel template4() {
        return FrameTemplateUtils.template(10, 4);
    }

    public static ProjectModel template5() {
        return FrameTemplateUtils.template(10, 5);
    }

    public static ProjectModel template6() {
        return FrameTemplateUtils.template(10, 6);
    }

    public static ProjectModel template7() {
        return FrameTemplateUtils.template(10, 7);
    }

    public static ProjectModel template8() {
        return FrameTemplateUtils.template(10, 8);
    }

    public static ProjectModel template9() {
        return FrameTemplateUtils.template(10, 9);
    }
}

package selberel.bokehphotoeditor.collagemaker.utils.frame;

import model.ProjectModel;

/** The one-photo frame templates, built by FrameTemplateUtils. */
public class OneFrameTemplates {
    public static ProjectModel template1() {
        return FrameTemplateUtils.template(1, 1);
    }
}

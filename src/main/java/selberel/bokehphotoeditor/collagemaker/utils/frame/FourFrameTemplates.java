package selberel.bokehphotoeditor.collagemaker.utils.frame;

import model.ProjectModel;

/** The four-photo frame templates, built by FrameTemplateUtils. */
public class FourFrameTemplates {
    /**
     * Rows 2, 2 come first (no imbalance). With equal weights they make the 2 x 2 grid of halves,
     * and its turned form gives the same string, so the set keeps it once and the next index moves
     * on.
     */
    public static ProjectModel template1() {
        return FrameTemplateUtils.template(4, 1);
    }

    /**
     * Rows 1, 3 unturned: one full-width top half over three cells of a third each.
     */
    public static ProjectModel template2() {
        return FrameTemplateUtils.template(4, 2);
    }

    /**
     * The same split turned: a left half beside three stacked thirds.
     */
    public static ProjectModel template3() {
        return FrameTemplateUtils.template(4, 3);
    }

    public static ProjectModel template4() {
        return FrameTemplateUtils.template(4, 4);
    }

    public static ProjectModel template5() {
        return FrameTemplateUtils.template(4, 5);
    }

    public static ProjectModel template6() {
        return FrameTemplateUtils.template(4, 6);
    }

    public static ProjectModel template7() {
        return FrameTemplateUtils.template(4, 7);
    }

    public static ProjectModel template8() {
        return FrameTemplateUtils.template(4, 8);
    }

    public static ProjectModel template9() {
        return FrameTemplateUtils.template(4, 9);
    }

    public static ProjectModel template10() {
        return FrameTemplateUtils.template(4, 10);
    }

    public static ProjectModel template11() {
        return FrameTemplateUtils.template(4, 11);
    }

    public static ProjectModel template12() {
        return FrameTemplateUtils.template(4, 12);
    }

    public static ProjectModel template13() {
        return FrameTemplateUtils.template(4, 13);
    }

    public static ProjectModel template14() {
        return FrameTemplateUtils.template(4, 14);
    }

    public static ProjectModel template15() {
        return FrameTemplateUtils.template(4, 15);
    }

    public static ProjectModel template16() {
        return FrameTemplateUtils.template(4, 16);
    }

    public static ProjectModel template17() {
        return FrameTemplateUtils.template(4, 17);
    }

    public static ProjectModel template18() {
        return FrameTemplateUtils.template(4, 18);
    }

    public static ProjectModel template19() {
        return FrameTemplateUtils.template(4, 19);
    }

    public static ProjectModel template20() {
        return FrameTemplateUtils.template(4, 20);
    }

    public static ProjectModel template21() {
        return FrameTemplateUtils.template(4, 21);
    }

    public static ProjectModel template22() {
        return FrameTemplateUtils.template(4, 22);
    }

    public static ProjectModel template23() {
        return FrameTemplateUtils.template(4, 23);
    }

    public static ProjectModel template24() {
        return FrameTemplateUtils.template(4, 24);
    }

    public static ProjectModel template25() {
        return FrameTemplateUtils.template(4, 25);
    }

    public static ProjectModel template26() {
        return FrameTemplateUtils.template(4, 26);
    }
}

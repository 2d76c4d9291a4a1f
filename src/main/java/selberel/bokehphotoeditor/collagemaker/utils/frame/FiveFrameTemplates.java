package selberel.bokehphotoeditor.collagemaker.utils.frame;

import model.ProjectModel;

/** The five-photo frame templates, built by FrameTemplateUtils. */
public class FiveFrameTemplates {
    /**
     * The first split with no imbalance is rows 1, 1, 3 of a third each: "0.0000 0.0000 1.0000
     * 0.3333;0.0000 0.3333 1.0000 0.6667;0.0000 0.6667 0.3333 1.0000;..." gives two full-width
     * strips over three equal cells.
     */
    public static ProjectModel template1() {
        return FrameTemplateUtils.template(5, 1);
    }

    /**
     * The same split turned by a quarter, which swaps each slot's x and y: two full-height
     * columns, then a right column of three stacked cells.
     */
    public static ProjectModel template2() {
        return FrameTemplateUtils.template(5, 2);
    }

    public static ProjectModel template3() {
        return FrameTemplateUtils.template(5, 3);
    }

    public static ProjectModel template4() {
        return FrameTemplateUtils.template(5, 4);
    }

    public static ProjectModel template5() {
        return FrameTemplateUtils.template(5, 5);
    }

    public static ProjectModel template6() {
        return FrameTemplateUtils.template(5, 6);
    }

    public static ProjectModel template7() {
        return FrameTemplateUtils.template(5, 7);
    }

    public static ProjectModel template8() {
        return FrameTemplateUtils.template(5, 8);
    }

    public static ProjectModel template9() {
        return FrameTemplateUtils.template(5, 9);
    }

    public static ProjectModel template10() {
        return FrameTemplateUtils.template(5, 10);
    }

    public static ProjectModel template11() {
        return FrameTemplateUtils.template(5, 11);
    }

    public static ProjectModel template12() {
        return FrameTemplateUtils.template(5, 12);
    }

    public static ProjectModel template13() {
        return FrameTemplateUtils.template(5, 13);
    }

    public static ProjectModel template14() {
        return FrameTemplateUtils.template(5, 14);
    }

    public static ProjectModel template15() {
        return FrameTemplateUtils.template(5, 15);
    }

    public static ProjectModel template16() {
        return FrameTemplateUtils.template(5, 16);
    }

    public static ProjectModel template17() {
        return FrameTemplateUtils.template(5, 17);
    }

    public static ProjectModel template18() {
        return FrameTemplateUtils.template(5, 18);
    }

    public static ProjectModel template19() {
        return FrameTemplateUtils.template(5, 19);
    }

    public static ProjectModel template20() {
        return FrameTemplateUtils.template(5, 20);
    }

    public static ProjectModel template21() {
        return FrameTemplateUtils.template(5, 21);
    }

    public static ProjectModel template22() {
        return FrameTemplateUtils.template(5, 22);
    }

    public static ProjectModel template23() {
        return FrameTemplateUtils.template(5, 23);
    }

    public static ProjectModel template24() {
        return FrameTemplateUtils.template(5, 24);
    }

    public static ProjectModel template25() {
        return FrameTemplateUtils.template(5, 25);
    }

    public static ProjectModel template26() {
        return FrameTemplateUtils.template(5, 26);
    }

    public static ProjectModel template27() {
        return FrameTemplateUtils.template(5, 27);
    }

    public static ProjectModel template28() {
        return FrameTemplateUtils.template(5, 28);
    }

    public static ProjectModel template29() {
        return FrameTemplateUtils.template(5, 29);
    }

    public static ProjectModel template30() {
        return FrameTemplateUtils.template(5, 30);
    }

    /**
     * Rows 5 and 1,1,1,1,1 turned repeat each other, so equal weights yield 30 layouts and this
     * one is rows 1, 1, 3 turned under weights 2 and 1; the row edges are 0, 0.5, 0.75, 1 (weights
     * 2, 1, 1 over a total of 4).
     */
    public static ProjectModel template31() {
        return FrameTemplateUtils.template(5, 31);
    }

    public static ProjectModel template32() {
        return FrameTemplateUtils.template(5, 32);
    }
}

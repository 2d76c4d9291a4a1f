/*
 * Gives callers one static factory per three-photo frame layout, numbered 1 to 48, so a layout can
 * be asked for by method name instead of by number. None of the methods holds state, and each does
 * one thing: it passes the fixed first argument 3 and its own number to
 * FrameTemplateUtils.template and returns that ProjectModel. The number in a method's name always
 * equals the second argument, so template24 asks for template(3, 24). Nothing here checks the
 * number, so whatever layout or failure the shared builder gives for that pair reaches the caller.
 */
package selberel.bokehphotoeditor.collagemaker.utils.frame;

import model.ProjectModel;

/** The three-photo frame templates, built by FrameTemplateUtils. */
public class ThreeFrameTemplates {
    /**
     * First of the 48 factories. A method's name and its second argument must stay in step, since
     * changing either one alone silently hands callers a different layout.
     */
    public static ProjectModel template1() {
        // Returns the builder's result as it is, so whether a caller gets a fresh model or a
        // shared one depends on FrameTemplateUtils, not on this class.
        return FrameTemplateUtils.template(3, 1);
    }

    public static ProjectModel template2() {
        return FrameTemplateUtils.template(3, 2);
    }

    public static ProjectModel template3() {
        return FrameTemplateUtils.template(3, 3);
    }

    public static ProjectModel template4() {
        return FrameTemplateUtils.template(3, 4);
    }

    public static ProjectModel template5() {
        return FrameTemplateUtils.template(3, 5);
    }

    public static ProjectModel template6() {
        return FrameTemplateUtils.template(3, 6);
    }

    public static ProjectModel template7() {
        return FrameTemplateUtils.template(3, 7);
    }

    public static ProjectModel template8() {
        return FrameTemplateUtils.template(3, 8);
    }

    public static ProjectModel template9() {
        return FrameTemplateUtils.template(3, 9);
    }

    public static ProjectModel template10() {
        return FrameTemplateUtils.template(3, 10);
    }

    public static ProjectModel template11() {
        return FrameTemplateUtils.template(3, 11);
    }

    /**
     * From here on the numbers pass the twelve that TwoFrameTemplates asks for with count 2. Only
     * numbers 1 to 12 are requested under both counts, so it takes the pair, not the second number
     * alone, to pick a layout.
     */
    public static ProjectModel template12() {
        return FrameTemplateUtils.template(3, 12);
    }

    public static ProjectModel template13() {
        return FrameTemplateUtils.template(3, 13);
    }

    public static ProjectModel template14() {
        return FrameTemplateUtils.template(3, 14);
    }

    public static ProjectModel template15() {
        return FrameTemplateUtils.template(3, 15);
    }

    public static ProjectModel template16() {
        return FrameTemplateUtils.template(3, 16);
    }

    public static ProjectModel template17() {
        return FrameTemplateUtils.template(3, 17);
    }

    public static ProjectModel template18() {
        return FrameTemplateUtils.template(3, 18);
    }

    public static ProjectModel template19() {
        return FrameTemplateUtils.template(3, 19);
    }

    public static ProjectModel template20() {
        return FrameTemplateUtils.template(3, 20);
    }

    public static ProjectModel template21() {
        return FrameTemplateUtils.template(3, 21);
    }

    public static ProjectModel template22() {
        return FrameTemplateUtils.template(3, 22);
    }

    public static ProjectModel template23() {
        return FrameTemplateUtils.template(3, 23);
    }

    /**
     * A worked pair: this method is template(3, 24). The result depends only on those two
     * constants, because no field or parameter takes part.
     */
    public static ProjectModel template24() {
        return FrameTemplateUtils.template(3, 24);
    }

    public static ProjectModel template25() {
        return FrameTemplateUtils.template(3, 25);
    }

    public static ProjectModel template26() {
        return FrameTemplateUtils.template(3, 26);
    }

    public static ProjectModel template27() {
        return FrameTemplateUtils.template(3, 27);
    }

    public static ProjectModel template28() {
        return FrameTemplateUtils.template(3, 28);
    }

    public static ProjectModel template29() {
        return FrameTemplateUtils.template(3, 29);
    }

    public static ProjectModel template30() {
        return FrameTemplateUtils.template(3, 30);
    }

    public static ProjectModel template31() {
        return FrameTemplateUtils.template(3, 31);
    }

    public static ProjectModel template32() {
        return FrameTemplateUtils.template(3, 32);
    }

    public static ProjectModel template33() {
        return FrameTemplateUtils.template(3, 33);
    }

    public static ProjectModel template34() {
        return FrameTemplateUtils.template(3, 34);
    }

    public static ProjectModel template35() {
        return FrameTemplateUtils.template(3, 35);
    }

    public static ProjectModel template36() {
        return FrameTemplateUtils.template(3, 36);
    }

    public static ProjectModel template37() {
        return FrameTemplateUtils.template(3, 37);
    }

    public static ProjectModel template38() {
        return FrameTemplateUtils.template(3, 38);
    }

    public static ProjectModel template39() {
        return FrameTemplateUtils.template(3, 39);
    }

    public static ProjectModel template40() {
        return FrameTemplateUtils.template(3, 40);
    }

    public static ProjectModel template41() {
        return FrameTemplateUtils.template(3, 41);
    }

    public static ProjectModel template42() {
        return FrameTemplateUtils.template(3, 42);
    }

    public static ProjectModel template43() {
        return FrameTemplateUtils.template(3, 43);
    }

    public static ProjectModel template44() {
        return FrameTemplateUtils.template(3, 44);
    }

    public static ProjectModel template45() {
        return FrameTemplateUtils.template(3, 45);
    }

    public static ProjectModel template46() {
        return FrameTemplateUtils.template(3, 46);
    }

    public static ProjectModel template47() {
        return FrameTemplateUtils.template(3, 47);
    }

    /**
     * Last factory in the class. No method here asks for template(3, 49), so a caller wanting it
     * has to call FrameTemplateUtils.template directly.
     */
    public static ProjectModel template48() {
        return FrameTemplateUtils.template(3, 48);
    }
}

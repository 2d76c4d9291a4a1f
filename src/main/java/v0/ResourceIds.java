/*
 * Gathers fixed integer identifiers into nested holder classes by kind, so callers can use a name
 * in place of a raw number. Every int field is a compile-time constant, so the compiler copies its
 * value into each class that reads it, and a change made here reaches those classes only when they
 * are recompiled. StyleableIds ties back to AttrIds: its arrays restate attribute values as
 * literals, and its index constants are slot positions inside those arrays, so edits to one must
 * be carried through to the others.
 */
package v0;

public final class ResourceIds {
    /**
     * Private and empty, so the holder cannot be created from outside; callers use only its nested
     * classes.
     */
    private ResourceIds() {}

    /**
     * Each of the twelve values reappears as a literal in a StyleableIds array: attrIdA in
     * styleableIntArrayA, attrIdC through attrIdH in styleableIntArrayG, and attrIdB plus attrIdI
     * through attrIdL in styleableIntArrayO. Because the arrays hold copies, a value changed here
     * must also be changed there.
     */
    public static final class AttrIds {
        public static final int attrIdA = 2130968632;
        public static final int attrIdB = 2130969110;
        public static final int attrIdC = 2130969112;
        public static final int attrIdD = 2130969113;
        public static final int attrIdE = 2130969114;
        public static final int attrIdF = 2130969115;
        public static final int attrIdG = 2130969116;
        public static final int attrIdH = 2130969117;
        public static final int attrIdI = 2130969119;
        public static final int attrIdJ = 2130969120;
        public static final int attrIdK = 2130969121;
        public static final int attrIdL = 2130969924;

        private AttrIds() {}
    }

    /**
     * None of these four values occurs in the StyleableIds arrays.
     */
    public static final class BoolIds {
        public static final int boolIdA = 2131100470;
        public static final int boolIdB = 2131100471;
        public static final int boolIdC = 2131100498;
        public static final int boolIdD = 2131100501;

        private BoolIds() {}
    }

    /**
     * Two step-by-one runs: dimenIdA to dimenIdG span 2131166057..2131166063, and dimenIdH to
     * dimenIdV span 2131166730..2131166744, so every value in the group is distinct.
     */
    public static final class DimenIds {
        public static final int dimenIdA = 2131166057;
        public static final int dimenIdB = 2131166058;
        public static final int dimenIdC = 2131166059;
        public static final int dimenIdD = 2131166060;
        public static final int dimenIdE = 2131166061;
        public static final int dimenIdF = 2131166062;
        public static final int dimenIdG = 2131166063;
        public static final int dimenIdH = 2131166730;
        public static final int dimenIdI = 2131166731;
        public static final int dimenIdJ = 2131166732;
        public static final int dimenIdK = 2131166733;
        public static final int dimenIdL = 2131166734;
        public static final int dimenIdM = 2131166735;
        public static final int dimenIdN = 2131166736;
        public static final int dimenIdO = 2131166737;
        public static final int dimenIdP = 2131166738;
        public static final int dimenIdQ = 2131166739;
        public static final int dimenIdR = 2131166740;
        public static final int dimenIdS = 2131166741;
        public static final int dimenIdT = 2131166742;
        public static final int dimenIdU = 2131166743;
        public static final int dimenIdV = 2131166744;

        private DimenIds() {}
    }

    /**
     * Twelve consecutive values, from 2131231244 for drawableIdA up to 2131231255 for drawableIdL.
     */
    public static final class DrawableIds {
        public static final int drawableIdA = 2131231244;
        public static final int drawableIdB = 2131231245;
        public static final int drawableIdC = 2131231246;
        public static final int drawableIdD = 2131231247;
        public static final int drawableIdE = 2131231248;
        public static final int drawableIdF = 2131231249;
        public static final int drawableIdG = 2131231250;
        public static final int drawableIdH = 2131231251;
        public static final int drawableIdI = 2131231252;
        public static final int drawableIdJ = 2131231253;
        public static final int drawableIdK = 2131231254;
        public static final int drawableIdL = 2131231255;

        private DrawableIds() {}
    }

    /**
     * Declarations interleave two value ranges. idIdLowerA through idIdLowerZ step by one from
     * 2131361817 to 2131361842, idIdA through idIdG carry that run on to 2131361849, and idIdH
     * through idIdZ then rise to 2131362600. The names ending in 0 hold larger values, rising from
     * 2131362601 for idIdLowerA0 to 2131362987 for idIdLowerO0. A pair declared side by side, such
     * as idIdLowerA and idIdLowerA0, therefore sits far apart in value, and no two fields share a
     * value.
     */
    public static final class IdIds {
        public static final int idIdA = 2131361843;
        public static final int idIdB = 2131361844;
        public static final int idIdC = 2131361845;
        public static final int idIdD = 2131361846;
        public static final int idIdE = 2131361847;
        public static final int idIdF = 2131361848;
        public static final int idIdG = 2131361849;
        public static final int idIdH = 2131361862;
        public static final int idIdI = 2131361864;
        public static final int idIdJ = 2131361865;
        public static final int idIdK = 2131361871;
        public static final int idIdL = 2131361872;
        public static final int idIdM = 2131361907;
        public static final int idIdN = 2131361932;
        public static final int idIdO = 2131362001;
        public static final int idIdP = 2131362110;
        public static final int idIdQ = 2131362192;
        public static final int idIdR = 2131362258;
        public static final int idIdS = 2131362259;
        public static final int idIdT = 2131362299;
        public static final int idIdU = 2131362304;
        public static final int idIdV = 2131362400;
        public static final int idIdW = 2131362401;
        public static final int idIdX = 2131362594;
        public static final int idIdY = 2131362599;
        public static final int idIdZ = 2131362600;
        public static final int idIdLowerA = 2131361817;
        public static final int idIdLowerA0 = 2131362601;
        public static final int idIdLowerB = 2131361818;
        public static final int idIdLowerB0 = 2131362695;
        public static final int idIdLowerC = 2131361819;
        public static final int idIdLowerC0 = 2131362696;
        public static final int idIdLowerD = 2131361820;
        public static final int idIdLowerD0 = 2131362914;
        public static final int idIdLowerE = 2131361821;
        public static final int idIdLowerE0 = 2131362915;
        public static final int idIdLowerF = 2131361822;
        public static final int idIdLowerF0 = 2131362916;
        public static final int idIdLowerG = 2131361823;
        public static final int idIdLowerG0 = 2131362917;
        public static final int idIdLowerH = 2131361824;
        public static final int idIdLowerH0 = 2131362921;
        public static final int idIdLowerI = 2131361825;
        public static final int idIdLowerI0 = 2131362923;
        public static final int idIdLowerJ = 2131361826;
        public static final int idIdLowerJ0 = 2131362924;
        public static final int idIdLowerK = 2131361827;
        public static final int idIdLowerK0 = 2131362925;
        public static final int idIdLowerL = 2131361828;
        public static final int idIdLowerL0 = 2131362929;
        public static final int idIdLowerM = 2131361829;
        public static final int idIdLowerM0 = 2131362930;
        public static final int idIdLowerN = 2131361830;
        public static final int idIdLowerN0 = 2131362986;
        public static final int idIdLowerO = 2131361831;
        public static final int idIdLowerO0 = 2131362987;
        /**
         * From idIdLowerP onward no 0-suffixed partner follows, and the run ends at idIdLowerZ,
         * 2131361842, one below idIdA.
         */
        public static final int idIdLowerP = 2131361832;
        public static final int idIdLowerQ = 2131361833;
        public static final int idIdLowerR = 2131361834;
        public static final int idIdLowerS = 2131361835;
        public static final int idIdLowerT = 2131361836;
        public static final int idIdLowerU = 2131361837;
        public static final int idIdLowerV = 2131361838;
        public static final int idIdLowerW = 2131361839;
        public static final int idIdLowerX = 2131361840;
        public static final int idIdLowerY = 2131361841;
        public static final int idIdLowerZ = 2131361842;

        private IdIds() {}
    }

    public static final class LayoutIds {
        public static final int layoutIdA = 2131427395;

        private LayoutIds() {}
    }

    /**
     * colorIdA, 2131558506, stands apart below the rest, and colorIdB through colorIdG form three
     * adjacent pairs.
     */
    public static final class ColorIds {
        public static final int colorIdA = 2131558506;
        public static final int colorIdB = 2131558645;
        public static final int colorIdC = 2131558646;
        public static final int colorIdD = 2131558653;
        public static final int colorIdE = 2131558654;
        public static final int colorIdF = 2131558658;
        public static final int colorIdG = 2131558659;

        private ColorIds() {}
    }

    public static final class IntegerIds {
        public static final int integerIdA = 2131886488;

        private IntegerIds() {}
    }

    /**
     * stringIdA through stringIdE rise with gaps within 2131952088..2131952096; stringIdF and
     * stringIdG are an adjacent pair higher up.
     */
    public static final class StringIds {
        public static final int stringIdA = 2131952088;
        public static final int stringIdB = 2131952089;
        public static final int stringIdC = 2131952091;
        public static final int stringIdD = 2131952094;
        public static final int stringIdE = 2131952096;
        public static final int stringIdF = 2131952454;
        public static final int stringIdG = 2131952455;

        private StringIds() {}
    }

    /**
     * Index groups restart at zero, so the same number picks a different slot in each array, and
     * an index is valid only with an array long enough for it. The ranges line up as follows:
     * indexA..indexL (0..11) with the twelve entries of styleableIntArrayZ, indexN..indexO (0..1)
     * with the two of styleableIntArrayM, posB..posF (0..4) with the five of styleableIntArrayA,
     * posH..posN (0..6) with the seven of styleableIntArrayG, and posP..posY (0..9) with the ten
     * of styleableIntArrayO.
     */
    public static final class StyleableIds {
        public static final int indexA = 0;
        public static final int indexB = 1;
        public static final int indexC = 2;
        public static final int indexD = 3;
        public static final int indexE = 4;
        public static final int indexF = 5;
        public static final int indexG = 6;
        public static final int indexH = 7;
        public static final int indexI = 8;
        public static final int indexJ = 9;
        public static final int indexK = 10;
        public static final int indexL = 11;
        public static final int indexN = 0;
        public static final int indexO = 1;
        public static final int posB = 0;
        public static final int posC = 1;
        public static final int posD = 2;
        public static final int posE = 3;
        public static final int posF = 4;
        public static final int posH = 0;
        public static final int posI = 1;
        public static final int posJ = 2;
        public static final int posK = 3;
        public static final int posL = 4;
        public static final int posM = 5;
        public static final int posN = 6;
        public static final int posP = 0;
        public static final int posQ = 1;
        public static final int posR = 2;
        public static final int posS = 3;
        public static final int posT = 4;
        public static final int posU = 5;
        public static final int posV = 6;
        public static final int posW = 7;
        public static final int posX = 8;
        public static final int posY = 9;
        /**
         * The fourth entry equals attrIdA, while 2130969244 matches no AttrIds constant.
         */
        public static final int[] styleableIntArrayA = {16843173, 16843551, 16844359, 2130968632, 2130969244};
        /**
         * Holds attrIdC through attrIdH in order, followed by 2130969118, which falls between
         * attrIdH and attrIdI and has no AttrIds constant.
         */
        public static final int[] styleableIntArrayG = {2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117,
                2130969118};
        /**
         * Five low values lead, then attrIdB, attrIdI, attrIdJ, attrIdK and attrIdL in that order,
         * so posU (5) through posY (9) reach the attribute values.
         */
        public static final int[] styleableIntArrayO = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969110, 2130969119,
                2130969120, 2130969121, 2130969924};
        /**
         * Twelve ascending entries, all below the AttrIds range.
         */
        public static final int[] styleableIntArrayZ = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051};
        /**
         * The first entry, 16843173, also opens styleableIntArrayA.
         */
        public static final int[] styleableIntArrayM = {16843173, 16844052};

        private StyleableIds() {}
    }
}

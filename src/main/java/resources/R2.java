/*
 * Holds int constants grouped by kind in nested classes, plus int arrays in styleable, and nothing
 * but fields. R2 and every nested class have private constructors, so they are never instantiated
 * and are read only through static fields. Each int field is a compile-time constant, so Java
 * copies its value into the code that uses it, and a changed value reaches that code only after it
 * is recompiled. Except in styleable, each class's values share one upper 16-bit half that differs
 * from every other class, so a value from one class never equals a value from another.
 */
package resources;

public final class R2 {

	/**
	 * Private, so R2 has no instances and serves only as a holder of static members.
	 */
	private R2() {

	}

	/**
	 * Seventeen values, all with the upper half 0x7f04, listed in ascending order. Most of them
	 * reappear inside the styleable arrays.
	 */
	public static final class attr {
		/**
		 * The same value is the fourth entry of styleable.res39.
		 */
		public static final int res0 = 0x7f040038;
		public static final int res1 = 0x7f040216;
		public static final int res2 = 0x7f040218;
		public static final int res3 = 0x7f040219;
		public static final int res4 = 0x7f04021a;
		public static final int res5 = 0x7f04021b;
		public static final int res6 = 0x7f04021c;
		public static final int res7 = 0x7f04021d;
		public static final int res8 = 0x7f04021e;
		public static final int res9 = 0x7f04021f;
		public static final int res10 = 0x7f040220;
		public static final int res11 = 0x7f040221;
		/**
		 * The same value is the last entry of styleable.res39.
		 */
		public static final int res12 = 0x7f04029c;
		/**
		 * The only attr value that appears in none of the styleable arrays.
		 */
		public static final int res13 = 0x7f0403a0;
		/**
		 * Together with res15, this forms styleable.res38.
		 */
		public static final int res14 = 0x7f0403dd;
		public static final int res15 = 0x7f040430;
		public static final int res16 = 0x7f040544;

		private attr() {

		}
	}

	/**
	 * Four values with the upper half 0x7f06, as two consecutive pairs.
	 */
	public static final class bool {
		public static final int res0 = 0x7f06001f;
		public static final int res1 = 0x7f060020;
		public static final int res2 = 0x7f060336;
		public static final int res3 = 0x7f060337;

		private bool() {

		}
	}

	/**
	 * Twenty-two values with the upper half 0x7f07, in two consecutive runs: res0 to res6 and res7
	 * to res21.
	 */
	public static final class dimen {
		public static final int res0 = 0x7f070369;
		public static final int res1 = 0x7f07036a;
		public static final int res2 = 0x7f07036b;
		public static final int res3 = 0x7f07036c;
		public static final int res4 = 0x7f07036d;
		public static final int res5 = 0x7f07036e;
		public static final int res6 = 0x7f07036f;
		public static final int res7 = 0x7f07060a;
		public static final int res8 = 0x7f07060b;
		public static final int res9 = 0x7f07060c;
		public static final int res10 = 0x7f07060d;
		public static final int res11 = 0x7f07060e;
		public static final int res12 = 0x7f07060f;
		public static final int res13 = 0x7f070610;
		public static final int res14 = 0x7f070611;
		public static final int res15 = 0x7f070612;
		public static final int res16 = 0x7f070613;
		public static final int res17 = 0x7f070614;
		public static final int res18 = 0x7f070615;
		public static final int res19 = 0x7f070616;
		public static final int res20 = 0x7f070617;
		public static final int res21 = 0x7f070618;

		private dimen() {

		}
	}

	/**
	 * Twelve values with the upper half 0x7f08 that run consecutively from res0 to res11, with no
	 * gaps.
	 */
	public static final class drawable {
		public static final int res0 = 0x7f08020c;
		public static final int res1 = 0x7f08020d;
		public static final int res2 = 0x7f08020e;
		public static final int res3 = 0x7f08020f;
		public static final int res4 = 0x7f080210;
		public static final int res5 = 0x7f080211;
		public static final int res6 = 0x7f080212;
		public static final int res7 = 0x7f080213;
		public static final int res8 = 0x7f080214;
		public static final int res9 = 0x7f080215;
		public static final int res10 = 0x7f080216;
		public static final int res11 = 0x7f080217;

		private drawable() {

		}
	}

	/**
	 * Seventy-two values with the upper half 0x7f0a, in ascending order. res0 to res32 are
	 * consecutive, and the values after that have gaps.
	 */
	public static final class id {
		public static final int res0 = 0x7f0a0019;
		public static final int res1 = 0x7f0a001a;
		public static final int res2 = 0x7f0a001b;
		public static final int res3 = 0x7f0a001c;
		public static final int res4 = 0x7f0a001d;
		public static final int res5 = 0x7f0a001e;
		public static final int res6 = 0x7f0a001f;
		public static final int res7 = 0x7f0a0020;
		public static final int res8 = 0x7f0a0021;
		public static final int res9 = 0x7f0a0022;
		public static final int res10 = 0x7f0a0023;
		public static final int res11 = 0x7f0a0024;
		public static final int res12 = 0x7f0a0025;
		public static final int res13 = 0x7f0a0026;
		public static final int res14 = 0x7f0a0027;
		public static final int res15 = 0x7f0a0028;
		public static final int res16 = 0x7f0a0029;
		public static final int res17 = 0x7f0a002a;
		public static final int res18 = 0x7f0a002b;
		public static final int res19 = 0x7f0a002c;
		public static final int res20 = 0x7f0a002d;
		public static final int res21 = 0x7f0a002e;
		public static final int res22 = 0x7f0a002f;
		public static final int res23 = 0x7f0a0030;
		public static final int res24 = 0x7f0a0031;
		public static final int res25 = 0x7f0a0032;
		public static final int res26 = 0x7f0a0033;
		public static final int res27 = 0x7f0a0034;
		public static final int res28 = 0x7f0a0035;
		public static final int res29 = 0x7f0a0036;
		public static final int res30 = 0x7f0a0037;
		public static final int res31 = 0x7f0a0038;
		public static final int res32 = 0x7f0a0039;
		public static final int res33 = 0x7f0a0046;
		public static final int res34 = 0x7f0a0048;
		public static final int res35 = 0x7f0a0049;
		public static final int res36 = 0x7f0a004f;
		public static final int res37 = 0x7f0a0050;
		public static final int res38 = 0x7f0a0073;
		public static final int res39 = 0x7f0a008c;
		public static final int res40 = 0x7f0a00d1;
		public static final int res41 = 0x7f0a013e;
		public static final int res42 = 0x7f0a0190;
		public static final int res43 = 0x7f0a01d2;
		public static final int res44 = 0x7f0a01d3;
		public static final int res45 = 0x7f0a01fb;
		public static final int res46 = 0x7f0a0200;
		public static final int res47 = 0x7f0a0260;
		public static final int res48 = 0x7f0a0261;
		public static final int res49 = 0x7f0a0322;
		public static final int res50 = 0x7f0a0327;
		public static final int res51 = 0x7f0a0328;
		public static final int res52 = 0x7f0a0329;
		public static final int res53 = 0x7f0a0387;
		public static final int res54 = 0x7f0a0388;
		public static final int res55 = 0x7f0a0462;
		public static final int res56 = 0x7f0a0463;
		public static final int res57 = 0x7f0a0464;
		public static final int res58 = 0x7f0a0465;
		public static final int res59 = 0x7f0a0466;
		public static final int res60 = 0x7f0a0467;
		public static final int res61 = 0x7f0a0468;
		public static final int res62 = 0x7f0a0469;
		public static final int res63 = 0x7f0a046a;
		public static final int res64 = 0x7f0a046b;
		public static final int res65 = 0x7f0a046c;
		public static final int res66 = 0x7f0a046d;
		public static final int res67 = 0x7f0a046e;
		public static final int res68 = 0x7f0a0471;
		public static final int res69 = 0x7f0a0472;
		public static final int res70 = 0x7f0a04aa;
		public static final int res71 = 0x7f0a04ab;

		private id() {

		}
	}

	/**
	 * A single value with the upper half 0x7f0b.
	 */
	public static final class integer {
		public static final int res0 = 0x7f0b0043;

		private integer() {

		}
	}

	/**
	 * Seven values with the upper half 0x7f0d, in ascending order.
	 */
	public static final class layout {
		public static final int res0 = 0x7f0d006a;
		public static final int res1 = 0x7f0d00f5;
		public static final int res2 = 0x7f0d00f6;
		public static final int res3 = 0x7f0d00fd;
		public static final int res4 = 0x7f0d00fe;
		public static final int res5 = 0x7f0d0102;
		public static final int res6 = 0x7f0d0103;

		private layout() {

		}
	}

	/**
	 * A single value with the upper half 0x7f12.
	 */
	public static final class raw {
		public static final int res0 = 0x7f120198;

		private raw() {

		}
	}

	/**
	 * Seven values with the upper half 0x7f13, in ascending order.
	 */
	public static final class style {
		public static final int res0 = 0x7f1301d8;
		public static final int res1 = 0x7f1301d9;
		public static final int res2 = 0x7f1301db;
		public static final int res3 = 0x7f1301de;
		public static final int res4 = 0x7f1301e0;
		public static final int res5 = 0x7f130346;
		public static final int res6 = 0x7f130347;

		private style() {

		}
	}

	/**
	 * Unlike the classes above, these int fields are small numbers that repeat, so a value cannot
	 * identify its field. After res0 = 8 and res1 = 9, they restart at 0 in runs: res2 to res13
	 * count 0 to 11, then res14 to res15, res16 to res17, res18 to res22, res23 to res29 and res30
	 * to res37 each count up from 0. The arrays that follow are each in ascending order.
	 */
	public static final class styleable {
		/**
		 * res0 and res1 repeat the values 8 and 9 of res10 and res11.
		 */
		public static final int res0 = 8;
		public static final int res1 = 9;
		public static final int res2 = 0;
		public static final int res3 = 1;
		public static final int res4 = 2;
		public static final int res5 = 3;
		public static final int res6 = 4;
		public static final int res7 = 5;
		public static final int res8 = 6;
		public static final int res9 = 7;
		public static final int res10 = 8;
		public static final int res11 = 9;
		public static final int res12 = 10;
		public static final int res13 = 11;
		public static final int res14 = 0;
		public static final int res15 = 1;
		public static final int res16 = 0;
		public static final int res17 = 1;
		public static final int res18 = 0;
		public static final int res19 = 1;
		public static final int res20 = 2;
		public static final int res21 = 3;
		public static final int res22 = 4;
		public static final int res23 = 0;
		public static final int res24 = 1;
		public static final int res25 = 2;
		public static final int res26 = 3;
		public static final int res27 = 4;
		public static final int res28 = 5;
		public static final int res29 = 6;
		public static final int res30 = 0;
		public static final int res31 = 1;
		public static final int res32 = 2;
		public static final int res33 = 3;
		public static final int res34 = 4;
		public static final int res35 = 5;
		public static final int res36 = 6;
		public static final int res37 = 7;

		private styleable() {

		}

		/**
		 * Holds the same two values as attr.res14 and attr.res15, in that order.
		 */
		public static final int[] res38 = { 0x7f0403dd, 0x7f040430 };
		/**
		 * The last two entries equal attr.res0 and attr.res12. The first three have the upper half
		 * 0x0101 and match no field of R2. The first entry is also the first entry of res43.
		 */
		public static final int[] res39 = { 0x10101a5, 0x101031f, 0x1010647, 0x7f040038, 0x7f04029c };
		/**
		 * Exactly attr.res2 through attr.res8, in order.
		 */
		public static final int[] res40 = { 0x7f040218, 0x7f040219, 0x7f04021a, 0x7f04021b, 0x7f04021c,
				0x7f04021d, 0x7f04021e };
		/**
		 * Five values with the upper half 0x0101, followed by attr.res1, res9, res10, res11 and
		 * res16.
		 */
		public static final int[] res41 = { 0x1010532, 0x1010533, 0x101053f, 0x101056f, 0x1010570, 0x7f040216,
				0x7f04021f, 0x7f040220, 0x7f040221, 0x7f040544 };
		/**
		 * Twelve values, all with the upper half 0x0101, none of which is an attr field.
		 */
		public static final int[] res42 = { 0x101019d, 0x101019e, 0x10101a1, 0x10101a2, 0x10101a3, 0x10101a4,
				0x1010201, 0x101020b, 0x1010510, 0x1010511, 0x1010512, 0x1010513 };
		/**
		 * Its first value is also the first value of res39.
		 */
		public static final int[] res43 = { 0x10101a5, 0x1010514 };
	}
}

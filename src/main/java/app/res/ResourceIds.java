/*
 * Holds fixed tables of int resource ids, the ATTRS_N arrays, plus int constants that name single
 * positions in those tables. Nothing here runs: there are no methods and no state besides these
 * static finals, so no call order applies. A constant named ATTRS_N_K holds the value K, and K
 * always falls inside the length of ATTRS_N, so ATTRS_N[ATTRS_N_K] yields one id; for example,
 * ATTRS_30[ATTRS_30_13] is 2130968814. Every non-empty table lists its ids in strictly ascending
 * order, and one id may sit in several tables at different positions.
 */
package app.res;

/**
 * Tables of attribute resource ids and the indexes of single attributes within them.
 */
public final class ResourceIds {

    /**
     * Twenty-nine ids. Brackets after the name give the same int[] type as brackets after int. The
     * final keyword locks only the reference: elements can still be assigned, and because every
     * reader shares this one array, such a write would be seen everywhere. Five of these ids
     * (2130968692, 2130968699, 2130969196, 2130969783 and 2130969930) also appear in ATTRS_5, at
     * positions 0, 1, 3, 4 and 5 there rather than 0, 1, 13, 26 and 28 here. No ATTRS_1_K constant
     * exists.
     */
    public final static int ATTRS_1[] = new int[] {
            2130968692, 2130968699, 2130968700, 2130968952, 2130968953, 2130968954, 2130968955, 2130968956,
            2130968957, 2130969026, 2130969045, 2130969046, 2130969078, 2130969196, 2130969204, 2130969210,
            2130969211, 2130969215, 2130969235, 2130969257, 2130969385, 2130969544, 2130969631, 2130969638,
            2130969639, 2130969779, 2130969783, 2130969916, 2130969930
    };
    /**
     * A public static final int set from a literal is a compile-time constant. Classes compiled
     * against it copy the number into their own code, so a changed value reaches them only once
     * they are recompiled. ATTRS_21 has nine entries, and this constant picks ATTRS_21[3], which
     * is 2130969484. The ATTRS_21 constants cover positions 1 through 8; none names position 0.
     */
    public final static int ATTRS_21_3 = 3;
    /**
     * Picks ATTRS_30[13], which is 2130968814. The constants for the 42-entry ATTRS_30 name every
     * position from 0 to 41 except 38, where 2130969691 sits.
     */
    public final static int ATTRS_30_13 = 13;
    /**
     * Picks ATTRS_49[0], which is 2130968724. ATTRS_51 holds that same id alone at position 0, so
     * ATTRS_51_0 reaches the identical id through a different table.
     */
    public final static int ATTRS_49_0 = 0;
    /**
     * Picks ATTRS_75[11], which is 2130969217. The ATTRS_75 constants run from 0 through 16 and
     * then from 19 through 21. Positions 17 and 18, which hold 2130969683 and 2130969691, have no
     * name.
     */
    public final static int ATTRS_75_11 = 11;
    /**
     * Holds 3, like ATTRS_21_3, but indexes a different table: ATTRS_116[3] is 2130968974, while
     * ATTRS_21[3] is 2130969484. Equal values across tables say nothing about the ids they reach,
     * so each constant must be paired with the table its name carries.
     */
    public final static int ATTRS_116_3 = 3;
    /**
     * Picks ATTRS_133[51], which is 2130969611. ATTRS_133 has 74 entries; its constants cover 0
     * through 61 and 64 through 73, which leaves positions 62 and 63 unnamed.
     */
    public final static int ATTRS_133_51 = 51;
    public final static int ATTRS_21_4 = 4;
    public final static int ATTRS_30_14 = 14;
    public final static int ATTRS_49_1 = 1;
    public final static int ATTRS_75_12 = 12;
    /**
     * ATTRS_84 holds just 2130969683 and 2130969691, so this constant and ATTRS_84_1 reach them at
     * positions 0 and 1. The same two ids sit at positions 62 and 63 of ATTRS_133, the only two
     * positions there without an ATTRS_133 constant.
     */
    public final static int ATTRS_84_0 = 0;
    public final static int ATTRS_116_4 = 4;
    public final static int ATTRS_133_0 = 0;
    public final static int ATTRS_133_52 = 52;
    public final static int ATTRS_21_5 = 5;
    public final static int ATTRS_30_15 = 15;
    public final static int ATTRS_75_13 = 13;
    public final static int ATTRS_84_1 = 1;
    public final static int ATTRS_116_5 = 5;
    public final static int ATTRS_133_1 = 1;
    public final static int ATTRS_133_53 = 53;
    public final static int ATTRS_21_6 = 6;
    public final static int ATTRS_30_16 = 16;
    public final static int ATTRS_75_14 = 14;
    public final static int ATTRS_116_6 = 6;
    public final static int ATTRS_133_2 = 2;
    public final static int ATTRS_133_54 = 54;
    public final static int ATTRS_21_7 = 7;
    public final static int ATTRS_30_17 = 17;
    public final static int ATTRS_51_0 = 0;
    public final static int ATTRS_75_15 = 15;
    public final static int ATTRS_116_7 = 7;
    public final static int ATTRS_133_3 = 3;
    public final static int ATTRS_133_55 = 55;
    public final static int ATTRS_21_8 = 8;
    public final static int ATTRS_30_18 = 18;
    public final static int ATTRS_75_16 = 16;
    /**
     * Picks ATTRS_86[0], which is 16843958. ATTRS_86 and ATTRS_87 differ only at position 0. So
     * ATTRS_86_1 and ATTRS_87_1 both reach 16844159, and ATTRS_86_2 and ATTRS_87_2 both reach
     * 2130969367.
     */
    public final static int ATTRS_86_0 = 0;
    public final static int ATTRS_116_8 = 8;
    public final static int ATTRS_133_4 = 4;
    public final static int ATTRS_133_56 = 56;
    public final static int ATTRS_30_19 = 19;
    /**
     * Picks ATTRS_75[19], which is 2130969771; the ATTRS_75 constants jump here directly from 16.
     */
    public final static int ATTRS_75_19 = 19;
    public final static int ATTRS_86_1 = 1;
    public final static int ATTRS_116_9 = 9;
    public final static int ATTRS_133_5 = 5;
    public final static int ATTRS_133_57 = 57;
    public final static int ATTRS_30_20 = 20;
    public final static int ATTRS_75_20 = 20;
    public final static int ATTRS_86_2 = 2;
    public final static int ATTRS_133_6 = 6;
    public final static int ATTRS_133_58 = 58;
    public final static int ATTRS_30_21 = 21;
    public final static int ATTRS_75_21 = 21;
    public final static int ATTRS_133_7 = 7;
    public final static int ATTRS_133_59 = 59;
    /**
     * Picks ATTRS_24[0], which is 16843039. The ATTRS_24 constants cover positions 0 through 21
     * and position 23 of its 24 entries. Position 22, which holds 2130969691, has none.
     */
    public final static int ATTRS_24_0 = 0;
    public final static int ATTRS_30_22 = 22;
    /**
     * ATTRS_55 has three entries: 16843017, 16843264 and 2130969187. ATTRS_55_0 through ATTRS_55_2
     * name each of them in that order.
     */
    public final static int ATTRS_55_0 = 0;
    public final static int ATTRS_87_0 = 0;
    /**
     * Picks ATTRS_118[2], which is 16843840. ATTRS_118 and ATTRS_24 hold the same ids at positions
     * 0 through 4, so ATTRS_118_2 and ATTRS_24_2 reach the same id. From position 5 the two tables
     * part: ATTRS_118[5] is 2130968969 and ATTRS_24[5] is 2130968727. Only positions 2 through 6
     * of ATTRS_118 have constants.
     */
    public final static int ATTRS_118_2 = 2;
    public final static int ATTRS_133_8 = 8;
    public final static int ATTRS_133_60 = 60;
    public final static int ATTRS_24_1 = 1;
    public final static int ATTRS_30_23 = 23;
    public final static int ATTRS_55_1 = 1;
    /**
     * Picks ATTRS_76[0], which is 16842766, the same id that ATTRS_133_0 picks as ATTRS_133[0].
     * The four ATTRS_76 constants name all four entries of that table.
     */
    public final static int ATTRS_76_0 = 0;
    public final static int ATTRS_87_1 = 1;
    public final static int ATTRS_118_3 = 3;
    public final static int ATTRS_133_9 = 9;
    public final static int ATTRS_133_61 = 61;
    public final static int ATTRS_24_2 = 2;
    public final static int ATTRS_30_24 = 24;
    public final static int ATTRS_55_2 = 2;
    public final static int ATTRS_76_1 = 1;
    public final static int ATTRS_87_2 = 2;
    public final static int ATTRS_118_4 = 4;
    public final static int ATTRS_133_10 = 10;
    /**
     * Picks ATTRS_133[64], which is 2130969752. In this table the nearest named position below it
     * is ATTRS_133_61, which reaches 2130969635.
     */
    public final static int ATTRS_133_64 = 64;
    public final static int ATTRS_24_3 = 3;
    public final static int ATTRS_30_25 = 25;
    public final static int ATTRS_76_2 = 2;
    public final static int ATTRS_118_5 = 5;
    public final static int ATTRS_133_11 = 11;
    public final static int ATTRS_133_65 = 65;
    public final static int ATTRS_24_4 = 4;
    public final static int ATTRS_30_26 = 26;
    public final static int ATTRS_76_3 = 3;
    public final static int ATTRS_118_6 = 6;
    public final static int ATTRS_133_12 = 12;
    public final static int ATTRS_133_66 = 66;
    public final static int ATTRS_24_5 = 5;
    public final static int ATTRS_30_27 = 27;
    /**
     * ATTRS_89 has five entries, and ATTRS_89_0 through ATTRS_89_4 name each one; this constant
     * picks 2130969386.
     */
    public final static int ATTRS_89_0 = 0;
    public final static int ATTRS_133_13 = 13;
    public final static int ATTRS_133_67 = 67;
    public final static int ATTRS_24_6 = 6;
    public final static int ATTRS_30_28 = 28;
    /**
     * Picks ATTRS_77[1], which is 2130968701. The ATTRS_77 constants name positions 1 to 5 and 7
     * to 10 of its eleven entries. Positions 0 and 6, which hold 16843277 and 2130969549, are
     * unnamed.
     */
    public final static int ATTRS_77_1 = 1;
    public final static int ATTRS_89_1 = 1;
    public final static int ATTRS_133_14 = 14;
    public final static int ATTRS_133_68 = 68;
    public final static int ATTRS_24_7 = 7;
    public final static int ATTRS_30_29 = 29;
    public final static int ATTRS_77_2 = 2;
    public final static int ATTRS_89_2 = 2;
    public final static int ATTRS_133_15 = 15;
    public final static int ATTRS_133_69 = 69;
    public final static int ATTRS_24_8 = 8;
    public final static int ATTRS_30_30 = 30;
    public final static int ATTRS_77_3 = 3;
    public final static int ATTRS_89_3 = 3;
    /**
     * ATTRS_121 has ten entries, and its constants name all of them, 0 through 9; this one picks
     * 16843039.
     */
    public final static int ATTRS_121_0 = 0;
    public final static int ATTRS_133_16 = 16;
    public final static int ATTRS_133_70 = 70;
    public final static int ATTRS_24_9 = 9;
    public final static int ATTRS_30_31 = 31;
    public final static int ATTRS_77_4 = 4;
    public final static int ATTRS_89_4 = 4;
    public final static int ATTRS_121_1 = 1;
    public final static int ATTRS_133_17 = 17;
    public final static int ATTRS_133_71 = 71;
    public final static int ATTRS_24_10 = 10;
    public final static int ATTRS_30_32 = 32;
    public final static int ATTRS_77_5 = 5;
    public final static int ATTRS_121_2 = 2;
    public final static int ATTRS_133_18 = 18;
    public final static int ATTRS_133_72 = 72;
    public final static int ATTRS_24_11 = 11;
    public final static int ATTRS_30_33 = 33;
    public final static int ATTRS_77_7 = 7;
    public final static int ATTRS_121_3 = 3;
    public final static int ATTRS_133_19 = 19;
    public final static int ATTRS_133_73 = 73;
    public final static int ATTRS_24_12 = 12;
    public final static int ATTRS_30_34 = 34;
    public final static int ATTRS_77_8 = 8;
    public final static int ATTRS_121_4 = 4;
    public final static int ATTRS_133_20 = 20;
    public final static int ATTRS_24_13 = 13;
    public final static int ATTRS_30_35 = 35;
    public final static int ATTRS_77_9 = 9;
    public final static int ATTRS_121_5 = 5;
    public final static int ATTRS_133_21 = 21;
    /**
     * Picks ATTRS_134[0], which is 16842804. Together with ATTRS_134_1 and ATTRS_134_2, it covers
     * that three-entry table.
     */
    public final static int ATTRS_134_0 = 0;
    public final static int ATTRS_24_14 = 14;
    public final static int ATTRS_30_36 = 36;
    public final static int ATTRS_77_10 = 10;
    public final static int ATTRS_121_6 = 6;
    public final static int ATTRS_133_22 = 22;
    public final static int ATTRS_134_1 = 1;
    public final static int ATTRS_24_15 = 15;
    public final static int ATTRS_30_37 = 37;
    public final static int ATTRS_121_7 = 7;
    public final static int ATTRS_133_23 = 23;
    public final static int ATTRS_134_2 = 2;
    public final static int ATTRS_24_16 = 16;
    /**
     * Picks ATTRS_30[39], which is 2130969720; the ATTRS_30 sequence steps here from 37 to 39.
     */
    public final static int ATTRS_30_39 = 39;
    /**
     * Picks ATTRS_78[0], which is 16843191. Positions 0 through 3 of ATTRS_78 hold the ids found
     * at positions 1 through 4 of ATTRS_75. So ATTRS_78_0 and ATTRS_75_1 reach the same id through
     * different numbers.
     */
    public final static int ATTRS_78_0 = 0;
    public final static int ATTRS_121_8 = 8;
    public final static int ATTRS_133_24 = 24;
    public final static int ATTRS_24_17 = 17;
    public final static int ATTRS_30_40 = 40;
    public final static int ATTRS_78_1 = 1;
    public final static int ATTRS_121_9 = 9;
    public final static int ATTRS_133_25 = 25;
    public final static int ATTRS_24_18 = 18;
    public final static int ATTRS_30_41 = 41;
    /**
     * ATTRS_70 has two entries, 2130969234 and 2130969238, and ATTRS_70_0 and ATTRS_70_1 name
     * both.
     */
    public final static int ATTRS_70_0 = 0;
    public final static int ATTRS_78_2 = 2;
    public final static int ATTRS_133_26 = 26;
    public final static int ATTRS_24_19 = 19;
    public final static int ATTRS_70_1 = 1;
    public final static int ATTRS_78_3 = 3;
    public final static int ATTRS_133_27 = 27;
    public final static int ATTRS_24_20 = 20;
    public final static int ATTRS_78_4 = 4;
    public final static int ATTRS_133_28 = 28;
    public final static int ATTRS_24_21 = 21;
    public final static int ATTRS_78_5 = 5;
    public final static int ATTRS_133_29 = 29;
    /**
     * Picks ATTRS_24[23], which is 2130969715, the last entry of that 24-entry table.
     */
    public final static int ATTRS_24_23 = 23;
    public final static int ATTRS_33_0 = 0;
    public final static int ATTRS_78_6 = 6;
    public final static int ATTRS_133_30 = 30;
    public final static int ATTRS_33_1 = 1;
    public final static int ATTRS_78_7 = 7;
    public final static int ATTRS_133_31 = 31;
    /**
     * Picks ATTRS_74[0], which is 16843296. The ATTRS_74 constants run from 0 through 6 and so
     * name all seven entries.
     */
    public final static int ATTRS_74_0 = 0;
    public final static int ATTRS_78_8 = 8;
    public final static int ATTRS_133_32 = 32;
    /**
     * Picks ATTRS_34[0], which is 2130968843. ATTRS_34[1], reached by ATTRS_34_1, is 2130969443.
     * That id is also the single entry of ATTRS_108, which ATTRS_108_0 reaches.
     */
    public final static int ATTRS_34_0 = 0;
    public final static int ATTRS_74_1 = 1;
    public final static int ATTRS_78_9 = 9;
    public final static int ATTRS_133_33 = 33;
    public final static int ATTRS_34_1 = 1;
    public final static int ATTRS_74_2 = 2;
    public final static int ATTRS_133_34 = 34;
    /**
     * Picks ATTRS_28[0], which is 2130968784, and is the only constant for the eleven-entry
     * ATTRS_28.
     */
    public final static int ATTRS_28_0 = 0;
    public final static int ATTRS_34_2 = 2;
    public final static int ATTRS_74_3 = 3;
    public final static int ATTRS_133_35 = 35;
    public final static int ATTRS_74_4 = 4;
    /**
     * Picks ATTRS_80[0], which is 16843015. The ATTRS_80 constants name positions 0 to 4 and 6 to
     * 10. Position 5 holds 2130968774, which ATTRS_83_0 reaches as ATTRS_83[0].
     */
    public final static int ATTRS_80_0 = 0;
    /**
     * Picks ATTRS_131[0], which is 16842901. ATTRS_131 has sixteen entries, and its constants name
     * positions 0 through 10, 12 and 14.
     */
    public final static int ATTRS_131_0 = 0;
    public final static int ATTRS_133_36 = 36;
    public final static int ATTRS_74_5 = 5;
    public final static int ATTRS_80_1 = 1;
    public final static int ATTRS_108_0 = 0;
    public final static int ATTRS_131_1 = 1;
    public final static int ATTRS_133_37 = 37;
    /**
     * ATTRS_13 has three entries, 2130969359, 2130969360 and 2130969361. ATTRS_13_0 through
     * ATTRS_13_2 name them in that order.
     */
    public final static int ATTRS_13_0 = 0;
    public final static int ATTRS_30_0 = 0;
    public final static int ATTRS_74_6 = 6;
    public final static int ATTRS_80_2 = 2;
    public final static int ATTRS_131_2 = 2;
    public final static int ATTRS_133_38 = 38;
    public final static int ATTRS_13_1 = 1;
    public final static int ATTRS_30_1 = 1;
    public final static int ATTRS_80_3 = 3;
    public final static int ATTRS_131_3 = 3;
    public final static int ATTRS_133_39 = 39;
    public final static int ATTRS_13_2 = 2;
    public final static int ATTRS_30_2 = 2;
    public final static int ATTRS_75_0 = 0;
    public final static int ATTRS_80_4 = 4;
    public final static int ATTRS_131_4 = 4;
    public final static int ATTRS_133_40 = 40;
    public final static int ATTRS_30_3 = 3;
    public final static int ATTRS_75_1 = 1;
    public final static int ATTRS_80_6 = 6;
    /**
     * Picks ATTRS_111[0], which is 16842948, the only named position among the twelve entries of
     * ATTRS_111.
     */
    public final static int ATTRS_111_0 = 0;
    public final static int ATTRS_131_5 = 5;
    public final static int ATTRS_133_41 = 41;
    public final static int ATTRS_30_4 = 4;
    public final static int ATTRS_75_2 = 2;
    public final static int ATTRS_80_7 = 7;
    public final static int ATTRS_131_6 = 6;
    public final static int ATTRS_133_42 = 42;
    public final static int ATTRS_30_5 = 5;
    public final static int ATTRS_75_3 = 3;
    public final static int ATTRS_80_8 = 8;
    public final static int ATTRS_131_7 = 7;
    public final static int ATTRS_133_43 = 43;
    public final static int ATTRS_30_6 = 6;
    public final static int ATTRS_75_4 = 4;
    public final static int ATTRS_80_9 = 9;
    /**
     * ATTRS_113 holds one id, 2130968731, so 0 is the only index into it that does not throw
     * ArrayIndexOutOfBoundsException.
     */
    public final static int ATTRS_113_0 = 0;
    public final static int ATTRS_131_8 = 8;
    public final static int ATTRS_133_44 = 44;
    public final static int ATTRS_30_7 = 7;
    public final static int ATTRS_75_5 = 5;
    public final static int ATTRS_80_10 = 10;
    public final static int ATTRS_131_9 = 9;
    public final static int ATTRS_133_45 = 45;
    public final static int ATTRS_30_8 = 8;
    public final static int ATTRS_75_6 = 6;
    public final static int ATTRS_131_10 = 10;
    public final static int ATTRS_133_46 = 46;
    public final static int ATTRS_30_9 = 9;
    public final static int ATTRS_75_7 = 7;
    /**
     * Picks ATTRS_131[12], which is 2130969174. ATTRS_131_10 picks 16843692, and position 11
     * between them has no name.
     */
    public final static int ATTRS_131_12 = 12;
    public final static int ATTRS_133_47 = 47;
    public final static int ATTRS_30_10 = 10;
    public final static int ATTRS_75_8 = 8;
    public final static int ATTRS_116_0 = 0;
    public final static int ATTRS_131_14 = 14;
    public final static int ATTRS_133_48 = 48;
    /**
     * Picks ATTRS_21[1], which is 2130969201, the lowest named position of ATTRS_21.
     */
    public final static int ATTRS_21_1 = 1;
    public final static int ATTRS_30_11 = 11;
    public final static int ATTRS_75_9 = 9;
    public final static int ATTRS_83_0 = 0;
    public final static int ATTRS_116_1 = 1;
    public final static int ATTRS_133_49 = 49;
    public final static int ATTRS_21_2 = 2;
    public final static int ATTRS_30_12 = 12;
    public final static int ATTRS_75_10 = 10;
    public final static int ATTRS_83_1 = 1;
    public final static int ATTRS_116_2 = 2;
    /**
     * ATTRS_132 holds one id, 2130969875, at position 0, which this constant names.
     */
    public final static int ATTRS_132_0 = 0;
    /**
     * Picks ATTRS_133[50], which is 2130969209. It is the last of the index constants; only the
     * tables follow.
     */
    public final static int ATTRS_133_50 = 50;

    /**
     * A one-entry table. Its id, 16842931, also opens ATTRS_44, ATTRS_69 and ATTRS_102 at position
     * 0. No constant is named for ATTRS_2.
     */
    public final static int ATTRS_2[] = new int[] {
            16842931
    };

    /**
     * A one-entry table holding 16843071. That id also appears in ATTRS_27, in ATTRS_39, and at
     * position 3 of ATTRS_133, where ATTRS_133_3 names it.
     */
    public final static int ATTRS_3[] = new int[] {
            16843071
    };

    /**
     * An empty table: its length is 0, so any index into it throws ArrayIndexOutOfBoundsException,
     * and a loop over it runs zero times. No constant targets it, and ATTRS_14 is empty in the
     * same way.
     */
    public final static int ATTRS_4[] = new int[] {
    };

    public final static int ATTRS_5[] = new int[] {
            2130968692, 2130968699, 2130968853, 2130969196, 2130969783, 2130969930
    };

    public final static int ATTRS_6[] = new int[] {
            2130969105, 2130969241
    };

    public final static int ATTRS_7[] = new int[] {
            16842994, 2130968767, 2130968770, 2130969374, 2130969375, 2130969540, 2130969723, 2130969731
    };

    /**
     * Holds the same six ids in the same order as ATTRS_124, but the two are separate arrays built
     * by separate new expressions. ATTRS_8 == ATTRS_124 is false, while Arrays.equals(ATTRS_8,
     * ATTRS_124) is true. Writing into one leaves the other unchanged.
     */
    public final static int ATTRS_8[] = new int[] {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    public final static int ATTRS_9[] = new int[] {
            16842960, 16843161
    };

    public final static int ATTRS_10[] = new int[] {
            16843161, 16843849, 16843850, 16843851
    };

    public final static int ATTRS_11[] = new int[] {
            16842964, 16843919, 16844096, 2130969078, 2130969106, 2130969363, 2130969364, 2130969365,
            2130969769
    };

    public final static int ATTRS_12[] = new int[] {
            2130969760, 2130969761, 2130969765, 2130969766
    };

    public final static int ATTRS_13[] = new int[] {
            2130969359, 2130969360, 2130969361
    };

    public final static int ATTRS_14[] = new int[] {
    };

    public final static int ATTRS_15[] = new int[] {
            16843033, 2130969749, 2130969913, 2130969914
    };

    public final static int ATTRS_16[] = new int[] {
            16843074, 2130969907, 2130969908, 2130969909
    };

    public final static int ATTRS_17[] = new int[] {
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };

    public final static int ATTRS_18[] = new int[] {
            16842804, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130969058, 2130969059,
            2130969060, 2130969061, 2130969063, 2130969064, 2130969065, 2130969066, 2130969082, 2130969138,
            2130969174, 2130969183, 2130969285, 2130969367, 2130969825, 2130969880
    };

    /**
     * The largest table here. Its ids rise strictly from 16842839 to 2130970024, and no constant
     * is named for it.
     */
    public final static int ATTRS_19[] = new int[] {
            16842839, 16842926, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586,
            2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968595,
            2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603,
            2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611,
            2130968612, 2130968613, 2130968618, 2130968662, 2130968663, 2130968664, 2130968665, 2130968683,
            2130968740, 2130968759, 2130968760, 2130968761, 2130968762, 2130968763, 2130968772, 2130968773,
            2130968800, 2130968811, 2130968866, 2130968867, 2130968868, 2130968870, 2130968871, 2130968872,
            2130968873, 2130968898, 2130968900, 2130968922, 2130968967, 2130969042, 2130969043, 2130969044,
            2130969048, 2130969053, 2130969071, 2130969072, 2130969075, 2130969076, 2130969077, 2130969210,
            2130969228, 2130969370, 2130969371, 2130969372, 2130969373, 2130969376, 2130969377, 2130969378,
            2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969608, 2130969609,
            2130969610, 2130969630, 2130969632, 2130969646, 2130969648, 2130969649, 2130969650, 2130969676,
            2130969677, 2130969678, 2130969679, 2130969741, 2130969742, 2130969790, 2130969848, 2130969850,
            2130969851, 2130969852, 2130969854, 2130969855, 2130969856, 2130969857, 2130969868, 2130969869,
            2130969933, 2130969934, 2130969936, 2130969937, 2130970001, 2130970015, 2130970016, 2130970017,
            2130970018, 2130970019, 2130970020, 2130970021, 2130970022, 2130970023, 2130970024
    };

    public final static int ATTRS_20[] = new int[] {
            2130968681, 2130968693, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968709,
            2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717,
            2130968718, 2130968719, 2130969212, 2130969213, 2130969284, 2130969465, 2130969469, 2130969586,
            2130969589, 2130969999, 2130970000
    };

    public final static int ATTRS_21[] = new int[] {
            16843065, 2130969201, 2130969236, 2130969484, 2130969716, 2130969718, 2130969945, 2130969948,
            2130969953
    };

    public final static int ATTRS_22[] = new int[] {
            2130968622, 2130968701, 2130969078, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128,
            2130969129, 2130969130, 2130969205, 2130969480, 2130969543, 2130969600, 2130969602, 2130969603,
            2130969660
    };

    public final static int ATTRS_23[] = new int[] {
            16843072, 2130968942, 2130969251, 2130969683, 2130969691
    };

    public final static int ATTRS_24[] = new int[] {
            16843039, 16843040, 16843840, 2130968701, 2130968726, 2130968727, 2130968728, 2130968729,
            2130968730, 2130968732, 2130968733, 2130968734, 2130968735, 2130969190, 2130969412, 2130969413,
            2130969414, 2130969600, 2130969602, 2130969603, 2130969607, 2130969683, 2130969691, 2130969715
    };

    public final static int ATTRS_25[] = new int[] {
            2130968666
    };

    public final static int ATTRS_26[] = new int[] {
            2130969645, 2130969714
    };

    public final static int ATTRS_27[] = new int[] {
            16843071, 16843072, 2130968776, 2130968777, 2130968778, 2130968780, 2130968781, 2130968782,
            2130968958, 2130968959, 2130968961, 2130968962, 2130968964
    };

    public final static int ATTRS_28[] = new int[] {
            2130968784, 2130968785, 2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791,
            2130968792, 2130968793, 2130968794
    };

    public final static int ATTRS_29[] = new int[] {
            16843016, 2130968797, 2130968798, 2130968799
    };

    /**
     * Forty-two entries, indexed by the ATTRS_30_K constants. Those constants are fixed numbers,
     * so inserting or removing an id here shifts every later entry and leaves each constant past
     * that point one place off. For example, removing 16842901 at position 1 would make
     * ATTRS_30_13 reach 2130968816 instead of 2130968814.
     */
    public final static int ATTRS_30[] = new int[] {
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968803, 2130968804,
            2130968808, 2130968809, 2130968812, 2130968813, 2130968814, 2130968816, 2130968817, 2130968818,
            2130968819, 2130968820, 2130968821, 2130968822, 2130968827, 2130968828, 2130968829, 2130968831,
            2130968846, 2130968847, 2130968848, 2130968849, 2130968850, 2130968851, 2130968852, 2130969094,
            2130969202, 2130969216, 2130969220, 2130969662, 2130969683, 2130969691, 2130969720, 2130969870,
            2130969885
    };

    public final static int ATTRS_31[] = new int[] {
            2130968802, 2130968823, 2130968824, 2130968825, 2130969680, 2130969732, 2130969733
    };

    public final static int ATTRS_32[] = new int[] {
            2130969237, 2130969239, 2130969240
    };

    public final static int ATTRS_33[] = new int[] {
            2130968842, 2130968845
    };

    public final static int ATTRS_34[] = new int[] {
            2130968843, 2130969443, 2130969681
    };

    public final static int ATTRS_35[] = new int[] {
            2130968857, 2130968858, 2130968859, 2130968965, 2130969108, 2130969109, 2130969110, 2130969111,
            2130969112, 2130969113, 2130969114, 2130969115, 2130969123, 2130969185, 2130969468, 2130969670,
            2130969672, 2130969770, 2130969916, 2130969918, 2130969919, 2130969926, 2130969929, 2130969932
    };

    public final static int ATTRS_36[] = new int[] {
            2130969297, 2130969298
    };

    public final static int ATTRS_37[] = new int[] {
            16843173, 16843551, 16844359, 2130968667, 2130969280
    };

    public final static int ATTRS_38[] = new int[] {
            16843015, 2130968764, 2130968774, 2130968775
    };

    public final static int ATTRS_39[] = new int[] {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968670, 2130968673,
            2130968721, 2130968722, 2130968723, 2130968796, 2130968947, 2130968948, 2130969057, 2130969154,
            2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162,
            2130969163, 2130969164, 2130969165, 2130969166, 2130969168, 2130969169, 2130969170, 2130969171,
            2130969172, 2130969192, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304,
            2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312,
            2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320,
            2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328,
            2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336,
            2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344,
            2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353,
            2130969354, 2130969357, 2130969362, 2130969534, 2130969535, 2130969616, 2130969623, 2130969628,
            2130969640, 2130969641, 2130969642, 2130969956, 2130969958, 2130969960, 2130970006
    };

    public final static int ATTRS_40[] = new int[] {
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968721, 2130968722, 2130968723,
            2130968796, 2130968835, 2130968836, 2130968837, 2130968838, 2130968839, 2130968944, 2130968947,
            2130968948, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160,
            2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969168, 2130969169,
            2130969170, 2130969171, 2130969172, 2130969192, 2130969289, 2130969299, 2130969300, 2130969301,
            2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309,
            2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317,
            2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325,
            2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333,
            2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341,
            2130969342, 2130969343, 2130969344, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350,
            2130969351, 2130969352, 2130969353, 2130969354, 2130969357, 2130969358, 2130969362
    };

    public final static int ATTRS_41[] = new int[] {
            2130968950, 2130969627
    };

    /**
     * Close to ATTRS_39, but with 16843189 and 16843190 added after 16843072, so from there on the
     * same id sits two places later. 16843551 is ATTRS_39[13] but ATTRS_42[15], so positions
     * cannot be carried over between the two tables.
     */
    public final static int ATTRS_42[] = new int[] {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968670, 2130968673, 2130968721, 2130968722, 2130968723, 2130968796, 2130968943, 2130968947,
            2130968948, 2130969041, 2130969057, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158,
            2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166,
            2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969192, 2130969299, 2130969300,
            2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308,
            2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316,
            2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325,
            2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333,
            2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969341, 2130969342,
            2130969343, 2130969344, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351,
            2130969352, 2130969353, 2130969354, 2130969357, 2130969362, 2130969534, 2130969535, 2130969616,
            2130969623, 2130969628, 2130969642, 2130969958, 2130969960
    };

    public final static int ATTRS_43[] = new int[] {
            2130969279, 2130969768
    };

    public final static int ATTRS_44[] = new int[] {
            16842931, 2130969294, 2130969295, 2130969296, 2130969345, 2130969355, 2130969356
    };

    public final static int ATTRS_45[] = new int[] {
            2130968680, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969027,
            2130969028, 2130969029, 2130969482
    };

    public final static int ATTRS_46[] = new int[] {
            2130968678, 2130968679, 2130968720, 2130968865, 2130969062, 2130969189, 2130969740, 2130969891
    };

    public final static int ATTRS_47[] = new int[] {
            2130969078
    };

    public final static int ATTRS_48[] = new int[] {
            2130968856, 2130969078, 2130969116, 2130969117, 2130969202, 2130969720, 2130969724
    };

    public final static int ATTRS_49[] = new int[] {
            2130968724, 2130968725
    };

    public final static int ATTRS_50[] = new int[] {
            16842766, 2130968701, 2130968702, 2130968739, 2130969078, 2130969094, 2130969131, 2130969132,
            2130969202, 2130969214, 2130969467, 2130969637, 2130969662, 2130969683, 2130969691, 2130969720,
            2130969995
    };

    public final static int ATTRS_51[] = new int[] {
            2130968724
    };

    public final static int ATTRS_52[] = new int[] {
            2130969268, 2130969368
    };

    public final static int ATTRS_53[] = new int[] {
            2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181
    };

    public final static int ATTRS_54[] = new int[] {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969173, 2130969182, 2130969183, 2130969184,
            2130969993
    };

    public final static int ATTRS_55[] = new int[] {
            16843017, 16843264, 2130969187
    };

    public final static int ATTRS_56[] = new int[] {
            16842755, 16842960, 16842961
    };

    /**
     * ATTRS_56 without its middle id. Position 1 therefore means 16842960 in ATTRS_56 but 16842961
     * here.
     */
    public final static int ATTRS_57[] = new int[] {
            16842755, 16842961
    };

    public final static int ATTRS_58[] = new int[] {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051
    };

    public final static int ATTRS_59[] = new int[] {
            16843173, 16844052
    };

    public final static int ATTRS_60[] = new int[] {
            2130968669, 2130968736, 2130968758, 2130968966, 2130968988, 2130969229, 2130969230, 2130969231,
            2130969232, 2130969598, 2130969664, 2130969665, 2130969666, 2130970008
    };

    public final static int ATTRS_61[] = new int[] {
            2130969412, 2130969413, 2130969414, 2130969600, 2130969602, 2130969603, 2130969605, 2130969607
    };

    public final static int ATTRS_62[] = new int[] {
            16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130969019, 2130969188, 2130969534, 2130969536, 2130969956, 2130969958,
            2130969960
    };

    public final static int ATTRS_63[] = new int[] {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130969019, 2130969188, 2130969534, 2130969536, 2130969958, 2130969960, 2130970010,
            2130970011, 2130970012, 2130970013, 2130970014
    };

    public final static int ATTRS_64[] = new int[] {
            2130969019, 2130969057, 2130969188, 2130969277, 2130969536, 2130969616, 2130969618, 2130969619,
            2130969620, 2130969621, 2130969734, 2130969958
    };

    /**
     * Matches ATTRS_63 in its first sixteen ids, 0 through 15, but starts its tail one id lower,
     * at 2130970009. So 2130970010 is ATTRS_63[16] but ATTRS_65[17]. Both tables have twenty-one
     * entries.
     */
    public final static int ATTRS_65[] = new int[] {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130969019, 2130969188, 2130969534, 2130969536, 2130969958, 2130969960, 2130970009,
            2130970010, 2130970011, 2130970012, 2130970013
    };

    public final static int ATTRS_66[] = new int[] {
            2130969188, 2130969536, 2130969537, 2130969538, 2130969590, 2130969592, 2130969593, 2130969962,
            2130969963, 2130969964, 2130970003, 2130970004, 2130970005
    };

    public final static int ATTRS_67[] = new int[] {
            16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968721, 2130968722, 2130968723, 2130968796, 2130968947, 2130968948, 2130969192, 2130969299,
            2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307,
            2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315,
            2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323,
            2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331,
            2130969332, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340,
            2130969341, 2130969342, 2130969343, 2130969344, 2130969346, 2130969347, 2130969348, 2130969349,
            2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969357, 2130969362, 2130969466,
            2130969471, 2130969483, 2130969487
    };

    public final static int ATTRS_68[] = new int[] {
            16842927, 16842948, 16843046, 16843047, 16843048, 2130969046, 2130969051, 2130969478, 2130969719
    };

    public final static int ATTRS_69[] = new int[] {
            16842931, 16842996, 16842997, 16843137
    };

    public final static int ATTRS_70[] = new int[] {
            2130969234, 2130969238
    };

    public final static int ATTRS_71[] = new int[] {
            16843436, 16843437
    };

    public final static int ATTRS_72[] = new int[] {
            2130968694, 2130968695, 2130968696, 2130968697, 2130968701
    };

    public final static int ATTRS_73[] = new int[] {
            2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420
    };

    public final static int ATTRS_74[] = new int[] {
            16843296, 16843916, 2130969070, 2130969727, 2130969728, 2130969729, 2130969730
    };

    public final static int ATTRS_75[] = new int[] {
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968701, 2130968702, 2130968976,
            2130969078, 2130969215, 2130969217, 2130969218, 2130969219, 2130969221, 2130969222, 2130969662,
            2130969683, 2130969691, 2130969771, 2130969772, 2130969931
    };

    public final static int ATTRS_76[] = new int[] {
            16842766, 2130968801, 2130969680, 2130969733
    };

    public final static int ATTRS_77[] = new int[] {
            16843277, 2130968701, 2130969030, 2130969031, 2130969032, 2130969033, 2130969549, 2130969647,
            2130970025, 2130970026, 2130970027
    };

    public final static int ATTRS_78[] = new int[] {
            16843191, 16843192, 16843193, 16843194, 2130969249, 2130969261, 2130969262, 2130969269,
            2130969270, 2130969275
    };

    public final static int ATTRS_79[] = new int[] {
            16843237, 2130968779, 2130968803, 2130968805, 2130968806, 2130968807, 2130968808, 2130969662,
            2130969683, 2130969691, 2130969762, 2130969771, 2130969772
    };

    public final static int ATTRS_80[] = new int[] {
            16843015, 2130968764, 2130968766, 2130968768, 2130968769, 2130968774, 2130968795, 2130968810,
            2130969095, 2130969102, 2130969997
    };

    public final static int ATTRS_81[] = new int[] {
            2130969763, 2130969764
    };

    public final static int ATTRS_82[] = new int[] {
            2130969047, 2130969049, 2130969050, 2130969052, 2130969286
    };

    public final static int ATTRS_83[] = new int[] {
            2130968774, 2130969997
    };

    public final static int ATTRS_84[] = new int[] {
            2130969683, 2130969691
    };

    public final static int ATTRS_85[] = new int[] {
            2130969894, 2130969895, 2130969896, 2130969897, 2130969949, 2130969950, 2130969951
    };

    public final static int ATTRS_86[] = new int[] {
            16843958, 16844159, 2130969367
    };

    public final static int ATTRS_87[] = new int[] {
            16842804, 16844159, 2130969367
    };

    public final static int ATTRS_88[] = new int[] {
            2130968701, 2130968844, 2130969278
    };

    public final static int ATTRS_89[] = new int[] {
            2130969386, 2130969388, 2130969543, 2130969780, 2130969917
    };

    public final static int ATTRS_90[] = new int[] {
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };

    public final static int ATTRS_91[] = new int[] {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968594, 2130968614, 2130968616, 2130968668, 2130968951,
            2130969221, 2130969222, 2130969588, 2130969717, 2130969939
    };

    public final static int ATTRS_92[] = new int[] {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969636, 2130969773
    };

    public final static int ATTRS_93[] = new int[] {
            2130969488, 2130969489, 2130969490, 2130969491, 2130969492, 2130969493
    };

    public final static int ATTRS_94[] = new int[] {
            2130968670, 2130968673, 2130969057, 2130969533, 2130969535, 2130969616, 2130969640, 2130969641,
            2130969642, 2130969958
    };

    public final static int ATTRS_95[] = new int[] {
            2130969591, 2130969594
    };

    public final static int ATTRS_96[] = new int[] {
            2130968676, 2130969016, 2130969289, 2130969494, 2130969534, 2130969721
    };

    public final static int ATTRS_97[] = new int[] {
            2130969034, 2130969290
    };

    public final static int ATTRS_98[] = new int[] {
            2130969822, 2130969823, 2130969824
    };

    public final static int ATTRS_99[] = new int[] {
            16843093, 16843097, 16843173, 2130969411, 2130969683
    };

    public final static int ATTRS_100[] = new int[] {
            2130968617, 2130968701, 2130969078, 2130969247, 2130969248, 2130969253, 2130969254, 2130969258,
            2130969259, 2130969260, 2130969272, 2130969273, 2130969274, 2130969275, 2130969283, 2130969479
    };

    public final static int ATTRS_101[] = new int[] {
            2130969195, 2130969256, 2130969481, 2130969600, 2130969605, 2130969607, 2130969683, 2130969691
    };

    public final static int ATTRS_102[] = new int[] {
            16842931, 16842964, 16842973, 16843039, 2130968742, 2130969049, 2130969050, 2130969068,
            2130969078, 2130969195, 2130969248, 2130969250, 2130969252, 2130969253, 2130969254, 2130969255,
            2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
            2130969271, 2130969273, 2130969275, 2130969276, 2130969479, 2130969683, 2130969691, 2130969774,
            2130969775, 2130969776, 2130969777, 2130969940
    };

    public final static int ATTRS_103[] = new int[] {
            2130968841, 2130969821
    };

    public final static int ATTRS_104[] = new int[] {
            2130968682, 2130969054, 2130969055, 2130969056, 2130969366, 2130969462, 2130969470, 2130969539,
            2130969547, 2130969596, 2130969663, 2130969744, 2130969745, 2130969746, 2130969747, 2130969748,
            2130969941, 2130969942, 2130969943
    };

    public final static int ATTRS_105[] = new int[] {
            16843126, 16843465, 2130969597
    };

    public final static int ATTRS_106[] = new int[] {
            2130969759
    };

    public final static int ATTRS_107[] = new int[] {
            16842972, 16843551, 2130969333, 2130969534, 2130970006
    };

    public final static int ATTRS_108[] = new int[] {
            2130969443
    };

    public final static int ATTRS_109[] = new int[] {
            2130969485, 2130969998
    };

    public final static int ATTRS_110[] = new int[] {
            2130969599, 2130969606
    };

    public final static int ATTRS_111[] = new int[] {
            16842948, 16842987, 16842993, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137,
            2130969292, 2130969661, 2130969739, 2130969750
    };

    public final static int ATTRS_112[] = new int[] {
            2130969242
    };

    public final static int ATTRS_113[] = new int[] {
            2130968731
    };

    public final static int ATTRS_114[] = new int[] {
            16842804, 16843087, 16843088, 2130968701, 2130969035, 2130969037, 2130969078, 2130969186,
            2130969203, 2130969543, 2130969771, 2130969772, 2130969915
    };

    public final static int ATTRS_115[] = new int[] {
            16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968671, 2130968672,
            2130968684, 2130968691, 2130968701, 2130968846, 2130968941, 2130969036, 2130969191, 2130969195,
            2130969203, 2130969223, 2130969287, 2130969643, 2130969644, 2130969673, 2130969674, 2130969675,
            2130969778, 2130969787, 2130969996, 2130970007
    };

    /**
     * Ten ids, with every position named by ATTRS_116_0 through ATTRS_116_9. The run skips
     * 2130968976, which sits at position 8 of ATTRS_75, where ATTRS_75_8 names it.
     */
    public final static int ATTRS_116[] = new int[] {
            2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968977, 2130968978, 2130968979,
            2130968980, 2130968981
    };

    public final static int ATTRS_117[] = new int[] {
            2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130969683,
            2130969691, 2130969771, 2130969772
    };

    public final static int ATTRS_118[] = new int[] {
            16843039, 16843040, 16843840, 2130968701, 2130968726, 2130968969, 2130969683, 2130969691
    };

    public final static int ATTRS_119[] = new int[] {
            16842766, 16842788, 16843078, 16843486, 16843487, 2130969193, 2130969194, 2130969281, 2130969282,
            2130969486, 2130969892, 2130969893, 2130969898, 2130969899, 2130969900, 2130969904, 2130969905,
            2130969906, 2130969910, 2130969911, 2130969912, 2130969945, 2130969946, 2130969947, 2130969952
    };

    public final static int ATTRS_120[] = new int[] {
            2130969736, 2130969737, 2130969738
    };

    public final static int ATTRS_121[] = new int[] {
            16843039, 2130968615, 2130968674, 2130968698, 2130968701, 2130968702, 2130969078, 2130969463,
            2130969683, 2130969691
    };

    public final static int ATTRS_122[] = new int[] {
            16842930, 16843126, 16843131, 16843362, 2130969631
    };

    public final static int ATTRS_123[] = new int[] {
            16842960, 2130968949
    };

    public final static int ATTRS_124[] = new int[] {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    /**
     * A one-entry table holding 16843161. That id is also ATTRS_9[1] and ATTRS_10[0].
     */
    public final static int ATTRS_125[] = new int[] {
            16843161
    };

    public final static int ATTRS_126[] = new int[] {
            2130969038
    };

    public final static int ATTRS_127[] = new int[] {
            16843044, 16843045, 16843074, 2130969722, 2130969743, 2130969788, 2130969789, 2130969791,
            2130969901, 2130969902, 2130969903, 2130969944, 2130969954, 2130969955
    };

    /**
     * A one-entry table holding 2130969997. That id is also the last entry of ATTRS_80, named by
     * ATTRS_80_10, and ATTRS_83[1], named by ATTRS_83_1.
     */
    public final static int ATTRS_128[] = new int[] {
            2130969997
    };

    public final static int ATTRS_129[] = new int[] {
            16842754, 16842994, 16843087
    };

    public final static int ATTRS_130[] = new int[] {
            2130969792, 2130969793, 2130969794, 2130969795, 2130969796, 2130969797, 2130969798, 2130969799,
            2130969800, 2130969801, 2130969802, 2130969803, 2130969804, 2130969805, 2130969806, 2130969807,
            2130969808, 2130969809, 2130969810, 2130969811, 2130969812, 2130969813, 2130969815, 2130969816,
            2130969818, 2130969819, 2130969820
    };

    public final static int ATTRS_131[] = new int[] {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969174, 2130969183, 2130969825, 2130969880
    };

    public final static int ATTRS_132[] = new int[] {
            2130969875
    };

    /**
     * Seventy-four entries. It has the most index constants of any table here: seventy-two of its
     * positions have a name, all but 62 and 63.
     */
    public final static int ATTRS_133[] = new int[] {
            16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968747, 2130968748,
            2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756,
            2130968757, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130969017,
            2130969018, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090,
            2130969091, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969103,
            2130969104, 2130969107, 2130969197, 2130969198, 2130969199, 2130969200, 2130969206, 2130969207,
            2130969208, 2130969209, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969624,
            2130969625, 2130969626, 2130969633, 2130969634, 2130969635, 2130969683, 2130969691, 2130969752,
            2130969753, 2130969754, 2130969755, 2130969756, 2130969757, 2130969758, 2130969784, 2130969785,
            2130969786
    };

    public final static int ATTRS_134[] = new int[] {
            16842804, 2130969092, 2130969093
    };

    public final static int ATTRS_135[] = new int[] {
            16842927, 16843072, 2130968765, 2130968854, 2130968855, 2130968952, 2130968953, 2130968954,
            2130968955, 2130968956, 2130968957, 2130969385, 2130969387, 2130969464, 2130969479, 2130969541,
            2130969542, 2130969631, 2130969779, 2130969781, 2130969782, 2130969916, 2130969920, 2130969921,
            2130969922, 2130969923, 2130969924, 2130969925, 2130969927, 2130969928
    };

    public final static int ATTRS_136[] = new int[] {
            16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968701
    };

    public final static int ATTRS_137[] = new int[] {
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130969956
    };

    public final static int ATTRS_138[] = new int[] {
            16842960, 2130968690, 2130968945, 2130968946, 2130969073, 2130969290, 2130969531, 2130969616,
            2130969751, 2130969957, 2130969959
    };

    public final static int ATTRS_139[] = new int[] {
            2130968949, 2130969656, 2130969657, 2130969658, 2130969659
    };

    public final static int ATTRS_140[] = new int[] {
            16842752, 16842970, 2130969601, 2130969604, 2130969890
    };

    public final static int ATTRS_141[] = new int[] {
            16842964, 2130968701, 2130968702
    };

    /**
     * A one-entry table holding 16842948. That id is also ATTRS_111[0], which ATTRS_111_0 names.
     * It opens ATTRS_39, ATTRS_40, ATTRS_42 and ATTRS_67 as well, and is ATTRS_68[1].
     */
    public final static int ATTRS_142[] = new int[] {
            16842948
    };

    /**
     * The last table, with three entries and no constant. Its first id, 16842960, sits at position
     * 0 in ATTRS_9, ATTRS_123 and ATTRS_138, but at position 1 in ATTRS_56 and position 2 in
     * ATTRS_90.
     */
    public final static int ATTRS_143[] = new int[] {
            16842960, 16842994, 16842995
    };
}

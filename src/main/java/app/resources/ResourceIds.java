/*
 * Holds two kinds of fixed data: int constants whose values run from 0 to 73, and int arrays of
 * large positive numbers, each array built once when the class initializes and then shared by
 * every reader. The class is abstract and declares no methods, so all use goes through static
 * fields such as ResourceIds.IDS_a or ResourceIds.ID_G. Used as a position, a constant is valid
 * only for an array whose length is greater than its value. Many constants share a value and many
 * arrays share entries, so what a field means comes from which field is chosen, not from the
 * number it holds.
 */
package app.resources;

// Attribute id arrays for styled views, and the indices of single attributes within them.
public abstract class ResourceIds {
    /**
     * From ID_G through ID_g0 the values climb by one from 0 to 26 with no gap, 27 positions in
     * all. As indexes they need an array of at least 27 entries: ID_g0 on IDS_F, which has exactly
     * 27, reads its last entry, while on IDS_e, which has 6, it throws
     * ArrayIndexOutOfBoundsException. Every ID_ field is a static final int with a literal
     * initializer, so Java copies its number into each class that reads it at compile time; a
     * changed value reaches those classes only after they are recompiled.
     */
    public static final int ID_G = 0;

    public static final int ID_H = 1;

    public static final int ID_I = 2;

    public static final int ID_J = 3;

    public static final int ID_K = 4;

    public static final int ID_L = 5;

    public static final int ID_M = 6;

    public static final int ID_N = 7;

    public static final int ID_O = 8;

    public static final int ID_P = 9;

    public static final int ID_Q = 10;

    public static final int ID_R = 11;

    public static final int ID_S = 12;

    public static final int ID_T = 13;

    public static final int ID_U = 14;

    public static final int ID_V = 15;

    public static final int ID_W = 16;

    public static final int ID_X = 17;

    public static final int ID_Y = 18;

    public static final int ID_Z = 19;

    /**
     * Twenty is also the value of ID_G5, ID_I0, ID_L7, ID_m1 and ID_t3, so searching the code for
     * the number 20 finds several unrelated constants; only the field name tells them apart.
     */
    public static final int ID_a0 = 20;

    public static final int ID_b0 = 21;

    public static final int ID_c0 = 22;

    public static final int ID_d0 = 23;

    public static final int ID_e0 = 24;

    public static final int ID_f0 = 25;

    public static final int ID_g0 = 26;

    /**
     * A second run starts over at 0 and rises by one to ID_t at 8, nine positions. An array used
     * with it needs at least 9 entries: IDS_k has exactly 9, while IDS_Q8 has 8, so ID_t would
     * fall one past its end. These numbers repeat those of ID_G through ID_O. A constant taken
     * from the wrong run therefore raises no error when the array is long enough; it quietly
     * returns a different entry.
     */
    public static final int ID_l = 0;

    public static final int ID_m = 1;

    public static final int ID_n = 2;

    public static final int ID_o = 3;

    public static final int ID_p = 4;

    public static final int ID_q = 5;

    public static final int ID_r = 6;

    public static final int ID_s = 7;

    public static final int ID_t = 8;

    /**
     * A third run, 0 to 2. IDS_v has exactly three entries, so ID_y reads its last one. IDS_f has
     * two, so ID_w and ID_x stay in range there but ID_y throws ArrayIndexOutOfBoundsException.
     */
    public static final int ID_w = 0;

    public static final int ID_x = 1;

    public static final int ID_y = 2;

    /**
     * From here on, values do not follow declaration order: ID_G0 is 18, and the constants after
     * it are 41, 7, 20, 0, 15 and 69. The position a constant selects comes only from its value.
     * Because every value is written out explicitly, adding a constant to this list neither shifts
     * nor renumbers any neighbour.
     */
    public static final int ID_G0 = 18;

    /**
     * Forty-one is also held by ID_g8, further down. The two are separate constants that only
     * happen to share a number, and replacing one with the other compiles without complaint.
     */
    public static final int ID_G1 = 41;

    public static final int ID_G3 = 7;

    public static final int ID_G5 = 20;

    public static final int ID_G6 = 0;

    public static final int ID_G7 = 15;

    /**
     * The values 69 through 73 belong to ID_G8, ID_H8, ID_I8, ID_J8 and ID_K8, the five largest in
     * the class. Reading any array with ID_G8 needs at least 70 entries, and ID_K8 needs 74. Most
     * arrays below are far shorter than that.
     */
    public static final int ID_G8 = 69;

    public static final int ID_H0 = 19;

    public static final int ID_H3 = 8;

    public static final int ID_H5 = 21;

    public static final int ID_H6 = 1;

    public static final int ID_H7 = 16;

    public static final int ID_H8 = 70;

    public static final int ID_I0 = 20;

    /**
     * A zero in the middle of the list. Like ID_G, ID_l, ID_w and many others, ID_I1 selects the
     * first position of whatever array it indexes. Index zero is in range for every array here
     * except the empty IDS_d and IDS_z.
     */
    public static final int ID_I1 = 0;

    public static final int ID_I3 = 9;

    public static final int ID_I5 = 22;

    public static final int ID_I6 = 2;

    public static final int ID_I7 = 17;

    public static final int ID_I8 = 71;

    public static final int ID_J0 = 21;

    public static final int ID_J1 = 1;

    public static final int ID_J3 = 10;

    public static final int ID_J5 = 23;

    public static final int ID_J6 = 3;

    public static final int ID_J7 = 18;

    public static final int ID_J8 = 72;

    public static final int ID_K0 = 23;

    public static final int ID_K1 = 2;

    public static final int ID_K5 = 24;

    public static final int ID_K6 = 4;

    public static final int ID_K7 = 19;

    /**
     * Seventy-three is the largest value any constant here holds. IDS_q7, with 74 entries, is long
     * enough for it: index 73 reads its final entry, 2130969686.
     */
    public static final int ID_K8 = 73;

    public static final int ID_L1 = 3;

    public static final int ID_L3 = 0;

    public static final int ID_L5 = 25;

    public static final int ID_L6 = 5;

    public static final int ID_L7 = 20;

    public static final int ID_M1 = 4;

    public static final int ID_M3 = 1;

    public static final int ID_M5 = 26;

    public static final int ID_M6 = 6;

    public static final int ID_M7 = 21;

    /**
     * ID_K8 just above is 73, yet ID_M8 is 0, followed by ID_N8 and ID_O8 at 1 and 2. Arithmetic
     * on neighbouring constants does not produce the next one: ID_K8 + 1 gives 74, which no field
     * here holds.
     */
    public static final int ID_M8 = 0;

    public static final int ID_N1 = 5;

    public static final int ID_N3 = 2;

    public static final int ID_N5 = 27;

    public static final int ID_N6 = 7;

    public static final int ID_N7 = 22;

    public static final int ID_N8 = 1;

    public static final int ID_O1 = 6;

    public static final int ID_O3 = 3;

    public static final int ID_O5 = 28;

    public static final int ID_O6 = 8;

    public static final int ID_O7 = 23;

    public static final int ID_O8 = 2;

    public static final int ID_P0 = 0;

    public static final int ID_P3 = 4;

    public static final int ID_P4 = 0;

    /**
     * ID_O5 is 28 and ID_P5 is 31. A loop running from one of these constants to the other
     * therefore also visits 29 and 30, positions that neither of them names.
     */
    public static final int ID_P5 = 31;

    public static final int ID_P6 = 9;

    public static final int ID_P7 = 24;

    public static final int ID_Q3 = 5;

    public static final int ID_Q4 = 1;

    public static final int ID_Q5 = 32;

    public static final int ID_Q7 = 25;

    public static final int ID_R1 = 0;

    public static final int ID_R3 = 6;

    public static final int ID_R4 = 2;

    public static final int ID_R5 = 33;

    public static final int ID_R7 = 26;

    public static final int ID_S0 = 0;

    public static final int ID_S1 = 1;

    public static final int ID_S3 = 7;

    public static final int ID_S4 = 3;

    public static final int ID_S5 = 34;

    public static final int ID_S7 = 27;

    public static final int ID_T0 = 1;

    public static final int ID_T2 = 0;

    public static final int ID_T3 = 8;

    public static final int ID_T4 = 4;

    public static final int ID_T5 = 35;

    public static final int ID_T7 = 28;

    public static final int ID_U0 = 2;

    public static final int ID_U1 = 0;

    public static final int ID_U2 = 1;

    public static final int ID_U3 = 9;

    public static final int ID_U7 = 29;

    public static final int ID_V0 = 3;

    public static final int ID_V1 = 1;

    public static final int ID_V2 = 2;

    public static final int ID_V4 = 0;

    public static final int ID_V7 = 30;

    public static final int ID_W0 = 4;

    public static final int ID_W1 = 2;

    public static final int ID_W2 = 3;

    public static final int ID_W4 = 1;

    public static final int ID_W7 = 31;

    public static final int ID_X0 = 5;

    public static final int ID_X2 = 4;

    public static final int ID_X3 = 0;

    public static final int ID_X4 = 2;

    public static final int ID_X6 = 0;

    public static final int ID_X7 = 32;

    public static final int ID_Y0 = 6;

    public static final int ID_Y2 = 5;

    public static final int ID_Y3 = 1;

    public static final int ID_Y4 = 3;

    public static final int ID_Y7 = 33;

    public static final int ID_Z0 = 7;

    public static final int ID_Z2 = 6;

    public static final int ID_Z3 = 2;

    public static final int ID_Z4 = 4;

    public static final int ID_Z7 = 34;

    public static final int ID_a1 = 8;

    public static final int ID_a4 = 3;

    public static final int ID_a5 = 5;

    public static final int ID_a6 = 0;

    public static final int ID_a8 = 35;

    public static final int ID_b1 = 9;

    public static final int ID_b3 = 0;

    public static final int ID_b4 = 4;

    public static final int ID_b5 = 6;

    public static final int ID_b7 = 0;

    public static final int ID_b8 = 36;

    public static final int ID_c1 = 10;

    public static final int ID_c3 = 1;

    public static final int ID_c4 = 6;

    public static final int ID_c5 = 7;

    public static final int ID_c7 = 1;

    public static final int ID_c8 = 37;

    public static final int ID_d1 = 11;

    public static final int ID_d3 = 2;

    public static final int ID_d4 = 7;

    public static final int ID_d5 = 8;

    public static final int ID_d7 = 2;

    public static final int ID_d8 = 38;

    public static final int ID_e1 = 12;

    public static final int ID_e3 = 3;

    public static final int ID_e4 = 8;

    public static final int ID_e5 = 9;

    public static final int ID_e6 = 0;

    public static final int ID_e7 = 3;

    public static final int ID_e8 = 39;

    public static final int ID_f1 = 13;

    public static final int ID_f3 = 4;

    public static final int ID_f4 = 9;

    public static final int ID_f5 = 10;

    public static final int ID_f7 = 4;

    public static final int ID_f8 = 40;

    public static final int ID_g1 = 14;

    public static final int ID_g3 = 5;

    public static final int ID_g4 = 10;

    public static final int ID_g5 = 11;

    public static final int ID_g6 = 0;

    public static final int ID_g7 = 5;

    public static final int ID_g8 = 41;

    public static final int ID_h1 = 15;

    public static final int ID_h3 = 6;

    public static final int ID_h5 = 12;

    public static final int ID_h7 = 6;

    public static final int ID_h8 = 42;

    public static final int ID_i1 = 16;

    public static final int ID_i3 = 7;

    public static final int ID_i5 = 13;

    public static final int ID_i6 = 0;

    public static final int ID_i7 = 7;

    public static final int ID_i8 = 43;

    public static final int ID_j1 = 17;

    public static final int ID_j3 = 8;

    public static final int ID_j5 = 14;

    public static final int ID_j7 = 8;

    public static final int ID_j8 = 44;

    public static final int ID_k0 = 0;

    public static final int ID_k1 = 18;

    public static final int ID_k3 = 9;

    public static final int ID_k4 = 0;

    public static final int ID_k5 = 15;

    public static final int ID_k7 = 9;

    public static final int ID_k8 = 45;

    public static final int ID_l0 = 1;

    public static final int ID_l1 = 19;

    public static final int ID_l3 = 10;

    public static final int ID_l4 = 1;

    public static final int ID_l7 = 10;

    public static final int ID_l8 = 46;

    public static final int ID_m0 = 2;

    public static final int ID_m1 = 20;

    public static final int ID_m2 = 0;

    public static final int ID_m3 = 11;

    public static final int ID_m6 = 0;

    public static final int ID_m7 = 12;

    public static final int ID_m8 = 47;

    public static final int ID_n1 = 21;

    public static final int ID_n2 = 1;

    public static final int ID_n3 = 12;

    public static final int ID_n4 = 0;

    public static final int ID_n5 = 1;

    public static final int ID_n6 = 1;

    public static final int ID_n7 = 14;

    public static final int ID_n8 = 48;

    public static final int ID_o0 = 0;

    public static final int ID_o1 = 22;

    public static final int ID_o3 = 13;

    public static final int ID_o4 = 1;

    public static final int ID_o5 = 2;

    public static final int ID_o6 = 2;

    public static final int ID_o8 = 49;

    public static final int ID_p0 = 1;

    public static final int ID_p1 = 23;

    public static final int ID_p3 = 14;

    public static final int ID_p5 = 3;

    public static final int ID_p6 = 3;

    public static final int ID_p7 = 0;

    public static final int ID_p8 = 50;

    public static final int ID_q0 = 2;

    public static final int ID_q1 = 24;

    public static final int ID_q2 = 0;

    public static final int ID_q3 = 15;

    public static final int ID_q5 = 4;

    public static final int ID_q6 = 4;

    public static final int ID_q8 = 51;

    public static final int ID_r0 = 3;

    public static final int ID_r1 = 25;

    public static final int ID_r3 = 16;

    public static final int ID_r4 = 0;

    public static final int ID_r5 = 5;

    public static final int ID_r6 = 5;

    public static final int ID_r7 = 0;

    public static final int ID_r8 = 52;

    public static final int ID_s0 = 4;

    public static final int ID_s1 = 26;

    public static final int ID_s2 = 0;

    public static final int ID_s3 = 19;

    public static final int ID_s4 = 1;

    public static final int ID_s5 = 6;

    public static final int ID_s6 = 6;

    public static final int ID_s7 = 1;

    public static final int ID_s8 = 53;

    public static final int ID_t0 = 5;

    public static final int ID_t1 = 27;

    public static final int ID_t2 = 1;

    public static final int ID_t3 = 20;

    public static final int ID_t4 = 2;

    public static final int ID_t5 = 7;

    public static final int ID_t6 = 7;

    public static final int ID_t7 = 2;

    public static final int ID_t8 = 54;

    public static final int ID_u0 = 6;

    public static final int ID_u1 = 28;

    public static final int ID_u3 = 21;

    public static final int ID_u5 = 8;

    public static final int ID_u6 = 8;

    public static final int ID_u7 = 3;

    public static final int ID_u8 = 55;

    public static final int ID_v0 = 7;

    public static final int ID_v1 = 29;

    public static final int ID_v4 = 0;

    public static final int ID_v5 = 9;

    public static final int ID_v6 = 9;

    public static final int ID_v7 = 4;

    public static final int ID_v8 = 56;

    public static final int ID_w0 = 8;

    public static final int ID_w1 = 30;

    public static final int ID_w3 = 0;

    public static final int ID_w4 = 1;

    public static final int ID_w5 = 10;

    public static final int ID_w7 = 5;

    public static final int ID_w8 = 57;

    public static final int ID_x0 = 9;

    public static final int ID_x1 = 31;

    public static final int ID_x2 = 0;

    public static final int ID_x3 = 1;

    public static final int ID_x4 = 2;

    public static final int ID_x5 = 11;

    public static final int ID_x7 = 6;

    public static final int ID_x8 = 58;

    public static final int ID_y0 = 10;

    public static final int ID_y1 = 32;

    public static final int ID_y2 = 1;

    public static final int ID_y3 = 2;

    public static final int ID_y5 = 12;

    public static final int ID_y6 = 2;

    public static final int ID_y7 = 7;

    public static final int ID_y8 = 59;

    public static final int ID_z0 = 11;

    public static final int ID_z1 = 33;

    public static final int ID_z2 = 2;

    public static final int ID_z3 = 3;

    public static final int ID_z5 = 13;

    public static final int ID_z6 = 3;

    public static final int ID_z7 = 8;

    public static final int ID_z8 = 60;

    public static final int ID_A0 = 12;

    public static final int ID_A1 = 34;

    public static final int ID_A4 = 0;

    public static final int ID_A5 = 14;

    public static final int ID_A6 = 4;

    public static final int ID_A7 = 9;

    public static final int ID_A8 = 61;

    public static final int ID_B0 = 13;

    public static final int ID_B1 = 35;

    public static final int ID_B3 = 1;

    public static final int ID_B4 = 1;

    public static final int ID_B5 = 15;

    public static final int ID_B6 = 5;

    public static final int ID_B7 = 10;

    /**
     * ID_A8 is 61 and ID_B8 is 64, and no constant in the class holds 62 or 63. Entries at those
     * positions of any array can be reached only by a literal index or by a loop.
     */
    public static final int ID_B8 = 64;

    public static final int ID_C0 = 14;

    public static final int ID_C1 = 36;

    public static final int ID_C3 = 2;

    public static final int ID_C4 = 2;

    public static final int ID_C5 = 16;

    public static final int ID_C6 = 6;

    public static final int ID_C7 = 11;

    public static final int ID_C8 = 65;

    public static final int ID_D0 = 15;

    public static final int ID_D1 = 37;

    public static final int ID_D3 = 3;

    public static final int ID_D4 = 3;

    public static final int ID_D5 = 17;

    public static final int ID_D7 = 12;

    public static final int ID_D8 = 66;

    public static final int ID_E0 = 16;

    /**
     * ID_D1 is 37 and ID_E1 is 39. The 38 between them is held by ID_d8, so the skip exists only
     * among these neighbouring names, not across the class.
     */
    public static final int ID_E1 = 39;

    public static final int ID_E3 = 4;

    public static final int ID_E4 = 4;

    public static final int ID_E5 = 18;

    public static final int ID_E7 = 13;

    public static final int ID_E8 = 67;

    public static final int ID_F0 = 17;

    public static final int ID_F1 = 40;

    public static final int ID_F3 = 5;

    public static final int ID_F5 = 19;

    public static final int ID_F7 = 14;

    public static final int ID_F8 = 68;

    /**
     * Twenty-nine entries in ascending order, so the valid indexes are 0 to 28, and the 0-to-26
     * run of ID_G through ID_g0 fits with two positions to spare. Every literal in this array and
     * in the arrays below stays under Integer.MAX_VALUE, 2147483647; the largest, 2130969909,
     * closes IDS_A3. Unlike the ID_ constants, the IDS_ fields are not compile-time constants.
     * Reading one therefore triggers class initialization, which builds all the arrays at once.
     */
    public static final int[] IDS_a = new int[]{2130968656, 2130968663, 2130968664, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130968947, 2130968974, 2130968975, 2130969012, 2130969139, 2130969147, 2130969154, 2130969155, 2130969159, 2130969177, 2130969201, 2130969338, 2130969471, 2130969526, 2130969545, 2130969546, 2130969679, 2130969683, 2130969823, 2130969837};

    /**
     * A single entry, so only index 0 is valid. The final modifier fixes the field, not its
     * contents: a write such as IDS_b[0] = 1 from any class changes what every later reader sees.
     * The same number opens IDS_g2, IDS_N2 and IDS_m5, but those are separate arrays and such a
     * write leaves them untouched.
     */
    public static final int[] IDS_b = new int[]{16842931};

    /**
     * Also a single entry. The number 16843071 recurs in larger arrays at different positions, for
     * example index 0 of IDS_N0 and index 11 of IDS_b2. Where a shared number sits depends on the
     * array.
     */
    public static final int[] IDS_c = new int[]{16843071};

    /**
     * Zero length: any index, even 0, throws ArrayIndexOutOfBoundsException, and a loop over it
     * runs no iterations. IDS_z is also empty but is created by its own new int[0], so IDS_d ==
     * IDS_z is false while Arrays.equals(IDS_d, IDS_z) is true.
     */
    public static final int[] IDS_d = new int[0];

    /**
     * Six entries. Its first two numbers match those of IDS_a, but its third, 2130968817, differs
     * from IDS_a's third, 2130968664. The same index can read different numbers from arrays that
     * start alike.
     */
    public static final int[] IDS_e = new int[]{2130968656, 2130968663, 2130968817, 2130969139, 2130969683, 2130969837};

    public static final int[] IDS_f = new int[]{2130969043, 2130969183};

    public static final int[] IDS_g = new int[]{16842994, 2130968731, 2130968734, 2130969327, 2130969328, 2130969467, 2130969618, 2130969626};

    /**
     * Holds the same six numbers, in the same order, as IDS_S6, yet the two are distinct objects.
     * A write to an element of one leaves the other unchanged, and IDS_h == IDS_S6 is false even
     * though Arrays.equals returns true.
     */
    public static final int[] IDS_h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    public static final int[] IDS_i = new int[]{16842960, 16843161};

    /**
     * Four entries, indexes 0 to 3. Its first number, 16843161, is also the whole of IDS_T6 and
     * the last entry of IDS_i.
     */
    public static final int[] IDS_j = new int[]{16843161, 16843849, 16843850, 16843851};

    /**
     * Nine entries, exactly enough for the ID_l to ID_t run. ID_t, at 8, reads the final number,
     * 2130969669.
     */
    public static final int[] IDS_k = new int[]{16842964, 16843919, 16844096, 2130969012, 2130969044, 2130969316, 2130969317, 2130969318, 2130969669};

    public static final int[] IDS_u = new int[]{2130969660, 2130969661, 2130969665, 2130969666};

    /**
     * Three consecutive numbers, so entry i equals 2130969311 + i. ID_y, at 2, therefore reads
     * 2130969313.
     */
    public static final int[] IDS_v = new int[]{2130969311, 2130969312, 2130969313};

    /**
     * Empty, like IDS_d. Any read throws, so code that indexes it must check length first.
     */
    public static final int[] IDS_z = new int[0];

    public static final int[] IDS_A = new int[]{16843033, 2130969649, 2130969820, 2130969821};

    public static final int[] IDS_B = new int[]{16843074, 2130969814, 2130969815, 2130969816};

    /**
     * Seven entries beginning with 16842804, which is also index 0 of IDS_D, IDS_R0, IDS_j6,
     * IDS_k6, IDS_L8, IDS_Q8 and IDS_u4. Index 0 reads that number from each of them, but index 1
     * already differs, for example 16843117 here against 2130968649 in IDS_D.
     */
    public static final int[] IDS_C = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

    /**
     * Twenty-two entries, indexes 0 to 21. With the 0-to-26 run, ID_b0 at 21 reads the final
     * entry, 2130969787, and ID_c0 at 22 already throws.
     */
    public static final int[] IDS_D = new int[]{16842804, 2130968649, 2130968650, 2130968651, 2130968652, 2130968653, 2130968990, 2130968991, 2130968992, 2130968993, 2130968995, 2130968996, 2130968997, 2130968998, 2130969016, 2130969078, 2130969116, 2130969125, 2130969231, 2130969320, 2130969732, 2130969787};

    /**
     * Well over a hundred entries in ascending order, so every ID_ constant in the class, up to
     * 73, is in range for it. The two smaller numbers come first, and all later entries are above
     * 2130968000.
     */
    public static final int[] IDS_E = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968616, 2130968620, 2130968621, 2130968622, 2130968623, 2130968647, 2130968704, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968735, 2130968736, 2130968764, 2130968775, 2130968830, 2130968831, 2130968832, 2130968834, 2130968835, 2130968836, 2130968837, 2130968862, 2130968864, 2130968885, 2130968916, 2130968965, 2130968970, 2130968971, 2130968980, 2130968985, 2130969003, 2130969004, 2130969008, 2130969009, 2130969011, 2130969154, 2130969171, 2130969323, 2130969324, 2130969325, 2130969326, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969501, 2130969502, 2130969503, 2130969525, 2130969527, 2130969553, 2130969555, 2130969556, 2130969557, 2130969581, 2130969586, 2130969588, 2130969589, 2130969637, 2130969638, 2130969695, 2130969755, 2130969757, 2130969758, 2130969759, 2130969761, 2130969762, 2130969763, 2130969764, 2130969775, 2130969776, 2130969840, 2130969841, 2130969843, 2130969844, 2130969882, 2130969897, 2130969898, 2130969899, 2130969900, 2130969901, 2130969902, 2130969903, 2130969904, 2130969905, 2130969906};

    /**
     * Twenty-seven entries, where the 0-to-26 run ends exactly. Indexes 0 to 17 hold numbers
     * between 2130968645 and 2130968683, so ID_Y at 18 reads the first of the larger ones,
     * 2130969156, and ID_g0 at 26 reads 2130969881.
     */
    public static final int[] IDS_F = new int[]{2130968645, 2130968657, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130969156, 2130969157, 2130969230, 2130969396, 2130969401, 2130969478, 2130969480, 2130969880, 2130969881};

    public static final int[] IDS_h0 = new int[]{16843065, 2130969144, 2130969178, 2130969411, 2130969607, 2130969609, 2130969852, 2130969855, 2130969860};

    public static final int[] IDS_i0 = new int[]{2130968618, 2130968665, 2130969012, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969148, 2130969406, 2130969470, 2130969493, 2130969495, 2130969496, 2130969567};

    public static final int[] IDS_j0 = new int[]{16843072, 2130968891, 2130969195, 2130969593, 2130969601};

    public static final int[] IDS_n0 = new int[]{16843039, 16843040, 16843840, 2130968665, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968696, 2130968697, 2130968698, 2130968699, 2130969133, 2130969343, 2130969344, 2130969345, 2130969493, 2130969495, 2130969496, 2130969500, 2130969593, 2130969601, 2130969606};

    public static final int[] IDS_L0 = new int[]{2130968629};

    public static final int[] IDS_M0 = new int[]{2130969552, 2130969604};

    public static final int[] IDS_N0 = new int[]{16843071, 16843072, 2130968739, 2130968740, 2130968741, 2130968743, 2130968744, 2130968745, 2130968907, 2130968908, 2130968910, 2130968911, 2130968913};

    /**
     * Eleven consecutive numbers, so entry i equals 2130968747 + i; index 10, the last, reads
     * 2130968757. Inserting or removing any entry breaks that relation for every later position.
     */
    public static final int[] IDS_O0 = new int[]{2130968747, 2130968748, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968757};

    public static final int[] IDS_Q0 = new int[]{16843016, 2130968761, 2130968762, 2130968763};

    public static final int[] IDS_R0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968767, 2130968768, 2130968772, 2130968773, 2130968776, 2130968777, 2130968778, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968791, 2130968792, 2130968793, 2130968795, 2130968810, 2130968811, 2130968812, 2130968813, 2130968814, 2130968815, 2130968816, 2130969030, 2130969145, 2130969160, 2130969165, 2130969569, 2130969593, 2130969601, 2130969614, 2130969777, 2130969792};

    public static final int[] IDS_H1 = new int[]{2130968766, 2130968787, 2130968788, 2130968789, 2130969590, 2130969627, 2130969629};

    public static final int[] IDS_P1 = new int[]{2130969179, 2130969181, 2130969182};

    public static final int[] IDS_Q1 = new int[]{2130968806, 2130968809};

    /**
     * Index 1 holds 2130969374, which is the only entry of IDS_Z5, so the same number sits at
     * index 1 here and at index 0 there.
     */
    public static final int[] IDS_T1 = new int[]{2130968807, 2130969374, 2130969591};

    public static final int[] IDS_X1 = new int[]{2130968821, 2130968822, 2130968823, 2130968914, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969061, 2130969127, 2130969400, 2130969575, 2130969577, 2130969670, 2130969823, 2130969825, 2130969826, 2130969833, 2130969836, 2130969839};

    public static final int[] IDS_Y1 = new int[]{2130969241, 2130969242};

    public static final int[] IDS_Z1 = new int[]{16843173, 16843551, 16844359, 2130968630, 2130969226};

    public static final int[] IDS_a2 = new int[]{16843015, 2130968728, 2130968737, 2130968738};

    public static final int[] IDS_b2 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968634, 2130968637, 2130968685, 2130968686, 2130968687, 2130968759, 2130968896, 2130968897, 2130968989, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969135, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969290, 2130969291, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969304, 2130969315, 2130969461, 2130969462, 2130969509, 2130969517, 2130969523, 2130969547, 2130969548, 2130969549, 2130969863, 2130969865, 2130969867, 2130969887};

    public static final int[] IDS_c2 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968685, 2130968686, 2130968687, 2130968759, 2130968798, 2130968799, 2130968800, 2130968801, 2130968802, 2130968893, 2130968896, 2130968897, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969135, 2130969234, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969290, 2130969291, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969304, 2130969309, 2130969315};

    public static final int[] IDS_d2 = new int[]{2130968899, 2130969522};

    /**
     * Its first 13 entries match IDS_b2, but index 13 holds 16843189 here and 16843551 there. It
     * also lacks 2130969261 and 2130969284, both present in IDS_b2. Positions in these two similar
     * arrays drift apart, so an index cannot be assumed to reach the same number in both.
     */
    public static final int[] IDS_e2 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968634, 2130968637, 2130968685, 2130968686, 2130968687, 2130968759, 2130968892, 2130968896, 2130968897, 2130968964, 2130968989, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969135, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969285, 2130969286, 2130969287, 2130969288, 2130969290, 2130969291, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969304, 2130969315, 2130969461, 2130969462, 2130969509, 2130969517, 2130969523, 2130969549, 2130969865, 2130969867};

    public static final int[] IDS_f2 = new int[]{2130969225, 2130969668};

    public static final int[] IDS_g2 = new int[]{16842931, 2130969238, 2130969239, 2130969240, 2130969289, 2130969302, 2130969303};

    /**
     * Eleven entries. From index 1 the numbers climb by one from 2130968941 to 2130968946, then
     * skip 2130968947, so index 7 holds 2130968948 instead of the value a steady step would give.
     */
    public static final int[] IDS_h2 = new int[]{2130968644, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968948, 2130968949, 2130968950, 2130969408};

    public static final int[] IDS_i2 = new int[]{2130968642, 2130968643, 2130968684, 2130968829, 2130968994, 2130969132, 2130969636, 2130969798};

    /**
     * A single entry, 2130969012. The same number sits at index 12 of IDS_a and index 3 of IDS_k.
     */
    public static final int[] IDS_j2 = new int[]{2130969012};

    public static final int[] IDS_k2 = new int[]{2130968820, 2130969012, 2130969054, 2130969055, 2130969145, 2130969614, 2130969619};

    public static final int[] IDS_l2 = new int[]{2130968688, 2130968689};

    public static final int[] IDS_o2 = new int[]{16842766, 2130968665, 2130968666, 2130968703, 2130969012, 2130969030, 2130969069, 2130969070, 2130969145, 2130969158, 2130969398, 2130969543, 2130969569, 2130969593, 2130969601, 2130969614, 2130969875};

    /**
     * One entry, equal to index 0 of IDS_l2, which adds 2130968689 at index 1. Reading index 1
     * here throws where IDS_l2 would succeed.
     */
    public static final int[] IDS_p2 = new int[]{2130968688};

    public static final int[] IDS_r2 = new int[]{2130969212, 2130969321};

    /**
     * Seven consecutive numbers, so entry i equals 2130969117 + i, from 2130969117 at index 0 to
     * 2130969123 at index 6.
     */
    public static final int[] IDS_u2 = new int[]{2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123};

    public static final int[] IDS_v2 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969115, 2130969124, 2130969125, 2130969126, 2130969872};

    public static final int[] IDS_w2 = new int[]{16843017, 16843264, 2130969129};

    /**
     * Differs from IDS_B2 only by 16842960 at index 1. Index 1 therefore reads 16842960 here but
     * 16842961 from IDS_B2, and index 2 exists only in this array.
     */
    public static final int[] IDS_A2 = new int[]{16842755, 16842960, 16842961};

    public static final int[] IDS_B2 = new int[]{16842755, 16842961};

    public static final int[] IDS_C2 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

    public static final int[] IDS_D2 = new int[]{16843173, 16844052};

    public static final int[] IDS_E2 = new int[]{2130968632, 2130968700, 2130968722, 2130968915, 2130968936, 2130969172, 2130969173, 2130969174, 2130969175, 2130969491, 2130969571, 2130969572, 2130969573, 2130969889};

    public static final int[] IDS_F2 = new int[]{2130969343, 2130969344, 2130969345, 2130969493, 2130969495, 2130969496, 2130969498, 2130969500};

    /**
     * Nineteen entries. Right after its first entry it holds 16843552 and 16843553, which IDS_H2
     * lacks, so the two arrays fall out of step from index 1: 16843552 here against 16843554
     * there.
     */
    public static final int[] IDS_G2 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968940, 2130969131, 2130969461, 2130969463, 2130969863, 2130969865, 2130969867};

    /**
     * Has 21 entries, like IDS_J2, and agrees with it on the first 16. From index 16 on the two
     * are offset by one: 2130969891 here against 2130969890 there, and index 20 reads 2130969895
     * here but 2130969894 in IDS_J2.
     */
    public static final int[] IDS_H2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968940, 2130969131, 2130969461, 2130969463, 2130969865, 2130969867, 2130969891, 2130969892, 2130969893, 2130969894, 2130969895};

    public static final int[] IDS_I2 = new int[]{2130968940, 2130968989, 2130969131, 2130969223, 2130969463, 2130969509, 2130969511, 2130969512, 2130969513, 2130969514, 2130969630, 2130969865};

    public static final int[] IDS_J2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968940, 2130969131, 2130969461, 2130969463, 2130969865, 2130969867, 2130969890, 2130969891, 2130969892, 2130969893, 2130969894};

    public static final int[] IDS_K2 = new int[]{2130969131, 2130969463, 2130969464, 2130969465, 2130969481, 2130969483, 2130969484, 2130969869, 2130969870, 2130969871, 2130969884, 2130969885, 2130969886};

    public static final int[] IDS_L2 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968685, 2130968686, 2130968687, 2130968759, 2130968896, 2130968897, 2130969135, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969290, 2130969291, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969304, 2130969315, 2130969397, 2130969403, 2130969410, 2130969414};

    public static final int[] IDS_M2 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968975, 2130968983, 2130969404, 2130969613};

    public static final int[] IDS_N2 = new int[]{16842931, 16842996, 16842997, 16843137};

    public static final int[] IDS_O2 = new int[]{2130969176, 2130969180};

    public static final int[] IDS_P2 = new int[]{16843436, 16843437};

    public static final int[] IDS_Q2 = new int[]{2130968658, 2130968659, 2130968660, 2130968661, 2130968665};

    /**
     * Six consecutive numbers, so entry i equals 2130969346 + i, and index 5 reads 2130969351.
     */
    public static final int[] IDS_R2 = new int[]{2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351};

    public static final int[] IDS_S2 = new int[]{16843296, 16843916, 2130969002, 2130969622, 2130969623, 2130969624, 2130969625};

    public static final int[] IDS_a3 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968665, 2130968666, 2130968924, 2130969012, 2130969159, 2130969161, 2130969162, 2130969163, 2130969166, 2130969167, 2130969569, 2130969593, 2130969601, 2130969671, 2130969672, 2130969838};

    public static final int[] IDS_v3 = new int[]{16842766, 2130968765, 2130969590, 2130969629};

    public static final int[] IDS_A3 = new int[]{16843277, 2130968665, 2130968951, 2130968952, 2130968953, 2130968954, 2130969477, 2130969554, 2130969907, 2130969908, 2130969909};

    public static final int[] IDS_K3 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969193, 2130969205, 2130969206, 2130969213, 2130969214, 2130969219};

    public static final int[] IDS_V3 = new int[]{16843237, 2130968742, 2130968767, 2130968769, 2130968770, 2130968771, 2130968772, 2130969569, 2130969593, 2130969601, 2130969662, 2130969671, 2130969672};

    public static final int[] IDS_W3 = new int[]{16843015, 2130968728, 2130968730, 2130968732, 2130968733, 2130968737, 2130968758, 2130968774, 2130969033, 2130969040, 2130969877};

    public static final int[] IDS_h4 = new int[]{2130969663, 2130969664};

    public static final int[] IDS_i4 = new int[]{2130968976, 2130968981, 2130968982, 2130968984, 2130969232};

    public static final int[] IDS_j4 = new int[]{2130968737, 2130969877};

    /**
     * This pair, 2130969593 and 2130969601, also appears side by side inside IDS_j0, IDS_R0,
     * IDS_o2, IDS_F6, IDS_q7 and others, at different positions: indexes 3 and 4 in IDS_j0,
     * indexes 8 and 9 in IDS_F6.
     */
    public static final int[] IDS_m4 = new int[]{2130969593, 2130969601};

    public static final int[] IDS_p4 = new int[]{2130969801, 2130969802, 2130969803, 2130969804, 2130969856, 2130969857, 2130969858};

    /**
     * Matches IDS_u4 except at index 0, which holds 16843958 here and 16842804 there. Indexes 1
     * and 2 read the same numbers from both.
     */
    public static final int[] IDS_q4 = new int[]{16843958, 16844159, 2130969320};

    public static final int[] IDS_u4 = new int[]{16842804, 16844159, 2130969320};

    public static final int[] IDS_y4 = new int[]{2130968665, 2130968808, 2130969224};

    public static final int[] IDS_z4 = new int[]{2130969339, 2130969341, 2130969470, 2130969680, 2130969824};

    public static final int[] IDS_F4 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

    public static final int[] IDS_G4 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968631, 2130968900, 2130969166, 2130969167, 2130969479, 2130969608, 2130969846};

    public static final int[] IDS_H4 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969542, 2130969673};

    /**
     * Six consecutive numbers from 2130969415 to 2130969420, so entry i equals 2130969415 + i.
     */
    public static final int[] IDS_I4 = new int[]{2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420};

    public static final int[] IDS_J4 = new int[]{2130968634, 2130968637, 2130968989, 2130969460, 2130969462, 2130969509, 2130969547, 2130969548, 2130969549, 2130969865};

    public static final int[] IDS_K4 = new int[]{2130969482, 2130969485};

    public static final int[] IDS_L4 = new int[]{2130968640, 2130968937, 2130969234, 2130969421, 2130969461, 2130969615};

    public static final int[] IDS_M4 = new int[]{2130968955, 2130969235};

    /**
     * Three consecutive numbers, so entry i equals 2130969729 + i.
     */
    public static final int[] IDS_N4 = new int[]{2130969729, 2130969730, 2130969731};

    public static final int[] IDS_O4 = new int[]{16843093, 16843097, 16843173, 2130969342, 2130969593};

    public static final int[] IDS_U4 = new int[]{2130968614, 2130968665, 2130969012, 2130969191, 2130969192, 2130969197, 2130969198, 2130969202, 2130969203, 2130969204, 2130969216, 2130969217, 2130969218, 2130969219, 2130969229, 2130969405};

    public static final int[] IDS_l5 = new int[]{2130969138, 2130969200, 2130969407, 2130969493, 2130969498, 2130969500, 2130969593, 2130969601};

    /**
     * Thirty-six entries, indexes 0 to 35. ID_a8, ID_B1 and ID_T5, all 35, reach its last entry,
     * 2130969847; ID_b8 at 36 or anything larger throws.
     */
    public static final int[] IDS_m5 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968706, 2130968981, 2130968982, 2130969000, 2130969012, 2130969138, 2130969192, 2130969194, 2130969196, 2130969197, 2130969198, 2130969199, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969215, 2130969217, 2130969219, 2130969220, 2130969405, 2130969593, 2130969601, 2130969674, 2130969675, 2130969676, 2130969677, 2130969847};

    public static final int[] IDS_U5 = new int[]{2130968805, 2130969728};

    public static final int[] IDS_V5 = new int[]{2130968646, 2130968986, 2130968987, 2130968988, 2130969319, 2130969393, 2130969402, 2130969466, 2130969475, 2130969487, 2130969570, 2130969644, 2130969645, 2130969646, 2130969647, 2130969648, 2130969848, 2130969849, 2130969850};

    public static final int[] IDS_W5 = new int[]{16843126, 16843465, 2130969490};

    public static final int[] IDS_X5 = new int[]{2130969659};

    public static final int[] IDS_Y5 = new int[]{16842972, 16843551, 2130969277, 2130969461, 2130969887};

    public static final int[] IDS_Z5 = new int[]{2130969374};

    public static final int[] IDS_b6 = new int[]{2130969412, 2130969879};

    public static final int[] IDS_c6 = new int[]{2130969492, 2130969499};

    public static final int[] IDS_d6 = new int[]{16842948, 16842987, 16842993, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969236, 2130969568, 2130969635, 2130969650};

    public static final int[] IDS_f6 = new int[]{2130969185};

    /**
     * Its one number, 2130968695, is the value that IDS_n0 skips between 2130968694 and
     * 2130968696, so it cannot be read from IDS_n0 at any index.
     */
    public static final int[] IDS_h6 = new int[]{2130968695};

    public static final int[] IDS_j6 = new int[]{16842804, 16843087, 16843088, 2130968665, 2130968956, 2130968958, 2130969012, 2130969128, 2130969146, 2130969470, 2130969671, 2130969672, 2130969822};

    public static final int[] IDS_k6 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968635, 2130968636, 2130968648, 2130968655, 2130968665, 2130968810, 2130968890, 2130968957, 2130969134, 2130969138, 2130969146, 2130969168, 2130969233, 2130969550, 2130969551, 2130969578, 2130969579, 2130969580, 2130969678, 2130969687, 2130969876, 2130969888};

    /**
     * Ten entries that climb by one but skip 2130968924. Index 4 holds 2130968923, and index 5
     * holds 2130968925.
     */
    public static final int[] IDS_l6 = new int[]{2130968919, 2130968920, 2130968921, 2130968922, 2130968923, 2130968925, 2130968926, 2130968927, 2130968928, 2130968929};

    public static final int[] IDS_w6 = new int[]{2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 2130968912, 2130968913, 2130969593, 2130969601, 2130969671, 2130969672};

    public static final int[] IDS_x6 = new int[]{16843039, 16843040, 16843840, 2130968665, 2130968690, 2130968918, 2130969593, 2130969601};

    public static final int[] IDS_D6 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969136, 2130969137, 2130969227, 2130969228, 2130969413, 2130969799, 2130969800, 2130969805, 2130969806, 2130969807, 2130969811, 2130969812, 2130969813, 2130969817, 2130969818, 2130969819, 2130969852, 2130969853, 2130969854, 2130969859};

    /**
     * Three consecutive numbers, so entry i equals 2130969632 + i.
     */
    public static final int[] IDS_E6 = new int[]{2130969632, 2130969633, 2130969634};

    public static final int[] IDS_F6 = new int[]{16843039, 2130968612, 2130968638, 2130968662, 2130968665, 2130968666, 2130969012, 2130969394, 2130969593, 2130969601};

    public static final int[] IDS_Q6 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969526};

    public static final int[] IDS_R6 = new int[]{16842960, 2130968898};

    public static final int[] IDS_S6 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    public static final int[] IDS_T6 = new int[]{16843161};

    public static final int[] IDS_U6 = new int[]{2130968959};

    public static final int[] IDS_V6 = new int[]{16843044, 16843045, 16843074, 2130969617, 2130969643, 2130969691, 2130969692, 2130969696, 2130969808, 2130969809, 2130969810, 2130969851, 2130969861, 2130969862};

    /**
     * Its single number, 2130969877, is the last entry of both IDS_W3, at index 10, and IDS_j4, at
     * index 1.
     */
    public static final int[] IDS_W6 = new int[]{2130969877};

    public static final int[] IDS_Y6 = new int[]{16842754, 16842994, 16843087};

    /**
     * Twenty-seven entries, the same length as IDS_F, so the 0-to-26 run reaches its end exactly.
     * Entry i equals 2130969699 + i only up to index 21. Indexes 22 and 23 read 2130969722 and
     * 2130969723, and indexes 24 to 26 read 2130969725 to 2130969727.
     */
    public static final int[] IDS_Z6 = new int[]{2130969699, 2130969700, 2130969701, 2130969702, 2130969703, 2130969704, 2130969705, 2130969706, 2130969707, 2130969708, 2130969709, 2130969710, 2130969711, 2130969712, 2130969713, 2130969714, 2130969715, 2130969716, 2130969717, 2130969718, 2130969719, 2130969720, 2130969722, 2130969723, 2130969725, 2130969726, 2130969727};

    public static final int[] IDS_a7 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969116, 2130969125, 2130969732, 2130969787};

    public static final int[] IDS_o7 = new int[]{2130969782};

    /**
     * Seventy-four entries. ID_B8, at 64, reads 2130969652, and the pair 2130969593 and 2130969601
     * sits at indexes 62 and 63.
     */
    public static final int[] IDS_q7 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968938, 2130968939, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969041, 2130969042, 2130969045, 2130969140, 2130969141, 2130969142, 2130969143, 2130969150, 2130969151, 2130969152, 2130969153, 2130969504, 2130969505, 2130969506, 2130969507, 2130969508, 2130969519, 2130969520, 2130969521, 2130969539, 2130969540, 2130969541, 2130969593, 2130969601, 2130969652, 2130969653, 2130969654, 2130969655, 2130969656, 2130969657, 2130969658, 2130969684, 2130969685, 2130969686};

    public static final int[] IDS_L8 = new int[]{16842804, 2130969028, 2130969029};

    /**
     * Thirty entries, indexes 0 to 29. Among the ID_ constants, ID_U7 at 29 reaches the last
     * entry, 2130969835.
     */
    public static final int[] IDS_P8 = new int[]{16842927, 16843072, 2130968729, 2130968818, 2130968819, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130969338, 2130969340, 2130969395, 2130969405, 2130969468, 2130969469, 2130969526, 2130969679, 2130969681, 2130969682, 2130969823, 2130969827, 2130969828, 2130969829, 2130969830, 2130969831, 2130969832, 2130969834, 2130969835};

    public static final int[] IDS_Q8 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968665};

    /**
     * For i from 0 to 10, entry i here equals entry i + 1 of IDS_G2, since both run 16843552
     * through 16843840. At index 11 the arrays diverge: 2130969863 here against 2130968940 in
     * IDS_G2.
     */
    public static final int[] IDS_R8 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969863};

    public static final int[] IDS_S8 = new int[]{16842960, 2130968654, 2130968894, 2130968895, 2130969006, 2130969235, 2130969458, 2130969509, 2130969651, 2130969864, 2130969866};

    public static final int[] IDS_T8 = new int[]{2130968898, 2130969563, 2130969564, 2130969565, 2130969566};

    public static final int[] IDS_U8 = new int[]{16842752, 16842970, 2130969494, 2130969497, 2130969797};

    public static final int[] IDS_V8 = new int[]{16842964, 2130968665, 2130968666};

    /**
     * A single entry, 16842948, which is also index 0 of IDS_b2, IDS_c2, IDS_e2, IDS_L2 and
     * IDS_d6.
     */
    public static final int[] IDS_W8 = new int[]{16842948};

    /**
     * Three entries. The last two, 16842994 and 16842995, are adjacent numbers, and 16842994 also
     * appears at index 0 of IDS_g and index 1 of IDS_Y6.
     */
    public static final int[] IDS_X8 = new int[]{16842960, 16842994, 16842995};
}

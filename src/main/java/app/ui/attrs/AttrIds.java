/*
 * Holds fixed tables of integer ids in the int arrays styleable1 to styleable143, plus int fields
 * that name single positions inside some of those arrays. A caller reads one id by pairing an
 * array with a position field of the same number; for example, styleable24[styleable24Index15]
 * yields 2130969364. Every field is a blank static final that the single static initializer at the
 * bottom assigns, so all values exist once the JVM has initialized the class, and this class never
 * writes to them again. There are no methods and no other shared state. The only ordering rule is
 * the JVM's own: initialization finishes before any field is read.
 */
package app.ui.attrs;

/**
 * Attribute id arrays of the styleables and the positions of single attributes within them.
 * A constant named styleableNIndexI holds position I in array styleableN.
 */
public abstract class AttrIds {
	/**
	 * Position fields are assigned in the static block rather than at their declarations, so they
	 * are not compile-time constant variables. javac does not inline them into other classes, they
	 * cannot serve as case labels in a switch, and the first read of any of them triggers
	 * initialization of AttrIds. Each one is assigned exactly the number that ends its own name,
	 * so styleable24Index15 holds 15.
	 */
	public static final int styleable24Index15;
	/**
	 * styleable30 has 42 entries, so its valid positions run from 0 to 41. Fields exist for 0
	 * through 37 and 39 through 41. Position 38, which holds 2130969631, has no field, so reaching
	 * it needs a literal index or a new field assigned in the static block.
	 */
	public static final int styleable30Index37;
	/**
	 * styleable74 has seven entries, and its fields cover positions 0 to 6, the whole array.
	 * styleable74[styleable74Index4] is 2130969652.
	 */
	public static final int styleable74Index4;
	/**
	 * styleable80 has 11 entries. Its fields cover 0 to 4 and 6 to 10, leaving out position 5,
	 * which holds 2130968747. Its first two entries, 16843015 and 2130968737, are also the first
	 * two entries of styleable38, so positions 0 and 1 pick the same ids in both arrays.
	 */
	public static final int styleable80Index0;
	/**
	 * styleable129 holds three ids, and positions 0 to 2 all have fields; position 2 picks
	 * 16843087.
	 */
	public static final int styleable129Index2;
	public static final int styleable133Index6;
	/**
	 * styleable133 is the longest array with position fields, at 74 entries in positions 0 to 73.
	 * Fields exist for 0 through 61 and 64 through 73. Positions 62 and 63, holding 2130969623 and
	 * 2130969631, have none. For example, styleable133[styleable133Index58] is 2130969550.
	 */
	public static final int styleable133Index58;
	public static final int styleable24Index16;
	public static final int styleable30Index39;
	public static final int styleable74Index5;
	public static final int styleable80Index1;
	/**
	 * styleable108 holds the single id 2130969394, so 0 is its only valid position. The same id
	 * sits at position 1 of styleable34, which shows that a position field belongs to one array
	 * and cannot be carried over to another.
	 */
	public static final int styleable108Index0;
	public static final int styleable133Index7;
	public static final int styleable133Index59;
	public static final int styleable24Index17;
	public static final int styleable30Index40;
	/**
	 * styleable49 has two entries, and both positions have fields. Its position 0 id, 2130968692,
	 * is also the whole content of styleable51.
	 */
	public static final int styleable49Index0;
	public static final int styleable74Index6;
	public static final int styleable80Index2;
	/**
	 * Fields for styleable130 cover every position from 0 to 26 of its 27 entries. The ids are not
	 * contiguous: the array skips 2130969741 and 2130969744, so styleable130[22] is 2130969742
	 * rather than the first entry plus 22.
	 */
	public static final int styleable130Index0;
	public static final int styleable133Index8;
	public static final int styleable133Index60;
	public static final int styleable24Index18;
	public static final int styleable30Index41;
	public static final int styleable49Index1;
	public static final int styleable80Index3;
	public static final int styleable130Index1;
	public static final int styleable133Index9;
	public static final int styleable133Index61;
	public static final int styleable24Index19;
	/**
	 * styleable75 has 22 entries. Fields cover 0 through 16 and 19 through 21. Positions 17 and
	 * 18, holding 2130969623 and 2130969631, have no field. styleable75[styleable75Index19] is
	 * 2130969698.
	 */
	public static final int styleable75Index0;
	public static final int styleable80Index4;
	public static final int styleable130Index2;
	public static final int styleable133Index10;
	public static final int styleable133Index64;
	public static final int styleable24Index20;
	/**
	 * styleable50 has 17 entries. Fields cover 0 through 12, 15 and 16. Positions 13 and 14,
	 * holding 2130969623 and 2130969631, have none. styleable50[styleable50Index15] is 2130969644,
	 * and styleable50[styleable50Index16] is the last entry, 2130969907.
	 */
	public static final int styleable50Index0;
	public static final int styleable75Index1;
	public static final int styleable80Index6;
	/**
	 * styleable111 has 12 entries, but only position 0 has a field, and it selects 16842948. The
	 * other 11 positions can be reached only by a literal index.
	 */
	public static final int styleable111Index0;
	public static final int styleable130Index3;
	public static final int styleable133Index11;
	public static final int styleable133Index65;
	/**
	 * styleable20 has 27 entries, and fields exist for every position from 0 to 26, so any
	 * in-range lookup on that array can go through a named field.
	 */
	public static final int styleable20Index0;
	public static final int styleable24Index21;
	public static final int styleable50Index1;
	public static final int styleable75Index2;
	public static final int styleable80Index7;
	public static final int styleable130Index4;
	public static final int styleable133Index12;
	public static final int styleable133Index66;
	public static final int styleable20Index1;
	/**
	 * Position 23 is the last valid position of styleable24, which has 24 entries, and
	 * styleable24[23] is 2130969635. Position 22, holding 2130969631, is the only position of
	 * styleable24 without a field.
	 */
	public static final int styleable24Index23;
	/**
	 * styleable33 has two entries, 2130968820 and 2130968823, and both positions have fields.
	 */
	public static final int styleable33Index0;
	public static final int styleable50Index2;
	public static final int styleable75Index3;
	public static final int styleable80Index8;
	public static final int styleable130Index5;
	public static final int styleable133Index13;
	public static final int styleable133Index67;
	public static final int styleable20Index2;
	public static final int styleable33Index1;
	public static final int styleable50Index3;
	public static final int styleable75Index4;
	public static final int styleable80Index9;
	/**
	 * styleable113 holds the one id 2130968699, so only position 0 is in range; any larger
	 * position throws ArrayIndexOutOfBoundsException.
	 */
	public static final int styleable113Index0;
	public static final int styleable130Index6;
	public static final int styleable133Index14;
	public static final int styleable133Index68;
	public static final int styleable20Index3;
	public static final int styleable50Index4;
	public static final int styleable75Index5;
	public static final int styleable80Index10;
	public static final int styleable130Index7;
	public static final int styleable133Index15;
	public static final int styleable133Index69;
	public static final int styleable20Index4;
	/**
	 * styleable34 holds three ids, and positions 0 to 2 all have fields; position 1 picks
	 * 2130969394.
	 */
	public static final int styleable34Index0;
	public static final int styleable50Index5;
	public static final int styleable75Index6;
	public static final int styleable130Index8;
	public static final int styleable133Index16;
	public static final int styleable133Index70;
	public static final int styleable20Index5;
	public static final int styleable34Index1;
	public static final int styleable50Index6;
	public static final int styleable75Index7;
	public static final int styleable130Index9;
	public static final int styleable133Index17;
	public static final int styleable133Index71;
	public static final int styleable20Index6;
	/**
	 * styleable28 has 11 entries, but only position 0 has a field, and it selects 2130968757.
	 */
	public static final int styleable28Index0;
	public static final int styleable34Index2;
	public static final int styleable50Index7;
	public static final int styleable75Index8;
	/**
	 * styleable116 has ten entries and fields for every position from 0 to 9. Its ids skip
	 * 2130968940, so styleable116[styleable116Index5] is 2130968941, not 2130968940.
	 */
	public static final int styleable116Index0;
	public static final int styleable130Index10;
	public static final int styleable133Index18;
	public static final int styleable133Index72;
	public static final int styleable20Index7;
	public static final int styleable50Index8;
	public static final int styleable75Index9;
	/**
	 * styleable83 holds 2130968747 and 2130969909, the ids found at positions 5 and 10 of
	 * styleable80. The same ids therefore need different position numbers depending on which array
	 * is read.
	 */
	public static final int styleable83Index0;
	public static final int styleable116Index1;
	public static final int styleable130Index11;
	public static final int styleable133Index19;
	public static final int styleable133Index73;
	public static final int styleable20Index8;
	/**
	 * styleable35 has 24 entries and fields for every position from 0 to 23.
	 * styleable35[styleable35Index3] is 2130968930, and styleable35[styleable35Index23] is
	 * 2130969869.
	 */
	public static final int styleable35Index0;
	public static final int styleable50Index9;
	public static final int styleable75Index10;
	public static final int styleable83Index1;
	public static final int styleable116Index2;
	public static final int styleable130Index12;
	public static final int styleable133Index20;
	public static final int styleable20Index9;
	public static final int styleable30Index0;
	public static final int styleable35Index1;
	public static final int styleable50Index10;
	public static final int styleable75Index11;
	public static final int styleable116Index3;
	public static final int styleable130Index13;
	public static final int styleable133Index21;
	/**
	 * styleable134 has three entries, and all three positions have fields. Position 0 holds
	 * 16842804, which is also position 0 of styleable17, styleable18, styleable30, styleable87,
	 * styleable114, styleable115 and styleable136.
	 */
	public static final int styleable134Index0;
	public static final int styleable20Index10;
	public static final int styleable30Index1;
	public static final int styleable35Index2;
	public static final int styleable50Index11;
	public static final int styleable75Index12;
	/**
	 * styleable84 consists of exactly 2130969623 and 2130969631, with fields for both positions.
	 * Elsewhere the same two ids sit at positions 21 and 22 of styleable24 and at positions 37 and
	 * 38 of styleable30.
	 */
	public static final int styleable84Index0;
	public static final int styleable116Index4;
	public static final int styleable130Index14;
	public static final int styleable133Index22;
	public static final int styleable134Index1;
	public static final int styleable20Index11;
	public static final int styleable30Index2;
	public static final int styleable35Index3;
	public static final int styleable50Index12;
	public static final int styleable75Index13;
	public static final int styleable84Index1;
	public static final int styleable116Index5;
	public static final int styleable130Index15;
	public static final int styleable133Index23;
	public static final int styleable134Index2;
	public static final int styleable20Index12;
	public static final int styleable30Index3;
	public static final int styleable35Index4;
	public static final int styleable50Index15;
	public static final int styleable75Index14;
	public static final int styleable116Index6;
	public static final int styleable130Index16;
	public static final int styleable133Index24;
	public static final int styleable20Index13;
	public static final int styleable30Index4;
	public static final int styleable35Index5;
	public static final int styleable50Index16;
	public static final int styleable75Index15;
	public static final int styleable116Index7;
	public static final int styleable130Index17;
	public static final int styleable133Index25;
	public static final int styleable20Index14;
	public static final int styleable30Index5;
	public static final int styleable35Index6;
	public static final int styleable75Index16;
	/**
	 * styleable86 and styleable87 have three entries each and share 16844159 and 2130969340 at
	 * positions 1 and 2. They differ only at position 0, which is 16843958 in one and 16842804 in
	 * the other. Fields cover all three positions of both arrays.
	 */
	public static final int styleable86Index0;
	public static final int styleable116Index8;
	public static final int styleable130Index18;
	public static final int styleable133Index26;
	public static final int styleable20Index15;
	public static final int styleable30Index6;
	public static final int styleable35Index7;
	public static final int styleable51Index0;
	public static final int styleable75Index19;
	public static final int styleable86Index1;
	public static final int styleable116Index9;
	public static final int styleable130Index19;
	public static final int styleable133Index27;
	public static final int styleable20Index16;
	public static final int styleable30Index7;
	public static final int styleable35Index8;
	public static final int styleable75Index20;
	public static final int styleable86Index2;
	public static final int styleable130Index20;
	public static final int styleable133Index28;
	public static final int styleable20Index17;
	public static final int styleable30Index8;
	public static final int styleable35Index9;
	public static final int styleable75Index21;
	public static final int styleable130Index21;
	public static final int styleable133Index29;
	public static final int styleable20Index18;
	public static final int styleable30Index9;
	public static final int styleable35Index10;
	public static final int styleable87Index0;
	/**
	 * styleable118 has eight entries, but its fields cover only positions 2 to 6. Position 6 holds
	 * 2130969623, while position 7, holding 2130969631, has no field.
	 */
	public static final int styleable118Index2;
	public static final int styleable130Index22;
	public static final int styleable133Index30;
	public static final int styleable20Index19;
	public static final int styleable30Index10;
	public static final int styleable35Index11;
	/**
	 * styleable76 has four entries and fields for positions 0 to 3; position 2 picks 2130969620.
	 */
	public static final int styleable76Index0;
	public static final int styleable87Index1;
	public static final int styleable118Index3;
	public static final int styleable130Index23;
	public static final int styleable133Index31;
	public static final int styleable20Index20;
	public static final int styleable30Index11;
	public static final int styleable35Index12;
	/**
	 * styleable55 has three entries with fields for all of them; position 2 picks 2130969139.
	 */
	public static final int styleable55Index0;
	public static final int styleable76Index1;
	public static final int styleable87Index2;
	public static final int styleable118Index4;
	public static final int styleable130Index24;
	public static final int styleable133Index32;
	public static final int styleable20Index21;
	public static final int styleable30Index12;
	public static final int styleable35Index13;
	public static final int styleable55Index1;
	public static final int styleable76Index2;
	public static final int styleable118Index5;
	public static final int styleable130Index25;
	public static final int styleable133Index33;
	public static final int styleable20Index22;
	public static final int styleable30Index13;
	public static final int styleable35Index14;
	public static final int styleable55Index2;
	public static final int styleable76Index3;
	public static final int styleable118Index6;
	public static final int styleable130Index26;
	public static final int styleable133Index34;
	public static final int styleable20Index23;
	public static final int styleable30Index14;
	public static final int styleable35Index15;
	/**
	 * styleable89 has five entries and fields for positions 0 to 4. styleable89[styleable89Index2]
	 * is 2130969496.
	 */
	public static final int styleable89Index0;
	public static final int styleable133Index35;
	public static final int styleable20Index24;
	public static final int styleable30Index15;
	public static final int styleable35Index16;
	/**
	 * styleable77 has 11 entries. Its fields cover 1 to 5 and 7 to 10, so position 0 (16843277)
	 * and position 6 (2130969502) have none. styleable77[styleable77Index7] is 2130969578.
	 */
	public static final int styleable77Index1;
	public static final int styleable89Index1;
	/**
	 * styleable131 has 16 entries. Its fields cover 0 to 10, 12 and 14, leaving positions 11, 13
	 * and 15 without one. styleable131[styleable131Index14] is 2130969753.
	 */
	public static final int styleable131Index0;
	public static final int styleable133Index36;
	public static final int styleable20Index25;
	public static final int styleable30Index16;
	public static final int styleable35Index17;
	public static final int styleable77Index2;
	public static final int styleable89Index2;
	public static final int styleable131Index1;
	public static final int styleable133Index37;
	public static final int styleable20Index26;
	public static final int styleable30Index17;
	public static final int styleable35Index18;
	public static final int styleable77Index3;
	public static final int styleable89Index3;
	/**
	 * styleable121 has ten entries and fields for every position from 0 to 9, including positions
	 * 8 and 9, which hold 2130969623 and 2130969631.
	 */
	public static final int styleable121Index0;
	public static final int styleable131Index2;
	public static final int styleable133Index38;
	public static final int styleable30Index18;
	public static final int styleable35Index19;
	public static final int styleable77Index4;
	public static final int styleable89Index4;
	public static final int styleable121Index1;
	public static final int styleable131Index3;
	public static final int styleable133Index39;
	public static final int styleable30Index19;
	public static final int styleable35Index20;
	public static final int styleable77Index5;
	public static final int styleable121Index2;
	public static final int styleable131Index4;
	public static final int styleable133Index40;
	public static final int styleable30Index20;
	public static final int styleable35Index21;
	public static final int styleable77Index7;
	public static final int styleable121Index3;
	public static final int styleable131Index5;
	public static final int styleable133Index41;
	public static final int styleable30Index21;
	public static final int styleable35Index22;
	public static final int styleable77Index8;
	public static final int styleable121Index4;
	public static final int styleable131Index6;
	public static final int styleable133Index42;
	/**
	 * styleable11 has nine entries and fields for every position from 0 to 8.
	 * styleable11[styleable11Index3] is 2130969024.
	 */
	public static final int styleable11Index0;
	public static final int styleable24Index0;
	public static final int styleable30Index22;
	public static final int styleable35Index23;
	public static final int styleable77Index9;
	public static final int styleable121Index5;
	public static final int styleable131Index7;
	public static final int styleable133Index43;
	public static final int styleable11Index1;
	public static final int styleable24Index1;
	public static final int styleable30Index23;
	public static final int styleable77Index10;
	public static final int styleable121Index6;
	public static final int styleable131Index8;
	public static final int styleable133Index44;
	public static final int styleable11Index2;
	public static final int styleable24Index2;
	public static final int styleable30Index24;
	/**
	 * styleable36 has two entries, 2130969257 and 2130969258, and both positions have fields.
	 */
	public static final int styleable36Index0;
	public static final int styleable121Index7;
	public static final int styleable131Index9;
	public static final int styleable133Index45;
	public static final int styleable11Index3;
	public static final int styleable24Index3;
	public static final int styleable30Index25;
	public static final int styleable36Index1;
	/**
	 * styleable78 has ten entries with fields for all of them. Its positions 0 to 3 hold 16843191
	 * to 16843194, which also sit at positions 1 to 4 of styleable75, so the two arrays need
	 * different position fields for the same ids.
	 */
	public static final int styleable78Index0;
	public static final int styleable121Index8;
	public static final int styleable131Index10;
	public static final int styleable133Index46;
	public static final int styleable11Index4;
	public static final int styleable24Index4;
	public static final int styleable30Index26;
	public static final int styleable78Index1;
	public static final int styleable121Index9;
	public static final int styleable131Index12;
	public static final int styleable133Index47;
	public static final int styleable11Index5;
	public static final int styleable24Index5;
	public static final int styleable30Index27;
	public static final int styleable78Index2;
	public static final int styleable131Index14;
	public static final int styleable133Index48;
	public static final int styleable11Index6;
	public static final int styleable24Index6;
	public static final int styleable30Index28;
	public static final int styleable78Index3;
	public static final int styleable133Index49;
	public static final int styleable11Index7;
	public static final int styleable24Index7;
	public static final int styleable30Index29;
	public static final int styleable78Index4;
	/**
	 * styleable132 holds the single id 2130969803, so position 0 is the only one in range.
	 */
	public static final int styleable132Index0;
	public static final int styleable133Index50;
	public static final int styleable11Index8;
	public static final int styleable24Index8;
	public static final int styleable30Index30;
	public static final int styleable78Index5;
	public static final int styleable133Index51;
	public static final int styleable24Index9;
	public static final int styleable30Index31;
	public static final int styleable78Index6;
	public static final int styleable133Index0;
	public static final int styleable133Index52;
	public static final int styleable24Index10;
	public static final int styleable30Index32;
	public static final int styleable78Index7;
	public static final int styleable133Index1;
	public static final int styleable133Index53;
	/**
	 * styleable13 has three entries, 2130969327 to 2130969329 in sequence, and fields cover all
	 * three positions.
	 */
	public static final int styleable13Index0;
	public static final int styleable24Index11;
	public static final int styleable30Index33;
	public static final int styleable74Index0;
	public static final int styleable78Index8;
	public static final int styleable133Index2;
	public static final int styleable133Index54;
	public static final int styleable13Index1;
	public static final int styleable24Index12;
	public static final int styleable30Index34;
	public static final int styleable74Index1;
	public static final int styleable78Index9;
	public static final int styleable133Index3;
	public static final int styleable133Index55;
	public static final int styleable13Index2;
	public static final int styleable24Index13;
	public static final int styleable30Index35;
	public static final int styleable74Index2;
	public static final int styleable129Index0;
	public static final int styleable133Index4;
	public static final int styleable133Index56;
	public static final int styleable24Index14;
	public static final int styleable30Index36;
	public static final int styleable74Index3;
	public static final int styleable129Index1;
	public static final int styleable133Index5;
	public static final int styleable133Index57;
	/**
	 * The array fields are final only as references. The language still lets any code write to
	 * their elements, and because every reader shares the one array object, such a write is seen
	 * by all later lookups. Arrays built with equal contents, such as styleable8 and styleable124,
	 * are still distinct objects: == between them is false, while Arrays.equals returns true.
	 */
	public static final int[] styleable1;
	public static final int[] styleable2;
	public static final int[] styleable3;
	public static final int[] styleable4;
	public static final int[] styleable5;
	public static final int[] styleable6;
	public static final int[] styleable7;
	public static final int[] styleable8;
	public static final int[] styleable9;
	public static final int[] styleable10;
	public static final int[] styleable11;
	public static final int[] styleable12;
	public static final int[] styleable13;
	public static final int[] styleable14;
	public static final int[] styleable15;
	public static final int[] styleable16;
	public static final int[] styleable17;
	public static final int[] styleable18;
	public static final int[] styleable19;
	public static final int[] styleable20;
	public static final int[] styleable21;
	public static final int[] styleable22;
	public static final int[] styleable23;
	public static final int[] styleable24;
	public static final int[] styleable25;
	public static final int[] styleable26;
	public static final int[] styleable27;
	public static final int[] styleable28;
	public static final int[] styleable29;
	public static final int[] styleable30;
	public static final int[] styleable31;
	public static final int[] styleable32;
	public static final int[] styleable33;
	public static final int[] styleable34;
	public static final int[] styleable35;
	public static final int[] styleable36;
	public static final int[] styleable37;
	public static final int[] styleable38;
	public static final int[] styleable39;
	public static final int[] styleable40;
	public static final int[] styleable41;
	public static final int[] styleable42;
	public static final int[] styleable43;
	public static final int[] styleable44;
	public static final int[] styleable45;
	public static final int[] styleable46;
	public static final int[] styleable47;
	public static final int[] styleable48;
	public static final int[] styleable49;
	public static final int[] styleable50;
	public static final int[] styleable51;
	public static final int[] styleable52;
	public static final int[] styleable53;
	public static final int[] styleable54;
	public static final int[] styleable55;
	public static final int[] styleable56;
	public static final int[] styleable57;
	public static final int[] styleable58;
	public static final int[] styleable59;
	public static final int[] styleable60;
	public static final int[] styleable61;
	public static final int[] styleable62;
	public static final int[] styleable63;
	public static final int[] styleable64;
	public static final int[] styleable65;
	public static final int[] styleable66;
	public static final int[] styleable67;
	public static final int[] styleable68;
	public static final int[] styleable69;
	public static final int[] styleable70;
	public static final int[] styleable71;
	public static final int[] styleable72;
	public static final int[] styleable73;
	public static final int[] styleable74;
	public static final int[] styleable75;
	public static final int[] styleable76;
	public static final int[] styleable77;
	public static final int[] styleable78;
	public static final int[] styleable79;
	public static final int[] styleable80;
	public static final int[] styleable81;
	public static final int[] styleable82;
	public static final int[] styleable83;
	public static final int[] styleable84;
	public static final int[] styleable85;
	public static final int[] styleable86;
	public static final int[] styleable87;
	public static final int[] styleable88;
	public static final int[] styleable89;
	public static final int[] styleable90;
	public static final int[] styleable91;
	public static final int[] styleable92;
	public static final int[] styleable93;
	public static final int[] styleable94;
	public static final int[] styleable95;
	public static final int[] styleable96;
	public static final int[] styleable97;
	public static final int[] styleable98;
	public static final int[] styleable99;
	public static final int[] styleable100;
	public static final int[] styleable101;
	public static final int[] styleable102;
	public static final int[] styleable103;
	public static final int[] styleable104;
	public static final int[] styleable105;
	public static final int[] styleable106;
	public static final int[] styleable107;
	public static final int[] styleable108;
	public static final int[] styleable109;
	public static final int[] styleable110;
	public static final int[] styleable111;
	public static final int[] styleable112;
	public static final int[] styleable113;
	public static final int[] styleable114;
	public static final int[] styleable115;
	public static final int[] styleable116;
	public static final int[] styleable117;
	public static final int[] styleable118;
	public static final int[] styleable119;
	public static final int[] styleable120;
	public static final int[] styleable121;
	public static final int[] styleable122;
	public static final int[] styleable123;
	public static final int[] styleable124;
	public static final int[] styleable125;
	public static final int[] styleable126;
	public static final int[] styleable127;
	public static final int[] styleable128;
	public static final int[] styleable129;
	public static final int[] styleable130;
	public static final int[] styleable131;
	public static final int[] styleable132;
	public static final int[] styleable133;
	public static final int[] styleable134;
	public static final int[] styleable135;
	public static final int[] styleable136;
	public static final int[] styleable137;
	public static final int[] styleable138;
	public static final int[] styleable139;
	public static final int[] styleable140;
	public static final int[] styleable141;
	public static final int[] styleable142;
	public static final int[] styleable143;

	static {
		// The static initializer runs once, when the JVM initializes AttrIds, and the compiler
		// requires it to assign every blank final field exactly once. None of the assignments
		// reads another field, so their order can change freely. If the block threw,
		// initialization would fail with ExceptionInInitializerError, and later uses of the class
		// would get NoClassDefFoundError.
		styleable24Index15 = 15;
		styleable30Index37 = 37;
		styleable74Index4 = 4;
		styleable80Index0 = 0;
		styleable129Index2 = 2;
		styleable133Index6 = 6;
		styleable133Index58 = 58;
		styleable24Index16 = 16;
		styleable30Index39 = 39;
		styleable74Index5 = 5;
		styleable80Index1 = 1;
		styleable108Index0 = 0;
		styleable133Index7 = 7;
		styleable133Index59 = 59;
		styleable24Index17 = 17;
		styleable30Index40 = 40;
		styleable49Index0 = 0;
		styleable74Index6 = 6;
		styleable80Index2 = 2;
		styleable130Index0 = 0;
		styleable133Index8 = 8;
		styleable133Index60 = 60;
		styleable24Index18 = 18;
		styleable30Index41 = 41;
		styleable49Index1 = 1;
		styleable80Index3 = 3;
		styleable130Index1 = 1;
		styleable133Index9 = 9;
		styleable133Index61 = 61;
		styleable24Index19 = 19;
		styleable75Index0 = 0;
		styleable80Index4 = 4;
		styleable130Index2 = 2;
		styleable133Index10 = 10;
		styleable133Index64 = 64;
		styleable24Index20 = 20;
		styleable50Index0 = 0;
		styleable75Index1 = 1;
		styleable80Index6 = 6;
		styleable111Index0 = 0;
		styleable130Index3 = 3;
		styleable133Index11 = 11;
		styleable133Index65 = 65;
		styleable20Index0 = 0;
		styleable24Index21 = 21;
		styleable50Index1 = 1;
		styleable75Index2 = 2;
		styleable80Index7 = 7;
		styleable130Index4 = 4;
		styleable133Index12 = 12;
		styleable133Index66 = 66;
		styleable20Index1 = 1;
		styleable24Index23 = 23;
		styleable33Index0 = 0;
		styleable50Index2 = 2;
		styleable75Index3 = 3;
		styleable80Index8 = 8;
		styleable130Index5 = 5;
		styleable133Index13 = 13;
		styleable133Index67 = 67;
		styleable20Index2 = 2;
		styleable33Index1 = 1;
		styleable50Index3 = 3;
		styleable75Index4 = 4;
		styleable80Index9 = 9;
		styleable113Index0 = 0;
		styleable130Index6 = 6;
		styleable133Index14 = 14;
		styleable133Index68 = 68;
		styleable20Index3 = 3;
		styleable50Index4 = 4;
		styleable75Index5 = 5;
		styleable80Index10 = 10;
		styleable130Index7 = 7;
		styleable133Index15 = 15;
		styleable133Index69 = 69;
		styleable20Index4 = 4;
		styleable34Index0 = 0;
		styleable50Index5 = 5;
		styleable75Index6 = 6;
		styleable130Index8 = 8;
		styleable133Index16 = 16;
		styleable133Index70 = 70;
		styleable20Index5 = 5;
		styleable34Index1 = 1;
		styleable50Index6 = 6;
		styleable75Index7 = 7;
		styleable130Index9 = 9;
		styleable133Index17 = 17;
		styleable133Index71 = 71;
		styleable20Index6 = 6;
		styleable28Index0 = 0;
		styleable34Index2 = 2;
		styleable50Index7 = 7;
		styleable75Index8 = 8;
		styleable116Index0 = 0;
		styleable130Index10 = 10;
		styleable133Index18 = 18;
		styleable133Index72 = 72;
		styleable20Index7 = 7;
		styleable50Index8 = 8;
		styleable75Index9 = 9;
		styleable83Index0 = 0;
		styleable116Index1 = 1;
		styleable130Index11 = 11;
		styleable133Index19 = 19;
		styleable133Index73 = 73;
		styleable20Index8 = 8;
		styleable35Index0 = 0;
		styleable50Index9 = 9;
		styleable75Index10 = 10;
		styleable83Index1 = 1;
		styleable116Index2 = 2;
		styleable130Index12 = 12;
		styleable133Index20 = 20;
		styleable20Index9 = 9;
		styleable30Index0 = 0;
		styleable35Index1 = 1;
		styleable50Index10 = 10;
		styleable75Index11 = 11;
		styleable116Index3 = 3;
		styleable130Index13 = 13;
		styleable133Index21 = 21;
		styleable134Index0 = 0;
		styleable20Index10 = 10;
		styleable30Index1 = 1;
		styleable35Index2 = 2;
		styleable50Index11 = 11;
		styleable75Index12 = 12;
		styleable84Index0 = 0;
		styleable116Index4 = 4;
		styleable130Index14 = 14;
		styleable133Index22 = 22;
		styleable134Index1 = 1;
		styleable20Index11 = 11;
		styleable30Index2 = 2;
		styleable35Index3 = 3;
		styleable50Index12 = 12;
		styleable75Index13 = 13;
		styleable84Index1 = 1;
		styleable116Index5 = 5;
		styleable130Index15 = 15;
		styleable133Index23 = 23;
		styleable134Index2 = 2;
		styleable20Index12 = 12;
		styleable30Index3 = 3;
		styleable35Index4 = 4;
		styleable50Index15 = 15;
		styleable75Index14 = 14;
		styleable116Index6 = 6;
		styleable130Index16 = 16;
		styleable133Index24 = 24;
		styleable20Index13 = 13;
		styleable30Index4 = 4;
		styleable35Index5 = 5;
		styleable50Index16 = 16;
		styleable75Index15 = 15;
		styleable116Index7 = 7;
		styleable130Index17 = 17;
		styleable133Index25 = 25;
		styleable20Index14 = 14;
		styleable30Index5 = 5;
		styleable35Index6 = 6;
		styleable75Index16 = 16;
		styleable86Index0 = 0;
		styleable116Index8 = 8;
		styleable130Index18 = 18;
		styleable133Index26 = 26;
		styleable20Index15 = 15;
		styleable30Index6 = 6;
		styleable35Index7 = 7;
		styleable51Index0 = 0;
		styleable75Index19 = 19;
		styleable86Index1 = 1;
		styleable116Index9 = 9;
		styleable130Index19 = 19;
		styleable133Index27 = 27;
		styleable20Index16 = 16;
		styleable30Index7 = 7;
		styleable35Index8 = 8;
		styleable75Index20 = 20;
		styleable86Index2 = 2;
		styleable130Index20 = 20;
		styleable133Index28 = 28;
		styleable20Index17 = 17;
		styleable30Index8 = 8;
		styleable35Index9 = 9;
		styleable75Index21 = 21;
		styleable130Index21 = 21;
		styleable133Index29 = 29;
		styleable20Index18 = 18;
		styleable30Index9 = 9;
		styleable35Index10 = 10;
		styleable87Index0 = 0;
		styleable118Index2 = 2;
		styleable130Index22 = 22;
		styleable133Index30 = 30;
		styleable20Index19 = 19;
		styleable30Index10 = 10;
		styleable35Index11 = 11;
		styleable76Index0 = 0;
		styleable87Index1 = 1;
		styleable118Index3 = 3;
		styleable130Index23 = 23;
		styleable133Index31 = 31;
		styleable20Index20 = 20;
		styleable30Index11 = 11;
		styleable35Index12 = 12;
		styleable55Index0 = 0;
		styleable76Index1 = 1;
		styleable87Index2 = 2;
		styleable118Index4 = 4;
		styleable130Index24 = 24;
		styleable133Index32 = 32;
		styleable20Index21 = 21;
		styleable30Index12 = 12;
		styleable35Index13 = 13;
		styleable55Index1 = 1;
		styleable76Index2 = 2;
		styleable118Index5 = 5;
		styleable130Index25 = 25;
		styleable133Index33 = 33;
		styleable20Index22 = 22;
		styleable30Index13 = 13;
		styleable35Index14 = 14;
		styleable55Index2 = 2;
		styleable76Index3 = 3;
		styleable118Index6 = 6;
		styleable130Index26 = 26;
		styleable133Index34 = 34;
		styleable20Index23 = 23;
		styleable30Index14 = 14;
		styleable35Index15 = 15;
		styleable89Index0 = 0;
		styleable133Index35 = 35;
		styleable20Index24 = 24;
		styleable30Index15 = 15;
		styleable35Index16 = 16;
		styleable77Index1 = 1;
		styleable89Index1 = 1;
		styleable131Index0 = 0;
		styleable133Index36 = 36;
		styleable20Index25 = 25;
		styleable30Index16 = 16;
		styleable35Index17 = 17;
		styleable77Index2 = 2;
		styleable89Index2 = 2;
		styleable131Index1 = 1;
		styleable133Index37 = 37;
		styleable20Index26 = 26;
		styleable30Index17 = 17;
		styleable35Index18 = 18;
		styleable77Index3 = 3;
		styleable89Index3 = 3;
		styleable121Index0 = 0;
		styleable131Index2 = 2;
		styleable133Index38 = 38;
		styleable30Index18 = 18;
		styleable35Index19 = 19;
		styleable77Index4 = 4;
		styleable89Index4 = 4;
		styleable121Index1 = 1;
		styleable131Index3 = 3;
		styleable133Index39 = 39;
		styleable30Index19 = 19;
		styleable35Index20 = 20;
		styleable77Index5 = 5;
		styleable121Index2 = 2;
		styleable131Index4 = 4;
		styleable133Index40 = 40;
		styleable30Index20 = 20;
		styleable35Index21 = 21;
		styleable77Index7 = 7;
		styleable121Index3 = 3;
		styleable131Index5 = 5;
		styleable133Index41 = 41;
		styleable30Index21 = 21;
		styleable35Index22 = 22;
		styleable77Index8 = 8;
		styleable121Index4 = 4;
		styleable131Index6 = 6;
		styleable133Index42 = 42;
		styleable11Index0 = 0;
		styleable24Index0 = 0;
		styleable30Index22 = 22;
		styleable35Index23 = 23;
		styleable77Index9 = 9;
		styleable121Index5 = 5;
		styleable131Index7 = 7;
		styleable133Index43 = 43;
		styleable11Index1 = 1;
		styleable24Index1 = 1;
		styleable30Index23 = 23;
		styleable77Index10 = 10;
		styleable121Index6 = 6;
		styleable131Index8 = 8;
		styleable133Index44 = 44;
		styleable11Index2 = 2;
		styleable24Index2 = 2;
		styleable30Index24 = 24;
		styleable36Index0 = 0;
		styleable121Index7 = 7;
		styleable131Index9 = 9;
		styleable133Index45 = 45;
		styleable11Index3 = 3;
		styleable24Index3 = 3;
		styleable30Index25 = 25;
		styleable36Index1 = 1;
		styleable78Index0 = 0;
		styleable121Index8 = 8;
		styleable131Index10 = 10;
		styleable133Index46 = 46;
		styleable11Index4 = 4;
		styleable24Index4 = 4;
		styleable30Index26 = 26;
		styleable78Index1 = 1;
		styleable121Index9 = 9;
		styleable131Index12 = 12;
		styleable133Index47 = 47;
		styleable11Index5 = 5;
		styleable24Index5 = 5;
		styleable30Index27 = 27;
		styleable78Index2 = 2;
		styleable131Index14 = 14;
		styleable133Index48 = 48;
		styleable11Index6 = 6;
		styleable24Index6 = 6;
		styleable30Index28 = 28;
		styleable78Index3 = 3;
		styleable133Index49 = 49;
		styleable11Index7 = 7;
		styleable24Index7 = 7;
		styleable30Index29 = 29;
		styleable78Index4 = 4;
		styleable132Index0 = 0;
		styleable133Index50 = 50;
		styleable11Index8 = 8;
		styleable24Index8 = 8;
		styleable30Index30 = 30;
		styleable78Index5 = 5;
		styleable133Index51 = 51;
		styleable24Index9 = 9;
		styleable30Index31 = 31;
		styleable78Index6 = 6;
		styleable133Index0 = 0;
		styleable133Index52 = 52;
		styleable24Index10 = 10;
		styleable30Index32 = 32;
		styleable78Index7 = 7;
		styleable133Index1 = 1;
		styleable133Index53 = 53;
		styleable13Index0 = 0;
		styleable24Index11 = 11;
		styleable30Index33 = 33;
		styleable74Index0 = 0;
		styleable78Index8 = 8;
		styleable133Index2 = 2;
		styleable133Index54 = 54;
		styleable13Index1 = 1;
		styleable24Index12 = 12;
		styleable30Index34 = 34;
		styleable74Index1 = 1;
		styleable78Index9 = 9;
		styleable133Index3 = 3;
		styleable133Index55 = 55;
		styleable13Index2 = 2;
		styleable24Index13 = 13;
		styleable30Index35 = 35;
		styleable74Index2 = 2;
		styleable129Index0 = 0;
		styleable133Index4 = 4;
		styleable133Index56 = 56;
		styleable24Index14 = 14;
		styleable30Index36 = 36;
		styleable74Index3 = 3;
		styleable129Index1 = 1;
		styleable133Index5 = 5;
		styleable133Index57 = 57;
		// styleable1 has 29 entries, and no position field in this class refers to it. Its first
		// two ids, 2130968651 and 2130968658, are also the first two entries of styleable5.
		styleable1 = new int[]{2130968651, 2130968658, 2130968659, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921,
				2130968922, 2130968964, 2130968987, 2130968988, 2130969024, 2130969156, 2130969164, 2130969170,
				2130969171, 2130969175, 2130969194, 2130969217, 2130969358, 2130969497, 2130969560, 2130969569,
				2130969570, 2130969706, 2130969710, 2130969853, 2130969867};
		// styleable2 holds the one id 16842931, which is also the first entry of styleable44,
		// styleable69 and styleable102.
		styleable2 = new int[]{16842931};
		styleable3 = new int[]{16843071};
		// new int[0] yields a non-null array of length 0. A loop over it does nothing, while
		// reading styleable4[0] throws ArrayIndexOutOfBoundsException. styleable14 is built the
		// same way.
		styleable4 = new int[0];
		styleable5 = new int[]{2130968651, 2130968658, 2130968831, 2130969156, 2130969710, 2130969867};
		styleable6 = new int[]{2130969054, 2130969201};
		styleable7 = new int[]{16842994, 2130968740, 2130968743, 2130969347, 2130969348, 2130969492, 2130969647, 2130969655};
		styleable8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
		styleable9 = new int[]{16842960, 16843161};
		styleable10 = new int[]{16843161, 16843849, 16843850, 16843851};
		styleable11 = new int[]{16842964, 16843919, 16844096, 2130969024, 2130969055, 2130969336, 2130969337, 2130969338,
				2130969695};
		styleable12 = new int[]{2130969686, 2130969687, 2130969691, 2130969692};
		styleable13 = new int[]{2130969327, 2130969328, 2130969329};
		styleable14 = new int[0];
		styleable15 = new int[]{16843033, 2130969674, 2130969850, 2130969851};
		styleable16 = new int[]{16843074, 2130969844, 2130969845, 2130969846};
		styleable17 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
		styleable18 = new int[]{16842804, 2130968644, 2130968645, 2130968646, 2130968647, 2130968648, 2130969004, 2130969005,
				2130969006, 2130969007, 2130969009, 2130969010, 2130969011, 2130969012, 2130969028, 2130969087,
				2130969126, 2130969135, 2130969246, 2130969340, 2130969753, 2130969808};
		styleable19 = new int[]{16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
				2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
				2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
				2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
				2130968610, 2130968611, 2130968616, 2130968618, 2130968619, 2130968620, 2130968621, 2130968642,
				2130968709, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968745, 2130968746,
				2130968773, 2130968784, 2130968845, 2130968846, 2130968847, 2130968849, 2130968850, 2130968851,
				2130968852, 2130968877, 2130968879, 2130968901, 2130968932, 2130968984, 2130968985, 2130968986,
				2130968993, 2130968998, 2130969017, 2130969018, 2130969021, 2130969022, 2130969023, 2130969170,
				2130969188, 2130969343, 2130969344, 2130969345, 2130969346, 2130969349, 2130969350, 2130969351,
				2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969526, 2130969527,
				2130969528, 2130969559, 2130969561, 2130969577, 2130969579, 2130969580, 2130969581, 2130969615,
				2130969616, 2130969618, 2130969619, 2130969665, 2130969666, 2130969717, 2130969776, 2130969778,
				2130969779, 2130969780, 2130969782, 2130969783, 2130969784, 2130969785, 2130969796, 2130969797,
				2130969870, 2130969871, 2130969873, 2130969874, 2130969913, 2130969927, 2130969928, 2130969929,
				2130969930, 2130969931, 2130969932, 2130969933, 2130969934, 2130969935, 2130969936};
		// styleable20[styleable20Index18] is 2130969172, and the last entry, at position 26, is
		// 2130969912.
		styleable20 = new int[]{2130968640, 2130968652, 2130968662, 2130968663, 2130968664, 2130968665, 2130968666, 2130968668,
				2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676,
				2130968677, 2130968678, 2130969172, 2130969173, 2130969245, 2130969416, 2130969422, 2130969504,
				2130969506, 2130969911, 2130969912};
		styleable21 = new int[]{16843065, 2130969161, 2130969195, 2130969200, 2130969434, 2130969636, 2130969638, 2130969882,
				2130969885, 2130969892};
		styleable22 = new int[]{2130968617, 2130968660, 2130969024, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077,
				2130969078, 2130969079, 2130969165, 2130969429, 2130969496, 2130969518, 2130969520, 2130969521,
				2130969594};
		styleable23 = new int[]{16843072, 2130968907, 2130969211, 2130969623, 2130969631};
		// The 24 ids of styleable24 are listed in ascending order without repeats, so
		// Arrays.binarySearch(styleable24, 2130969623) returns 21, the value held by
		// styleable24Index21. An edit that breaks this order would make such a search unreliable.
		// As a traced lookup, position 15 reads 2130969364.
		styleable24 = new int[]{16843039, 16843040, 16843840, 2130968660, 2130968694, 2130968695, 2130968696, 2130968697,
				2130968698, 2130968700, 2130968701, 2130968702, 2130968703, 2130969143, 2130969363, 2130969364,
				2130969365, 2130969518, 2130969520, 2130969521, 2130969525, 2130969623, 2130969631, 2130969635};
		styleable25 = new int[]{2130968624};
		styleable26 = new int[]{2130969576, 2130969634};
		styleable27 = new int[]{16843071, 16843072, 2130968749, 2130968750, 2130968751, 2130968753, 2130968754, 2130968755,
				2130968923, 2130968924, 2130968926, 2130968927, 2130968929};
		styleable28 = new int[]{2130968757, 2130968758, 2130968759, 2130968760, 2130968761, 2130968762, 2130968763, 2130968764,
				2130968765, 2130968766, 2130968767};
		styleable29 = new int[]{16843016, 2130968770, 2130968771, 2130968772};
		// styleable30 holds seven ids below 2130968000 at positions 0 to 6 and 35 larger ones from
		// position 7 on. With 42 entries in all, styleable30[styleable30Index41] reads the last
		// one, 2130969813, and styleable30[styleable30Index37] reads 2130969623.
		styleable30 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968776, 2130968777,
				2130968781, 2130968782, 2130968786, 2130968787, 2130968788, 2130968790, 2130968791, 2130968792,
				2130968793, 2130968794, 2130968795, 2130968796, 2130968801, 2130968802, 2130968803, 2130968805,
				2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130969041,
				2130969162, 2130969176, 2130969180, 2130969601, 2130969623, 2130969631, 2130969644, 2130969798,
				2130969813};
		styleable31 = new int[]{2130968775, 2130968797, 2130968798, 2130968799, 2130969620, 2130969656, 2130969657};
		styleable32 = new int[]{2130969196, 2130969198, 2130969199};
		styleable33 = new int[]{2130968820, 2130968823};
		styleable34 = new int[]{2130968821, 2130969394, 2130969621};
		// Position 12 of styleable35 reads 2130969072 and position 4 reads 2130969057. Between
		// positions 11 and 12 the ids jump from 2130969064 to 2130969072, so a position cannot be
		// found by subtracting ids.
		styleable35 = new int[]{2130968835, 2130968836, 2130968837, 2130968930, 2130969057, 2130969058, 2130969059, 2130969060,
				2130969061, 2130969062, 2130969063, 2130969064, 2130969072, 2130969137, 2130969421, 2130969609,
				2130969611, 2130969696, 2130969853, 2130969855, 2130969856, 2130969863, 2130969866, 2130969869};
		styleable36 = new int[]{2130969257, 2130969258};
		styleable37 = new int[]{16843173, 16843551, 16844359, 2130968625, 2130969241};
		styleable38 = new int[]{16843015, 2130968737, 2130968747, 2130968748};
		styleable39 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
				16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
				16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968628, 2130968631,
				2130968689, 2130968690, 2130968691, 2130968769, 2130968912, 2130968913, 2130969003, 2130969106,
				2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114,
				2130969115, 2130969116, 2130969117, 2130969118, 2130969120, 2130969121, 2130969122, 2130969123,
				2130969124, 2130969152, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264,
				2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272,
				2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280,
				2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288,
				2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296,
				2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304,
				2130969306, 2130969307, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316,
				2130969317, 2130969320, 2130969331, 2130969486, 2130969487, 2130969534, 2130969547, 2130969552,
				2130969571, 2130969572, 2130969573, 2130969895, 2130969897, 2130969899, 2130969918};
		styleable40 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
				16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
				16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968689, 2130968690, 2130968691,
				2130968769, 2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130968909, 2130968912,
				2130968913, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112,
				2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969120, 2130969121,
				2130969122, 2130969123, 2130969124, 2130969152, 2130969250, 2130969259, 2130969260, 2130969261,
				2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269,
				2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277,
				2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285,
				2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293,
				2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301,
				2130969302, 2130969303, 2130969304, 2130969306, 2130969307, 2130969311, 2130969312, 2130969313,
				2130969314, 2130969315, 2130969316, 2130969317, 2130969320, 2130969325, 2130969331};
		styleable41 = new int[]{2130968915, 2130969551};
		styleable42 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
				16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
				16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
				2130968628, 2130968631, 2130968689, 2130968690, 2130968691, 2130968769, 2130968908, 2130968912,
				2130968913, 2130968982, 2130969003, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110,
				2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118,
				2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969152, 2130969259, 2130969260,
				2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268,
				2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276,
				2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285,
				2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293,
				2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969301, 2130969302,
				2130969303, 2130969304, 2130969306, 2130969307, 2130969311, 2130969312, 2130969313, 2130969314,
				2130969315, 2130969316, 2130969317, 2130969320, 2130969331, 2130969486, 2130969487, 2130969534,
				2130969547, 2130969552, 2130969573, 2130969897, 2130969899};
		styleable43 = new int[]{2130969240, 2130969694};
		styleable44 = new int[]{16842931, 2130969254, 2130969255, 2130969256, 2130969305, 2130969318, 2130969319};
		styleable45 = new int[]{2130968639, 2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968965,
				2130968966, 2130968967, 2130969431};
		styleable46 = new int[]{2130968637, 2130968638, 2130968679, 2130968844, 2130969008, 2130969142, 2130969664, 2130969820};
		styleable47 = new int[]{2130969024};
		styleable48 = new int[]{2130968834, 2130969024, 2130969065, 2130969066, 2130969162, 2130969644, 2130969648};
		styleable49 = new int[]{2130968692, 2130968693};
		styleable50 = new int[]{16842766, 2130968660, 2130968661, 2130968708, 2130969024, 2130969041, 2130969080, 2130969081,
				2130969162, 2130969174, 2130969419, 2130969568, 2130969601, 2130969623, 2130969631, 2130969644,
				2130969907};
		// styleable51 is a one-element array whose id matches the first element of styleable49, so
		// styleable51[styleable51Index0] and styleable49[styleable49Index0] both give 2130968692.
		styleable51 = new int[]{2130968692};
		styleable52 = new int[]{2130969228, 2130969341};
		styleable53 = new int[]{2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133};
		styleable54 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969125, 2130969134, 2130969135, 2130969136,
				2130969904};
		styleable55 = new int[]{16843017, 16843264, 2130969139};
		styleable56 = new int[]{16842755, 16842960, 16842961};
		styleable57 = new int[]{16842755, 16842961};
		styleable58 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
				16844049, 16844050, 16844051};
		styleable59 = new int[]{16843173, 16844052};
		styleable60 = new int[]{2130968627, 2130968704, 2130968727, 2130968931, 2130968953, 2130969189, 2130969190, 2130969191,
				2130969192, 2130969515, 2130969603, 2130969604, 2130969606, 2130969920};
		styleable61 = new int[]{2130969363, 2130969364, 2130969365, 2130969518, 2130969520, 2130969521, 2130969523, 2130969525};
		styleable62 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
				16843560, 16843770, 16843840, 2130968957, 2130969140, 2130969486, 2130969488, 2130969895, 2130969897,
				2130969899};
		styleable63 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
				16843840, 2130968957, 2130969140, 2130969486, 2130969488, 2130969897, 2130969899, 2130969922,
				2130969923, 2130969924, 2130969925, 2130969926};
		styleable64 = new int[]{2130968957, 2130969003, 2130969140, 2130969238, 2130969488, 2130969534, 2130969536, 2130969537,
				2130969538, 2130969539, 2130969658, 2130969897};
		styleable65 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
				16843840, 2130968957, 2130969140, 2130969486, 2130969488, 2130969897, 2130969899, 2130969921,
				2130969922, 2130969923, 2130969924, 2130969925};
		styleable66 = new int[]{2130969140, 2130969488, 2130969489, 2130969490, 2130969507, 2130969509, 2130969510, 2130969901,
				2130969902, 2130969903, 2130969915, 2130969916, 2130969917};
		styleable67 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
				2130968689, 2130968690, 2130968691, 2130968769, 2130968912, 2130968913, 2130969152, 2130969259,
				2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
				2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275,
				2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283,
				2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291,
				2130969292, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300,
				2130969301, 2130969302, 2130969303, 2130969304, 2130969306, 2130969307, 2130969311, 2130969312,
				2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969320, 2130969331, 2130969418,
				2130969424, 2130969433, 2130969437};
		styleable68 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968988, 2130968996, 2130969427, 2130969642};
		styleable69 = new int[]{16842931, 16842996, 16842997, 16843137};
		styleable70 = new int[]{2130969193, 2130969197, 2130969891};
		styleable71 = new int[]{16843436, 16843437};
		styleable72 = new int[]{2130968653, 2130968654, 2130968655, 2130968656, 2130968660};
		styleable73 = new int[]{2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371};
		styleable74 = new int[]{16843296, 16843916, 2130969016, 2130969651, 2130969652, 2130969653, 2130969654};
		// styleable75[styleable75Index9] is 2130969024. The same id is position 3 of styleable11
		// and position 4 of styleable50.
		styleable75 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968660, 2130968661, 2130968940,
				2130969024, 2130969175, 2130969177, 2130969178, 2130969179, 2130969181, 2130969182, 2130969601,
				2130969623, 2130969631, 2130969698, 2130969699, 2130969868};
		styleable76 = new int[]{16842766, 2130968774, 2130969620, 2130969657};
		styleable77 = new int[]{16843277, 2130968660, 2130968971, 2130968972, 2130968973, 2130968974, 2130969502, 2130969578,
				2130969941, 2130969942, 2130969943};
		styleable78 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969209, 2130969221, 2130969222, 2130969229,
				2130969230, 2130969235};
		styleable79 = new int[]{16843237, 2130968752, 2130968776, 2130968778, 2130968779, 2130968780, 2130968781, 2130969601,
				2130969623, 2130969631, 2130969688, 2130969698, 2130969699};
		// styleable80[styleable80Index10] reads the last entry, 2130969909, which is also the only
		// entry of styleable128.
		styleable80 = new int[]{16843015, 2130968737, 2130968739, 2130968741, 2130968742, 2130968747, 2130968768, 2130968783,
				2130969043, 2130969050, 2130969909};
		styleable81 = new int[]{2130969689, 2130969690};
		styleable82 = new int[]{2130968989, 2130968994, 2130968995, 2130968997, 2130969247};
		styleable83 = new int[]{2130968747, 2130969909};
		styleable84 = new int[]{2130969623, 2130969631};
		styleable85 = new int[]{2130969824, 2130969825, 2130969826, 2130969827, 2130969886, 2130969887, 2130969888};
		styleable86 = new int[]{16843958, 16844159, 2130969340};
		styleable87 = new int[]{16842804, 16844159, 2130969340};
		styleable88 = new int[]{2130968660, 2130968822, 2130969239};
		styleable89 = new int[]{2130969359, 2130969361, 2130969496, 2130969707, 2130969854};
		styleable90 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
		styleable91 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
				16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968626, 2130968916,
				2130969181, 2130969182, 2130969505, 2130969637, 2130969876};
		styleable92 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969567, 2130969700};
		styleable93 = new int[]{2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445};
		styleable94 = new int[]{2130968628, 2130968631, 2130969003, 2130969485, 2130969487, 2130969534, 2130969571, 2130969572,
				2130969573, 2130969897};
		styleable95 = new int[]{2130969508, 2130969511};
		styleable96 = new int[]{2130968634, 2130968954, 2130969250, 2130969446, 2130969486, 2130969645};
		styleable97 = new int[]{2130968975, 2130969251};
		styleable98 = new int[]{2130969750, 2130969751, 2130969752};
		styleable99 = new int[]{16843093, 16843097, 16843173, 2130969362, 2130969623};
		styleable100 = new int[]{2130968615, 2130968660, 2130969024, 2130969207, 2130969208, 2130969213, 2130969214, 2130969218,
				2130969219, 2130969220, 2130969232, 2130969233, 2130969234, 2130969235, 2130969244, 2130969428};
		styleable101 = new int[]{2130969155, 2130969216, 2130969430, 2130969518, 2130969523, 2130969525, 2130969623, 2130969631};
		styleable102 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968711, 2130968994, 2130968995, 2130969014,
				2130969024, 2130969155, 2130969208, 2130969210, 2130969212, 2130969213, 2130969214, 2130969215,
				2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227,
				2130969231, 2130969233, 2130969235, 2130969236, 2130969428, 2130969623, 2130969631, 2130969701,
				2130969702, 2130969703, 2130969704, 2130969877};
		styleable103 = new int[]{2130968819, 2130969748};
		styleable104 = new int[]{2130968641, 2130969000, 2130969001, 2130969002, 2130969339, 2130969413, 2130969423, 2130969491,
				2130969500, 2130969513, 2130969602, 2130969669, 2130969670, 2130969671, 2130969672, 2130969673,
				2130969878, 2130969879, 2130969880};
		styleable105 = new int[]{16843126, 16843465, 2130969514};
		styleable106 = new int[]{2130969685};
		styleable107 = new int[]{16842972, 16843551, 2130969293, 2130969486, 2130969918};
		styleable108 = new int[]{2130969394};
		styleable109 = new int[]{2130969435, 2130969910};
		styleable110 = new int[]{2130969517, 2130969524};
		styleable111 = new int[]{16842948, 16842987, 16842993, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086,
				2130969252, 2130969596, 2130969663, 2130969675};
		styleable112 = new int[]{2130969202};
		styleable113 = new int[]{2130968699};
		styleable114 = new int[]{16842804, 16843087, 16843088, 2130968660, 2130968976, 2130968978, 2130969024, 2130969138,
				2130969163, 2130969496, 2130969698, 2130969699, 2130969852};
		styleable115 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968629, 2130968630,
				2130968643, 2130968650, 2130968660, 2130968824, 2130968906, 2130968977, 2130969144, 2130969155,
				2130969163, 2130969183, 2130969249, 2130969574, 2130969575, 2130969612, 2130969613, 2130969614,
				2130969705, 2130969714, 2130969908, 2130969919};
		styleable116 = new int[]{2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968941, 2130968942, 2130968943,
				2130968944, 2130968945};
		styleable117 = new int[]{2130968923, 2130968924, 2130968925, 2130968926, 2130968927, 2130968928, 2130968929, 2130969623,
				2130969631, 2130969698, 2130969699};
		// The first five entries of styleable118 (16843039, 16843040, 16843840, 2130968660,
		// 2130968694) equal the first five of styleable24. Positions 2 to 4 therefore pick the
		// same ids in both arrays, and styleable118[styleable118Index6] is 2130969623.
		styleable118 = new int[]{16843039, 16843040, 16843840, 2130968660, 2130968694, 2130968934, 2130969623, 2130969631};
		styleable119 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969153, 2130969154, 2130969242, 2130969243,
				2130969436, 2130969821, 2130969822, 2130969823, 2130969828, 2130969829, 2130969830, 2130969834,
				2130969835, 2130969841, 2130969842, 2130969843, 2130969847, 2130969848, 2130969849, 2130969882,
				2130969883, 2130969884, 2130969889, 2130969890, 2130969891};
		styleable120 = new int[]{2130969660, 2130969661, 2130969662};
		styleable121 = new int[]{16843039, 2130968613, 2130968632, 2130968657, 2130968660, 2130968661, 2130969024, 2130969414,
				2130969623, 2130969631};
		styleable122 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969560};
		styleable123 = new int[]{16842960, 2130968914};
		// styleable124 matches styleable8 element for element, in the same order of six ids, but
		// it is a separate array object, so a write to one leaves the other unchanged.
		styleable124 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
		// The single id of styleable125, 16843161, is also position 1 of styleable9 and position 0
		// of styleable10.
		styleable125 = new int[]{16843161};
		styleable126 = new int[]{2130968979};
		styleable127 = new int[]{16843044, 16843045, 16843074, 2130969646, 2130969668, 2130969715, 2130969716, 2130969718,
				2130969831, 2130969832, 2130969833, 2130969881, 2130969893, 2130969894};
		styleable128 = new int[]{2130969909};
		styleable129 = new int[]{16842754, 16842994, 16843087};
		// styleable130[styleable130Index0] is 2130969719, and styleable130[styleable130Index26] is
		// the last entry, 2130969747.
		styleable130 = new int[]{2130969719, 2130969720, 2130969721, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726,
				2130969727, 2130969728, 2130969729, 2130969730, 2130969731, 2130969732, 2130969733, 2130969734,
				2130969735, 2130969736, 2130969737, 2130969738, 2130969739, 2130969740, 2130969742, 2130969743,
				2130969745, 2130969746, 2130969747};
		// styleable131[styleable131Index12] is 2130969126. Its last four ids, 2130969126,
		// 2130969135, 2130969753 and 2130969808, also appear in styleable18, though not in
		// adjacent positions there.
		styleable131 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
				16843108, 16843692, 16844165, 2130969126, 2130969135, 2130969753, 2130969808};
		styleable132 = new int[]{2130969803};
		// styleable133 is in ascending order without repeats, so Arrays.binarySearch(styleable133,
		// 2130969550) returns 58, matching styleable133Index58. Its last entry, at position 73, is
		// 2130969713.
		styleable133 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968716, 2130968717,
				2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968725,
				2130968726, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968955,
				2130968956, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037,
				2130969038, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969051,
				2130969052, 2130969056, 2130969157, 2130969158, 2130969159, 2130969160, 2130969166, 2130969167,
				2130969168, 2130969169, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533, 2130969548,
				2130969549, 2130969550, 2130969564, 2130969565, 2130969566, 2130969623, 2130969631, 2130969678,
				2130969679, 2130969680, 2130969681, 2130969682, 2130969683, 2130969684, 2130969711, 2130969712,
				2130969713};
		styleable134 = new int[]{16842804, 2130969039, 2130969040};
		styleable135 = new int[]{16842927, 16843072, 2130968738, 2130968832, 2130968833, 2130968917, 2130968918, 2130968919,
				2130968920, 2130968921, 2130968922, 2130969358, 2130969360, 2130969415, 2130969428, 2130969494,
				2130969495, 2130969560, 2130969706, 2130969708, 2130969709, 2130969853, 2130969857, 2130969858,
				2130969859, 2130969860, 2130969861, 2130969862, 2130969864, 2130969865};
		styleable136 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968660, 2130969643};
		styleable137 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
				16843770, 16843840, 2130969895};
		styleable138 = new int[]{16842960, 2130968649, 2130968910, 2130968911, 2130969019, 2130969251, 2130969483, 2130969534,
				2130969676, 2130969896, 2130969898};
		styleable139 = new int[]{2130968914, 2130969590, 2130969591, 2130969592, 2130969593};
		styleable140 = new int[]{16842752, 16842970, 2130969519, 2130969522, 2130969819};
		styleable141 = new int[]{16842964, 2130968660, 2130968661};
		// styleable142 holds the single id 16842948, which is also position 0 of styleable111,
		// styleable39, styleable40, styleable42 and styleable67.
		styleable142 = new int[]{16842948};
		// styleable143 is the last array assigned, and no position field points into it. Its first
		// id, 16842960, is also position 0 of styleable9, styleable123 and styleable138 and
		// position 1 of styleable56.
		styleable143 = new int[]{16842960, 16842994, 16842995};
	}
}

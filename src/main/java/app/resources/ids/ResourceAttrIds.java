/*
 * Defines integer index constants and int arrays of attribute ids, with no methods and no state
 * beyond these final fields. Each attrN value is a zero-based position, and each styleableN array
 * gives the id found at each position. Nothing here records which constant goes with which array,
 * so that pairing is kept by the code that reads these fields. A constant is usable only if it is
 * below the length of the array it is paired with. The largest value, 61, fits only styleable43,
 * whose 62 entries run from index 0 to 61.
 */
package app.resources.ids;

/**
 * Styleable attribute indices and the attribute id arrays they index into.
 */
public final class ResourceAttrIds {
	/**
	 * Values repeat freely across constants: attr1 and attr3 are both 1. Equal values do not mean
	 * the same attribute. Each one picks the second slot of whichever array it is paired with.
	 */
	public static final int attr1 = 1;
	public static final int attr2 = 19;
	public static final int attr3 = 1;
	public static final int attr4 = 14;
	public static final int attr5 = 5;
	public static final int attr6 = 15;
	/**
	 * An index of 26 needs an array of at least 27 entries. Only styleable8, with 41 entries, and
	 * styleable43, with 62, are that long.
	 */
	public static final int attr7 = 26;
	/**
	 * Index 0 is in range for every array below. That includes the one-entry arrays styleable15,
	 * styleable20, styleable32, styleable33, styleable38 and styleable42, where 0 is the only
	 * valid position.
	 */
	public static final int attr8 = 0;
	public static final int attr9 = 0;
	public static final int attr10 = 3;
	public static final int attr11 = 4;
	public static final int attr12 = 3;
	/**
	 * At 35, this value again fits only styleable8 or styleable43. Read against styleable8 it
	 * selects 2130969474. Read against styleable43 it selects 2130969018.
	 */
	public static final int attr13 = 35;
	public static final int attr14 = 0;
	public static final int attr15 = 11;
	public static final int attr16 = 2;
	public static final int attr17 = 2;
	public static final int attr18 = 2;
	public static final int attr19 = 9;
	public static final int attr20 = 8;
	public static final int attr21 = 0;
	public static final int attr22 = 5;
	public static final int attr23 = 1;
	public static final int attr24 = 8;
	public static final int attr25 = 16;
	public static final int attr26 = 1;
	public static final int attr27 = 8;
	public static final int attr28 = 6;
	public static final int attr29 = 17;
	public static final int attr30 = 0;
	public static final int attr31 = 10;
	public static final int attr32 = 10;
	public static final int attr33 = 4;
	public static final int attr34 = 6;
	public static final int attr35 = 11;
	public static final int attr36 = 5;
	public static final int attr37 = 13;
	public static final int attr38 = 4;
	public static final int attr39 = 18;
	public static final int attr40 = 4;
	public static final int attr41 = 5;
	public static final int attr42 = 1;
	public static final int attr43 = 14;
	public static final int attr44 = 5;
	public static final int attr45 = 7;
	public static final int attr46 = 35;
	public static final int attr47 = 5;
	public static final int attr48 = 33;
	public static final int attr49 = 1;
	public static final int attr50 = 8;
	public static final int attr51 = 12;
	public static final int attr52 = 1;
	public static final int attr53 = 4;
	public static final int attr54 = 0;
	public static final int attr55 = 5;
	public static final int attr56 = 4;
	public static final int attr57 = 22;
	public static final int attr58 = 10;
	public static final int attr59 = 24;
	public static final int attr60 = 13;
	public static final int attr61 = 12;
	public static final int attr62 = 19;
	public static final int attr63 = 19;
	public static final int attr64 = 9;
	public static final int attr65 = 7;
	public static final int attr66 = 7;
	public static final int attr67 = 0;
	public static final int attr68 = 6;
	public static final int attr69 = 11;
	public static final int attr70 = 14;
	public static final int attr71 = 4;
	public static final int attr72 = 2;
	public static final int attr73 = 20;
	public static final int attr74 = 10;
	public static final int attr75 = 32;
	public static final int attr76 = 0;
	public static final int attr77 = 6;
	public static final int attr78 = 5;
	public static final int attr79 = 3;
	public static final int attr80 = 28;
	public static final int attr81 = 13;
	public static final int attr82 = 1;
	public static final int attr83 = 6;
	public static final int attr84 = 9;
	public static final int attr85 = 3;
	public static final int attr86 = 29;
	public static final int attr87 = 20;
	public static final int attr88 = 0;
	public static final int attr89 = 12;
	public static final int attr90 = 8;
	public static final int attr91 = 7;
	public static final int attr92 = 7;
	public static final int attr93 = 8;
	public static final int attr94 = 10;
	public static final int attr95 = 1;
	public static final int attr96 = 32;
	public static final int attr97 = 19;
	public static final int attr98 = 8;
	public static final int attr99 = 7;
	/**
	 * Any value from 41 up can only match styleable43, because styleable8, the next longest array,
	 * ends at index 40. Here 44 is the 45th entry of styleable43, 2130969386.
	 */
	public static final int attr100 = 44;
	/**
	 * Against styleable43, 54 selects 2130969526, the first of the run 2130969526 to 2130969530
	 * that fills positions 54 to 58.
	 */
	public static final int attr101 = 54;
	public static final int attr102 = 6;
	public static final int attr103 = 16;
	public static final int attr104 = 10;
	public static final int attr105 = 3;
	public static final int attr106 = 31;
	public static final int attr107 = 4;
	public static final int attr108 = 1;
	public static final int attr109 = 18;
	public static final int attr110 = 22;
	public static final int attr111 = 2;
	public static final int attr112 = 6;
	public static final int attr113 = 4;
	public static final int attr114 = 1;
	public static final int attr115 = 5;
	public static final int attr116 = 1;
	public static final int attr117 = 20;
	public static final int attr118 = 8;
	public static final int attr119 = 0;
	public static final int attr120 = 25;
	public static final int attr121 = 1;
	public static final int attr122 = 3;
	public static final int attr123 = 39;
	public static final int attr124 = 0;
	public static final int attr125 = 38;
	public static final int attr126 = 10;
	public static final int attr127 = 10;
	public static final int attr128 = 5;
	public static final int attr129 = 1;
	public static final int attr130 = 14;
	public static final int attr131 = 13;
	public static final int attr132 = 9;
	public static final int attr133 = 5;
	public static final int attr134 = 29;
	public static final int attr135 = 6;
	public static final int attr136 = 9;
	public static final int attr137 = 6;
	public static final int attr138 = 11;
	public static final int attr139 = 24;
	public static final int attr140 = 3;
	public static final int attr141 = 5;
	public static final int attr142 = 0;
	public static final int attr143 = 7;
	public static final int attr144 = 0;
	public static final int attr145 = 4;
	public static final int attr146 = 16;
	public static final int attr147 = 9;
	public static final int attr148 = 1;
	/**
	 * An index of 11 needs at least 12 entries. That holds for styleable5, 6, 7, 8, 10, 14, 21,
	 * 31, 36, 40, 41 and 43. For the 11-entry styleable4 it would be one past the end.
	 */
	public static final int attr149 = 11;
	public static final int attr150 = 2;
	public static final int attr151 = 43;
	public static final int attr152 = 56;
	public static final int attr153 = 2;
	public static final int attr154 = 14;
	public static final int attr155 = 4;
	public static final int attr156 = 2;
	public static final int attr157 = 11;
	public static final int attr158 = 12;
	public static final int attr159 = 18;
	public static final int attr160 = 2;
	public static final int attr161 = 1;
	public static final int attr162 = 3;
	public static final int attr163 = 0;
	public static final int attr164 = 1;
	public static final int attr165 = 0;
	public static final int attr166 = 12;
	public static final int attr167 = 7;
	public static final int attr168 = 3;
	/**
	 * Against styleable43, 60 selects 2130969549, the second-to-last entry.
	 */
	public static final int attr169 = 60;
	public static final int attr170 = 7;
	public static final int attr171 = 15;
	public static final int attr172 = 0;
	public static final int attr173 = 6;
	public static final int attr174 = 4;
	public static final int attr175 = 3;
	public static final int attr176 = 7;
	public static final int attr177 = 6;
	public static final int attr178 = 16;
	public static final int attr179 = 9;
	public static final int attr180 = 0;
	public static final int attr181 = 37;
	public static final int attr182 = 33;
	public static final int attr183 = 5;
	public static final int attr184 = 8;
	public static final int attr185 = 2;
	public static final int attr186 = 1;
	public static final int attr187 = 2;
	public static final int attr188 = 0;
	public static final int attr189 = 4;
	public static final int attr190 = 0;
	public static final int attr191 = 15;
	public static final int attr192 = 3;
	public static final int attr193 = 12;
	public static final int attr194 = 27;
	public static final int attr195 = 28;
	public static final int attr196 = 3;
	public static final int attr197 = 16;
	public static final int attr198 = 12;
	public static final int attr199 = 3;
	public static final int attr200 = 42;
	public static final int attr201 = 4;
	public static final int attr202 = 34;
	public static final int attr203 = 3;
	public static final int attr204 = 9;
	public static final int attr205 = 9;
	public static final int attr206 = 10;
	public static final int attr207 = 2;
	public static final int attr208 = 1;
	public static final int attr209 = 0;
	public static final int attr210 = 30;
	public static final int attr211 = 2;
	public static final int attr212 = 13;
	public static final int attr213 = 3;
	public static final int attr214 = 50;
	public static final int attr215 = 6;
	public static final int attr216 = 1;
	public static final int attr217 = 8;
	public static final int attr218 = 1;
	public static final int attr219 = 38;
	public static final int attr220 = 0;
	public static final int attr221 = 5;
	public static final int attr222 = 2;
	public static final int attr223 = 2;
	public static final int attr224 = 6;
	public static final int attr225 = 1;
	public static final int attr226 = 0;
	public static final int attr227 = 1;
	public static final int attr228 = 4;
	public static final int attr229 = 2;
	public static final int attr230 = 6;
	public static final int attr231 = 9;
	public static final int attr232 = 15;
	public static final int attr233 = 2;
	public static final int attr234 = 6;
	public static final int attr235 = 21;
	public static final int attr236 = 15;
	public static final int attr237 = 0;
	/**
	 * 40 is the last valid position of styleable8, giving 2130969631. Against styleable43 the same
	 * index gives 2130969028.
	 */
	public static final int attr238 = 40;
	public static final int attr239 = 8;
	public static final int attr240 = 3;
	public static final int attr241 = 0;
	public static final int attr242 = 23;
	public static final int attr243 = 48;
	public static final int attr244 = 0;
	public static final int attr245 = 8;
	public static final int attr246 = 49;
	public static final int attr247 = 2;
	public static final int attr248 = 18;
	public static final int attr249 = 3;
	public static final int attr250 = 3;
	public static final int attr251 = 23;
	public static final int attr252 = 4;
	public static final int attr253 = 3;
	public static final int attr254 = 9;
	public static final int attr255 = 0;
	public static final int attr256 = 0;
	public static final int attr257 = 6;
	public static final int attr258 = 59;
	public static final int attr259 = 1;
	public static final int attr260 = 14;
	public static final int attr261 = 4;
	public static final int attr262 = 1;
	public static final int attr263 = 7;
	public static final int attr264 = 24;
	public static final int attr265 = 5;
	public static final int attr266 = 36;
	public static final int attr267 = 1;
	public static final int attr268 = 0;
	public static final int attr269 = 0;
	public static final int attr270 = 5;
	public static final int attr271 = 1;
	public static final int attr272 = 6;
	public static final int attr273 = 23;
	public static final int attr274 = 21;
	public static final int attr275 = 11;
	public static final int attr276 = 8;
	public static final int attr277 = 5;
	public static final int attr278 = 0;
	public static final int attr279 = 15;
	public static final int attr280 = 1;
	public static final int attr281 = 51;
	public static final int attr282 = 9;
	public static final int attr283 = 8;
	public static final int attr284 = 11;
	public static final int attr285 = 36;
	public static final int attr286 = 2;
	public static final int attr287 = 25;
	public static final int attr288 = 1;
	public static final int attr289 = 17;
	public static final int attr290 = 0;
	public static final int attr291 = 9;
	public static final int attr292 = 7;
	/**
	 * This shares the value 40 with attr238. The two may still stand for different attributes if
	 * they are paired with different arrays.
	 */
	public static final int attr293 = 40;
	public static final int attr294 = 1;
	public static final int attr295 = 4;
	public static final int attr296 = 1;
	public static final int attr297 = 58;
	public static final int attr298 = 0;
	public static final int attr299 = 2;
	public static final int attr300 = 1;
	public static final int attr301 = 1;
	public static final int attr302 = 19;
	public static final int attr303 = 17;
	public static final int attr304 = 15;
	public static final int attr305 = 0;
	public static final int attr306 = 11;
	public static final int attr307 = 8;
	public static final int attr308 = 3;
	public static final int attr309 = 2;
	public static final int attr310 = 17;
	public static final int attr311 = 2;
	public static final int attr312 = 10;
	public static final int attr313 = 16;
	public static final int attr314 = 18;
	public static final int attr315 = 34;
	public static final int attr316 = 9;
	public static final int attr317 = 5;
	public static final int attr318 = 4;
	public static final int attr319 = 2;
	public static final int attr320 = 15;
	public static final int attr321 = 1;
	public static final int attr322 = 11;
	public static final int attr323 = 6;
	/**
	 * Against styleable43, 55 selects 2130969527, one slot after the position reached by attr101.
	 */
	public static final int attr324 = 55;
	public static final int attr325 = 10;
	public static final int attr326 = 3;
	public static final int attr327 = 45;
	public static final int attr328 = 2;
	public static final int attr329 = 3;
	public static final int attr330 = 10;
	public static final int attr331 = 14;
	public static final int attr332 = 13;
	public static final int attr333 = 7;
	public static final int attr334 = 0;
	public static final int attr335 = 57;
	public static final int attr336 = 4;
	public static final int attr337 = 9;
	public static final int attr338 = 2;
	public static final int attr339 = 3;
	public static final int attr340 = 31;
	public static final int attr341 = 46;
	public static final int attr342 = 12;
	public static final int attr343 = 4;
	public static final int attr344 = 2;
	public static final int attr345 = 3;
	public static final int attr346 = 3;
	public static final int attr347 = 7;
	public static final int attr348 = 2;
	public static final int attr349 = 2;
	public static final int attr350 = 26;
	public static final int attr351 = 21;
	public static final int attr352 = 17;
	public static final int attr353 = 0;
	public static final int attr354 = 0;
	public static final int attr355 = 14;
	public static final int attr356 = 16;
	public static final int attr357 = 8;
	public static final int attr358 = 22;
	public static final int attr359 = 30;
	public static final int attr360 = 27;
	public static final int attr361 = 6;
	public static final int attr362 = 0;
	public static final int attr363 = 20;
	public static final int attr364 = 39;
	public static final int attr365 = 1;
	public static final int attr366 = 7;
	public static final int attr367 = 2;
	public static final int attr368 = 0;
	public static final int attr369 = 0;
	public static final int attr370 = 16;
	public static final int attr371 = 13;
	public static final int attr372 = 0;
	public static final int attr373 = 5;
	public static final int attr374 = 5;
	public static final int attr375 = 47;
	public static final int attr376 = 6;
	public static final int attr377 = 20;
	public static final int attr378 = 2;
	public static final int attr379 = 12;
	/**
	 * 61 is the last position of styleable43, giving 2130969550. Using it with any shorter array,
	 * or using 62 with styleable43, throws ArrayIndexOutOfBoundsException on access.
	 */
	public static final int attr380 = 61;
	public static final int attr381 = 41;
	public static final int attr382 = 4;
	public static final int attr383 = 0;
	public static final int attr384 = 7;
	public static final int attr385 = 7;
	/**
	 * Constants are positions within an array, so they do not depend on the order in which the
	 * arrays below are declared.
	 */
	public static final int attr386 = 1;
	/**
	 * Holds eight ids, so any paired index must lie in 0 to 7. Like every array here, its entries
	 * ascend. Because constants point at positions, inserting, removing or reordering an id shifts
	 * every index after it and silently changes what the constants select.
	 */
	public static final int[] styleable1 = new int[]{ 16842964, 16843919, 16844096, 2130968921, 2130968947, 2130969217, 2130969218, 2130969538 };
	public static final int[] styleable2 = new int[]{ 2130969215, 2130969216 };
	public static final int[] styleable3 = new int[]{ 2130968651, 2130968662, 2130968664, 2130969031, 2130969302, 2130969358, 2130969759 };
	/**
	 * Its last three ids, 2130969374, 2130969376 and 2130969377, make up the whole of styleable18
	 * in the same order. They sit at positions 8 to 10 here but 0 to 2 there, so an index valid
	 * for one array does not carry over to the other.
	 */
	public static final int[] styleable4 = new int[]{ 2130968659, 2130968921, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130969022, 2130969374, 2130969376, 2130969377 };
	public static final int[] styleable5 = new int[]{ 2130968659, 2130968921, 2130969053, 2130969056, 2130969058, 2130969059, 2130969062, 2130969074, 2130969075, 2130969076, 2130969150, 2130969314 };
	public static final int[] styleable6 = new int[]{ 16843840, 2130968659, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968679, 2130968680, 2130968681, 2130969007, 2130969474, 2130969477 };
	public static final int[] styleable7 = new int[]{ 16843071, 16843072, 2130968728, 2130968729, 2130968730, 2130968732, 2130968733, 2130968734, 2130968826, 2130968827, 2130968828, 2130968829, 2130968830 };
	/**
	 * Holds 41 entries, indices 0 to 40, making it the second longest array. It is one of only two
	 * arrays that can take index values from 21 to 40.
	 */
	public static final int[] styleable8 = new int[]{ 16842804, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968741, 2130968742, 2130968743, 2130968744, 2130968746, 2130968747, 2130968748, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968761, 2130968762, 2130968763, 2130968765, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968935, 2130969020, 2130969034, 2130969039, 2130969442, 2130969474, 2130969477, 2130969484, 2130969625, 2130969631 };
	public static final int[] styleable9 = new int[]{ 2130968740, 2130968757, 2130968758, 2130968759, 2130969472, 2130969501, 2130969503 };
	/**
	 * Holds 17 entries. Positions 3 to 9 hold the consecutive ids 2130968948 to 2130968954, so
	 * within that run the id equals 2130968945 plus the index.
	 */
	public static final int[] styleable10 = new int[]{ 2130968788, 2130968789, 2130968831, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130969305, 2130969451, 2130969453, 2130969539, 2130969652, 2130969653, 2130969663 };
	public static final int[] styleable11 = new int[]{ 2130969159, 2130969160 };
	public static final int[] styleable12 = new int[]{ 2130968921, 2130968955, 2130969020, 2130969484, 2130969498 };
	public static final int[] styleable13 = new int[]{ 2130968671, 2130968672 };
	/**
	 * Holds 17 entries, the same count as styleable10, so both accept indices 0 to 16.
	 */
	public static final int[] styleable14 = new int[]{ 16842766, 2130968659, 2130968660, 2130968686, 2130968921, 2130968935, 2130968962, 2130968963, 2130969020, 2130969032, 2130969304, 2130969422, 2130969442, 2130969474, 2130969477, 2130969484, 2130969751 };
	/**
	 * Its single id equals the first entry of styleable13, so index 0 reads the same id from
	 * either array.
	 */
	public static final int[] styleable15 = new int[]{ 2130968671 };
	public static final int[] styleable16 = new int[]{ 2130969070, 2130969221 };
	public static final int[] styleable17 = new int[]{ 16843017, 16843264, 2130969002 };
	/**
	 * Holds the same three ids that end styleable4, as a separate array. Index 0 here corresponds
	 * to index 8 there.
	 */
	public static final int[] styleable18 = new int[]{ 2130969374, 2130969376, 2130969377 };
	public static final int[] styleable19 = new int[]{ 2130968652, 2130968653, 2130968654, 2130968655 };
	/**
	 * Has one entry, so only index 0 is valid.
	 */
	public static final int[] styleable20 = new int[]{ 16843296 };
	/**
	 * Holds 21 entries. It contains 16843191 to 16843194 at positions 1 to 4, while styleable24
	 * holds the same ids at positions 0 to 3.
	 */
	public static final int[] styleable21 = new int[]{ 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968659, 2130968660, 2130968841, 2130968921, 2130969033, 2130969035, 2130969036, 2130969037, 2130969040, 2130969041, 2130969442, 2130969474, 2130969477, 2130969540, 2130969541 };
	public static final int[] styleable22 = new int[]{ 2130968739, 2130969472, 2130969503 };
	public static final int[] styleable23 = new int[]{ 16843277, 2130968870, 2130968871, 2130968872, 2130968873, 2130969428, 2130969798, 2130969799, 2130969800 };
	/**
	 * Holds ten entries, indices 0 to 9. Its first four ids match positions 1 to 4 of styleable21.
	 */
	public static final int[] styleable24 = new int[]{ 16843191, 16843192, 16843193, 16843194, 2130969054, 2130969063, 2130969064, 2130969071, 2130969072, 2130969076 };
	public static final int[] styleable25 = new int[]{ 16843237, 2130968731, 2130968741, 2130968743, 2130969442, 2130969474, 2130969477, 2130969534, 2130969540, 2130969541 };
	/**
	 * Holds the same two ids, in the same order, as styleable27. They are still separate array
	 * objects, so a write to an element of one does not show in the other.
	 */
	public static final int[] styleable26 = new int[]{ 2130968719, 2130969752 };
	public static final int[] styleable27 = new int[]{ 2130968719, 2130969752 };
	/**
	 * Its two ids, 2130969474 and 2130969477, also appear as an adjacent pair in styleable6, 8,
	 * 14, 21, 25, 35 and 43, at a different position in each.
	 */
	public static final int[] styleable28 = new int[]{ 2130969474, 2130969477 };
	public static final int[] styleable29 = new int[]{ 16844159, 2130969220 };
	public static final int[] styleable30 = new int[]{ 16842804, 16844159, 2130969220 };
	/**
	 * Holds 21 entries, the same length as styleable21, so indices up to 20 fit both.
	 */
	public static final int[] styleable31 = new int[]{ 16842964, 16842973, 16843039, 2130968921, 2130969014, 2130969053, 2130969055, 2130969057, 2130969058, 2130969059, 2130969060, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969073, 2130969076, 2130969314 };
	public static final int[] styleable32 = new int[]{ 2130969047 };
	public static final int[] styleable33 = new int[]{ 2130968678 };
	public static final int[] styleable34 = new int[]{ 2130968836, 2130968837, 2130968838, 2130968839, 2130968840, 2130968842, 2130968843, 2130968844, 2130968845, 2130968846 };
	public static final int[] styleable35 = new int[]{ 2130969474, 2130969477, 2130969540, 2130969541 };
	/**
	 * Holds 19 entries, indices 0 to 18. The last four ids, 2130969675 to 2130969678, are
	 * consecutive and sit at positions 15 to 18.
	 */
	public static final int[] styleable36 = new int[]{ 16842766, 16842788, 16843078, 16843486, 16843487, 2130969012, 2130969013, 2130969148, 2130969149, 2130969637, 2130969638, 2130969639, 2130969643, 2130969644, 2130969645, 2130969675, 2130969676, 2130969677, 2130969678 };
	public static final int[] styleable37 = new int[]{ 16843039, 2130968616, 2130968634, 2130968656, 2130968659, 2130968660, 2130968921, 2130969300 };
	public static final int[] styleable38 = new int[]{ 2130969752 };
	public static final int[] styleable39 = new int[]{ 16842754, 16842994, 16843087 };
	/**
	 * Holds 25 ids running from 2130969565 to 2130969590, with 2130969587 absent. The id at
	 * position n is 2130969565 plus n only for n up to 21. From index 22 on it is 2130969566 plus
	 * n; for example, index 22 gives 2130969588.
	 */
	public static final int[] styleable40 = new int[]{ 2130969565, 2130969566, 2130969567, 2130969568, 2130969569, 2130969570, 2130969571, 2130969572, 2130969573, 2130969574, 2130969575, 2130969576, 2130969577, 2130969578, 2130969579, 2130969580, 2130969581, 2130969582, 2130969583, 2130969584, 2130969585, 2130969586, 2130969588, 2130969589, 2130969590 };
	/**
	 * Holds 16 entries. The first 12 are in the lower id range and the last four in the higher
	 * one, so indices 12 to 15 reach the higher ids.
	 */
	public static final int[] styleable41 = new int[]{ 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968992, 2130969000, 2130969598, 2130969628 };
	public static final int[] styleable42 = new int[]{ 2130969626 };
	/**
	 * Holds 62 entries, indices 0 to 61, the longest array and the only one that fits values 41
	 * and above. Positions 0 to 2 hold the three lowest ids. Positions 3 to 13 hold the run
	 * 2130968694 to 2130968704, and position 54 starts the run ending at 2130969530.
	 */
	public static final int[] styleable43 = new int[]{ 16842766, 16842906, 16843088, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968848, 2130968849, 2130968850, 2130968851, 2130968852, 2130968853, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130968932, 2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130969016, 2130969017, 2130969018, 2130969019, 2130969025, 2130969026, 2130969027, 2130969028, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969397, 2130969398, 2130969399, 2130969418, 2130969419, 2130969420, 2130969474, 2130969477, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969548, 2130969549, 2130969550 };
	/**
	 * Holds three entries. Its first id, 16842804, also opens styleable8, styleable30 and
	 * styleable45.
	 */
	public static final int[] styleable44 = new int[]{ 16842804, 2130968933, 2130968934 };
	/**
	 * Holds seven entries, indices 0 to 6. Its fourth and fifth ids, 16843071 and 16843072, are
	 * the first two entries of styleable7.
	 */
	public static final int[] styleable45 = new int[]{ 16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968659 };
}

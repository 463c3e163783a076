package app.resources;

/**
 * Styleable attribute arrays and the indices of attributes within them.
 */
public final class StyleableAttrs {
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_001 = 7;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_002 = 3;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_003 = 4;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_004 = 0;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_005 = 122;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_006 = 6;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_007 = 8;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_008 = 0;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_009 = 6;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_010 = 3;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_011 = 5;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_012 = 3;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_013 = 2;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_014 = 3;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_015 = 5;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_016 = 1;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_017 = 15;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_018 = 1;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_019 = 6;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_020 = 6;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_021 = 27;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_022 = 7;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_023 = 0;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_024 = 14;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_025 = 1;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_026 = 4;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_027 = 2;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_028 = 1;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_029 = 15;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_030 = 17;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_031 = 12;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_032 = 4;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_033 = 5;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_034 = 7;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_035 = 8;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_036 = 12;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_037 = 118;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_038 = 120;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_039 = 4;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_040 = 115;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_041 = 1;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_042 = 0;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_043 = 22;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_044 = 11;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_045 = 116;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_046 = 2;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_047 = 16;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_048 = 8;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_049 = 13;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_050 = 3;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_051 = 1;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_052 = 1;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_053 = 1;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_054 = 3;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_055 = 27;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_056 = 21;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_057 = 15;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_058 = 3;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_059 = 15;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_060 = 0;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_061 = 7;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_062 = 10;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_063 = 13;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_064 = 1;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_065 = 14;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_066 = 4;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_067 = 13;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_068 = 10;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_069 = 121;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_070 = 11;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_071 = 7;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_072 = 1;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_073 = 3;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_074 = 5;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_075 = 19;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_076 = 15;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_077 = 24;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_078 = 9;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_079 = 5;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_080 = 14;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_081 = 3;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_082 = 14;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_083 = 10;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_084 = 0;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_085 = 3;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_086 = 4;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_087 = 5;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_088 = 0;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_089 = 5;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_090 = 2;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_091 = 6;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_092 = 114;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_093 = 1;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_094 = 10;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_095 = 16;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_096 = 12;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_097 = 0;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_098 = 0;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_099 = 0;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_100 = 6;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_101 = 12;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_102 = 2;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_103 = 6;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_104 = 16;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_105 = 4;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_106 = 12;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_107 = 5;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_108 = 11;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_109 = 7;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_110 = 25;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_111 = 19;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_112 = 2;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_113 = 3;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_114 = 123;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_115 = 124;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_116 = 1;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_117 = 7;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_118 = 3;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_119 = 0;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_120 = 13;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_121 = 0;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_122 = 17;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_123 = 1;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_124 = 2;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_125 = 0;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_126 = 17;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_127 = 28;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_128 = 0;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_129 = 9;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_130 = 28;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_131 = 29;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_132 = 2;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_133 = 7;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_134 = 18;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_135 = 0;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_136 = 5;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_137 = 14;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_138 = 117;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_139 = 4;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_140 = 2;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_141 = 20;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_142 = 0;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_143 = 8;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_144 = 8;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_145 = 5;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_146 = 4;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_147 = 6;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_148 = 23;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_149 = 4;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_150 = 4;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_151 = 0;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_152 = 2;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_153 = 2;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_154 = 1;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_155 = 20;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_156 = 6;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_157 = 3;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_158 = 1;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_159 = 13;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_160 = 119;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_161 = 0;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_162 = 0;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_163 = 14;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_164 = 22;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_165 = 7;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_166 = 1;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_167 = 2;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_168 = 2;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_169 = 1;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_170 = 84;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_171 = 17;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_172 = 1;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_173 = 5;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_174 = 18;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_175 = 13;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_176 = 12;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_177 = 22;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_178 = 21;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_179 = 11;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_180 = 10;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_181 = 3;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_182 = 3;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_183 = 25;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_184 = 0;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_185 = 3;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_186 = 1;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_187 = 2;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_188 = 0;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_189 = 0;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_190 = 1;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_191 = 4;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_192 = 20;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_193 = 9;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_194 = 2;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_195 = 12;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_196 = 2;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_197 = 5;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_198 = 26;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_199 = 18;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_200 = 0;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_201 = 0;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_202 = 2;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_203 = 26;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_204 = 5;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_205 = 11;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_206 = 0;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_207 = 11;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_208 = 3;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_209 = 8;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_210 = 2;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_211 = 9;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_212 = 3;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_213 = 13;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_214 = 2;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_215 = 2;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_216 = 0;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_217 = 10;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_218 = 4;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_219 = 9;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_220 = 8;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_221 = 4;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_222 = 10;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_223 = 1;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_224 = 7;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_225 = 1;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_226 = 9;
    /** Index of an attribute in a styleable array. */
    public static final int ATTR_227 = 0;

    /** Resource ids of the styleable attributes of a styleable. */
    public static final int[] STYLEABLE_01 = new int[] {
          2130968650, 2130968657, 2130968658, 2130968820, 2130968821, 2130968822, 2130968823,
          2130968824, 2130968825, 2130968867, 2130968894, 2130968895, 2130968921, 2130969015, 2130969021,
          2130969029, 2130969030, 2130969033, 2130969044, 2130969061, 2130969243, 2130969354, 2130969406,
          2130969423, 2130969424, 2130969544, 2130969547, 2130969652, 2130969662 };
    /** Resource ids of the styleable attributes of a styleable. */
    public static final int[] STYLEABLE_02 = new int[] {
          16842931 };
    /** Resource ids of the styleable attributes of a styleable. */
    public static final int[] STYLEABLE_03 = new int[] {
          16843071 };
    /** Resource ids of the styleable attributes of a styleable. */
    public static final int[] STYLEABLE_04 = new int[] {
          2130968650, 2130968657, 2130968785, 2130969015, 2130969547, 2130969662 };
    /** Resource ids of the styleable attributes of a styleable. */
    public static final int[] STYLEABLE_05 = new int[] {
          2130968946, 2130969045 };
    /** Resource ids of the styleable attributes of a styleable. */
    public static final int[] STYLEABLE_06 = new int[] {
          16842994, 2130968715, 2130968716, 2130969226, 2130969227, 2130969343, 2130969488,
          2130969500 };
    /** Resource ids of the styleable attributes of a styleable. */
    public static final int[] STYLEABLE_07 = new int[] {
          16843033, 2130969514, 2130969650, 2130969651 };
    /** Resource ids of the styleable attributes of a styleable. */
    public static final int[] STYLEABLE_08 = new int[] {
          16843074, 2130969646, 2130969647, 2130969648 };
    /** Resource ids of the styleable attributes of a styleable. */
    public static final int[] STYLEABLE_09 = new int[] {
          16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
    /** Resource ids of the styleable attributes of a styleable. */
    public static final int[] STYLEABLE_10 = new int[] {
          16842804, 2130968643, 2130968644, 2130968645, 2130968646, 2130968647, 2130968903,
          2130968904, 2130968905, 2130968906, 2130968908, 2130968909, 2130968910, 2130968911, 2130968970,
          2130968992, 2130969000, 2130969151, 2130969220, 2130969598, 2130969628 };
    /** Resource ids of the styleable attributes of a styleable. */
    public static final int[] STYLEABLE_11 = new int[] {
          16842839, 16842926, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589,
          2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968598,
          2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
          2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614,
          2130968618, 2130968622, 2130968623, 2130968624, 2130968625, 2130968642, 2130968689, 2130968708,
          2130968709, 2130968710, 2130968711, 2130968712, 2130968717, 2130968718, 2130968738, 2130968745,
          2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968804,
          2130968805, 2130968811, 2130968833, 2130968885, 2130968890, 2130968891, 2130968896, 2130968898,
          2130968913, 2130968914, 2130968917, 2130968918, 2130968920, 2130969029, 2130969043, 2130969222,
          2130969223, 2130969224, 2130969225, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232,
          2130969233, 2130969234, 2130969235, 2130969236, 2130969380, 2130969381, 2130969382, 2130969405,
          2130969407, 2130969427, 2130969429, 2130969430, 2130969431, 2130969461, 2130969464, 2130969467,
          2130969468, 2130969511, 2130969512, 2130969561, 2130969609, 2130969611, 2130969612, 2130969613,
          2130969615, 2130969616, 2130969617, 2130969618, 2130969623, 2130969624, 2130969664, 2130969665,
          2130969666, 2130969667, 2130969760, 2130969788, 2130969789, 2130969790, 2130969791, 2130969792,
          2130969793, 2130969794, 2130969795, 2130969796, 2130969797 };
    /** Resource ids of the styleable attributes of a styleable. */
    public static final int[] STYLEABLE_12 = new int[] {
          2130968629 };
    /** Resource ids of the styleable attributes of a styleable. */
    public static final int[] STYLEABLE_13 = new int[] {
          16843015, 2130968713, 2130968719, 2130968720 };
    /** Resource ids of the styleable attributes of a styleable. */
    public static final int[] STYLEABLE_14 = new int[] {
          2130968639, 2130968640, 2130968665, 2130968790, 2130968907, 2130969006, 2130969510,
          2130969636 };
    /** Resource ids of the styleable attributes of a styleable. */
    public static final int[] STYLEABLE_15 = new int[] {
          16842927, 16842948, 16843046, 16843047, 16843048, 2130968895, 2130968897, 2130969313,
          2130969482 };
    /** Resource ids of the styleable attributes of a styleable. */
    public static final int[] STYLEABLE_16 = new int[] {
          16842931, 16842996, 16842997, 16843137 };
    /** Resource ids of the styleable attributes of a styleable. */
    public static final int[] STYLEABLE_17 = new int[] {
          16843436, 16843437 };
    /** Resource ids of the styleable attributes of a styleable. */
    public static final int[] STYLEABLE_18 = new int[] {
          16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
    /** Resource ids of the styleable attributes of a styleable. */
    public static final int[] STYLEABLE_19 = new int[] {
          16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
          16843235, 16843236, 16843237, 16843375, 2130968597, 2130968615, 2130968617, 2130968631, 2130968819,
          2130969040, 2130969041, 2130969359, 2130969480, 2130969669 };
    /** Resource ids of the styleable attributes of a styleable. */
    public static final int[] STYLEABLE_20 = new int[] {
          16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969421,
          2130969542 };
    /** Resource ids of the styleable attributes of a styleable. */
    public static final int[] STYLEABLE_21 = new int[] {
          16843126, 16843465, 2130969371 };
    /** Resource ids of the styleable attributes of a styleable. */
    public static final int[] STYLEABLE_22 = new int[] {
          2130969373, 2130969379 };
    /** Resource ids of the styleable attributes of a styleable. */
    public static final int[] STYLEABLE_23 = new int[] {
          16842970, 16843039, 16843296, 16843364, 2130968778, 2130968812, 2130968876, 2130969010,
          2130969042, 2130969152, 2130969425, 2130969426, 2130969459, 2130969460, 2130969543, 2130969551,
          2130969763 };
    /** Resource ids of the styleable attributes of a styleable. */
    public static final int[] STYLEABLE_24 = new int[] {
          16842930, 16843126, 16843131, 16843362, 2130969406 };
    /** Resource ids of the styleable attributes of a styleable. */
    public static final int[] STYLEABLE_25 = new int[] {
          16843044, 16843045, 16843074, 2130969487, 2130969513, 2130969557, 2130969558, 2130969562,
          2130969640, 2130969641, 2130969642, 2130969674, 2130969679, 2130969680 };
    /** Resource ids of the styleable attributes of a styleable. */
    public static final int[] STYLEABLE_26 = new int[] {
          16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
          16843108, 16843692, 16844165, 2130968992, 2130969000, 2130969598, 2130969628 };
    /** Resource ids of the styleable attributes of a styleable. */
    public static final int[] STYLEABLE_27 = new int[] {
          16842927, 16843072, 2130968714, 2130968786, 2130968787, 2130968820, 2130968821, 2130968822,
          2130968823, 2130968824, 2130968825, 2130969243, 2130969244, 2130969301, 2130969314, 2130969352,
          2130969353, 2130969406, 2130969544, 2130969545, 2130969546, 2130969652, 2130969654, 2130969655,
          2130969656, 2130969657, 2130969658, 2130969659, 2130969660, 2130969661 };
    /** Resource ids of the styleable attributes of a styleable. */
    public static final int[] STYLEABLE_28 = new int[] {
          16842752, 16842970, 2130969375, 2130969378, 2130969634 };
    /** Resource ids of the styleable attributes of a styleable. */
    public static final int[] STYLEABLE_29 = new int[] {
          16842964, 2130968659, 2130968660 };
    /** Resource ids of the styleable attributes of a styleable. */
    public static final int[] STYLEABLE_30 = new int[] {
          16842960, 16842994, 16842995 };
}

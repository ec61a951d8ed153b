/*
 * Holds named int identifiers, split across five static nested holder classes by kind: dimensions,
 * animations, colors, styles and one integer. There are no methods and no mutable state; callers
 * just read the static final fields by qualified name. Most fields are compile-time constants,
 * which the compiler copies into the classes that use them. A few are blank finals set in a static
 * initializer instead, so reading one of those makes the JVM run its holder's initializer first.
 * Within each holder, fields are declared in string order of their names, and their values rise in
 * that same order.
 */
package app.dialog;

/**
 * The outer class is final and declares no fields or constructors of its own; it only scopes the
 * nested holders, so a reference reads Resources2.ColorIds.black or similar. Because it has no
 * explicit constructor, Java gives it an implicit public one, but creating an instance gives
 * access to nothing that is not already static.
 */
public final class Resources2 {

    /**
     * dimension index enumeration
     * 警告: 这个类的代码是自动生成的
     *
     */
    public static final class DimenIds {
        /**
         * Names here sort as plain strings, not as numbers, and values climb with that order. For
         * example, dp_0_1 is 0x7f060094 and dp_0_5 is 0x7f060095; dp_1 follows at 0x7f060096 and
         * dp_10 at 0x7f060097. A new field inserted by hand in the middle would break this
         * ascending pattern, so any lookup that relies on order should not be assumed.
         */
        public static final int dp_0_1 = 0x7f060094;
        public static final int dp_0_5 = 0x7f060095;
        public static final int dp_1 = 0x7f060096;
        /**
         * Blank final: it has no initializer here and gets 0x7f060097 in the static block below.
         * Since it is not a constant variable, it cannot be a case label in a switch or an
         * annotation element, unlike dp_1 and dp_100 on either side of it.
         */
        public static final int dp_10;
        public static final int dp_100 = 0x7f060098;
        public static final int dp_101 = 0x7f060099;
        public static final int dp_102 = 0x7f06009a;
        public static final int dp_103 = 0x7f06009b;
        public static final int dp_104 = 0x7f06009c;
        public static final int dp_105 = 0x7f06009d;
        public static final int dp_106 = 0x7f06009e;
        public static final int dp_107 = 0x7f06009f;
        public static final int dp_108 = 0x7f0600a0;
        public static final int dp_109 = 0x7f0600a1;
        /**
         * dp_11 comes after dp_109 because the third character of the number part is compared
         * before the string length. So "dp_11" sorts above "dp_109" ('1' is above '0'), giving
         * dp_11 the value 0x7f0600a2, one above dp_109's 0x7f0600a1.
         */
        public static final int dp_11 = 0x7f0600a2;
        public static final int dp_110 = 0x7f0600a3;
        public static final int dp_111 = 0x7f0600a4;
        public static final int dp_112 = 0x7f0600a5;
        public static final int dp_113 = 0x7f0600a6;
        public static final int dp_114 = 0x7f0600a7;
        public static final int dp_115 = 0x7f0600a8;
        public static final int dp_116 = 0x7f0600a9;
        public static final int dp_117 = 0x7f0600aa;
        public static final int dp_118 = 0x7f0600ab;
        public static final int dp_119 = 0x7f0600ac;
        /**
         * Blank final set to 0x7f0600ad in the static block, the value that sits between dp_119
         * (0x7f0600ac) and dp_120 (0x7f0600ae) in the sequence.
         */
        public static final int dp_12;
        public static final int dp_120 = 0x7f0600ae;
        public static final int dp_121 = 0x7f0600af;
        public static final int dp_122 = 0x7f0600b0;
        public static final int dp_123 = 0x7f0600b1;
        public static final int dp_124 = 0x7f0600b2;
        public static final int dp_125 = 0x7f0600b3;
        public static final int dp_126 = 0x7f0600b4;
        public static final int dp_127 = 0x7f0600b5;
        public static final int dp_128 = 0x7f0600b6;
        public static final int dp_129 = 0x7f0600b7;
        public static final int dp_13 = 0x7f0600b8;
        public static final int dp_130 = 0x7f0600b9;
        public static final int dp_131 = 0x7f0600ba;
        public static final int dp_132 = 0x7f0600bb;
        public static final int dp_133 = 0x7f0600bc;
        public static final int dp_134 = 0x7f0600bd;
        public static final int dp_135 = 0x7f0600be;
        public static final int dp_136 = 0x7f0600bf;
        public static final int dp_137 = 0x7f0600c0;
        public static final int dp_138 = 0x7f0600c1;
        public static final int dp_139 = 0x7f0600c2;
        /**
         * Blank final set to 0x7f0600c3 in the static block, between dp_139 at 0x7f0600c2 and
         * dp_140 at 0x7f0600c4.
         */
        public static final int dp_14;
        public static final int dp_140 = 0x7f0600c4;
        public static final int dp_141 = 0x7f0600c5;
        public static final int dp_142 = 0x7f0600c6;
        public static final int dp_143 = 0x7f0600c7;
        public static final int dp_144 = 0x7f0600c8;
        public static final int dp_145 = 0x7f0600c9;
        public static final int dp_146 = 0x7f0600ca;
        public static final int dp_147 = 0x7f0600cb;
        public static final int dp_148 = 0x7f0600cc;
        public static final int dp_149 = 0x7f0600cd;
        public static final int dp_15 = 0x7f0600ce;
        public static final int dp_150 = 0x7f0600cf;
        public static final int dp_151 = 0x7f0600d0;
        public static final int dp_152 = 0x7f0600d1;
        public static final int dp_153 = 0x7f0600d2;
        public static final int dp_154 = 0x7f0600d3;
        public static final int dp_155 = 0x7f0600d4;
        public static final int dp_156 = 0x7f0600d5;
        public static final int dp_157 = 0x7f0600d6;
        public static final int dp_158 = 0x7f0600d7;
        public static final int dp_159 = 0x7f0600d8;
        public static final int dp_16 = 0x7f0600d9;
        public static final int dp_160 = 0x7f0600da;
        public static final int dp_161 = 0x7f0600db;
        public static final int dp_162 = 0x7f0600dc;
        public static final int dp_163 = 0x7f0600dd;
        public static final int dp_164 = 0x7f0600de;
        public static final int dp_165 = 0x7f0600df;
        public static final int dp_166 = 0x7f0600e0;
        public static final int dp_167 = 0x7f0600e1;
        public static final int dp_168 = 0x7f0600e2;
        public static final int dp_169 = 0x7f0600e3;
        public static final int dp_17 = 0x7f0600e4;
        public static final int dp_170 = 0x7f0600e5;
        public static final int dp_171 = 0x7f0600e6;
        public static final int dp_172 = 0x7f0600e7;
        public static final int dp_173 = 0x7f0600e8;
        public static final int dp_174 = 0x7f0600e9;
        public static final int dp_175 = 0x7f0600ea;
        public static final int dp_176 = 0x7f0600eb;
        public static final int dp_177 = 0x7f0600ec;
        public static final int dp_178 = 0x7f0600ed;
        public static final int dp_179 = 0x7f0600ee;
        public static final int dp_18 = 0x7f0600ef;
        public static final int dp_180 = 0x7f0600f0;
        public static final int dp_181 = 0x7f0600f1;
        public static final int dp_182 = 0x7f0600f2;
        public static final int dp_183 = 0x7f0600f3;
        public static final int dp_184 = 0x7f0600f4;
        public static final int dp_185 = 0x7f0600f5;
        public static final int dp_186 = 0x7f0600f6;
        public static final int dp_187 = 0x7f0600f7;
        public static final int dp_188 = 0x7f0600f8;
        public static final int dp_189 = 0x7f0600f9;
        public static final int dp_19 = 0x7f0600fa;
        public static final int dp_190 = 0x7f0600fb;
        public static final int dp_191 = 0x7f0600fc;
        public static final int dp_192 = 0x7f0600fd;
        public static final int dp_193 = 0x7f0600fe;
        public static final int dp_194 = 0x7f0600ff;
        public static final int dp_195 = 0x7f060100;
        public static final int dp_196 = 0x7f060101;
        public static final int dp_197 = 0x7f060102;
        public static final int dp_198 = 0x7f060103;
        public static final int dp_199 = 0x7f060104;
        /**
         * An underscore (0x5F) sorts above every digit, so dp_1_5 is placed after the whole dp_1xx
         * run. It takes 0x7f060105, right after dp_199 at 0x7f060104, and dp_2 follows at
         * 0x7f060106.
         */
        public static final int dp_1_5 = 0x7f060105;
        public static final int dp_2 = 0x7f060106;
        public static final int dp_20 = 0x7f060107;
        public static final int dp_200 = 0x7f060108;
        public static final int dp_201 = 0x7f060109;
        public static final int dp_202 = 0x7f06010a;
        public static final int dp_203 = 0x7f06010b;
        public static final int dp_204 = 0x7f06010c;
        public static final int dp_205 = 0x7f06010d;
        public static final int dp_206 = 0x7f06010e;
        public static final int dp_207 = 0x7f06010f;
        public static final int dp_208 = 0x7f060110;
        public static final int dp_209 = 0x7f060111;
        public static final int dp_21 = 0x7f060112;
        public static final int dp_210 = 0x7f060113;
        public static final int dp_211 = 0x7f060114;
        public static final int dp_212 = 0x7f060115;
        public static final int dp_213 = 0x7f060116;
        public static final int dp_214 = 0x7f060117;
        public static final int dp_215 = 0x7f060118;
        public static final int dp_216 = 0x7f060119;
        public static final int dp_217 = 0x7f06011a;
        public static final int dp_218 = 0x7f06011b;
        public static final int dp_219 = 0x7f06011c;
        public static final int dp_22 = 0x7f06011d;
        public static final int dp_220 = 0x7f06011e;
        public static final int dp_221 = 0x7f06011f;
        public static final int dp_222 = 0x7f060120;
        public static final int dp_223 = 0x7f060121;
        public static final int dp_224 = 0x7f060122;
        public static final int dp_225 = 0x7f060123;
        public static final int dp_226 = 0x7f060124;
        public static final int dp_227 = 0x7f060125;
        public static final int dp_228 = 0x7f060126;
        public static final int dp_229 = 0x7f060127;
        public static final int dp_23 = 0x7f060128;
        public static final int dp_230 = 0x7f060129;
        public static final int dp_231 = 0x7f06012a;
        public static final int dp_232 = 0x7f06012b;
        public static final int dp_233 = 0x7f06012c;
        public static final int dp_234 = 0x7f06012d;
        public static final int dp_235 = 0x7f06012e;
        public static final int dp_236 = 0x7f06012f;
        public static final int dp_237 = 0x7f060130;
        public static final int dp_238 = 0x7f060131;
        public static final int dp_239 = 0x7f060132;
        public static final int dp_24 = 0x7f060133;
        public static final int dp_240 = 0x7f060134;
        public static final int dp_241 = 0x7f060135;
        public static final int dp_242 = 0x7f060136;
        public static final int dp_243 = 0x7f060137;
        public static final int dp_244 = 0x7f060138;
        public static final int dp_245 = 0x7f060139;
        public static final int dp_246 = 0x7f06013a;
        public static final int dp_247 = 0x7f06013b;
        public static final int dp_248 = 0x7f06013c;
        public static final int dp_249 = 0x7f06013d;
        public static final int dp_25 = 0x7f06013e;
        public static final int dp_250 = 0x7f06013f;
        public static final int dp_251 = 0x7f060140;
        public static final int dp_252 = 0x7f060141;
        public static final int dp_253 = 0x7f060142;
        public static final int dp_254 = 0x7f060143;
        public static final int dp_255 = 0x7f060144;
        public static final int dp_256 = 0x7f060145;
        public static final int dp_257 = 0x7f060146;
        public static final int dp_258 = 0x7f060147;
        public static final int dp_259 = 0x7f060148;
        public static final int dp_26 = 0x7f060149;
        public static final int dp_260 = 0x7f06014a;
        public static final int dp_261 = 0x7f06014b;
        public static final int dp_262 = 0x7f06014c;
        public static final int dp_263 = 0x7f06014d;
        public static final int dp_264 = 0x7f06014e;
        public static final int dp_265 = 0x7f06014f;
        public static final int dp_266 = 0x7f060150;
        public static final int dp_267 = 0x7f060151;
        public static final int dp_268 = 0x7f060152;
        public static final int dp_269 = 0x7f060153;
        public static final int dp_27 = 0x7f060154;
        public static final int dp_270 = 0x7f060155;
        public static final int dp_271 = 0x7f060156;
        public static final int dp_272 = 0x7f060157;
        public static final int dp_273 = 0x7f060158;
        public static final int dp_274 = 0x7f060159;
        public static final int dp_275 = 0x7f06015a;
        public static final int dp_276 = 0x7f06015b;
        public static final int dp_277 = 0x7f06015c;
        public static final int dp_278 = 0x7f06015d;
        public static final int dp_279 = 0x7f06015e;
        public static final int dp_28 = 0x7f06015f;
        public static final int dp_280 = 0x7f060160;
        public static final int dp_281 = 0x7f060161;
        public static final int dp_282 = 0x7f060162;
        public static final int dp_283 = 0x7f060163;
        public static final int dp_284 = 0x7f060164;
        public static final int dp_285 = 0x7f060165;
        public static final int dp_286 = 0x7f060166;
        public static final int dp_287 = 0x7f060167;
        public static final int dp_288 = 0x7f060168;
        public static final int dp_289 = 0x7f060169;
        public static final int dp_29 = 0x7f06016a;
        public static final int dp_290 = 0x7f06016b;
        public static final int dp_291 = 0x7f06016c;
        public static final int dp_292 = 0x7f06016d;
        public static final int dp_293 = 0x7f06016e;
        public static final int dp_294 = 0x7f06016f;
        public static final int dp_295 = 0x7f060170;
        public static final int dp_296 = 0x7f060171;
        public static final int dp_297 = 0x7f060172;
        public static final int dp_298 = 0x7f060173;
        public static final int dp_299 = 0x7f060174;
        /**
         * dp_2_5 follows the same rule as dp_1_5: it sits after dp_299 (0x7f060174) at 0x7f060175,
         * before dp_3.
         */
        public static final int dp_2_5 = 0x7f060175;
        public static final int dp_3 = 0x7f060176;
        public static final int dp_30 = 0x7f060177;
        public static final int dp_300 = 0x7f060178;
        public static final int dp_301 = 0x7f060179;
        public static final int dp_302 = 0x7f06017a;
        public static final int dp_303 = 0x7f06017b;
        public static final int dp_304 = 0x7f06017c;
        public static final int dp_305 = 0x7f06017d;
        public static final int dp_306 = 0x7f06017e;
        public static final int dp_307 = 0x7f06017f;
        public static final int dp_308 = 0x7f060180;
        public static final int dp_309 = 0x7f060181;
        public static final int dp_31 = 0x7f060182;
        public static final int dp_310 = 0x7f060183;
        public static final int dp_311 = 0x7f060184;
        public static final int dp_312 = 0x7f060185;
        public static final int dp_313 = 0x7f060186;
        public static final int dp_314 = 0x7f060187;
        public static final int dp_315 = 0x7f060188;
        public static final int dp_316 = 0x7f060189;
        public static final int dp_317 = 0x7f06018a;
        public static final int dp_318 = 0x7f06018b;
        public static final int dp_319 = 0x7f06018c;
        public static final int dp_32 = 0x7f06018d;
        public static final int dp_320 = 0x7f06018e;
        public static final int dp_321 = 0x7f06018f;
        public static final int dp_322 = 0x7f060190;
        public static final int dp_323 = 0x7f060191;
        public static final int dp_324 = 0x7f060192;
        public static final int dp_325 = 0x7f060193;
        public static final int dp_326 = 0x7f060194;
        public static final int dp_327 = 0x7f060195;
        public static final int dp_328 = 0x7f060196;
        public static final int dp_329 = 0x7f060197;
        public static final int dp_33 = 0x7f060198;
        public static final int dp_330 = 0x7f060199;
        public static final int dp_331 = 0x7f06019a;
        public static final int dp_332 = 0x7f06019b;
        public static final int dp_333 = 0x7f06019c;
        public static final int dp_334 = 0x7f06019d;
        public static final int dp_335 = 0x7f06019e;
        public static final int dp_336 = 0x7f06019f;
        public static final int dp_337 = 0x7f0601a0;
        public static final int dp_338 = 0x7f0601a1;
        public static final int dp_339 = 0x7f0601a2;
        public static final int dp_34 = 0x7f0601a3;
        public static final int dp_340 = 0x7f0601a4;
        public static final int dp_341 = 0x7f0601a5;
        public static final int dp_342 = 0x7f0601a6;
        public static final int dp_343 = 0x7f0601a7;
        public static final int dp_344 = 0x7f0601a8;
        public static final int dp_345 = 0x7f0601a9;
        public static final int dp_346 = 0x7f0601aa;
        public static final int dp_347 = 0x7f0601ab;
        public static final int dp_348 = 0x7f0601ac;
        public static final int dp_349 = 0x7f0601ad;
        public static final int dp_35 = 0x7f0601ae;
        public static final int dp_350 = 0x7f0601af;
        public static final int dp_351 = 0x7f0601b0;
        public static final int dp_352 = 0x7f0601b1;
        public static final int dp_353 = 0x7f0601b2;
        public static final int dp_354 = 0x7f0601b3;
        public static final int dp_355 = 0x7f0601b4;
        public static final int dp_356 = 0x7f0601b5;
        public static final int dp_357 = 0x7f0601b6;
        public static final int dp_358 = 0x7f0601b7;
        public static final int dp_359 = 0x7f0601b8;
        public static final int dp_36 = 0x7f0601b9;
        public static final int dp_360 = 0x7f0601ba;
        /**
         * The number in the name jumps from 360 to 365, yet the value is just one above dp_360
         * (0x7f0601ba to 0x7f0601bb). Values follow position in the sorted list, not the number
         * written in the name.
         */
        public static final int dp_365 = 0x7f0601bb;
        public static final int dp_37 = 0x7f0601bc;
        public static final int dp_370 = 0x7f0601bd;
        public static final int dp_38 = 0x7f0601be;
        public static final int dp_39 = 0x7f0601bf;
        public static final int dp_3_5 = 0x7f0601c0;
        /**
         * Blank final set to 0x7f0601c1 in the static block, one above dp_3_5 at 0x7f0601c0 and
         * one below dp_40 at 0x7f0601c2.
         */
        public static final int dp_4;
        public static final int dp_40 = 0x7f0601c2;
        public static final int dp_400 = 0x7f0601c3;
        public static final int dp_41 = 0x7f0601c4;
        public static final int dp_410 = 0x7f0601c5;
        public static final int dp_42 = 0x7f0601c6;
        public static final int dp_422 = 0x7f0601c7;
        public static final int dp_43 = 0x7f0601c8;
        /**
         * Blank final, given 0x7f0601c9 below, between dp_43 (0x7f0601c8) and dp_45 (0x7f0601ca).
         */
        public static final int dp_44;
        public static final int dp_45 = 0x7f0601ca;
        public static final int dp_46 = 0x7f0601cb;
        public static final int dp_47 = 0x7f0601cc;
        public static final int dp_472 = 0x7f0601cd;
        public static final int dp_48 = 0x7f0601ce;
        public static final int dp_49 = 0x7f0601cf;
        public static final int dp_4_5 = 0x7f0601d0;
        /**
         * Blank final, given 0x7f0601d1 below; dp_4_5 before it holds 0x7f0601d0 and dp_50 after
         * it 0x7f0601d2.
         */
        public static final int dp_5;
        public static final int dp_50 = 0x7f0601d2;
        public static final int dp_500 = 0x7f0601d3;
        public static final int dp_51 = 0x7f0601d4;
        public static final int dp_52 = 0x7f0601d5;
        public static final int dp_53 = 0x7f0601d6;
        public static final int dp_54 = 0x7f0601d7;
        public static final int dp_55 = 0x7f0601d8;
        public static final int dp_56 = 0x7f0601d9;
        public static final int dp_57 = 0x7f0601da;
        public static final int dp_58 = 0x7f0601db;
        public static final int dp_59 = 0x7f0601dc;
        public static final int dp_6 = 0x7f0601dd;
        /**
         * Blank final, given 0x7f0601de below; it lies between dp_6 (0x7f0601dd) and dp_600
         * (0x7f0601df).
         */
        public static final int dp_60;
        public static final int dp_600 = 0x7f0601df;
        public static final int dp_61 = 0x7f0601e0;
        public static final int dp_62 = 0x7f0601e1;
        public static final int dp_63 = 0x7f0601e2;
        public static final int dp_64 = 0x7f0601e3;
        public static final int dp_640 = 0x7f0601e4;
        public static final int dp_65 = 0x7f0601e5;
        public static final int dp_66 = 0x7f0601e6;
        public static final int dp_67 = 0x7f0601e7;
        public static final int dp_68 = 0x7f0601e8;
        public static final int dp_69 = 0x7f0601e9;
        public static final int dp_7 = 0x7f0601ea;
        public static final int dp_70 = 0x7f0601eb;
        public static final int dp_71 = 0x7f0601ec;
        public static final int dp_72 = 0x7f0601ed;
        public static final int dp_720 = 0x7f0601ee;
        public static final int dp_73 = 0x7f0601ef;
        public static final int dp_74 = 0x7f0601f0;
        public static final int dp_75 = 0x7f0601f1;
        public static final int dp_76 = 0x7f0601f2;
        public static final int dp_77 = 0x7f0601f3;
        public static final int dp_78 = 0x7f0601f4;
        public static final int dp_79 = 0x7f0601f5;
        public static final int dp_8 = 0x7f0601f6;
        public static final int dp_80 = 0x7f0601f7;
        public static final int dp_81 = 0x7f0601f8;
        public static final int dp_82 = 0x7f0601f9;
        public static final int dp_83 = 0x7f0601fa;
        public static final int dp_84 = 0x7f0601fb;
        public static final int dp_85 = 0x7f0601fc;
        public static final int dp_86 = 0x7f0601fd;
        public static final int dp_87 = 0x7f0601fe;
        public static final int dp_88 = 0x7f0601ff;
        public static final int dp_89 = 0x7f060200;
        public static final int dp_9 = 0x7f060201;
        public static final int dp_90 = 0x7f060202;
        public static final int dp_91 = 0x7f060203;
        public static final int dp_92 = 0x7f060204;
        public static final int dp_93 = 0x7f060205;
        public static final int dp_94 = 0x7f060206;
        public static final int dp_95 = 0x7f060207;
        public static final int dp_96 = 0x7f060208;
        public static final int dp_97 = 0x7f060209;
        public static final int dp_98 = 0x7f06020a;
        public static final int dp_99 = 0x7f06020b;
        /**
         * Names containing the letter m sort after every digit-led name, so this group closes the
         * dp list. Inside the group the same string order holds: dp_m_10 and dp_m_12 come before
         * dp_m_2, and dp_m_8 ends the list at 0x7f060214.
         */
        public static final int dp_m_1 = 0x7f06020c;
        public static final int dp_m_10 = 0x7f06020d;
        public static final int dp_m_12 = 0x7f06020e;
        public static final int dp_m_2 = 0x7f06020f;
        public static final int dp_m_20 = 0x7f060210;
        public static final int dp_m_30 = 0x7f060211;
        public static final int dp_m_5 = 0x7f060212;
        public static final int dp_m_60 = 0x7f060213;
        public static final int dp_m_8 = 0x7f060214;
        /**
         * The sp group starts its own run at 0x7f060444 rather than continuing from the last dp
         * value. Within it, the order is again by string. That is why sp_6 through sp_9 come after
         * sp_48 and end at 0x7f060460.
         */
        public static final int sp_10 = 0x7f060444;
        public static final int sp_11 = 0x7f060445;
        /**
         * Blank final, set to 0x7f060446 in the static block, between sp_11 and sp_13.
         */
        public static final int sp_12;
        public static final int sp_13 = 0x7f060447;
        /**
         * Blank final, set to 0x7f060448 in the static block.
         */
        public static final int sp_14;
        /**
         * Blank final, set to 0x7f060449 in the static block; with sp_14 it fills the two values
         * between sp_13 (0x7f060447) and sp_16 (0x7f06044a).
         */
        public static final int sp_15;
        public static final int sp_16 = 0x7f06044a;
        public static final int sp_17 = 0x7f06044b;
        public static final int sp_18 = 0x7f06044c;
        public static final int sp_19 = 0x7f06044d;
        public static final int sp_20 = 0x7f06044e;
        public static final int sp_21 = 0x7f06044f;
        public static final int sp_22 = 0x7f060450;
        public static final int sp_23 = 0x7f060451;
        public static final int sp_24 = 0x7f060452;
        public static final int sp_25 = 0x7f060453;
        public static final int sp_28 = 0x7f060454;
        public static final int sp_30 = 0x7f060455;
        public static final int sp_32 = 0x7f060456;
        public static final int sp_34 = 0x7f060457;
        public static final int sp_36 = 0x7f060458;
        public static final int sp_38 = 0x7f060459;
        public static final int sp_40 = 0x7f06045a;
        public static final int sp_42 = 0x7f06045b;
        public static final int sp_48 = 0x7f06045c;
        public static final int sp_6 = 0x7f06045d;
        public static final int sp_7 = 0x7f06045e;
        public static final int sp_8 = 0x7f06045f;
        public static final int sp_9 = 0x7f060460;

        static {
            // Runs once when DimenIds is first initialized, before any of these fields can be read
            // from outside. Java requires each blank final to be assigned exactly once, so
            // deleting a line here or also adding an initializer on the declaration is a compile
            // error. Every field not assigned here must keep its inline value.
            dp_10 = 0x7f060097;
            dp_12 = 0x7f0600ad;
            dp_14 = 0x7f0600c3;
            dp_4 = 0x7f0601c1;
            dp_44 = 0x7f0601c9;
            dp_5 = 0x7f0601d1;
            dp_60 = 0x7f0601de;
            // The sp blank finals are set in the same block as the dp ones. All ten assignments
            // complete together during class initialization, so no reader can see one set and
            // another still zero.
            sp_12 = 0x7f060446;
            sp_14 = 0x7f060448;
            sp_15 = 0x7f060449;
        }
    }

    /**
     * anim index enumeration
     * 警告: 这个类的代码是自动生成的
     *
     */
    public static final class AnimIds {
        /**
         * Two runs of consecutive values: the layout_ fields take 0x7f010027 to 0x7f01002c, and
         * the window_ fields take 0x7f01004e to 0x7f010059. Every field here is a constant
         * variable, so this holder can be used in switch labels and annotations.
         */
        public static final int layout_fall_down = 0x7f010027;
        public static final int layout_fall_down_item = 0x7f010028;
        public static final int layout_from_bottom = 0x7f010029;
        public static final int layout_from_bottom_item = 0x7f01002a;
        public static final int layout_from_right = 0x7f01002b;
        public static final int layout_from_right_item = 0x7f01002c;
        /**
         * Each window_ pair is declared in-then-out, so the out value is always one above its in
         * value. For example, window_bottom_in is 0x7f01004e and window_bottom_out is 0x7f01004f.
         * Code that pairs them should still look up both names rather than add one.
         */
        public static final int window_bottom_in = 0x7f01004e;
        public static final int window_bottom_out = 0x7f01004f;
        public static final int window_ios_in = 0x7f010050;
        public static final int window_ios_out = 0x7f010051;
        public static final int window_left_in = 0x7f010052;
        public static final int window_left_out = 0x7f010053;
        public static final int window_right_in = 0x7f010054;
        public static final int window_right_out = 0x7f010055;
        public static final int window_scale_in = 0x7f010056;
        public static final int window_scale_out = 0x7f010057;
        public static final int window_top_in = 0x7f010058;
        public static final int window_top_out = 0x7f010059;
    }

    /**
     * color index enumeration
     * 警告: 这个类的代码是自动生成的
     *
     */
    public static final class ColorIds {
        /**
         * Names sort as strings, so black10 comes before black5 ('1' is below '5'), and black5
         * follows black45. Values still rise in declaration order, from black at 0x7f050021 to
         * black95 at 0x7f050034.
         */
        public static final int black = 0x7f050021;
        public static final int black10 = 0x7f050022;
        public static final int black15 = 0x7f050023;
        public static final int black20 = 0x7f050024;
        public static final int black25 = 0x7f050025;
        public static final int black30 = 0x7f050026;
        public static final int black35 = 0x7f050027;
        public static final int black40 = 0x7f050028;
        public static final int black45 = 0x7f050029;
        /**
         * Blank final, set to 0x7f05002a in the static block, one above black45 at 0x7f050029.
         */
        public static final int black5;
        public static final int black50 = 0x7f05002b;
        public static final int black55 = 0x7f05002c;
        /**
         * Blank final, set to 0x7f05002d in the static block, between black55 and black65.
         */
        public static final int black60;
        public static final int black65 = 0x7f05002e;
        public static final int black70 = 0x7f05002f;
        public static final int black75 = 0x7f050030;
        /**
         * Blank final, set to 0x7f050031 in the static block, between black75 and black85.
         */
        public static final int black80;
        public static final int black85 = 0x7f050032;
        public static final int black90 = 0x7f050033;
        public static final int black95 = 0x7f050034;
        public static final int blue = 0x7f050035;
        /**
         * From blue (0x7f050035) to gold (0x7f050138), the values jump instead of rising by one.
         * Only the ascending direction holds across the whole class, so code should compare these
         * only for equality.
         */
        public static final int gold = 0x7f050138;
        public static final int gray = 0x7f050139;
        public static final int green = 0x7f05013a;
        public static final int orange = 0x7f050349;
        public static final int panda = 0x7f05034a;
        public static final int pink = 0x7f050352;
        public static final int purple = 0x7f05035b;
        public static final int red = 0x7f05035c;
        public static final int transparent = 0x7f0503b8;
        /**
         * Blank final, set to 0x7f0503e0 in the static block. That puts it just below white10 at
         * 0x7f0503e1, matching the string order where "white" is a prefix of all the whiteNN
         * names.
         */
        public static final int white;
        public static final int white10 = 0x7f0503e1;
        public static final int white15 = 0x7f0503e2;
        public static final int white20 = 0x7f0503e3;
        public static final int white25 = 0x7f0503e4;
        public static final int white30 = 0x7f0503e5;
        public static final int white35 = 0x7f0503e6;
        public static final int white40 = 0x7f0503e7;
        public static final int white45 = 0x7f0503e8;
        /**
         * white5 sorts after white45 for the same reason black5 does, so it holds 0x7f0503e9
         * rather than sitting next to white.
         */
        public static final int white5 = 0x7f0503e9;
        public static final int white50 = 0x7f0503ea;
        public static final int white55 = 0x7f0503eb;
        public static final int white60 = 0x7f0503ec;
        public static final int white65 = 0x7f0503ed;
        public static final int white70 = 0x7f0503ee;
        public static final int white75 = 0x7f0503ef;
        /**
         * white80 is 0x7f0503f1, two above white75 at 0x7f0503ef, so even within one name family
         * the step is not always one.
         */
        public static final int white80 = 0x7f0503f1;
        public static final int white85 = 0x7f0503f2;
        public static final int white90 = 0x7f0503f3;
        public static final int white95 = 0x7f0503f4;
        public static final int yellow = 0x7f0503f5;

        static {
            black5 = 0x7f05002a;
            black60 = 0x7f05002d;
            black80 = 0x7f050031;
            white = 0x7f0503e0;
        }
    }

    /**
     * style index enumeration
     * 警告: 这个类的代码是自动生成的
     *
     */
    public static final class StyleIds {
        /**
         * Only this field is a constant variable; the other seven style fields are blank finals
         * set in the static block. Only this one can be a switch case label or an annotation
         * argument, and only it is copied into callers at compile time.
         */
        public static final int BaseDialogFullScreenTheme = 0x7f120121;
        public static final int BaseDialogTheme;
        public static final int BottomAnimStyle;
        public static final int IOSAnimStyle;
        public static final int LeftAnimStyle;
        public static final int RightAnimStyle;
        public static final int ScaleAnimStyle;
        public static final int TopAnimStyle;

        static {
            // Assigns all seven style blank finals during StyleIds initialization. Values keep the
            // alphabetical order of the names, from BaseDialogTheme at 0x7f120122 up to
            // TopAnimStyle at 0x7f1203fa.
            BaseDialogTheme = 0x7f120122;
            BottomAnimStyle = 0x7f120127;
            IOSAnimStyle = 0x7f12013d;
            LeftAnimStyle = 0x7f12013e;
            RightAnimStyle = 0x7f120165;
            ScaleAnimStyle = 0x7f120177;
            TopAnimStyle = 0x7f1203fa;
        }
    }

    /**
     * integer index enumeration
     * 警告: 这个类的代码是自动生成的
     *
     */
    public static final class IntegerIds {
        /**
         * The only member of IntegerIds and a constant variable, so it is usable anywhere a
         * compile-time int constant is required.
         */
        public static final int window_anim_duration = 0x7f090049;
    }

}

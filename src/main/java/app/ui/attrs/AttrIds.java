/*
 * Holds thirty-two static int arrays of attribute ids, each filled once in the static initializer
 * when the class is first loaded and read directly through its public field. Every array lists its
 * values in strictly ascending numeric order, so no value repeats within one array, while many
 * values recur across arrays. The class is abstract and declares no methods, so it only carries
 * these tables.
 */
package app.ui.attrs;

// Styleable attribute id arrays.
public abstract class AttrIds {
    /**
     * Each field is final and so is assigned exactly once, in the static block below; final does
     * not stop code from writing into an array's elements, and every reader shares the same array
     * instance.
     */
    public static final int[] attrGroupA;
    public static final int[] attrGroupB;
    public static final int[] attrGroupC;
    public static final int[] attrGroupD;
    public static final int[] attrGroupE;
    public static final int[] attrGroupF;
    public static final int[] attrGroupG;
    public static final int[] attrGroupH;
    public static final int[] attrGroupI;
    public static final int[] attrGroupJ;
    public static final int[] attrGroupK;
    public static final int[] attrGroupL;
    public static final int[] attrGroupM;
    public static final int[] attrGroupN;
    public static final int[] attrGroupO;
    public static final int[] attrGroupP;
    public static final int[] attrGroupQ;
    public static final int[] attrGroupR;
    public static final int[] attrGroupS;
    public static final int[] attrGroupT;
    public static final int[] attrGroupU;
    public static final int[] attrGroupV;
    public static final int[] attrGroupW;
    public static final int[] attrGroupX;
    public static final int[] attrGroupY;
    public static final int[] attrGroupZ;
    public static final int[] attrGroupAa;
    public static final int[] attrGroupAb;
    public static final int[] attrGroupAc;
    public static final int[] attrGroupAd;
    public static final int[] attrGroupAe;
    public static final int[] attrGroupAf;

    static {
        // 27 values: from 2130903127 to 2130903143 the run is consecutive except that 2130903132
        // is skipped, and nine widely spaced values follow.
        attrGroupA = new int[]{
                2130903105,
                2130903117,
                2130903127,
                2130903128,
                2130903129,
                2130903130,
                2130903131,
                2130903133,
                2130903134,
                2130903135,
                2130903136,
                2130903137,
                2130903138,
                2130903139,
                2130903140,
                2130903141,
                2130903142,
                2130903143,
                2130903612,
                2130903613,
                2130903682,
                2130903839,
                2130903843,
                2130903921,
                2130903923,
                2130904308,
                2130904309
        };
        // Five values; its last two, 2130904026 and 2130904034, form all of attrGroupR and also
        // appear in attrGroupC, E, L, Aa, Ab and Ae.
        attrGroupB = new int[]{
                16843072,
                2130903350,
                2130903649,
                2130904026,
                2130904034
        };
        // 24 values; its first five entries match the first five of attrGroupAa exactly, and the
        // two arrays differ after that prefix.
        attrGroupC = new int[]{
                16843039,
                16843040,
                16843840,
                2130903125,
                2130903150,
                2130903151,
                2130903152,
                2130903153,
                2130903154,
                2130903156,
                2130903157,
                2130903158,
                2130903159,
                2130903578,
                2130903786,
                2130903787,
                2130903788,
                2130903934,
                2130903936,
                2130903937,
                2130903941,
                2130904026,
                2130904034,
                2130904038
        };
        // Eleven consecutive values from 2130903207 to 2130903217, each one more than the entry
        // before it.
        attrGroupD = new int[]{
                2130903207,
                2130903208,
                2130903209,
                2130903210,
                2130903211,
                2130903212,
                2130903213,
                2130903214,
                2130903215,
                2130903216,
                2130903217
        };
        // 42 values, the second largest array; its first entry, 16842804, also opens attrGroupT
        // and attrGroupAf.
        attrGroupE = new int[]{
                16842804,
                16842901,
                16842904,
                16842923,
                16843039,
                16843087,
                16843237,
                2130903226,
                2130903227,
                2130903231,
                2130903232,
                2130903235,
                2130903236,
                2130903237,
                2130903239,
                2130903240,
                2130903241,
                2130903242,
                2130903243,
                2130903244,
                2130903245,
                2130903250,
                2130903251,
                2130903252,
                2130903254,
                2130903269,
                2130903270,
                2130903271,
                2130903272,
                2130903273,
                2130903274,
                2130903275,
                2130903478,
                2130903602,
                2130903616,
                2130903620,
                2130904004,
                2130904026,
                2130904034,
                2130904044,
                2130904201,
                2130904216
        };
        // The value 2130903266 that lies between these two entries is held by attrGroupG instead.
        attrGroupF = new int[]{
                2130903265,
                2130903268
        };
        // Its middle value, 2130903817, is also the only entry of attrGroupX.
        attrGroupG = new int[]{
                2130903266,
                2130903817,
                2130904024
        };
        attrGroupH = new int[]{
                2130903148,
                2130903149
        };
        // Holds just the first of the two values in attrGroupH.
        attrGroupI = new int[]{2130903148};
        attrGroupJ = new int[]{
                16843017,
                16843264,
                2130903575
        };
        // Seven values ending in a run of four consecutive ones, 2130904051 to 2130904054.
        attrGroupK = new int[]{
                16843296,
                16843916,
                2130903454,
                2130904051,
                2130904052,
                2130904053,
                2130904054
        };
        // 22 values; it shares 16843191 through 16843194 with attrGroupO and 2130903125,
        // 2130903126 and 2130903462 with attrGroupAb.
        attrGroupL = new int[]{
                16842964,
                16843191,
                16843192,
                16843193,
                16843194,
                16843237,
                2130903125,
                2130903126,
                2130903383,
                2130903462,
                2130903615,
                2130903617,
                2130903618,
                2130903619,
                2130903621,
                2130903622,
                2130904004,
                2130904026,
                2130904034,
                2130904101,
                2130904102,
                2130904265
        };
        // Four values; its first, 16842766, also opens attrGroupAe.
        attrGroupM = new int[]{
                16842766,
                2130903224,
                2130904023,
                2130904057
        };
        // Eleven values, including two consecutive runs: 2130903412 to 2130903415 and 2130904334
        // to 2130904336.
        attrGroupN = new int[]{
                16843277,
                2130903125,
                2130903412,
                2130903413,
                2130903414,
                2130903415,
                2130903919,
                2130903988,
                2130904334,
                2130904335,
                2130904336
        };
        attrGroupO = new int[]{
                16843191,
                16843192,
                16843193,
                16843194,
                2130903647,
                2130903659,
                2130903660,
                2130903667,
                2130903668,
                2130903673
        };
        attrGroupP = new int[]{
                16843015,
                2130903188,
                2130903190,
                2130903192,
                2130903193,
                2130903197,
                2130903218,
                2130903233,
                2130903480,
                2130903487,
                2130904306
        };
        // Both entries also appear in attrGroupP, so this array is a two-element subset of it.
        attrGroupQ = new int[]{
                2130903197,
                2130904306
        };
        attrGroupR = new int[]{
                2130904026,
                2130904034
        };
        // attrGroupS and attrGroupT differ only in their first entry; both end with 16844159 and
        // 2130903763.
        attrGroupS = new int[]{
                16843958,
                16844159,
                2130903763
        };
        attrGroupT = new int[]{
                16842804,
                16844159,
                2130903763
        };
        attrGroupU = new int[]{
                2130903782,
                2130903784,
                2130903913,
                2130904110,
                2130904251
        };
        // Holds 2130904026 but not its usual partner 2130904034, unlike attrGroupR.
        attrGroupV = new int[]{
                16843093,
                16843097,
                16843173,
                2130903785,
                2130904026
        };
        // Sixteen values; its 2130903673 is also the last entry of attrGroupO.
        attrGroupW = new int[]{
                2130903079,
                2130903125,
                2130903462,
                2130903645,
                2130903646,
                2130903651,
                2130903652,
                2130903656,
                2130903657,
                2130903658,
                2130903670,
                2130903671,
                2130903672,
                2130903673,
                2130903681,
                2130903847
        };
        attrGroupX = new int[]{2130903817};
        attrGroupY = new int[]{2130903155};
        // Ten values from 2130903378 to 2130903388 with only 2130903383 skipped; that skipped
        // value appears in attrGroupL.
        attrGroupZ = new int[]{
                2130903378,
                2130903379,
                2130903380,
                2130903381,
                2130903382,
                2130903384,
                2130903385,
                2130903386,
                2130903387,
                2130903388
        };
        // Eight values: the five shared with the start of attrGroupC, then 2130903377 and the
        // 2130904026/2130904034 pair.
        attrGroupAa = new int[]{
                16843039,
                16843040,
                16843840,
                2130903125,
                2130903150,
                2130903377,
                2130904026,
                2130904034
        };
        attrGroupAb = new int[]{
                16843039,
                2130903077,
                2130903097,
                2130903122,
                2130903125,
                2130903126,
                2130903462,
                2130903837,
                2130904026,
                2130904034
        };
        // Sixteen values: twelve below 2130903000 followed by four above it.
        attrGroupAc = new int[]{
                16842901,
                16842902,
                16842903,
                16842904,
                16842906,
                16842907,
                16843105,
                16843106,
                16843107,
                16843108,
                16843692,
                16844165,
                2130903562,
                2130903571,
                2130904156,
                2130904211
        };
        attrGroupAd = new int[]{2130904206};
        // 74 values, by far the largest array: seven small values, then 67 larger ones laid out
        // mostly in short consecutive runs, such as 2130903171 to 2130903181.
        attrGroupAe = new int[]{
                16842766,
                16842906,
                16843039,
                16843071,
                16843088,
                16843095,
                16843098,
                2130903171,
                2130903172,
                2130903173,
                2130903174,
                2130903175,
                2130903176,
                2130903177,
                2130903178,
                2130903179,
                2130903180,
                2130903181,
                2130903389,
                2130903390,
                2130903391,
                2130903392,
                2130903393,
                2130903394,
                2130903397,
                2130903398,
                2130903468,
                2130903469,
                2130903470,
                2130903471,
                2130903472,
                2130903473,
                2130903474,
                2130903475,
                2130903481,
                2130903482,
                2130903483,
                2130903484,
                2130903485,
                2130903486,
                2130903488,
                2130903489,
                2130903493,
                2130903597,
                2130903598,
                2130903599,
                2130903600,
                2130903606,
                2130903607,
                2130903608,
                2130903609,
                2130903945,
                2130903946,
                2130903947,
                2130903948,
                2130903949,
                2130903959,
                2130903960,
                2130903961,
                2130903973,
                2130903974,
                2130903975,
                2130904026,
                2130904034,
                2130904081,
                2130904082,
                2130904083,
                2130904084,
                2130904085,
                2130904086,
                2130904087,
                2130904114,
                2130904115,
                2130904116
        };
        // Three values: 16842804, shared with attrGroupE and attrGroupT, then the consecutive pair
        // 2130903476 and 2130903477.
        attrGroupAf = new int[]{
                16842804,
                2130903476,
                2130903477
        };
    }
}

/*
 * Holds lookup tables as public static constants and nothing else: int positions named
 * styleIndexNNN, then int arrays of ids named attrIdSetNNN. A reader takes an array and reads the
 * entry at one of the positions, so attrIdSet005[3] yields 2130968970 and attrIdSet001[0] yields
 * 2130968636. There is no method and no instance state, so the rules to keep are that a position
 * used with an array stays below that array's length and that entries keep their order. The
 * position constants are compile-time constants that javac copies into the code that reads them,
 * while each array is one shared, writable object reached through its field.
 */
package app.resources;

/**
 * Styleable resource tables: attribute indices and the arrays of attribute ids they index into.
 */
public abstract class ResourceIds2 {
    /**
     * Position 3 names the fourth entry of whatever array it is read against. Against attrIdSet001
     * it gives 2130968799; against a one-entry array such as attrIdSet002 it throws
     * ArrayIndexOutOfBoundsException. Because the field is static, final and set from a literal,
     * javac copies the value 3 into each class that reads it, so editing it here changes nothing
     * in those classes until they are recompiled as well.
     */
    public static final int styleIndex001 = 3;
    public static final int styleIndex002 = 36;
    public static final int styleIndex003 = 4;
    public static final int styleIndex004 = 33;
    public static final int styleIndex005 = 4;
    public static final int styleIndex006 = 37;
    public static final int styleIndex007 = 5;
    public static final int styleIndex008 = 34;
    public static final int styleIndex009 = 5;
    public static final int styleIndex010 = 39;
    public static final int styleIndex011 = 6;
    /**
     * A value of 0 selects the first entry, which exists in every array of this class except
     * attrIdSet004, the empty one. Many constants below also hold 0. Each position counts from the
     * start of its own array, so equal positions in different constants say nothing about the ids
     * they reach.
     */
    public static final int styleIndex012 = 0;
    public static final int styleIndex013 = 35;
    public static final int styleIndex014 = 6;
    public static final int styleIndex015 = 40;
    public static final int styleIndex016 = 7;
    public static final int styleIndex017 = 1;
    /**
     * Values do not climb in step with the names: styleIndex017 is 1, styleIndex018 is 0 and
     * styleIndex019 is 36. Name order therefore gives no hint of which array a constant goes with.
     * Check the array it is read against before renumbering or reusing it.
     */
    public static final int styleIndex018 = 0;
    public static final int styleIndex019 = 36;
    public static final int styleIndex020 = 7;
    public static final int styleIndex021 = 41;
    public static final int styleIndex022 = 8;
    public static final int styleIndex023 = 2;
    public static final int styleIndex024 = 1;
    public static final int styleIndex025 = 37;
    public static final int styleIndex026 = 8;
    public static final int styleIndex027 = 9;
    public static final int styleIndex028 = 3;
    public static final int styleIndex029 = 2;
    public static final int styleIndex030 = 38;
    public static final int styleIndex031 = 9;
    public static final int styleIndex032 = 0;
    public static final int styleIndex033 = 4;
    public static final int styleIndex034 = 3;
    public static final int styleIndex035 = 39;
    public static final int styleIndex036 = 10;
    public static final int styleIndex037 = 1;
    public static final int styleIndex038 = 5;
    public static final int styleIndex039 = 4;
    public static final int styleIndex040 = 40;
    public static final int styleIndex041 = 11;
    public static final int styleIndex042 = 2;
    public static final int styleIndex043 = 6;
    public static final int styleIndex044 = 5;
    public static final int styleIndex045 = 41;
    public static final int styleIndex046 = 12;
    public static final int styleIndex047 = 3;
    public static final int styleIndex048 = 7;
    public static final int styleIndex049 = 6;
    public static final int styleIndex050 = 42;
    public static final int styleIndex051 = 13;
    public static final int styleIndex052 = 4;
    public static final int styleIndex053 = 0;
    public static final int styleIndex054 = 8;
    public static final int styleIndex055 = 7;
    public static final int styleIndex056 = 43;
    public static final int styleIndex057 = 14;
    public static final int styleIndex058 = 5;
    public static final int styleIndex059 = 1;
    public static final int styleIndex060 = 9;
    public static final int styleIndex061 = 8;
    public static final int styleIndex062 = 44;
    public static final int styleIndex063 = 15;
    public static final int styleIndex064 = 6;
    public static final int styleIndex065 = 9;
    public static final int styleIndex066 = 45;
    public static final int styleIndex067 = 16;
    public static final int styleIndex068 = 0;
    public static final int styleIndex069 = 10;
    public static final int styleIndex070 = 46;
    public static final int styleIndex071 = 1;
    public static final int styleIndex072 = 0;
    public static final int styleIndex073 = 12;
    public static final int styleIndex074 = 47;
    /**
     * styleIndex075 and styleIndex076 both hold 0. As constant variables they may serve as case
     * labels, but one switch cannot carry two labels with the same value. Using both constants as
     * labels in a single switch is therefore a compile error.
     */
    public static final int styleIndex075 = 0;
    public static final int styleIndex076 = 0;
    public static final int styleIndex077 = 2;
    public static final int styleIndex078 = 2;
    public static final int styleIndex079 = 14;
    public static final int styleIndex080 = 48;
    public static final int styleIndex081 = 1;
    public static final int styleIndex082 = 1;
    public static final int styleIndex083 = 3;
    public static final int styleIndex084 = 49;
    public static final int styleIndex085 = 0;
    public static final int styleIndex086 = 2;
    public static final int styleIndex087 = 0;
    public static final int styleIndex088 = 4;
    public static final int styleIndex089 = 0;
    public static final int styleIndex090 = 50;
    public static final int styleIndex091 = 1;
    public static final int styleIndex092 = 0;
    public static final int styleIndex093 = 3;
    public static final int styleIndex094 = 1;
    public static final int styleIndex095 = 5;
    public static final int styleIndex096 = 51;
    public static final int styleIndex097 = 3;
    public static final int styleIndex098 = 1;
    public static final int styleIndex099 = 4;
    public static final int styleIndex100 = 2;
    public static final int styleIndex101 = 6;
    public static final int styleIndex102 = 0;
    public static final int styleIndex103 = 52;
    public static final int styleIndex104 = 4;
    public static final int styleIndex105 = 2;
    public static final int styleIndex106 = 5;
    public static final int styleIndex107 = 7;
    public static final int styleIndex108 = 1;
    public static final int styleIndex109 = 53;
    public static final int styleIndex110 = 5;
    public static final int styleIndex111 = 6;
    public static final int styleIndex112 = 8;
    public static final int styleIndex113 = 2;
    public static final int styleIndex114 = 54;
    public static final int styleIndex115 = 6;
    public static final int styleIndex116 = 7;
    public static final int styleIndex117 = 0;
    public static final int styleIndex118 = 9;
    public static final int styleIndex119 = 3;
    /**
     * A value of 57 requires the array it is read against to hold at least 58 entries. A short
     * array such as attrIdSet012, with 4 entries, throws ArrayIndexOutOfBoundsException on that
     * read rather than returning a default.
     */
    public static final int styleIndex120 = 57;
    public static final int styleIndex121 = 7;
    public static final int styleIndex122 = 8;
    public static final int styleIndex123 = 1;
    public static final int styleIndex124 = 10;
    public static final int styleIndex125 = 4;
    public static final int styleIndex126 = 58;
    public static final int styleIndex127 = 8;
    public static final int styleIndex128 = 9;
    public static final int styleIndex129 = 2;
    public static final int styleIndex130 = 11;
    public static final int styleIndex131 = 5;
    public static final int styleIndex132 = 59;
    public static final int styleIndex133 = 9;
    public static final int styleIndex134 = 10;
    public static final int styleIndex135 = 12;
    public static final int styleIndex136 = 6;
    public static final int styleIndex137 = 60;
    public static final int styleIndex138 = 10;
    public static final int styleIndex139 = 11;
    public static final int styleIndex140 = 13;
    public static final int styleIndex141 = 7;
    public static final int styleIndex142 = 61;
    public static final int styleIndex143 = 11;
    public static final int styleIndex144 = 12;
    public static final int styleIndex145 = 14;
    public static final int styleIndex146 = 8;
    public static final int styleIndex147 = 62;
    public static final int styleIndex148 = 12;
    public static final int styleIndex149 = 13;
    public static final int styleIndex150 = 15;
    public static final int styleIndex151 = 9;
    public static final int styleIndex152 = 63;
    public static final int styleIndex153 = 13;
    public static final int styleIndex154 = 14;
    public static final int styleIndex155 = 16;
    public static final int styleIndex156 = 10;
    /**
     * 64 is the largest value among all the position constants, so any array read with it must
     * hold 65 or more ids. attrIdSet018, with over a hundred entries, meets that. Most arrays in
     * this class are far shorter and would fail the bounds check.
     */
    public static final int styleIndex157 = 64;
    public static final int styleIndex158 = 14;
    public static final int styleIndex159 = 15;
    public static final int styleIndex160 = 17;
    public static final int styleIndex161 = 11;
    public static final int styleIndex162 = 15;
    public static final int styleIndex163 = 16;
    public static final int styleIndex164 = 18;
    public static final int styleIndex165 = 12;
    public static final int styleIndex166 = 0;
    public static final int styleIndex167 = 16;
    public static final int styleIndex168 = 19;
    /**
     * styleIndex168 and styleIndex169 both hold 19, while the names around them hold 13 and 1.
     * Equal values do not make the two constants interchangeable. Each is a position in the array
     * its reader uses, so substituting one name for the other can change which array the code is
     * meant to index.
     */
    public static final int styleIndex169 = 19;
    public static final int styleIndex170 = 13;
    public static final int styleIndex171 = 1;
    public static final int styleIndex172 = 17;
    public static final int styleIndex173 = 20;
    public static final int styleIndex174 = 20;
    public static final int styleIndex175 = 14;
    public static final int styleIndex176 = 2;
    public static final int styleIndex177 = 18;
    public static final int styleIndex178 = 21;
    public static final int styleIndex179 = 15;
    public static final int styleIndex180 = 19;
    public static final int styleIndex181 = 0;
    public static final int styleIndex182 = 0;
    public static final int styleIndex183 = 16;
    public static final int styleIndex184 = 20;
    public static final int styleIndex185 = 1;
    public static final int styleIndex186 = 1;
    public static final int styleIndex187 = 17;
    public static final int styleIndex188 = 0;
    public static final int styleIndex189 = 21;
    public static final int styleIndex190 = 2;
    public static final int styleIndex191 = 0;
    public static final int styleIndex192 = 18;
    public static final int styleIndex193 = 1;
    public static final int styleIndex194 = 22;
    public static final int styleIndex195 = 1;
    public static final int styleIndex196 = 19;
    public static final int styleIndex197 = 2;
    public static final int styleIndex198 = 23;
    public static final int styleIndex199 = 0;
    public static final int styleIndex200 = 1;
    public static final int styleIndex201 = 2;
    public static final int styleIndex202 = 20;
    public static final int styleIndex203 = 3;
    public static final int styleIndex204 = 24;
    public static final int styleIndex205 = 2;
    public static final int styleIndex206 = 3;
    public static final int styleIndex207 = 21;
    public static final int styleIndex208 = 4;
    public static final int styleIndex209 = 25;
    public static final int styleIndex210 = 0;
    public static final int styleIndex211 = 3;
    public static final int styleIndex212 = 4;
    public static final int styleIndex213 = 22;
    public static final int styleIndex214 = 5;
    public static final int styleIndex215 = 26;
    public static final int styleIndex216 = 1;
    public static final int styleIndex217 = 4;
    public static final int styleIndex218 = 5;
    public static final int styleIndex219 = 23;
    public static final int styleIndex220 = 6;
    public static final int styleIndex221 = 27;
    public static final int styleIndex222 = 6;
    public static final int styleIndex223 = 0;
    public static final int styleIndex224 = 6;
    public static final int styleIndex225 = 24;
    public static final int styleIndex226 = 28;
    public static final int styleIndex227 = 7;
    public static final int styleIndex228 = 7;
    public static final int styleIndex229 = 25;
    public static final int styleIndex230 = 29;
    public static final int styleIndex231 = 8;
    public static final int styleIndex232 = 0;
    public static final int styleIndex233 = 26;
    public static final int styleIndex234 = 30;
    public static final int styleIndex235 = 0;
    public static final int styleIndex236 = 9;
    public static final int styleIndex237 = 1;
    public static final int styleIndex238 = 27;
    public static final int styleIndex239 = 31;
    public static final int styleIndex240 = 1;
    public static final int styleIndex241 = 28;
    public static final int styleIndex242 = 32;
    public static final int styleIndex243 = 2;
    public static final int styleIndex244 = 0;
    public static final int styleIndex245 = 29;
    public static final int styleIndex246 = 0;
    public static final int styleIndex247 = 33;
    public static final int styleIndex248 = 1;
    public static final int styleIndex249 = 30;
    public static final int styleIndex250 = 1;
    public static final int styleIndex251 = 34;
    public static final int styleIndex252 = 2;
    public static final int styleIndex253 = 31;
    public static final int styleIndex254 = 2;
    public static final int styleIndex255 = 35;
    public static final int styleIndex256 = 3;
    public static final int styleIndex257 = 0;
    /**
     * This is the last position constant. None of the constants in this class is negative. Java
     * checks both ends of an array on every read, so a negative value would throw
     * ArrayIndexOutOfBoundsException on first use instead of counting back from the end.
     */
    public static final int styleIndex258 = 32;
    /**
     * Holds 29 ids in ascending order, so positions 0 to 28 are valid.
     * Arrays.binarySearch(attrIdSet001, id) returns a position: 2130968970 gives 13, and an absent
     * id gives a negative number. final fixes only the reference and leaves the contents writable.
     * A store such as attrIdSet001[0] = x would be seen by every reader, because all reads go
     * through this one object.
     */
    public static final int[] attrIdSet001 = new int[]{2130968636, 2130968643, 2130968644, 2130968799, 2130968800, 2130968801, 2130968802, 2130968803, 2130968804, 2130968842, 2130968858, 2130968859, 2130968883, 2130968970, 2130968977, 2130968983, 2130968984, 2130968987, 2130968998, 2130969016, 2130969125, 2130969205, 2130969250, 2130969257, 2130969258, 2130969335, 2130969339, 2130969429, 2130969441};
    /**
     * A single-entry array accepts only position 0. attrIdSet040 and attrIdSet062 also start with
     * 16842931, so this id sits at position 0 in all three arrays.
     */
    public static final int[] attrIdSet002 = new int[]{16842931};
    /**
     * 16843071 is also the first entry of attrIdSet025, but it sits at position 11 in attrIdSet035
     * and attrIdSet038. A constant meant to reach this id must therefore match the array it is
     * read against.
     */
    public static final int[] attrIdSet003 = new int[]{16843071};
    /**
     * This is an array of length 0, not null. Its length reads as 0 and a for-each loop over it
     * runs zero times, but any indexed read, even at position 0, throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] attrIdSet004 = new int[0];
    /**
     * Holds six ids, so valid positions run from 0 to 5. Position 3 yields 2130968970, the same id
     * that attrIdSet001 holds at position 13. A position is only meaningful together with its
     * array.
     */
    public static final int[] attrIdSet005 = new int[]{2130968636, 2130968643, 2130968750, 2130968970, 2130969339, 2130969441};
    public static final int[] attrIdSet006 = new int[]{2130968903, 2130969004};
    /**
     * The one value from the smaller numeric range comes first, followed by seven larger ones.
     * Positions count against this order. Inserting an id anywhere but the end moves every later
     * entry up by one and changes what existing position constants read.
     */
    public static final int[] attrIdSet007 = new int[]{16842994, 2130968690, 2130968691, 2130969114, 2130969115, 2130969199, 2130969299, 2130969301};
    /**
     * Holds the same six values in the same order as attrIdSet111 but is a separate array object.
     * attrIdSet008 == attrIdSet111 is false, while Arrays.equals(attrIdSet008, attrIdSet111) is
     * true. A write into one leaves the other unchanged.
     */
    public static final int[] attrIdSet008 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] attrIdSet009 = new int[]{16842960, 16843161};
    /**
     * 16843161 sits at position 0 here and in attrIdSet112, but at position 1 in attrIdSet009.
     * Reaching that id needs 0 with this array and 1 with attrIdSet009.
     */
    public static final int[] attrIdSet010 = new int[]{16843161, 16843849, 16843850, 16843851};
    public static final int[] attrIdSet011 = new int[]{16842964, 16843919, 16844096, 2130968883, 2130968904, 2130969104, 2130969105, 2130969329};
    public static final int[] attrIdSet012 = new int[]{2130969323, 2130969324, 2130969326, 2130969327};
    public static final int[] attrIdSet013 = new int[]{2130969102, 2130969103};
    public static final int[] attrIdSet014 = new int[]{16843033, 2130969314, 2130969427, 2130969428};
    public static final int[] attrIdSet015 = new int[]{16843074, 2130969423, 2130969424, 2130969425};
    public static final int[] attrIdSet016 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Holds 21 ids in ascending order. The large values run consecutively from 2130968630 at
     * position 1 to 2130968634 at position 5, so in that stretch a position equals its value minus
     * 2130968629. The pattern ends at position 6, which holds 2130968867. Beyond that, positions
     * must be read from the list, not computed.
     */
    public static final int[] attrIdSet017 = new int[]{16842804, 2130968630, 2130968631, 2130968632, 2130968633, 2130968634, 2130968867, 2130968868, 2130968869, 2130968870, 2130968872, 2130968873, 2130968874, 2130968875, 2130968928, 2130968950, 2130968959, 2130969038, 2130969107, 2130969379, 2130969407};
    /**
     * The longest array here, with over a hundred entries, and long enough for the largest
     * position constant, 64. Its first two ids come from the smaller numeric range. Position 2
     * holds 2130968576, and the values run consecutively up to 2130968588 at position 14 before
     * the first gap. Past that gap, a position no longer follows from its value.
     */
    public static final int[] attrIdSet018 = new int[]{16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968612, 2130968613, 2130968614, 2130968615, 2130968616, 2130968629, 2130968666, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968692, 2130968693, 2130968706, 2130968715, 2130968768, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968781, 2130968782, 2130968789, 2130968814, 2130968855, 2130968856, 2130968857, 2130968860, 2130968862, 2130968877, 2130968878, 2130968880, 2130968881, 2130968882, 2130968983, 2130968996, 2130969110, 2130969111, 2130969112, 2130969113, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969228, 2130969229, 2130969230, 2130969249, 2130969251, 2130969261, 2130969263, 2130969264, 2130969265, 2130969281, 2130969282, 2130969283, 2130969284, 2130969311, 2130969312, 2130969346, 2130969390, 2130969392, 2130969393, 2130969394, 2130969396, 2130969397, 2130969398, 2130969399, 2130969402, 2130969403, 2130969443, 2130969444, 2130969445, 2130969446, 2130969474, 2130969483, 2130969484, 2130969485, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969492};
    public static final int[] attrIdSet019 = new int[]{2130968637, 2130968647, 2130968649, 2130968985, 2130969158, 2130969210, 2130969473};
    public static final int[] attrIdSet020 = new int[]{16843065, 2130968975, 2130968999, 2130969168, 2130969292, 2130969294, 2130969453, 2130969456, 2130969458};
    public static final int[] attrIdSet021 = new int[]{2130968645, 2130968883, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968978, 2130969221, 2130969223, 2130969224};
    public static final int[] attrIdSet022 = new int[]{2130969011};
    public static final int[] attrIdSet023 = new int[]{16843039, 16843840, 2130968645, 2130968656, 2130968657, 2130968658, 2130968659, 2130968660, 2130968662, 2130968663, 2130968664, 2130968965, 2130969221, 2130969223, 2130969224, 2130969227, 2130969287, 2130969290};
    public static final int[] attrIdSet024 = new int[]{2130968617};
    public static final int[] attrIdSet025 = new int[]{16843071, 16843072, 2130968696, 2130968697, 2130968698, 2130968700, 2130968701, 2130968702, 2130968805, 2130968806, 2130968808, 2130968809, 2130968811};
    public static final int[] attrIdSet026 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968709, 2130968710, 2130968713, 2130968714, 2130968716, 2130968717, 2130968718, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968731, 2130968732, 2130968733, 2130968735, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749, 2130968895, 2130968976, 2130968988, 2130968992, 2130969272, 2130969287, 2130969290, 2130969296, 2130969404, 2130969408};
    /**
     * 2130969285 sits at position 4 here and at position 1 in attrIdSet069. That array shares two
     * of its three ids with this one, but none of them at the same position.
     */
    public static final int[] attrIdSet027 = new int[]{2130968708, 2130968727, 2130968728, 2130968729, 2130969285, 2130969302, 2130969303};
    public static final int[] attrIdSet028 = new int[]{2130969000, 2130969002, 2130969003};
    public static final int[] attrIdSet029 = new int[]{2130968739, 2130968742};
    public static final int[] attrIdSet030 = new int[]{2130968740, 2130969150, 2130969286};
    public static final int[] attrIdSet031 = new int[]{2130968754, 2130968755, 2130968812, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 2130968912, 2130968915, 2130968961, 2130969161, 2130969276, 2130969278, 2130969330, 2130969429, 2130969431, 2130969432, 2130969442};
    public static final int[] attrIdSet032 = new int[]{2130969046, 2130969047};
    public static final int[] attrIdSet033 = new int[]{16843173, 16843551, 2130968618};
    public static final int[] attrIdSet034 = new int[]{16843015, 2130968688, 2130968694, 2130968695};
    /**
     * 2130968621 sits at position 27 here but at position 29 in attrIdSet038. attrIdSet038 inserts
     * 16843189 and 16843190 at positions 13 and 14, pushing everything after them two places up.
     * The two arrays look alike, yet a position tuned for one reads a different id in the other.
     */
    public static final int[] attrIdSet035 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968621, 2130968651, 2130968652, 2130968653, 2130968705, 2130968795, 2130968866, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969193, 2130969194, 2130969236, 2130969243, 2130969462, 2130969464, 2130969475};
    public static final int[] attrIdSet036 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968651, 2130968652, 2130968653, 2130968705, 2130968792, 2130968795, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130969040, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969101};
    public static final int[] attrIdSet037 = new int[]{2130968797, 2130969247};
    /**
     * Unlike attrIdSet035, this array also holds 2130968854 and stops at 2130969464, leaving out
     * 2130969475. Its later entries therefore differ from attrIdSet035 in both value and position,
     * even though most ids are shared.
     */
    public static final int[] attrIdSet038 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968621, 2130968651, 2130968652, 2130968653, 2130968705, 2130968795, 2130968854, 2130968866, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969193, 2130969194, 2130969236, 2130969243, 2130969462, 2130969464};
    public static final int[] attrIdSet039 = new int[]{2130969034, 2130969328};
    public static final int[] attrIdSet040 = new int[]{16842931, 2130969043, 2130969044, 2130969045, 2130969090, 2130969099, 2130969100};
    public static final int[] attrIdSet041 = new int[]{2130968628, 2130968836, 2130968837, 2130968838, 2130968839, 2130968840, 2130968841, 2130968843, 2130968844};
    public static final int[] attrIdSet042 = new int[]{2130968626, 2130968627, 2130968650, 2130968757, 2130968871, 2130968964, 2130969310, 2130969411};
    public static final int[] attrIdSet043 = new int[]{2130968753, 2130968883, 2130968913, 2130968976, 2130969296, 2130969300};
    public static final int[] attrIdSet044 = new int[]{2130968654, 2130968655};
    public static final int[] attrIdSet045 = new int[]{16842766, 2130968645, 2130968646, 2130968665, 2130968883, 2130968895, 2130968921, 2130968922, 2130968976, 2130968986, 2130969160, 2130969256, 2130969272, 2130969287, 2130969290, 2130969296, 2130969470};
    /**
     * Holds only 2130968654, the first entry of attrIdSet044. Position 0 reaches that id in both
     * arrays. Position 1 is valid only in attrIdSet044.
     */
    public static final int[] attrIdSet046 = new int[]{2130968654};
    public static final int[] attrIdSet047 = new int[]{2130969025, 2130969108};
    public static final int[] attrIdSet048 = new int[]{2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957};
    public static final int[] attrIdSet049 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968949, 2130968958, 2130968959, 2130968960, 2130969469};
    public static final int[] attrIdSet050 = new int[]{16843017, 16843264, 2130968962};
    public static final int[] attrIdSet051 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] attrIdSet052 = new int[]{16843173, 16844052};
    public static final int[] attrIdSet053 = new int[]{2130968620, 2130968682, 2130968813, 2130968833, 2130969219, 2130969273, 2130969274, 2130969275, 2130969477};
    public static final int[] attrIdSet054 = new int[]{2130969221, 2130969223, 2130969224, 2130969227};
    public static final int[] attrIdSet055 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968835, 2130968963, 2130969193, 2130969195, 2130969462, 2130969464};
    public static final int[] attrIdSet056 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968835, 2130968963, 2130969193, 2130969195, 2130969462, 2130969464, 2130969479, 2130969480, 2130969481, 2130969482};
    public static final int[] attrIdSet057 = new int[]{2130968835, 2130968866, 2130968963, 2130969032, 2130969195, 2130969236, 2130969238, 2130969239, 2130969240, 2130969241, 2130969304, 2130969462};
    /**
     * Has the same 20-entry length as attrIdSet056 and matches it at positions 0 to 15. From
     * there, this array holds 2130969478 to 2130969481 while attrIdSet056 holds 2130969479 to
     * 2130969482. Position 16 reads 2130969478 here and 2130969479 there, and 2130969479 sits at
     * position 17 here.
     */
    public static final int[] attrIdSet058 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968835, 2130968963, 2130969193, 2130969195, 2130969462, 2130969464, 2130969478, 2130969479, 2130969480, 2130969481};
    public static final int[] attrIdSet059 = new int[]{2130968963, 2130969195, 2130969196, 2130969197, 2130969212, 2130969214, 2130969215, 2130969466, 2130969467, 2130969468};
    public static final int[] attrIdSet060 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968651, 2130968652, 2130968653, 2130968705, 2130968795, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969159, 2130969163, 2130969167, 2130969171};
    public static final int[] attrIdSet061 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968859, 2130968861, 2130969164, 2130969295};
    public static final int[] attrIdSet062 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] attrIdSet063 = new int[]{2130968997, 2130969001};
    public static final int[] attrIdSet064 = new int[]{16843436, 16843437};
    public static final int[] attrIdSet065 = new int[]{2130968638, 2130968639, 2130968640, 2130968641};
    /**
     * Holds five consecutive values, so each entry equals 2130969127 plus its position; for
     * example, position 3 gives 2130969130. This holds only while the run stays unbroken.
     */
    public static final int[] attrIdSet066 = new int[]{2130969127, 2130969128, 2130969129, 2130969130, 2130969131};
    public static final int[] attrIdSet067 = new int[]{16843296};
    public static final int[] attrIdSet068 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968645, 2130968646, 2130968821, 2130968883, 2130968987, 2130968989, 2130968990, 2130968991, 2130968993, 2130968994, 2130969272, 2130969287, 2130969290, 2130969331, 2130969332};
    public static final int[] attrIdSet069 = new int[]{2130968707, 2130969285, 2130969303};
    public static final int[] attrIdSet070 = new int[]{16843277, 2130968845, 2130968846, 2130968847, 2130968848, 2130969209, 2130969262, 2130969493, 2130969494, 2130969495};
    public static final int[] attrIdSet071 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969009, 2130969018, 2130969019, 2130969026, 2130969027, 2130969031};
    public static final int[] attrIdSet072 = new int[]{16843237, 2130968699, 2130968709, 2130968711, 2130968712, 2130968713, 2130969272, 2130969287, 2130969290, 2130969325, 2130969331, 2130969332};
    /**
     * Holds the same two values in the same order as attrIdSet074, yet the two are distinct
     * objects, so == between them is false. 2130969471 sits at position 1 here but at position 0
     * in attrIdSet115.
     */
    public static final int[] attrIdSet073 = new int[]{2130968694, 2130969471};
    public static final int[] attrIdSet074 = new int[]{2130968694, 2130969471};
    /**
     * The same two ids close attrIdSet023, at positions 16 and 17, and attrIdSet091, at positions
     * 21 and 22. Here they sit at 0 and 1, so the pair's position depends entirely on the array.
     */
    public static final int[] attrIdSet075 = new int[]{2130969287, 2130969290};
    /**
     * Differs from attrIdSet077 only in its first entry. Positions 1 and 2 reach the same ids,
     * 16844159 and 2130969107, in both arrays, while position 0 does not.
     */
    public static final int[] attrIdSet076 = new int[]{16843958, 16844159, 2130969107};
    public static final int[] attrIdSet077 = new int[]{16842804, 16844159, 2130969107};
    public static final int[] attrIdSet078 = new int[]{2130968741, 2130969033};
    public static final int[] attrIdSet079 = new int[]{2130969204, 2130969336, 2130969430};
    public static final int[] attrIdSet080 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] attrIdSet081 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968611, 2130968619, 2130968798, 2130968993, 2130968994, 2130969211, 2130969293, 2130969448};
    public static final int[] attrIdSet082 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969255, 2130969333};
    /**
     * Six consecutive values, so an entry equals 2130969172 plus its position. Position 4 gives
     * 2130969176, and position 5, the last valid one, gives 2130969177.
     */
    public static final int[] attrIdSet083 = new int[]{2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177};
    public static final int[] attrIdSet084 = new int[]{2130968621, 2130968866, 2130969192, 2130969194, 2130969236, 2130969462};
    public static final int[] attrIdSet085 = new int[]{2130969213, 2130969216};
    public static final int[] attrIdSet086 = new int[]{2130968624, 2130968834, 2130969040, 2130969178, 2130969193, 2130969297};
    public static final int[] attrIdSet087 = new int[]{2130968849, 2130969041};
    public static final int[] attrIdSet088 = new int[]{2130969376, 2130969377, 2130969378};
    public static final int[] attrIdSet089 = new int[]{2130968645, 2130968883, 2130969008, 2130969013, 2130969014, 2130969017, 2130969029, 2130969030, 2130969031, 2130969037, 2130969165};
    public static final int[] attrIdSet090 = new int[]{2130968969, 2130969166};
    /**
     * Holds 23 ids. 2130969008 sits at position 5 here but at position 2 in attrIdSet089, which
     * shares several of these ids. The three smaller-range values at the front push every shared
     * id further along than in that array.
     */
    public static final int[] attrIdSet091 = new int[]{16842964, 16842973, 16843039, 2130968883, 2130968969, 2130969008, 2130969010, 2130969012, 2130969013, 2130969014, 2130969015, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969028, 2130969031, 2130969165, 2130969287, 2130969290};
    public static final int[] attrIdSet092 = new int[]{2130968738, 2130969375};
    public static final int[] attrIdSet093 = new int[]{2130968863, 2130968864, 2130968865, 2130969106, 2130969155, 2130969162, 2130969198, 2130969208, 2130969217, 2130969449, 2130969450, 2130969451};
    public static final int[] attrIdSet094 = new int[]{16843126, 16843465, 2130969218};
    public static final int[] attrIdSet095 = new int[]{2130969322};
    public static final int[] attrIdSet096 = new int[]{16842972, 16843551, 2130969079, 2130969193, 2130969475};
    public static final int[] attrIdSet097 = new int[]{2130969150};
    public static final int[] attrIdSet098 = new int[]{2130969169, 2130969472};
    public static final int[] attrIdSet099 = new int[]{2130969220, 2130969226};
    public static final int[] attrIdSet100 = new int[]{16842948, 16842987, 16842993, 2130968923, 2130968924, 2130968925, 2130968926, 2130968927, 2130969042, 2130969271, 2130969309, 2130969315};
    public static final int[] attrIdSet101 = new int[]{2130969005};
    public static final int[] attrIdSet102 = new int[]{2130968661};
    public static final int[] attrIdSet103 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968743, 2130968791, 2130968850, 2130968966, 2130968995, 2130969039, 2130969259, 2130969260, 2130969279, 2130969280, 2130969334, 2130969343, 2130969476};
    /**
     * Holds ten ids with a gap at 2130968821. Positions 0 to 4 hold 2130968816 plus the position.
     * From position 5 onward, the entry is 2130968817 plus the position, so position 9 gives
     * 2130968826.
     */
    public static final int[] attrIdSet104 = new int[]{2130968816, 2130968817, 2130968818, 2130968819, 2130968820, 2130968822, 2130968823, 2130968824, 2130968825, 2130968826};
    public static final int[] attrIdSet105 = new int[]{2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130969287, 2130969290, 2130969331, 2130969332};
    public static final int[] attrIdSet106 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130968967, 2130968968, 2130969035, 2130969036, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969420, 2130969421, 2130969422, 2130969426, 2130969453, 2130969454, 2130969455, 2130969457};
    public static final int[] attrIdSet107 = new int[]{2130969306, 2130969307, 2130969308};
    public static final int[] attrIdSet108 = new int[]{16843039, 2130968610, 2130968622, 2130968642, 2130968645, 2130968646, 2130968883, 2130969156};
    public static final int[] attrIdSet109 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969250};
    public static final int[] attrIdSet110 = new int[]{16842960, 2130968796};
    public static final int[] attrIdSet111 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] attrIdSet112 = new int[]{16843161};
    public static final int[] attrIdSet113 = new int[]{2130968851};
    public static final int[] attrIdSet114 = new int[]{16843044, 16843045, 16843074, 2130969298, 2130969313, 2130969344, 2130969345, 2130969347, 2130969417, 2130969418, 2130969419, 2130969452, 2130969459, 2130969460};
    public static final int[] attrIdSet115 = new int[]{2130969471};
    public static final int[] attrIdSet116 = new int[]{16842754, 16842994, 16843087};
    /**
     * Holds 26 ids. Positions 0 to 22 hold the consecutive run 2130969348 to 2130969370.
     * 2130969371 does not appear, so 2130969372 sits at position 23 and the last id, 2130969374,
     * at position 25.
     */
    public static final int[] attrIdSet117 = new int[]{2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969372, 2130969373, 2130969374};
    public static final int[] attrIdSet118 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968950, 2130968959, 2130969379, 2130969407};
    public static final int[] attrIdSet119 = new int[]{2130969405};
    /**
     * 2130969287 and 2130969290 appear together here as well, but in the middle of the array
     * rather than at its end as in attrIdSet023 and attrIdSet091. The pair sits at a different
     * position in each array.
     */
    public static final int[] attrIdSet120 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968827, 2130968828, 2130968829, 2130968830, 2130968831, 2130968832, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130968892, 2130968896, 2130968897, 2130968898, 2130968899, 2130968900, 2130968901, 2130968902, 2130968905, 2130968971, 2130968972, 2130968973, 2130968974, 2130968979, 2130968980, 2130968981, 2130968982, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969244, 2130969245, 2130969246, 2130969252, 2130969253, 2130969254, 2130969287, 2130969290, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969340, 2130969341, 2130969342};
    public static final int[] attrIdSet121 = new int[]{16842804, 2130968893, 2130968894};
    /**
     * The run 2130968799 to 2130968804 fills positions 5 to 10 here and positions 3 to 8 in
     * attrIdSet001. For those entries, attrIdSet122[k + 2] equals attrIdSet001[k] for k from 3 to
     * 8.
     */
    public static final int[] attrIdSet122 = new int[]{16842927, 16843072, 2130968689, 2130968751, 2130968752, 2130968799, 2130968800, 2130968801, 2130968802, 2130968803, 2130968804, 2130969125, 2130969126, 2130969157, 2130969165, 2130969202, 2130969203, 2130969250, 2130969335, 2130969337, 2130969338, 2130969429, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969438, 2130969439, 2130969440};
    public static final int[] attrIdSet123 = new int[]{16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968645};
    /**
     * Matches attrIdSet055 shifted by one: attrIdSet124[k] equals attrIdSet055[k + 1] for k from 0
     * to 10. attrIdSet055 has 16843551 at position 0 and more ids after position 11. A position
     * meant for one array is off by one in the other.
     */
    public static final int[] attrIdSet124 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840};
    public static final int[] attrIdSet125 = new int[]{16842960, 2130968635, 2130968793, 2130968794, 2130968879, 2130969041, 2130969190, 2130969236, 2130969316, 2130969461, 2130969463};
    public static final int[] attrIdSet126 = new int[]{2130968796, 2130969267, 2130969268, 2130969269, 2130969270};
    public static final int[] attrIdSet127 = new int[]{16842752, 16842970, 2130969222, 2130969225, 2130969409};
    public static final int[] attrIdSet128 = new int[]{16842964, 2130968645, 2130968646};
    /**
     * A single entry, so only position 0 is valid. 16842948 is also the first entry of
     * attrIdSet035, attrIdSet036, attrIdSet038, attrIdSet060 and attrIdSet100, and the second
     * entry of attrIdSet061.
     */
    public static final int[] attrIdSet129 = new int[]{16842948};
    /**
     * The last table, with three ids and valid positions 0 to 2. 16842960 also opens attrIdSet110
     * and attrIdSet125, so position 0 reaches the same id in those arrays, while positions 1 and 2
     * do not.
     */
    public static final int[] attrIdSet130 = new int[]{16842960, 16842994, 16842995};

}

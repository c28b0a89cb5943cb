/*
 * Defines the Arabic shaping options as fixed constants. Each constant pairs its bits from
 * ArabicOptionSet with the mask of its group: lam-alef, seen, yeh-hamza or tashkeel. The private
 * constructor makes these twenty the only instances, so code picks one per group and can compare
 * options by reference. Both fields are package-private with no getters, so only classes of this
 * package can read them.
 */
package com.ibm.bidiTools.bdlayout;

/**
 * One Arabic shaping option: its bits in an ArabicOptionSet (value) and the bits of the mode it
 * belongs to (mask), both as ArabicOptionSet defines them.
 */
public class ArabicOption
{
    /**
     * Set once in the constructor and final, so an option's bits never change after the constants
     * are built.
     */
    final int value;
    /**
     * The same for every option of a group, which is what marks the group's constants as belonging
     * together.
     */
    final int mask;

    private ArabicOption(int value, int mask)
    {
        this.value = value;
        this.mask = mask;
    }

    /**
     * Lam-alef group: five choices sharing LAMALEF_MASK.
     */
    public static final ArabicOption LAMALEF_AUTO = new ArabicOption(ArabicOptionSet.ILAMALEF_AUTO, ArabicOptionSet.LAMALEF_MASK);
    public static final ArabicOption LAMALEF_NEAR = new ArabicOption(ArabicOptionSet.ILAMALEF_NEAR, ArabicOptionSet.LAMALEF_MASK);
    public static final ArabicOption LAMALEF_ATBEGIN = new ArabicOption(ArabicOptionSet.ILAMALEF_ATBEGIN, ArabicOptionSet.LAMALEF_MASK);
    public static final ArabicOption LAMALEF_ATEND = new ArabicOption(ArabicOptionSet.ILAMALEF_ATEND, ArabicOptionSet.LAMALEF_MASK);
    public static final ArabicOption LAMALEF_RESIZE_BUFFER = new ArabicOption(ArabicOptionSet.ILAMALEF_RESIZE_BUFFER, ArabicOptionSet.LAMALEF_MASK);

    /**
     * Seen group: four choices sharing SEEN_MASK.
     */
    public static final ArabicOption SEEN_AUTO = new ArabicOption(ArabicOptionSet.ISEEN_AUTO, ArabicOptionSet.SEEN_MASK);
    public static final ArabicOption SEEN_ATBEGIN = new ArabicOption(ArabicOptionSet.ISEEN_ATBEGIN, ArabicOptionSet.SEEN_MASK);
    public static final ArabicOption SEEN_ATEND = new ArabicOption(ArabicOptionSet.ISEEN_ATEND, ArabicOptionSet.SEEN_MASK);
    public static final ArabicOption SEEN_NEAR = new ArabicOption(ArabicOptionSet.ISEEN_NEAR, ArabicOptionSet.SEEN_MASK);

    /**
     * Yeh-hamza group: five choices sharing YEHHAMZA_MASK.
     */
    public static final ArabicOption YEHHAMZA_AUTO = new ArabicOption(ArabicOptionSet.IYEHHAMZA_AUTO, ArabicOptionSet.YEHHAMZA_MASK);
    public static final ArabicOption YEHHAMZA_TWO_CELL_ATBEGIN = new ArabicOption(ArabicOptionSet.IYEHHAMZA_TWO_CELL_ATBEGIN, ArabicOptionSet.YEHHAMZA_MASK);
    public static final ArabicOption YEHHAMZA_TWO_CELL_ATEND = new ArabicOption(ArabicOptionSet.IYEHHAMZA_TWO_CELL_ATEND, ArabicOptionSet.YEHHAMZA_MASK);
    public static final ArabicOption YEHHAMZA_TWO_CELL_NEAR = new ArabicOption(ArabicOptionSet.IYEHHAMZA_TWO_CELL_NEAR, ArabicOptionSet.YEHHAMZA_MASK);
    public static final ArabicOption YEHHAMZA_ONE_CELL = new ArabicOption(ArabicOptionSet.IYEHHAMZA_ONE_CELL, ArabicOptionSet.YEHHAMZA_MASK);

    /**
     * Tashkeel group: six choices sharing TASHKEEL_MASK.
     */
    public static final ArabicOption TASHKEEL_AUTO = new ArabicOption(ArabicOptionSet.ITASHKEEL_AUTO, ArabicOptionSet.TASHKEEL_MASK);
    public static final ArabicOption TASHKEEL_CUSTOMIZED_WITHZEROWIDTH = new ArabicOption(ArabicOptionSet.ITASHKEEL_CUSTOMIZED_WITHZEROWIDTH, ArabicOptionSet.TASHKEEL_MASK);
    public static final ArabicOption TASHKEEL_CUSTOMIZED_WITHWIDTH = new ArabicOption(ArabicOptionSet.ITASHKEEL_CUSTOMIZED_WITHWIDTH, ArabicOptionSet.TASHKEEL_MASK);
    public static final ArabicOption TASHKEEL_CUSTOMIZED_ATBEGIN = new ArabicOption(ArabicOptionSet.ITASHKEEL_CUSTOMIZED_ATBEGIN, ArabicOptionSet.TASHKEEL_MASK);
    public static final ArabicOption TASHKEEL_CUSTOMIZED_ATEND = new ArabicOption(ArabicOptionSet.ITASHKEEL_CUSTOMIZED_ATEND, ArabicOptionSet.TASHKEEL_MASK);
    /**
     * Last of the tashkeel group. A new option needs both its own ArabicOptionSet value and the
     * mask of the group it joins.
     */
    public static final ArabicOption TASHKEEL_KEEP = new ArabicOption(ArabicOptionSet.ITASHKEEL_KEEP, ArabicOptionSet.TASHKEEL_MASK);

}

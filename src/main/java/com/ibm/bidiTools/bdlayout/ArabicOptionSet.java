package com.ibm.bidiTools.bdlayout;

/**
 *  This class provides a set of options for Arabic preprocessing
 *  which can be applied to ShapeArabic to control the behavior
 *  when performing ArabicShaping transformations.
 *  The set of options comprised to one positive integer.
 * <p>
 *
 */
public class ArabicOptionSet
{

    //
    //    bit 27-24:    LamAlef Mode
    //    bit 22-20:    Seen Mode
    //    bit 19-16:    Yeh Hamza Mode
    //    bit 11-8:     Tashkeel Mode
    //
    static final int LAMALEF_MASK = 0x0f000000;
    static final int ILAMALEF_AUTO = 0x01000000;
    static final int ILAMALEF_NEAR = 0x03000000;
    static final int ILAMALEF_ATBEGIN = 0x05000000;
    static final int ILAMALEF_ATEND = 0x07000000;
    static final int ILAMALEF_RESIZE_BUFFER = 0x09000000;

    static final int SEEN_MASK = 0x00700000;
    static final int ISEEN_AUTO = 0x00100000;
    static final int ISEEN_ATBEGIN = 0x00300000;
    static final int ISEEN_ATEND = 0x00500000;
    static final int ISEEN_NEAR = 0x00700000;

    static final int YEHHAMZA_MASK = 0x000f0000;
    static final int IYEHHAMZA_AUTO = 0x00010000;
    static final int IYEHHAMZA_TWO_CELL_ATBEGIN = 0x00030000;
    static final int IYEHHAMZA_TWO_CELL_ATEND = 0x00050000;
    static final int IYEHHAMZA_TWO_CELL_NEAR = 0x00070000;
    static final int IYEHHAMZA_ONE_CELL = 0x00090000;

    static final int TASHKEEL_MASK = 0x00000f00;
    static final int ITASHKEEL_AUTO = 0x00000100;
    static final int ITASHKEEL_CUSTOMIZED_WITHZEROWIDTH = 0x00000300;
    static final int ITASHKEEL_CUSTOMIZED_WITHWIDTH = 0x00000500;
    static final int ITASHKEEL_CUSTOMIZED_ATBEGIN = 0x00000700;
    static final int ITASHKEEL_CUSTOMIZED_ATEND = 0x00000900;
    static final int ITASHKEEL_KEEP = 0x00000B00;
    //
    //    Default bit setting is
    //    0x01110100
    //    which means Lam Alef, Seen, Yeh Hamza and Tashkeel
    //    are all in Auto mode
    //
    static final int DEFAULT = 0x01110100;
    //
    //    The numeric value of the object
    //
    int value;

    /**
     *  Constructs of an ArabicOptionSet default constructor.
     *  The Constructor sets the default
     */
    public ArabicOptionSet()
    {
        value = DEFAULT;
    }

    /**
     *  Constructs of an ArabicOptionSet from another ArabicOptionSet.
     */
    public ArabicOptionSet(ArabicOptionSet baseOptions)
    {
        value = baseOptions.value;
    }

    
    /**
     *  Constructs of an ArabicOptionSet with default options and
     *  one option value set to other than default.
     *
     * @param option Option to set.
     */
    public ArabicOptionSet(ArabicOption option)
    {
        value = option.value | DEFAULT;
    }

    
    /**
     *  Constructs of an ArabicOptionSet with default options and
     *  two options value set to other than default.
     *
     * @param option1 Option to set.
     * @param option2 Option to set.
     */
    public ArabicOptionSet(ArabicOption option1, ArabicOption option2)
    {
        value = option1.value;
        if (0 != (value & option2.value))
        {
            throw new IllegalArgumentException();
        }
        value |= option2.value | DEFAULT;
    }

    
    /**
     *  Constructs of an ArabicOptionSet with default options and
     *  three options value set to other than default.
     *
     * @param option1 Option to set.
     * @param option2 Option to set.
     * @param option3 Option to set.
     */
    public ArabicOptionSet(ArabicOption option1, ArabicOption option2, ArabicOption option3)
    {
        value = option1.value;
        if (0 != (value & option2.value))
        {
            throw new IllegalArgumentException();
        }
        value |= option2.value;
        if (0 != (value & option3.value))
        {
            throw new IllegalArgumentException();
        }
        value |= option3.value | DEFAULT;
    }

    
    /**
     *  Constructs of an ArabicOptionSet with
     *  four options value set.
     *
     * @param option1 Option to set.
     * @param option2 Option to set.
     * @param option3 Option to set.
     * @param option4 Option to set.
     */
    public ArabicOptionSet(ArabicOption option1, ArabicOption option2, ArabicOption option3, ArabicOption option4)
    {
        value = option1.value;
        if (0 != (value & option2.value))
        {
            throw new IllegalArgumentException();
        }
        value |= option2.value;
        if (0 != (value & option3.value))
        {
            throw new IllegalArgumentException();
        }
        value |= option3.value;
        if (0 != (value & option4.value))
        {
            throw new IllegalArgumentException();
        }
        value |= option4.value;
    }

    
    /**
     * ArabicOptionSet Constructor with arguments
     * Note: Default values are assumed if not
     * specified or not recognized.
     *
     * The ArOptions arguments as a char array, read at indices 6 to 9:
     *
     * Valid Values:
     *   Index-6 Lam-Alef Options:
     *          [ R ] Resize Buffer
     *          [ N ] Near
     *          [ B ] AtBegin
     *          [ E ] AtEnd
     *          [ A ] Auto (default)
     *
     *   Index-7 Seen Options
     *          [ N ] Near
     *          [ B ] AtBegin
     *          [ E ] AtEnd
     *          [ A ] Auto (default)
     *
     *   Index-8 Yeh Hamza Options
     *          [ O ] One Cell
     *          [ N ] Two Cells Near
     *          [ B ] Two Cells AtBegin
     *          [ E ] Two Cells AtEnd
     *          [ A ] Auto (default)
     *
     *   Index-9 Tashkeel Options
     *          [ K ] Keep
     *          [ Z ] Customized with zero width
     *          [ W ] Customized with width
     *          [ B ] Customized AtBegin
     *          [ E ] Customized AtEnd
     *          [ A ] Auto (default)
     *
     */
    public ArabicOptionSet(char[] chars)
    {
        //
        //        start from the default value
        //
        int newValue = DEFAULT;
        int len = chars.length;
        //
        //        set the bit options respectively
        //
        if (len > 6)
        {
            if ('R' == chars[6])
            {
                //
                //                lam alef resize buffer
                //
                newValue = (~LAMALEF_MASK & newValue) | 0x09000000;
            }
            else if ('N' == chars[6])
            {
                //
                //                lam alef near
                //
                newValue = (~LAMALEF_MASK & newValue) | 0x03000000;
            }
            else if ('B' == chars[6])
            {
                //
                //                lam alef at the begin of line
                //
                newValue = (~LAMALEF_MASK & newValue) | 0x05000000;
            }
            else if ('E' == chars[6])
            {
                //
                //                 lam alef at the end of line
                //
                newValue = (~LAMALEF_MASK & newValue) | 0x07000000;
            }
            else if ('A' == chars[6])
            {
                //
                //                 lam alef auto
                //
                newValue = (~LAMALEF_MASK & newValue) | 0x01000000;
            }
            if (len > 7)
            {
                //
                //                  Seen
                //
                if ('N' == chars[7])
                {
                    //
                    //                   Seen Near
                    //
                    newValue = (~SEEN_MASK & newValue) | 0x00700000;
                }
                else if ('B' == chars[7])
                {
                    //
                    //                  Seen at the Begin
                    //
                    newValue = (~SEEN_MASK & newValue) | 0x00300000;
                }
                else if ('E' == chars[7])
                {
                    //
                    //                  Seen at the End
                    //
                    newValue = (~SEEN_MASK & newValue) | 0x00500000;
                }
                else if ('A' == chars[7])
                {
                    //
                    //                  Seen Auto
                    //
                    newValue = (~SEEN_MASK & newValue) | 0x00100000;
                }
                if (len > 8)
                {
                    //
                    //                Yeh Hamza
                    //
                    if ('O' == chars[8])
                    {
                        //
                        //                    Yeh Hamza One Cell
                        //
                        newValue = (~YEHHAMZA_MASK & newValue) | 0x00090000;
                    }
                    else if ('N' == chars[8])
                    {
                        //
                        //                    Yeh Hamza Two Cells Near
                        //
                        newValue = (~YEHHAMZA_MASK & newValue) | 0x00070000;
                    }
                    else if ('B' == chars[8])
                    {
                        //
                        //                    Yeh Hamza Two Cells at the Begin
                        //
                        newValue = (~YEHHAMZA_MASK & newValue) | 0x00030000;
                    }
                    else if ('E' == chars[8])
                    {
                        //
                        //                    Yeh Hamza Two Cells at the End
                        //
                        newValue = (~YEHHAMZA_MASK & newValue) | 0x00050000;
                    }
                    else if ('A' == chars[8])
                    {
                        //
                        //                    Yeh Hamza Auto
                        //
                        newValue = (~YEHHAMZA_MASK & newValue) | 0x00010000;
                    }
                    if (len > 9)
                    {
                        //
                        //                    Tashkeel
                        //
                        if ('K' == chars[9])
                        {
                            //
                            //                       Keep
                            //
                            newValue = (~TASHKEEL_MASK & newValue) | 0x00000B00;
                        }
                        else if ('Z' == chars[9])
                        {
                            //
                            //                       Customized with zero width
                            //
                            newValue = (~TASHKEEL_MASK & newValue) | 0x00000300;
                        }
                        else if ('W' == chars[9])
                        {
                            //
                            //                       Customized with width
                            //
                            newValue = (~TASHKEEL_MASK & newValue) | 0x00000500;
                        }
                        else if ('B' == chars[9])
                        {
                            //
                            //                       Customized at the begin
                            //
                            newValue = (~TASHKEEL_MASK & newValue) | 0x00000700;
                        }
                        else if ('E' == chars[9])
                        {
                            //
                            //                       Customized at the end
                            //
                            newValue = (~TASHKEEL_MASK & newValue) | 0x00000900;
                        }
                        else if ('A' == chars[9])
                        {
                            //
                            //                       Auto
                            //
                            newValue = (~TASHKEEL_MASK & newValue) | 0x00000100;
                        }
                    }
                }
            }
        }
        value = newValue;
    }
    
    public boolean equals(Object other)
    {
        return other instanceof ArabicOptionSet && equals((ArabicOptionSet) other);
    }

    public boolean equals(ArabicOptionSet other)
    {
    	if (other == null)
    		return false;
    	
    	return value == other.value ;
    }

    
    /**
     *  Returns the ArabicOption for LamAlef Mode.
     *
     * @return the ArabicOption for LamAlef Mode
     */
    public ArabicOption getLamAlefMode()
    {
        switch (value & LAMALEF_MASK)
        {
            case ILAMALEF_AUTO :
                return ArabicOption.LAMALEF_AUTO;
            case ILAMALEF_NEAR :
                return ArabicOption.LAMALEF_NEAR;
            case ILAMALEF_ATBEGIN :
                return ArabicOption.LAMALEF_ATBEGIN;
            case ILAMALEF_ATEND :
                return ArabicOption.LAMALEF_ATEND;
            case ILAMALEF_RESIZE_BUFFER :
                return ArabicOption.LAMALEF_RESIZE_BUFFER;
            default :
                return ArabicOption.LAMALEF_ATBEGIN;
        }
    }

    
    /**
     *  Returns the ArabicOption for Seen Mode.
     *
     * @return the ArabicOption for Seen Mode
     */
    public ArabicOption getSeenMode()
    {
        switch (value & SEEN_MASK)
        {
            case ISEEN_AUTO :
                return ArabicOption.SEEN_AUTO;
            case ISEEN_ATBEGIN :
                return ArabicOption.SEEN_ATBEGIN;
            case ISEEN_ATEND :
                return ArabicOption.SEEN_ATEND;
            case ISEEN_NEAR :
                return ArabicOption.SEEN_NEAR;
            default :
                return ArabicOption.SEEN_NEAR;
        }
    }

    
    /**
     *  Returns the ArabicOption for Yeh Hamza Mode.
     *
     * @return the ArabicOption for Yeh Hamza Mode
     */
    public ArabicOption getYehHamzaMode()
    {
        switch (value & YEHHAMZA_MASK)
        {
            case IYEHHAMZA_AUTO :
                return ArabicOption.YEHHAMZA_AUTO;
            case IYEHHAMZA_TWO_CELL_ATBEGIN :
                return ArabicOption.YEHHAMZA_TWO_CELL_ATBEGIN;
            case IYEHHAMZA_TWO_CELL_ATEND :
                return ArabicOption.YEHHAMZA_TWO_CELL_ATEND;
            case IYEHHAMZA_TWO_CELL_NEAR :
                return ArabicOption.YEHHAMZA_TWO_CELL_NEAR;
            case IYEHHAMZA_ONE_CELL :
                return ArabicOption.YEHHAMZA_ONE_CELL;
            default :
                return ArabicOption.YEHHAMZA_TWO_CELL_NEAR;
        }
    }

    
    /**
     *  Returns the ArabicOption for Tashkeel Mode.
     *
     * @return the ArabicOption for TashKeel Mode
     */
    public ArabicOption getTashkeelMode()
    {
        switch (value & TASHKEEL_MASK)
        {
            case ITASHKEEL_AUTO :
                return ArabicOption.TASHKEEL_AUTO;
            case ITASHKEEL_CUSTOMIZED_WITHZEROWIDTH :
                return ArabicOption.TASHKEEL_CUSTOMIZED_WITHZEROWIDTH;
            case ITASHKEEL_CUSTOMIZED_WITHWIDTH :
                return ArabicOption.TASHKEEL_CUSTOMIZED_WITHWIDTH;
            case ITASHKEEL_CUSTOMIZED_ATBEGIN :
                return ArabicOption.TASHKEEL_CUSTOMIZED_ATBEGIN;
            case ITASHKEEL_CUSTOMIZED_ATEND :
                return ArabicOption.TASHKEEL_CUSTOMIZED_ATEND;
            case ITASHKEEL_KEEP :
                return ArabicOption.TASHKEEL_KEEP;
            default :
                return ArabicOption.TASHKEEL_KEEP;
        }
    }

    
    /**
     *  Returns hash code.
     *
     * @return the Hash Code for the options
     */
    public int hashCode()
    {
        return value;
    }

    
    /**
     *  Sets all of the options of this ArabicOptionSet to the values
     *  of the argument ArabicOptionSet.
     *
     * @param newoption ArabicOptionSet whose options are copied.
     *
     */
    public void setAllOptions(ArabicOptionSet newoption)
    {
        value = newoption.value;
    }

    
    /**
     *  Sets one of the options of this ArabicOptionSet to a value
     *  specified by the argument ArabicOption.
     *
     * @param newoption ArabicOption to set.
     *
     */
    public void setOneOption(ArabicOption newoption)
    {
        value = (value & ~newoption.mask) | newoption.value;
    }
}

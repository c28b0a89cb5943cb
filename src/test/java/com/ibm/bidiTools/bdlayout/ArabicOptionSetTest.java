package com.ibm.bidiTools.bdlayout;

import junit.framework.TestCase;

/**
 * The option set's rules: each mode holds one option, two options of one mode cannot be combined,
 * and setting one option replaces only its own mode.
 */
public class ArabicOptionSetTest extends TestCase {

    public void testOneOptionPerMode() {
        ArabicOptionSet set = new ArabicOptionSet(ArabicOption.LAMALEF_NEAR, ArabicOption.TASHKEEL_KEEP);
        assertSame(ArabicOption.LAMALEF_NEAR, set.getLamAlefMode());
        assertSame(ArabicOption.TASHKEEL_KEEP, set.getTashkeelMode());
        assertSame(ArabicOption.SEEN_AUTO, set.getSeenMode());
        assertSame(ArabicOption.YEHHAMZA_AUTO, set.getYehHamzaMode());

        set.setOneOption(ArabicOption.SEEN_ATEND);
        assertSame(ArabicOption.SEEN_ATEND, set.getSeenMode());
        assertSame(ArabicOption.LAMALEF_NEAR, set.getLamAlefMode());

        try {
            new ArabicOptionSet(ArabicOption.SEEN_ATBEGIN, ArabicOption.SEEN_ATEND);
            fail("two seen modes combined");
        } catch (IllegalArgumentException expected) {
        }
    }
}

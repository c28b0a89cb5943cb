/*
 * Defines the supported operating system kinds as plain int codes in one class; nothing here ties
 * a code to an Os implementation or checks that an int is one of them.
 */
package com.seldelor.platform.os;

/**
 * Constants which define supported OS types
 *
 */
public class OsType {

    /**
     * The following is a list of legal values for OsType.
     */
    public static final int SOLARIS    =  1;
    public static final int LINUX      =  2;
    public static final int AIX        =  3;
    public static final int POSIX      =  4;
    public static final int HPUX       =  5;
    /**
     * With SOLARIS at 1, the first six codes run from 1 to 6 without a gap.
     */
    public static final int WINDOWS    =  6;

    public static final int AMOEBA     =  7;
    public static final int CHORUS     =  8;
    public static final int CTSS       =  9;
    public static final int GCOS       = 10;
    public static final int GEOS       = 11;
    public static final int ITS        = 12;
    public static final int LYNXOS     = 13;
    public static final int MACH       = 14;
    public static final int MSDOS      = 15;
    public static final int MULTICS    = 16;
    public static final int MVS        = 17;
    public static final int NETWARE    = 18;
    public static final int OS2        = 19;
    public static final int OS360      = 20;
    public static final int OS9        = 21;
    public static final int PICK       = 22;
    public static final int PLAN9      = 23;
    public static final int QNX        = 24;
    public static final int RSTS       = 25;
    public static final int THOTH      = 26;
    public static final int TOPS10     = 27;
    public static final int TOPS20     = 28;
    public static final int TWENEX     = 29;
    public static final int VMCMS      = 30;
    public static final int VMS        = 31;
    public static final int WIN103     = 32;
    /**
     * No constant uses 33, so the codes are not contiguous and cannot serve as dense array indexes
     * without a gap check.
     */
    public static final int WIN21      = 34;
    public static final int WIN30      = 35;
    public static final int WIN31      = 36;
    public static final int WIN351     = 37;
    /**
     * VMNIX, at 38, is the highest code; a table indexed directly by code needs 39 slots.
     */
    public static final int VMNIX      = 38;
    
}

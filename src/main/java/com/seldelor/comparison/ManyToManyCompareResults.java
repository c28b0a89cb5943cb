package com.seldelor.comparison;

/**
 * The members of two matched groups, each compared with the master member.
 */
public class ManyToManyCompareResults extends UniformObjectCompareResults {
    private static final long serialVersionUID = 1L;
}

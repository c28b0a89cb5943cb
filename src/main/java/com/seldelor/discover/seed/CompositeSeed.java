/*
 * A list that is itself a Seed, so several seeds can be passed where one is expected.
 */
package com.seldelor.discover.seed;

import java.util.ArrayList;

/**
    Composite seed.

  */
public class CompositeSeed 
    extends ArrayList
    implements Seed
{
	private static final long serialVersionUID = 1L;

	/**
        Default constructor.
	  */
    public CompositeSeed()
    {
        // empty
    }

	/**
	 * Delegates unchanged to ArrayList.add, which always returns true.
	 */
	public boolean add(Object o) {
		return super.add(o);
	}

}

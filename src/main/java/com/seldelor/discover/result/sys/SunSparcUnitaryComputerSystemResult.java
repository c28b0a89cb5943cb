/*
 * Adds no state or behavior to UnitaryComputerSystemResult; only the subclass type differs.
 */
package com.seldelor.discover.result.sys;

public class SunSparcUnitaryComputerSystemResult
    extends UnitaryComputerSystemResult
{
	/**
        Default constructor.
      */
    public SunSparcUnitaryComputerSystemResult()
    {
        super();
    }
}

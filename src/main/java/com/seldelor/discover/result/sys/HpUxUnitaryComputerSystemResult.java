package com.seldelor.discover.result.sys;

/**
    Contains the logical subsystems determined from a discovery
    operation executed on an HP-UX operating system.
      */
public final class HpUxUnitaryComputerSystemResult
    extends UnitaryComputerSystemResult
{
	/**
        Default constructor.
      */
	public HpUxUnitaryComputerSystemResult()
	{
	    // empty

	}


}

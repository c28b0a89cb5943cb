package com.seldelor.discover.result.sys;

/**
    Contains the logical subsystems determined from a discovery
    operation executed on an AIX operating system.
      */
public final class AixUnitaryComputerSystemResult
    extends UnitaryComputerSystemResult
{
	/**
        Default constructor.
      */
	public AixUnitaryComputerSystemResult()
	{
		// Final; adds no state and relies on the superclass defaults.
		super();
	}
}

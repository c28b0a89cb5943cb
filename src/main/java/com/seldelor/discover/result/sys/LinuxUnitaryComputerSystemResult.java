package com.seldelor.discover.result.sys;

/**
    Contains the components determined from a discovery
    operation executed on a Linux operating system.
  */
public class LinuxUnitaryComputerSystemResult 
        extends UnitaryComputerSystemResult
{
	/**
        Default constructor.
      */
    public 
    LinuxUnitaryComputerSystemResult()
    {
        // Adds no state; everything comes from the superclass.
        super();
    }
}

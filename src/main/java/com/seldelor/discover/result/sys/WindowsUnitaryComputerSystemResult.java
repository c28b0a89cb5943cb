package com.seldelor.discover.result.sys;

/**
    Contains the components determined from a discovery
    operation executed on a Windows operating system.
  */
public class WindowsUnitaryComputerSystemResult 
        extends UnitaryComputerSystemResult
{
	/**
        Default constructor.
      */
    public 
    WindowsUnitaryComputerSystemResult()
    {
        // Adds no state; everything comes from the superclass.
        super();
    }
}

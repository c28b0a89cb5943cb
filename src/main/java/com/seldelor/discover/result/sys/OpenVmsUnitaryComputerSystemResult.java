package com.seldelor.discover.result.sys;

/**
    Contains the components determined from a discovery
    operation executed on an OpenVms operating system.
  */
public class OpenVmsUnitaryComputerSystemResult 
        extends UnitaryComputerSystemResult
{
	/**
        Default constructor.
      */
    public 
    OpenVmsUnitaryComputerSystemResult()
    {
        // Adds no state; everything comes from the superclass.
        super();
    }
}

package com.seldelor.discover.result.sys;

/**
    Contains the components determined from a discovery
    operation executed on an IPSO operating system.
  */
public class IPSOUnitaryComputerSystemResult 
        extends UnitaryComputerSystemResult
{
	/**
        Default constructor.
      */
    public 
    IPSOUnitaryComputerSystemResult()
    {
        // Adds no state; everything comes from the superclass.
        super();
    }
}

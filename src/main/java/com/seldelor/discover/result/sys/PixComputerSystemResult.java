package com.seldelor.discover.result.sys;

import com.seldelor.platform.model.topology.net.vip.VipFunction;

/**
    Result containing the {@link PixComputerSystem} 
    established by a discovery operation.  This result is 
    typically only present in the case of a successful discovery.
  */
public class PixComputerSystemResult 
    extends UnitaryComputerSystemResult
{
	/**
	 * Null until setFunction is called. The setter name differs from the getter's.
	 */
	private VipFunction vipFunction_;

    /**
        Returns the Function discovered.

        @return the VIP function
	  */
    public VipFunction getVipFunction()
    {
        return vipFunction_;
    }

    /**
        Sets the Function.

        @param function  the Function component object.
	  */
    public void setFunction(VipFunction function)
    {
        vipFunction_ = function;
    }

}

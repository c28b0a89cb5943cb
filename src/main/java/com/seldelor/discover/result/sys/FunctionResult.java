package com.seldelor.discover.result.sys;

import com.seldelor.discover.result.AbstractResult;
import com.seldelor.platform.model.topology.sys.Function;
import com.seldelor.platform.util.InterMessageUtils;

/**
    Result containing the {@link Function} established
    by a discovery operation.  This result is typically only present
    in the case of a successful discovery.
  */
public class FunctionResult extends AbstractResult
{
	/**
	 * Context is stored separately and is never derived from the function; it stays null until
	 * setContext.
	 */
	private String cip_;
    private Function function_;
    
    /**
        Constructor

        @param function  the discovered Function
      */
    public FunctionResult(
           Function function)
    {
    function_ = function;
    }

    /**
     * Returns null unless setContext was called.
     */
    public String getContext()
    {
    	return cip_;
    }

    public void setContext(String cip)
    {
    	cip_ = cip;
    }
    /**
		Returns a string representation of a Function discovery
        @return a string representation of the discovered Function
	  */	
	public String toString()
	{
        // Without a function a localized message is shown.
        if(function_ == null) return InterMessageUtils.getResultUIString("NothingDiscoverd.R.0");
		// Only the runtime class name of the function goes into the message, not its contents.
		return InterMessageUtils.getFormattedResultUIString("FunctionResult.R.1",
                                                             new Object[]{function_.getClass().getName()});
    }
	
	/**
	 * 
	 * @return the discovered Function
	 */
	public Function getFunction()
	{
		return function_;
	}
}

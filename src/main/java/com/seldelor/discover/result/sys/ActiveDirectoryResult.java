package com.seldelor.discover.result.sys;

import com.seldelor.discover.result.AbstractResult;
import com.seldelor.platform.model.topology.sys.ActiveDirectory;
import com.seldelor.platform.util.InterMessageUtils;

/**
    Result containing the {@link ActiveDirectory} domain
    established by a discovery operation.  
    This result is typically only present in the case of a successful discovery.
  */
public class ActiveDirectoryResult 
    extends AbstractResult
{
	/**
	 * Null until setActiveDirectory is called; toString does not read it.
	 */
	private ActiveDirectory activeDirectory_;

    /**
        Sets the active directory.

	    @param activeDirectory the active directory
	  */
    public void setActiveDirectory(ActiveDirectory activeDirectory)
    {
        activeDirectory_ = activeDirectory;
    }

    /**
        Gets the active directory.

        @return the active directory
	  */
    public ActiveDirectory getActiveDirectory()
    {
        return activeDirectory_;
    }
    
    /**
        Returns a string representation of the executed discovery.

        @return a string representation of the executed discovery
      */
    public String toString()
    {
        // A fixed localized message, so the text is the same whether or not a directory was set,
        // and even when it is null.
        return InterMessageUtils.getResultUIString("ActiveDirectoryResult.R.0");
    }

}

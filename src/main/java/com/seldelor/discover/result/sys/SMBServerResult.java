package com.seldelor.discover.result.sys;

import com.seldelor.discover.result.AbstractResult;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.SMBService;
import com.seldelor.platform.util.InterMessageUtils;

/**
    Result containing the {@link SMBService} established
    by a discovery operation.  
    This result is typically only present in the case of a successful discovery.
  */
public class SMBServerResult
	extends AbstractResult
{
	/**
	 * Null until setService is called.
	 */
	SMBService service_;

    /**
        Sets the SMB service model object.

	    @param svc the SMB service model object
	  */
    public void setService(
        SMBService svc)
    {
        service_ = svc;
    }

    /**
        Returns the SMB service model object discovered.

        @return the SMB service model object
      */
    public SMBService getService()
    {
        return service_;
    }

    /**
        Returns a string representation of the executed discovery.

        @return a string representation of the executed discovery
      */
    public String toString()
    {
        try
        {
            // The message gets the export count, e.g. 4 shares passes 4.
            if(service_ != null)
                return InterMessageUtils.getFormattedResultUIString("SMBServerResult.R.0",
                                                                    new Object[]{new Integer(service_.getExports().length)});
            // No service was set, which is reported with its own message.
            return InterMessageUtils.getResultUIString("SMBServerResult.R.1");
        }
        catch(AttributeNotSetException exc)
        {
            // The service exists but its exports attribute is not set; this is kept distinct from
            // the null case.
            return InterMessageUtils.getResultUIString("SMBServerResult.R.2");
        }
    }
}

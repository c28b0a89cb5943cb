package com.seldelor.discover.result.sys;

import com.seldelor.discover.result.AbstractResult;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.NFSService;
import com.seldelor.platform.util.InterMessageUtils;

/**
    Result containing the {@link NFSService} established
    by a discovery operation.  This result is typically only present
    in the case of a successful discovery.
  */
public class NFSServerResult
    extends AbstractResult
{
	/**
	 * Null until setService is called.
	 */
	NFSService service_;

    /**
        Sets the NFS service model object.

	    @param svc the NFS service model object
	  */
    public void setService(
        NFSService svc)
    {
        service_ = svc;
    }

    /**
        Returns the NFS service model object discovered.

        @return the NFS service model object
      */
    public NFSService getService()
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
            // The message gets the export count, e.g. a service with 2 exports passes 2.
            if(service_ != null)
                return InterMessageUtils.getFormattedResultUIString("NFSServerResult.R.0",
                                                                    new Object[]{new Integer(service_.getExports().length)});
            // No service was set, which is reported with its own message.
            return InterMessageUtils.getResultUIString("NFSServerResult.R.1");
        }
        catch(AttributeNotSetException exc)
        {
            // The service exists but its exports attribute is not set; this is a third message,
            // distinct from the null case.
            return InterMessageUtils.getResultUIString("NFSServerResult.R.2");
        }
    }

}

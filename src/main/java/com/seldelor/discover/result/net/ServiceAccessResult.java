package com.seldelor.discover.result.net;

import com.seldelor.discover.result.AbstractResult;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.InterMessageUtils;

/**
    Result containing the {@link ServiceAccessPoint} established
    by a discovery operation.  This result is typically only present
    in the case of a successful discovery.
  */
public class ServiceAccessResult 
    extends AbstractResult
{
	/**
	 * Null when the default constructor is used; toString reports that case instead of reading the
	 * address.
	 */
	ServiceAccessPoint sap_;
    /**
        Default constructor.
	  */
    public ServiceAccessResult()
    {
	    // empty
    }

    /**
        Constructor.

	      @param sap  the service access point
	  */
    public ServiceAccessResult(
        ServiceAccessPoint sap)
    {
        sap_ = sap;
    }

    /**
        Returns the service access point (SAP).  This is 
        the established connection information on the managed
        endpoint.

        @return the service access point (SAP)
      */
    public ServiceAccessPoint getServiceAccess()
    {
        return sap_;
    }

    /**
        Returns a string representation of the executed discovery.
        IP address in dot notation followed by port number.

        @return a string representation of the executed discovery
      */
    public String toString()
    {
        // No access point means nothing was discovered, so a localized message is shown instead of
        // an address.
        if(sap_ == null) return InterMessageUtils.getResultUIString("NothingDiscoverd.R.0");
        try
        {
            return sap_.getBindAddress().getIpAddress().getDotNotation()+":"+
                sap_.getBindAddress().getPortNumber();
        }
        catch(Exception exc)
        {
            return "<"+exc.getMessage()+">";
        }
    }
}

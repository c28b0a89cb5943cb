package com.seldelor.discover.result.net;

import com.seldelor.discover.result.AbstractResult;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.util.InterMessageUtils;

/**
    Result containing the {@link Service} established
    by a discovery operation.  This result is typically only present
    in the case of a successful discovery.
  */
public class ServiceResult 
        extends AbstractResult
{
	private Service service_;
    /**
     * Context set explicitly; while non-null it overrides the address taken from the service.
     */
    private String cip_;

    /**
        Default constructor.
	  */
    public ServiceResult()
    {
        // empty
    }

    /**
        Constructor.

	      @param service  the service
	  */
    public ServiceResult(
            Service service)
    {
        service_ = service;
    }

    /**
        Returns the service.

        @return the service
	  */
    public Service getService()
    {
        return service_;
    }

    /**
        Sets the service.

        @param service  the service
	  */
    public void setService(Service service)
    {
        service_ = service;
    }

    /**
        Returns the IP address of the computer system
        on which the service is installed.

        @return the IP address in dot notation
      */
    public String getContext()
    {
        // An explicitly set context wins. Otherwise the IP comes from the service's primary access
        // point.
        if(cip_ != null) return cip_;
        try
        {
            return service_.getPrimarySAP().getBindAddress().getIpAddress().getDotNotation();
        }
        catch(AttributeNotSetException exc)
        {
            // The primary access point or its address is not populated, so there is no context to
            // report.
            return null;
        }
    }    

    /**
        Sets the context, which is the IP address of the
        computer system on which the service is installed.

        @param cip  the IP address in dot notation
      */
    public void setContext(String cip)
    {
        // Passing null makes getContext fall back to the service's primary access point again.
        cip_ = cip;
    }

    /**
        Returns a string representation of the executed discovery.
        Service name, followed by the IP address in dot notation
        and the port number.

        @return a string representation of the executed discovery
      */
    public String toString()
    {
        // Without a service there is nothing to describe, so a localized message is returned.
        if(service_ == null) return InterMessageUtils.getResultUIString("NothingDiscoverd.R.0");
        try
        {
            return service_.getName()+"@"+service_.getPrimarySAP().getBindAddress().getIpAddress().getDotNotation()+":"+
                service_.getPrimarySAP().getBindAddress().getPortNumber();
        }
        catch(AttributeNotSetException exc)
        {
            // A missing model attribute is shown as its message in angle brackets instead of being
            // thrown.
            return "<"+exc.getMessage()+">";
        }
    }
}

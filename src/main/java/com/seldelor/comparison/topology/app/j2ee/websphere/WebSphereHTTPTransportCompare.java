package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport data objects.
 */
public class WebSphereHTTPTransportCompare extends WebSphereNamedEndpointCompare {

	private static Logger logger=LogFactory.getLogger(WebSphereHTTPTransportCompare.class);

	/**
	 * Source object...
	 */
	private WebSphereHTTPTransport originalObject = null;
	
	/**
	 * Construct the compare
	 * 
	 * @param originalObject 
	 */
	public WebSphereHTTPTransportCompare(WebSphereHTTPTransport originalObject)
	{
		super();
		// The casts in similarObject and compareObject read this object through getOriginalObject.
		this.originalObject = originalObject;
	}

	/**
	 * Default constructor
	 */
	public WebSphereHTTPTransportCompare()
	{
		super();
	}

	@Override
	public void setOriginalObject(ModelObject mo)
	{
		// The object must be a WebSphereHTTPTransport, or the cast throws ClassCastException.
		originalObject = (WebSphereHTTPTransport)mo;
	}

	@Override
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}

	/**
	 * Check obj to see if it is similar to the original, for this object type it means:
	 * 1) obj not null
	 * 2) both have a BindAddress and the BindAddresses are similar objects
	 * 3) both have a Name and the Names are equal
	 * 
	 */
	public boolean similarObject(WebSphereHTTPTransportCompare obj)
	{
		// A null candidate is never similar.
		if (obj == null)
			return false;

		boolean notSimilar = false;
		
		// Check BindAddress
		if (!notSimilar)
		{
			// An exception in either check is logged and marks the pair as different.
			try
			{
				Object left = null;
				Object right = null;
				if (((WebSphereHTTPTransport)getOriginalObject()).hasBindAddress())
					left = ((WebSphereHTTPTransport)getOriginalObject()).getBindAddress();
				if (((WebSphereHTTPTransport)obj.getOriginalObject()).hasBindAddress())
					right = ((WebSphereHTTPTransport)obj.getOriginalObject()).getBindAddress();
				// Both sides must have a bind address, and the two addresses must be similar. A
				// bind address missing on either side makes the pair not similar.
				if (left != null && right != null)
				{
					BindAddressCompare leftc = new BindAddressCompare(((WebSphereHTTPTransport)getOriginalObject()).getBindAddress());
					BindAddressCompare rightc = new BindAddressCompare(((WebSphereHTTPTransport)obj.getOriginalObject()).getBindAddress());
					if (!leftc.similarObject(rightc))
						notSimilar = true;
				}
				else
					notSimilar = true;
			}
			catch(Exception e)
			{
				logger.error(e.toString(),e);
				notSimilar = true;
			}
		}

		// Check Name
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((WebSphereHTTPTransport)getOriginalObject()).hasName())
					left = ((WebSphereHTTPTransport)getOriginalObject()).getName();
				if (((WebSphereHTTPTransport)obj.getOriginalObject()).hasName())
					right = ((WebSphereHTTPTransport)obj.getOriginalObject()).getName();
				// Both names must be present and equal.
				if (left != null && right != null)
				{
					if (!left.equals(right))
						notSimilar = true;
				}
				else
					notSimilar = true;
			}
			catch(Exception e)
			{
				logger.error(e.toString(),e);
				notSimilar = true;
			}
		}

		// The result is true only when neither check set notSimilar.
		if (!notSimilar)
			return true;
		else
			return false;

	}

    /**
     * Do a deep compare between this and the given object
     *
     * @param o
     *            this is the object to compare to
     * @param includeDynamic
     *            true  - dynamic, temp and derived attributes will be included in comparison
     *            false - dynamic, temp and derived attributes will be excluded in comparison
     * @param includeDeep
     *            true  - nested infrastructure object attributes will be deep compared
     *            false - nested infrastructure object attributes will be shallow compared
     *
     * @return ObjectCompareResults = results of the comparison
     */
	@Override
	public ObjectCompareResults compareObject(ICompare o, 
			boolean                  includeDynamic,
			boolean                  includeDeep)
	{
		// Each top-level call starts with an empty map of visited pairs.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

    /**
     * Do a deep compare between this and the given object
     *
     * @param o
     *            this is the object to compare to
     * @param includeDynamic
     *            true  - dynamic, temp and derived attributes will be included in comparison
     *            false - dynamic, temp and derived attributes will be excluded in comparison
     * @param includeDeep
     *            true  - nested infrastructure object attributes will be deep compared
     *            false - nested infrastructure object attributes will be shallow compared
     *
     * @return ObjectCompareResults = results of the comparison
     */
	@Override
	public ObjectCompareResults compareObject(ICompare o, 
			boolean                  includeDynamic,
			boolean                  includeDeep,
			TwoDimensionalMap        refMap)
    {
        // A pair already recorded in refMap is not compared again. Only a bare result holding the
        // two original objects is returned, which stops endless recursion when nested objects
        // refer back to each other.
        if (refMap.get(this, o) != null)
			return new ObjectCompareResults(getOriginalObject(), ((WebSphereHTTPTransportCompare)o).getOriginalObject());

		// The inherited endpoint fields are compared first, and the differences found below are
		// added to the same results.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		WebSphereHTTPTransportCompare obj;
		
		// Casting will only fail if passed in object in lineage is different to original
		try
		{
			// If o is another compare type, only the inherited results are returned.
			obj = (WebSphereHTTPTransportCompare) o;
		}
		catch(Exception ex)
		{
			return(results);
		}
		
		// externalUsage
		try
		{
			  boolean left  = ((WebSphereHTTPTransport)getOriginalObject()).hasExternalUsage();
			  boolean right = ((WebSphereHTTPTransport)obj.getOriginalObject()).hasExternalUsage();

			  // A field unset on both sides adds no entry. A field set on only one side is
			  // recorded with null for the missing side. Values are compared only when both sides
			  // have the field.
			  if (left || right) 
			  {
				if (!left && right)
					results.addNestedResults("externalUsage", new PrimitiveCompareResults(null, ((WebSphereHTTPTransport)obj.getOriginalObject()).getExternalUsage()));
				else if (left && !right)
					results.addNestedResults("externalUsage", new PrimitiveCompareResults(((WebSphereHTTPTransport)getOriginalObject()).getExternalUsage(), null));
				else if (((WebSphereHTTPTransport)getOriginalObject()).getExternalUsage() != ((WebSphereHTTPTransport)obj.getOriginalObject()).getExternalUsage()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereHTTPTransportCompare - Diff = externalUsage");
					results.addNestedResults("externalUsage", new PrimitiveCompareResults(((WebSphereHTTPTransport)getOriginalObject()).getExternalUsage(), ((WebSphereHTTPTransport)obj.getOriginalObject()).getExternalUsage()));
				}
			  }
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}

		// sslEnabled
		try
		{
			  boolean left  = ((WebSphereHTTPTransport)getOriginalObject()).hasSslEnabled();
			  boolean right = ((WebSphereHTTPTransport)obj.getOriginalObject()).hasSslEnabled();

			  // This follows the same presence rules as externalUsage.
			  if (left || right) 
			  {
				if (!left && right)
					results.addNestedResults("sslEnabled", new PrimitiveCompareResults(null, ((WebSphereHTTPTransport)obj.getOriginalObject()).getSslEnabled()));
				else if (left && !right)
					results.addNestedResults("sslEnabled", new PrimitiveCompareResults(((WebSphereHTTPTransport)getOriginalObject()).getSslEnabled(), null));
				else if (((WebSphereHTTPTransport)getOriginalObject()).getSslEnabled() != ((WebSphereHTTPTransport)obj.getOriginalObject()).getSslEnabled()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereHTTPTransportCompare - Diff = sslEnabled");
					results.addNestedResults("sslEnabled", new PrimitiveCompareResults(((WebSphereHTTPTransport)getOriginalObject()).getSslEnabled(), ((WebSphereHTTPTransport)obj.getOriginalObject()).getSslEnabled()));
				}
			  }
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}

		// sslSettings
		try
		{
			Object left  = null;
			Object right = null;
			if (((WebSphereHTTPTransport)getOriginalObject()).hasSslSettings())
				left = ((WebSphereHTTPTransport)getOriginalObject()).getSslSettings();
			if (((WebSphereHTTPTransport)obj.getOriginalObject()).hasSslSettings())
				right = ((WebSphereHTTPTransport)obj.getOriginalObject()).getSslSettings();
			// A one-sided sslSettings is recorded without a nested compare. When both are present
			// they are compared deeply, and the result is added only if it holds differences.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereHTTPTransportCompare - Diff = sslSettings");
				results.addNestedResults("sslSettings", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null){
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereHTTPTransportCompare - Diff = sslSettings");
				results.addNestedResults("sslSettings", new ObjectCompareResults(left, null));
			}
			else if (left != null || right != null)
			{
				// Passing the same refMap on shares the record of visited pairs across the whole
				// nested compare.
				ObjectCompareResults r = new WebSphereSSLSettingsCompare((WebSphereSSLSettings)left).compareObject(new WebSphereSSLSettingsCompare((WebSphereSSLSettings)right), includeDynamic, includeDeep, refMap);
				if (!r.isEmpty())
					results.addNestedResults("sslSettings", r);
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}

		// virtualHost
		try
		{
			Object left  = null;
			Object right = null;
			if (((WebSphereHTTPTransport)getOriginalObject()).hasVirtualHost())
				left = ((WebSphereHTTPTransport)getOriginalObject()).getVirtualHost();
			if (((WebSphereHTTPTransport)obj.getOriginalObject()).hasVirtualHost())
				right = ((WebSphereHTTPTransport)obj.getOriginalObject()).getVirtualHost();
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereHTTPTransportCompare - Diff = virtualHost");
				results.addNestedResults("virtualHost", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null){
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereHTTPTransportCompare - Diff = virtualHost");
				results.addNestedResults("virtualHost", new ObjectCompareResults(left, null));
			}
			else if (left != null || right != null)
			{
				// This follows the same rules as sslSettings, with its own compare type and the
				// shared refMap.
				ObjectCompareResults r = new WebSphereVirtualHostCompare((WebSphereVirtualHost)left).compareObject(new WebSphereVirtualHostCompare((WebSphereVirtualHost)right), includeDynamic, includeDeep, refMap);
				if (!r.isEmpty())
					results.addNestedResults("virtualHost", r);
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}

		return results;
	}

}

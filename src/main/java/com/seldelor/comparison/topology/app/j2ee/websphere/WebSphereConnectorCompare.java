/*
 * Compares two WebSphereConnector model objects through compare adapters. similarObject treats two
 * connectors as the same when their names are equal, and otherwise when their managed system names
 * are equal. A side that lacks an attribute fails that check, and so does a check that throws.
 * compareObject returns the parent J2EEComponentCompare result and adds no attribute checks of its
 * own, passing along the same visited-pair map.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnector;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WebSphereConnectorCompare extends J2EEComponentCompare
{
	private static Logger logger = LogFactory.getLogger(WebSphereConnectorCompare.class);
	/**
	 * Null until set by the constructor or setOriginalObject. Every method casts it to
	 * WebSphereConnector, so both adapters need it set.
	 */
	private WebSphereConnector originalObject = null;
	
	public WebSphereConnectorCompare(WebSphereConnector obj)
	{
		originalObject = obj;
	}
	
	public WebSphereConnectorCompare()
	{
	}
	
	public void setOriginalObject(ModelObject mo)
	{
		// A ModelObject of another subtype throws ClassCastException here.
		originalObject = (WebSphereConnector)mo;
	}
	
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}
	
	public boolean similarObject(WebSphereConnectorCompare obj)
	{
		if (obj == null)
		{
			return false;
		}
		
		// Check For Similar Component Identifiers
		{
			boolean notSimilar = false;

			if (!notSimilar)
			{
				try
				{
					String origName = null;
					String targetName = null;
					
					if (((WebSphereConnector)this.getOriginalObject()).hasName())
					{
						origName = ((WebSphereConnector)this.getOriginalObject()).getName();
					}
					if (((WebSphereConnector)obj.getOriginalObject()).hasName())
					{
						targetName = ((WebSphereConnector)obj.getOriginalObject()).getName();
					}
					
					// Both names are needed, and they are compared with String.equals, so case
					// matters. A name on one side only fails this check.
					if ((origName != null) && (targetName != null))
					{
						if (!origName.equals(targetName))
						{
							notSimilar = true;
						}
					}
					else
					{
						notSimilar = true;
					}
				}
				catch (Exception e)
				{
					logger.error(e.toString(), e);
					notSimilar = true;
				}
			}
			
			if (!notSimilar)
			{
				// An equal name returns true at once, without looking at the managed system name.
				return true;
			}
		}

		// Check For Similar Managed System Name
		{
			// Reached only when the names are missing, differ or caused an exception, so the
			// managed system name serves as a second way for two connectors to match.
			boolean notSimilar = false;

			if (!notSimilar)
			{
				try
				{
					String origName = null;
					String targetName = null;
					
					if (((WebSphereConnector)this.getOriginalObject()).hasManagedSystemName())
					{
						origName = ((WebSphereConnector)this.getOriginalObject()).getManagedSystemName();
					}
					if (((WebSphereConnector)obj.getOriginalObject()).hasManagedSystemName())
					{
						targetName = ((WebSphereConnector)obj.getOriginalObject()).getManagedSystemName();
					}
					
					if ((origName != null) && (targetName != null))
					{
						if (!origName.equals(targetName))
						{
							notSimilar = true;
						}
					}
					else
					{
						notSimilar = true;
					}
				}
				catch (Exception e)
				{
					logger.error(e.toString(), e);
					notSimilar = true;
				}
			}
			
			if (!notSimilar)
			{
				return true;
			}
		}
		
		// Reached only when neither the name nor the managed system name matched.
		return false;
	}
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
		
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap map)
	{
		if (map.get(this, o) != null)
		{
			// A pair that is already in the map returns a result with no nested entries, which
			// ends a cycle. Unlike the rest of the method, this line casts o directly.
			return new ObjectCompareResults(this.getOriginalObject(), ((WebSphereConnectorCompare)o).getOriginalObject());
		}
		
		// All attribute differences come from the parent comparison, run with the same flags and
		// map.
		ObjectCompareResults tmpResults = super.compareObject(o, includeDynamic, includeDeep, map);

		WebSphereConnectorCompare obj = null;
		try
		{
			obj = (WebSphereConnectorCompare)o;
		}
		catch (Exception e)
		{
			return tmpResults;
		}
		
		return tmpResults;
	}
}

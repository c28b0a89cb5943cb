/*
 * Wraps a collection of model objects and answers whether a given GUID belongs to any of them by
 * scanning the collection in order.
 */
package com.seldelor.proxy.clientproxy.common;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class ObsoleteObjectsWrapper implements Serializable
{
	public ObsoleteObjectsWrapper(Collection obsolete)
	{
		obsoleteObjects = obsolete;
		// A null collection becomes the shared empty list, so getObsoleteObjects never returns
		// null and isObsolete then returns false.
		if (obsoleteObjects == null)
			obsoleteObjects = Collections.EMPTY_LIST;
	}
	public Collection getObsoleteObjects()
	{
		return obsoleteObjects;
	}

	public boolean isObsolete(Guid guid)
	{
		Iterator it = obsoleteObjects.iterator();
		boolean ret = false;
		while (it.hasNext()) {
			// Each element must be a ModelObject, or the cast throws.
			ModelObject pobj = (ModelObject)it.next();
			try {
				if (guid.equals(pobj.getGuid())) {
					ret = true;
					break;
				}
			} catch (AttributeNotSetException e) {
				logger.error(e.toString(), e);
			}
		}
		return ret;
	}

private static final Logger logger = LogFactory.getLogger("ObsoleteObjectsWrapper");

	private Collection obsoleteObjects = null;
}

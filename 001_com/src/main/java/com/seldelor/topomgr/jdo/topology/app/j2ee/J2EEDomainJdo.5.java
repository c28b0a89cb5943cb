package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Iterator;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent J2EE domain. Every attribute is read and written through the static jdoGet and jdoSet
 * accessors, with the instance passed in.
 */
public class J2EEDomainJdo
	extends BaseJdo
	implements PersistenceCapable, J2EEDomain
{	
	private static Logger log_;

	/**
	 * Copies all attributes to an existing J2EEDomainJdo object.
	 * Logs an error and copies nothing if copyToJdo is not a J2EEDomainJdo.
	 * @param copyToJdo the object which we will copy the data to.
	 * @param updateMap The update map. If a target's dependencies (or dependendees) 
	 * have a new instance. We will modify the relationship to use the new instance.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// A target of the wrong type is logged and ignored, so callers get no exception and the
		// target is left unchanged.
		if (!(copyToJdo instanceof J2EEDomainJdo))
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		J2EEDomainJdo jdo = (J2EEDomainJdo)copyToJdo;
		
		try
		{
			// Each attribute is copied only when non-null, so a null here never clears a value the
			// target already has; the copy merges into the target rather than replacing it.
			if (jdoGetprimarySAP_(this) != null)
			{
				// Only primarySAP and owner go through checkForMorphTarget, so the copy points at
				// a replacement instance if one is registered; all other attributes are copied as
				// they are.
				jdoSetprimarySAP_(jdo, ((BindAddressJdo)updateMap.checkForMorphTarget(jdoGetprimarySAP_(this))));
			}
			if (jdoGetowner_(this) != null)
			{
				jdoSetowner_(jdo, ((OrganizationalEntityJdo)updateMap.checkForMorphTarget(jdoGetowner_(this))));
			}
			if (jdoGetname_(this) != null)
			{
				jdoSetname_(jdo, jdoGetname_(this));
			}
			if (jdoGetmanagedSystemName_(this) != null)
			{
				jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
			}
			if (jdoGetservers_(this) != null)
			{
				// The servers value is passed to the target as is, the same as the other
				// non-reference attributes.
				jdoSetservers_(jdo, jdoGetservers_(this));
				// Read back from jdo rather than this, so each server gets the same value the
				// target now holds.
				if (jdoGetservers_(jdo) != null)
				{
					Iterator iter = jdoGetservers_(jdo).iterator();
					while(iter.hasNext())
					{
						J2EEServerJdo child = (J2EEServerJdo)iter.next();
						// Queues a "parent" update for every server, so the servers end up
						// referring to the target domain instead of this one.
						updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));//$NON-NLS-1$
					}
				}
			}
			if (jdoGetdeployedObjects_(this) != null)
			{
				jdoSetdeployedObjects_(jdo, jdoGetdeployedObjects_(this));
			}
			if (jdoGetadminHost_(this) != null)
			{
				jdoSetadminHost_(jdo, jdoGetadminHost_(this));
			}
			if (jdoGetresources_(this) != null)
			{
				jdoSetresources_(jdo, jdoGetresources_(this));
			}
			if (jdoGetcontextIp_(this) != null)
			{
				jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
			}
			if (jdoGetcreatedBy_(this) != null)
			{
				jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
			}
			if (jdoGetobjectType_(this) != null)
			{
				jdoSetobjectType_(jdo, jdoGetobjectType_(this));
			}
			if (jdoGetbidiFormat_(this) != null)
			{
				jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
			}
			if (jdoGetCDMSource_(this) != null)
			{
				jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
			}
			if (jdoGetlabel_(this) != null)
			{
				jdoSetlabel_(jdo, jdoGetlabel_(this));
			}
			if (jdoGetbidiFlag_(this) != null)
			{
				jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
			}
			if (jdoGetdescription_(this) != null)
			{
				jdoSetdescription_(jdo, jdoGetdescription_(this));
			}
			if (jdoGetguid_(this) != null)
			{
				jdoSetguid_(jdo, jdoGetguid_(this));
			}
			if (jdoGetadminState_(this) != null)
			{
				jdoSetadminState_(jdo, jdoGetadminState_(this));
			}
			if (jdoGetlastModifiedTime_(this) != null)
			{
				jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
			}
			if (jdoGetsourceToken_(this) != null)
			{
				jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
			}
			if (jdoGetdisplayName_(this) != null)
			{
				jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
			}
			if (jdoGetlastModifiedBy_(this) != null)
			{
				jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
			}
			if (jdoGetlastLifecycleStateTime_(this) != null)
			{
				jdoSetlastLifecycleStateTime_(jdo, jdoGetlastLifecycleStateTime_(this));
			}
			if (jdoGetlastAuditTime_(this) != null)
			{
				jdoSetlastAuditTime_(jdo, jdoGetlastAuditTime_(this));
			}
			if (jdoGetlifecycleState_(this) != null)
			{
				jdoSetlifecycleState_(jdo, jdoGetlifecycleState_(this));
			}
			if (jdoGetprimaryOwner_(this) != null)
			{
				jdoSetprimaryOwner_(jdo, jdoGetprimaryOwner_(this));
			}
			if (jdoGetassetID_(this) != null)
			{
				jdoSetassetID_(jdo, jdoGetassetID_(this));
			}
			if (jdoGetassetTag_(this) != null)
			{
				jdoSetassetTag_(jdo, jdoGetassetTag_(this));
			}
			if (jdoGetCICategory_(this) != null)
			{
				jdoSetCICategory_(jdo, jdoGetCICategory_(this));
			}
			if (jdoGetlastAuditState_(this) != null)
			{
				jdoSetlastAuditState_(jdo, jdoGetlastAuditState_(this));
			}
		}
		catch (Exception ex)
		{
			// Any failure stops the copy partway through; attributes set before it stay on the
			// target, and the exception is logged, not rethrown.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}
	/**
	 * Method to set references to instances associated with this instance to null. Will update the input TopologyActionContext
	 * with any objects that need to be persisted if there are changes to other objects outside
	 * of this object.
	 * @param ctx Contains the map of deletable objects mapped to all of their referring objects.
	 */
	public void removeJdoRefs(TopologyActionContext ctx)
	{
		// Only the servers collection is passed on here; other references such as owner and
		// primarySAP are not handled by this method.
		removeOthers(jdoGetservers_(this), ctx);
	}

	
	/**
	 * Method to set references to instances associated with this instance to null. Will update the input TopologyActionContext
	 * with any objects that need to be persisted if there are changes to other objects outside
	 * of this object.
	 * @param ctx Contains the map of removable objects mapped to all of their referring objects.
	 * @param removedGuidSet set of guids for all other objects that will be removed, but maybe not deleted.(e.g. relation objects)
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException
	{
		// Same as the single-argument form, but removedGuidSet is also handed to removeOthers for
		// objects removed without being deleted.
		removeOthers(jdoGetservers_(this), ctx, removedGuidSet);
	}

	
	/**
	 * Method to set references to instances associated with this instance to null. Will update the input TopologyActionContext
	 * with any objects that need to be persisted if there are changes to other objects outside
	 * of this object.
	 * @param ctx Contains the map of deletable objects mapped to all of their referring objects.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx)
	{
		// Deletion also walks only the servers collection.
		deleteOthers(jdoGetservers_(this), ctx);
	}
	
	/**
	 * Method to set references to instances associated with this instance to null. Will update the input TopologyActionContext
	 * with any objects that need to be persisted if there are changes to other objects outside
	 * of this object.
	 * @param ctx Contains the map of deletable objects mapped to all of their referring objects.
	 * @param removedGuidSet set of guids for all other objects that will be removed, but maybe not deleted.(e.g. relation objects)
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException
	{
		deleteOthers(jdoGetservers_(this), ctx, removedGuidSet);
	}
	

	/**
	 * Restores this object by undeleting it.
	 * @param ctx the topology action context
	 */
	public void restoreJdo(TopologyActionContext ctx)
	{
		undelete();
	}
	
	
	
	
	/**
	 * Compares this jdo to another object
	 * @param o - the BaseJdo to compare
	 * @return ObjectCompareResults object
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		// A new map is created on every call, so nothing is carried over from one top-level
		// comparison to the next.
		return compareJdo(o,includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	

}

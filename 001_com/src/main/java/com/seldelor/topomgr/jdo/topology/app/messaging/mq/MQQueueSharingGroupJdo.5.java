package com.seldelor.topomgr.jdo.topology.app.messaging.mq;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of an MQ queue sharing group. Its four reference removal and deletion methods
 * are empty, so removing or deleting references leaves this object unchanged.
 */
public class MQQueueSharingGroupJdo extends BaseJdo implements PersistenceCapable, MQQueueSharingGroup
{
	private static Logger log_;

	/**
	 * Copies the attributes of this JDO that are set (non-null) to another JDO.
	 *
	 * @param  copyToJdo  the JDO to copy to
	 * @param  updateMap  updateMap
	 */
	public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
	{
		// A target of any other type is logged and left untouched. No exception reaches the
		// caller.
		if( !(copyToJdo instanceof MQQueueSharingGroupJdo) )
		{
			// called with bad Jdo object.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11") );
			return;
		}
	
		final MQQueueSharingGroupJdo jdo = (MQQueueSharingGroupJdo) copyToJdo;
		
		// Any exception from an accessor is logged and swallowed, so the target may keep the
		// attributes copied before the failure and miss the rest. Callers get no signal beyond the
		// log.
		try
		{
			// Only attributes set on this object are copied; a null here leaves the target's
			// existing value in place, so the copy overlays rather than replaces. The updateMap
			// argument is not consulted.
			if( this.jdoGetname_(this) != null )
				this.jdoSetname_(jdo, this.jdoGetname_(this));

			if( this.jdoGetqueueManagers_(this) != null )
				this.jdoSetqueueManagers_(jdo, this.jdoGetqueueManagers_(this));

			if( this.jdoGetroles_(this) != null )
				this.jdoSetroles_(jdo, this.jdoGetroles_(this));

			if( this.jdoGetmanagedSystemName_(this) != null )
				this.jdoSetmanagedSystemName_(jdo, this.jdoGetmanagedSystemName_(this));

			if( this.jdoGetobjectType_(this) != null )
				this.jdoSetobjectType_(jdo, this.jdoGetobjectType_(this));

			if( this.jdoGetdisplayName_(this) != null )
				this.jdoSetdisplayName_(jdo, this.jdoGetdisplayName_(this));

			if( this.jdoGetextendedAttributes_(this) != null )
				this.jdoSetextendedAttributes_(jdo, this.jdoGetextendedAttributes_(this));

			if( this.jdoGetbidiFlag_(this) != null )
				this.jdoSetbidiFlag_(jdo, this.jdoGetbidiFlag_(this));

			if( this.jdoGetlastModifiedBy_(this) != null )
				this.jdoSetlastModifiedBy_(jdo, this.jdoGetlastModifiedBy_(this));

			if( this.jdoGetdescription_(this) != null )
				this.jdoSetdescription_(jdo, this.jdoGetdescription_(this));

			if( this.jdoGetcmdbSource_(this) != null )
				this.jdoSetcmdbSource_(jdo, this.jdoGetcmdbSource_(this));

			if( this.jdoGetcreatedBy_(this) != null )
				this.jdoSetcreatedBy_(jdo, this.jdoGetcreatedBy_(this));

			if( this.jdoGetguid_(this) != null )
				this.jdoSetguid_(jdo, this.jdoGetguid_(this));

			if( this.jdoGetCDMSource_(this) != null )
				this.jdoSetCDMSource_(jdo, this.jdoGetCDMSource_(this));

			if( this.jdoGetadminState_(this) != null )
				this.jdoSetadminState_(jdo, this.jdoGetadminState_(this));

			if( this.jdoGetsourceToken_(this) != null )
				this.jdoSetsourceToken_(jdo, this.jdoGetsourceToken_(this));

			if( this.jdoGetcontextIp_(this) != null )
				this.jdoSetcontextIp_(jdo, this.jdoGetcontextIp_(this));

			if( this.jdoGetlabel_(this) != null )
				this.jdoSetlabel_(jdo, this.jdoGetlabel_(this));

			if( this.jdoGetbidiFormat_(this) != null )
				this.jdoSetbidiFormat_(jdo, this.jdoGetbidiFormat_(this));

			if( this.jdoGetlastModifiedTime_(this) != null )
				this.jdoSetlastModifiedTime_(jdo, this.jdoGetlastModifiedTime_(this));

			if( this.jdoGetdefault_(this) != null )
				this.jdoSetdefault_(jdo, this.jdoGetdefault_(this));

			if( this.jdoGetsystem_(this) != null )
				this.jdoSetsystem_(jdo, this.jdoGetsystem_(this));

			if( this.jdoGetisValid_(this) != null )
				this.jdoSetisValid_(jdo, this.jdoGetisValid_(this));

		}
		catch( Exception ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12") , ex);
		}

	}
	
	/**
	 * Remove references from this jdo to any other jdo objects.
	 *
	 * @param ctx action context
	 */
	public void removeJdoRefs(TopologyActionContext ctx) 
	{
	}
	
	/**
	 * Remove references from this jdo to a set of jdo objects.
	 *
	 * @param ctx action context 
	 * @param removedGuidSet Set of guids to be removed.
	 *
	 * @throws AttributeNotSetException
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
		throws AttributeNotSetException
	{
	}
	
	/**
	 * Delete references from this jdo to any other jdo objects.
	 *
	 * @param ctx action context
	 */
	public void deleteJdoRefs(TopologyActionContext ctx) 
	{
	}
	
	/**
	 * Delete references from this jdo to a set of jdo objects.
	 *
	 * @param ctx action context
	 * @param removedGuidSet Set of guids to be removed.
	 *
	 * @throws AttributeNotSetException
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
		throws AttributeNotSetException
	{
	}
	
	/**
	 * Restore this object after it was deleted.
	 *
	 * @param ctx action context
	 */
	public void restoreJdo(TopologyActionContext ctx) 
	{
		// Restoring only calls undelete. No references are rebuilt here, since the reference
		// removal and deletion methods of this class change nothing.
		undelete();
	}	

	@Override
	public ObjectCompareResults compareJdo(BaseJdo o,
			boolean includeDynamic, boolean includeDeep)
	{
		// Each top-level comparison starts with a new, empty map, so nothing from an earlier call
		// carries over into this one.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
}

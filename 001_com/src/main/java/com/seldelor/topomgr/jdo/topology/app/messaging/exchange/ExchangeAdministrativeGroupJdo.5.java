package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * This object holds no relationships to other JDOs, so the reference-maintenance methods below
 * have nothing to walk.
 */
public class ExchangeAdministrativeGroupJdo extends BaseJdo
	implements PersistenceCapable, ExchangeAdministrativeGroup
{

	/**
	 * Logger
	 */
	private static Logger log_;

	/************************************************************************************************
     *
	 * Copies values from this instance to another instance (used by save process)
	 *
     ************************************************************************************************/
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// A target of another type is logged and left untouched. The caller gets no exception or
		// return value saying the copy did not happen.
		if ( !(copyToJdo instanceof ExchangeAdministrativeGroupJdo) )
		{
			//this "should never happen"
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.11") );
			return;
		}

		ExchangeAdministrativeGroupJdo d = (ExchangeAdministrativeGroupJdo)copyToJdo;

		// An exception stops the copy at the failing field. Fields copied before it stay set on
		// the target, and the error is only logged.
		try
		{
			// A null field is skipped rather than copied, so clearing a value on this object never
			// clears it on the target. Each field is read and written through its jdoGet/jdoSet
			// accessor so the JDO state manager sees the access.
			if ( jdoGetdistinguishedName_(this)!=null )
			{
				jdoSetdistinguishedName_(d,jdoGetdistinguishedName_(this));
			}
			if ( jdoGetservers_(this)!=null )
			{
				jdoSetservers_(d,jdoGetservers_(this));
			}
			if ( jdoGetadministrativeGroupName_(this)!=null )
			{
				jdoSetadministrativeGroupName_(d,jdoGetadministrativeGroupName_(this));
			}
			if ( jdoGetfolderTrees_(this)!=null )
			{
				jdoSetfolderTrees_(d,jdoGetfolderTrees_(this));
			}
			if ( jdoGetroutingGroups_(this)!=null )
			{
				jdoSetroutingGroups_(d,jdoGetroutingGroups_(this));
			}
			if ( jdoGetroles_(this)!=null )
			{
				jdoSetroles_(d,jdoGetroles_(this));
			}
			if ( jdoGetmanagedSystemName_(this)!=null )
			{
				jdoSetmanagedSystemName_(d,jdoGetmanagedSystemName_(this));
			}
			if ( jdoGetobjectType_(this)!=null )
			{
				jdoSetobjectType_(d,jdoGetobjectType_(this));
			}
			if ( jdoGetdisplayName_(this)!=null )
			{
				jdoSetdisplayName_(d,jdoGetdisplayName_(this));
			}
			if ( jdoGetextendedAttributes_(this)!=null )
			{
				jdoSetextendedAttributes_(d,jdoGetextendedAttributes_(this));
			}
			if ( jdoGetbidiFlag_(this)!=null )
			{
				jdoSetbidiFlag_(d,jdoGetbidiFlag_(this));
			}
			if ( jdoGetlastModifiedBy_(this)!=null )
			{
				jdoSetlastModifiedBy_(d,jdoGetlastModifiedBy_(this));
			}
			if ( jdoGetdescription_(this)!=null )
			{
				jdoSetdescription_(d,jdoGetdescription_(this));
			}
			if ( jdoGetcmdbSource_(this)!=null )
			{
				jdoSetcmdbSource_(d,jdoGetcmdbSource_(this));
			}
			if ( jdoGetcreatedBy_(this)!=null )
			{
				jdoSetcreatedBy_(d,jdoGetcreatedBy_(this));
			}
			if ( jdoGetguid_(this)!=null )
			{
				jdoSetguid_(d,jdoGetguid_(this));
			}
			if ( jdoGetCDMSource_(this)!=null )
			{
				jdoSetCDMSource_(d,jdoGetCDMSource_(this));
			}
			if ( jdoGetadminState_(this)!=null )
			{
				jdoSetadminState_(d,jdoGetadminState_(this));
			}
			if ( jdoGetsourceToken_(this)!=null )
			{
				jdoSetsourceToken_(d,jdoGetsourceToken_(this));
			}
			if ( jdoGetcontextIp_(this)!=null )
			{
				jdoSetcontextIp_(d,jdoGetcontextIp_(this));
			}
			if ( jdoGetlabel_(this)!=null )
			{
				jdoSetlabel_(d,jdoGetlabel_(this));
			}
			if ( jdoGetbidiFormat_(this)!=null )
			{
				jdoSetbidiFormat_(d,jdoGetbidiFormat_(this));
			}
			if ( jdoGetlastModifiedTime_(this)!=null )
			{
				jdoSetlastModifiedTime_(d,jdoGetlastModifiedTime_(this));
			}
		}
		catch (Exception e) { log_.error( TopomgrLocalizedMessages.getString("Jdo.E.12"), e ); }
	}

	/************************************************************************************************
    *
	 * Remove all relationships to this object from other related JDOs (no relationships here)
	 *
    ************************************************************************************************/
	public void removeJdoRefs(TopologyActionContext ctx)
	{
	}

	/**
	 * Nothing is removed for any guid set, including an empty one. The declared exception is never
	 * thrown here.
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set guidSet)
		throws AttributeNotSetException
	{
	}

	/************************************************************************************************
    *
	 * Marking logical deletes for this object and all objects it affects (no relationships here)
	 *
    ************************************************************************************************/
	public void deleteJdoRefs(TopologyActionContext ctx)
	{
	}

	/**
	 * As above, there are no related objects to mark deleted, whatever guidSet holds.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set guidSet)
		throws AttributeNotSetException
	{
	}

	/************************************************************************************************
    *
	 * Restore all relationships to this object from other related JDOs (used by relationship repair)
	 *
    ************************************************************************************************/
	public void restoreJdo(TopologyActionContext ctx)
	{
		// With no relationships to restore, repair only clears this object's own logical-delete
		// state.
		undelete();
	}

	/************************************************************************************************
    *
	 * Compares this object with another one, using a fresh reference map
	 *
    ************************************************************************************************/
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		// Each call starts with a new, empty map, so nothing recorded by an earlier comparison
		// carries into this one.
		return compareJdo(o,includeDynamic,includeDeep,new TwoDimensionalMap());
	}

}

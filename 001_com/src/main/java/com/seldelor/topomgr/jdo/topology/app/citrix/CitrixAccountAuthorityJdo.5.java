package com.seldelor.topomgr.jdo.topology.app.citrix;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class CitrixAccountAuthorityJdo extends BaseJdo implements CitrixAccountAuthority, PersistenceCapable
{
	private static Logger log_;

    // Copies every attribute that is set on this instance to the target instance.
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // A target of any other class is only logged; nothing is copied and no exception reaches
        // the caller.
        if(!(copyToJdo instanceof CitrixAccountAuthorityJdo))
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

        CitrixAccountAuthorityJdo jdo = (CitrixAccountAuthorityJdo)copyToJdo;

        // A failure partway stops the remaining copies, but attributes already copied stay on the
        // target. The exception is only logged.
        try
        {
			// A null attribute counts as unset, so the target keeps its own value there. The copy
			// merges into the target and can never clear a field.
			if(jdoGetauthorityType_(this)!=null)
			{
				jdoSetauthorityType_(jdo, jdoGetauthorityType_(this));
			}

			if(jdoGetauthorityName_(this)!=null)
			{
				jdoSetauthorityName_(jdo, jdoGetauthorityName_(this));
			}

			if(jdoGetuser_(this)!=null)
			{
				jdoSetuser_(jdo, jdoGetuser_(this));
			}

			if(jdoGetgroup_(this)!=null)
			{
				jdoSetgroup_(jdo, jdoGetgroup_(this));
			}

			if(jdoGetroles_(this)!=null)
			{
				jdoSetroles_(jdo, jdoGetroles_(this));
			}

			if(jdoGetmanagedSystemName_(this)!=null)
			{
				jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
			}

			if(jdoGetobjectType_(this)!=null)
			{
				jdoSetobjectType_(jdo, jdoGetobjectType_(this));
			}

			if(jdoGetdisplayName_(this)!=null)
			{
				jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
			}

			if(jdoGetextendedAttributes_(this)!=null)
			{
				jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
			}

			if(jdoGetbidiFlag_(this)!=null)
			{
				jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
			}

			if(jdoGetlastModifiedBy_(this)!=null)
			{
				jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
			}

			if(jdoGetdescription_(this)!=null)
			{
				jdoSetdescription_(jdo, jdoGetdescription_(this));
			}

			if(jdoGetcmdbSource_(this)!=null)
			{
				jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
			}

			if(jdoGetcreatedBy_(this)!=null)
			{
				jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
			}

			if(jdoGetguid_(this)!=null)
			{
				// The guid is copied as well, so the target takes this instance's guid whenever
				// one is set.
				jdoSetguid_(jdo, jdoGetguid_(this));
			}

			if(jdoGetCDMSource_(this)!=null)
			{
				jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
			}

			if(jdoGetadminState_(this)!=null)
			{
				jdoSetadminState_(jdo, jdoGetadminState_(this));
			}

			if(jdoGetsourceToken_(this)!=null)
			{
				jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
			}

			if(jdoGetcontextIp_(this)!=null)
			{
				jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
			}

			if(jdoGetlabel_(this)!=null)
			{
				jdoSetlabel_(jdo, jdoGetlabel_(this));
			}

			if(jdoGetbidiFormat_(this)!=null)
			{
				jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
			}

			if(jdoGetlastModifiedTime_(this)!=null)
			{
				jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
			}
        }
        catch(Exception ex)
        {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }


    /**
     * These do nothing for this type, and the removed-guid set is ignored.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {}
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {}
    public void deleteJdoRefs(TopologyActionContext ctx) {}
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {}
    public void restoreJdo(TopologyActionContext ctx)
	{
		// Restoring only undoes the deletion of this instance.
		undelete();
	}
	
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		// Each top-level comparison starts with an empty map.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

}

package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.lotus.DominoDomain;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Iterator;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class DominoDomainJdo extends BaseJdo implements PersistenceCapable, DominoDomain
{
    private static Logger log_;

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // A target of any other type is logged as an error and returned from unchanged; nothing is
        // copied.
        if(!(copyToJdo instanceof DominoDomainJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        DominoDomainJdo jdo=(DominoDomainJdo)copyToJdo;

        // Any exception is logged, not rethrown, so fields set before the failure stay set on the
        // target.
        try{

            // Only non-null source fields are copied. A null here leaves the target's current
            // value untouched, so this copy can never clear a field.
            if(jdoGetdomainNameInLowerCase_(this)!= null)
            {
                jdoSetdomainNameInLowerCase_(jdo,jdoGetdomainNameInLowerCase_(this));
            }

            if(jdoGetmanagedSystemName_(this)!= null)
            {
                jdoSetmanagedSystemName_(jdo,jdoGetmanagedSystemName_(this));
            }

            if(jdoGetservers_(this)!= null)
            {
                jdoSetservers_(jdo,jdoGetservers_(this));
            }

            if(jdoGetdomainName_(this)!= null)
            {
                jdoSetdomainName_(jdo,jdoGetdomainName_(this));
            }

            if(jdoGetdominoConnections_(this)!= null)
            {
                jdoSetdominoConnections_(jdo,jdoGetdominoConnections_(this));
                // Reads the connections back from the target and queues a JdoParentUpdate for each
                // child. The update names jdo, not this, as the child's "parent".
                if(jdoGetdominoConnections_(jdo)!= null)
                {
                   Iterator iter = jdoGetdominoConnections_(jdo).iterator();
                   while(iter.hasNext())
                   {
                      DominoConnectionJdo child = (DominoConnectionJdo)iter.next();
                      updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null,false));
                   }
                }
            }

            if(jdoGetroles_(this)!= null)
            {
                jdoSetroles_(jdo,jdoGetroles_(this));
            }

            if(jdoGetobjectType_(this)!= null)
            {
                jdoSetobjectType_(jdo,jdoGetobjectType_(this));
            }

            if(jdoGetdisplayName_(this)!= null)
            {
                jdoSetdisplayName_(jdo,jdoGetdisplayName_(this));
            }

            if(jdoGetextendedAttributes_(this)!= null)
            {
                jdoSetextendedAttributes_(jdo,jdoGetextendedAttributes_(this));
            }

            if(jdoGetbidiFlag_(this)!= null)
            {
                jdoSetbidiFlag_(jdo,jdoGetbidiFlag_(this));
            }

            if(jdoGetlastModifiedBy_(this)!= null)
            {
                jdoSetlastModifiedBy_(jdo,jdoGetlastModifiedBy_(this));
            }

            if(jdoGetdescription_(this)!= null)
            {
                jdoSetdescription_(jdo,jdoGetdescription_(this));
            }

            if(jdoGetcmdbSource_(this)!= null)
            {
                jdoSetcmdbSource_(jdo,jdoGetcmdbSource_(this));
            }

            if(jdoGetcreatedBy_(this)!= null)
            {
                jdoSetcreatedBy_(jdo,jdoGetcreatedBy_(this));
            }

            if(jdoGetguid_(this)!= null)
            {
                jdoSetguid_(jdo,jdoGetguid_(this));
            }

            if(jdoGetCDMSource_(this)!= null)
            {
                jdoSetCDMSource_(jdo,jdoGetCDMSource_(this));
            }

            if(jdoGetadminState_(this)!= null)
            {
                jdoSetadminState_(jdo,jdoGetadminState_(this));
            }

            if(jdoGetsourceToken_(this)!= null)
            {
                jdoSetsourceToken_(jdo,jdoGetsourceToken_(this));
            }

            if(jdoGetcontextIp_(this)!= null)
            {
                jdoSetcontextIp_(jdo,jdoGetcontextIp_(this));
            }

            if(jdoGetlabel_(this)!= null)
            {
                jdoSetlabel_(jdo,jdoGetlabel_(this));
            }

            if(jdoGetbidiFormat_(this)!= null)
            {
                jdoSetbidiFormat_(jdo,jdoGetbidiFormat_(this));
            }

            if(jdoGetlastModifiedTime_(this)!= null)
            {
                jdoSetlastModifiedTime_(jdo,jdoGetlastModifiedTime_(this));
            }

        } catch (Exception ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex); //$NON-NLS-1$
        }
    }

    /**
     * Only dominoConnections is passed on. Servers and roles are not handed to removeOthers.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        removeOthers(jdoGetdominoConnections_(this),ctx);
    }

    /**
     * Same as the overload above, with the guid set passed through to removeOthers.
     */
    public void removeJdoRefs(TopologyActionContext ctx,Set removedGuidSet) throws AttributeNotSetException
    {
        removeOthers(jdoGetdominoConnections_(this),ctx,removedGuidSet);
    }

    /**
     * Only dominoConnections is passed on. Servers and roles are not handed to deleteOthers.
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        deleteOthers(jdoGetdominoConnections_(this),ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx,Set removedGuidSet) throws AttributeNotSetException
    {
        deleteOthers(jdoGetdominoConnections_(this),ctx,removedGuidSet);
    }

    public void restoreJdo(TopologyActionContext ctx)
    {
        // ctx is not used. Restoring is just undelete() on this object.
        undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o,boolean includeDynamic,boolean includeDeep)
    {
        // Each top-level comparison starts with a new, empty TwoDimensionalMap passed to the
        // four-argument overload.
        return compareJdo(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }
}

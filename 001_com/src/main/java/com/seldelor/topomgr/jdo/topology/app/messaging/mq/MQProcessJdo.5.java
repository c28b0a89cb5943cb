package com.seldelor.topomgr.jdo.topology.app.messaging.mq;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.messaging.mq.MQProcess;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * The overridden removal methods take a raw Set, which would otherwise raise warnings.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class MQProcessJdo 
extends BaseJdo 
implements MQProcess, PersistenceCapable
{
	private static Logger log_;

    /**
     * Method to copy state from this JDO to another JDO
     * @param copyToJdo	Target JDO.
     * @param updateMap	Used to resolve the morph target of the referenced queue manager
     */

    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // A null target also fails this check, so it is logged and the target is left untouched.
        if(!(copyToJdo instanceof MQProcessJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        MQProcessJdo jdo = (MQProcessJdo)copyToJdo;
        // A failure part way leaves the target half-updated: fields copied before the exception
        // stay set and later ones are skipped.
        try
        {
        // The queue manager is copied as whatever updateMap resolves it to, so the copy may point
        // at the morph target rather than this object's own reference. If that result is not an
        // MQQueueManagerJdo, the cast throws before any later field is copied.
        if(jdoGetqueueManager_(this) != null) jdoSetqueueManager_(jdo, (MQQueueManagerJdo)updateMap.checkForMorphTarget(jdoGetqueueManager_(this)));
        // Only non-null fields are copied, so a null here never clears a value the target already
        // holds.
        if(jdoGetname_(this) != null) jdoSetname_(jdo, jdoGetname_(this));
        if(jdoGetapplicationID_(this) != null) jdoSetapplicationID_(jdo, jdoGetapplicationID_(this));
        if(jdoGetenvironmentData_(this) != null) jdoSetenvironmentData_(jdo, jdoGetenvironmentData_(this));
        if(jdoGetuserData_(this) != null) jdoSetuserData_(jdo, jdoGetuserData_(this));
        if(jdoGetapplicationType_(this) != null) jdoSetapplicationType_(jdo, jdoGetapplicationType_(this));
        if(jdoGetroles_(this) != null) jdoSetroles_(jdo, jdoGetroles_(this));
        if(jdoGetmanagedSystemName_(this) != null) jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
        if(jdoGetobjectType_(this) != null) jdoSetobjectType_(jdo, jdoGetobjectType_(this));
        if(jdoGetdisplayName_(this) != null) jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
        if(jdoGetextendedAttributes_(this) != null) jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
        if(jdoGetbidiFlag_(this) != null) jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
        if(jdoGetlastModifiedBy_(this) != null) jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
        if(jdoGetdescription_(this) != null) jdoSetdescription_(jdo, jdoGetdescription_(this));
        if(jdoGetcmdbSource_(this) != null) jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
        if(jdoGetcreatedBy_(this) != null) jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
        if(jdoGetguid_(this) != null) jdoSetguid_(jdo, jdoGetguid_(this));
        if(jdoGetCDMSource_(this) != null) jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
        if(jdoGetadminState_(this) != null) jdoSetadminState_(jdo, jdoGetadminState_(this));
        if(jdoGetsourceToken_(this) != null) jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
        if(jdoGetcontextIp_(this) != null) jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
        if(jdoGetlabel_(this) != null) jdoSetlabel_(jdo, jdoGetlabel_(this));
        if(jdoGetbidiFormat_(this) != null) jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
        if(jdoGetlastModifiedTime_(this) != null) jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
        if(jdoGetdefault_(this) != null) jdoSetdefault_(jdo, jdoGetdefault_(this));
        if(jdoGetsystem_(this) != null) jdoSetsystem_(jdo, jdoGetsystem_(this));
        if(jdoGetisValid_(this) != null) jdoSetisValid_(jdo, jdoGetisValid_(this));
        }
        catch(Exception e)
        {
            // The exception is logged and not rethrown, so the caller cannot tell that the copy
            // was incomplete.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
        }
    }
    
    /**
     * Method to remove all outbound references from this JDO to other JDO's.
     * @param ctx		TopologyActionContext
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx)
    {
    	//nada
    }
   	/**
     * Method to remove any outbound references from this JDO to other JDO's.
     * @param ctx		TopologyActionContext
     * @param removedGuidSet		guids of objects for which we should clean up dangling references 
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
    	//nada
    }

    /**
     * Method to remove all outbound references from this JDO to other JDO's.
     * @param ctx		TopologyActionContext
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
    	//nada
    }

   /**
     * Method to remove any outbound references from this JDO to other JDO's.
     * @param ctx		TopologyActionContext
     * @param deletedGuidSet		guids of objects for which we should clean up dangling references
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, Set deletedGuidSet) throws AttributeNotSetException
    {
    	//nada
    }
   	
    /**
     * Method to undelete a deleted object
     * @param ctx		TopologyActionContext
     */
	@Override
    public void restoreJdo(TopologyActionContext ctx)
    {
		// Restoring only undeletes this object, because the reference removal methods above do
		// nothing and leave nothing to rebuild.
		this.undelete();
    }

    /**
     * Method to compare the attributes in one BaseJdo to another
     * @param naviComparisonObj		object to compare with
     * @param shouldCompareDynamicFields		whether dynamic fields are compared
     * @param includeDeps		whether a deep comparison is done
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo naviComparisonObj, boolean shouldCompareDynamicFields, boolean includeDeps)
    {
    	// Each top-level comparison starts with a new, empty map, so nothing carries over between
    	// separate calls.
    	return compareJdo(naviComparisonObj, shouldCompareDynamicFields, includeDeps, new TwoDimensionalMap());
    }
    
}

package com.seldelor.topomgr.jdo.topology.app.messaging.mq;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of an MQ queue manager. It adds MQ-specific attribute copying to AppServerJdo
 * and passes all reference removal and deletion straight to the superclass.
 */
public class MQQueueManagerJdo
    extends AppServerJdo
    implements MQQueueManager, PersistenceCapable
{

    private static Logger log_;

    
    /**
     * Implement the copy method for this Jdo
     * @param obj the jdo to copy the contents of this jdo into
     * @param updateMap the jdo update map used to resolve morph targets
     */
    public void copyJdo(BaseJdo obj, JdoUpdateMap updateMap)
    {
    	// First call the superclass to copy over all inherited fields
	super.copyJdo(obj, updateMap);
    	
        // Ensure the object is of the correct type
        if (!(obj instanceof MQQueueManagerJdo))
        {
            // The superclass has already copied the inherited fields into obj. A target of another
            // type keeps those fields and gets none of the MQ attributes.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            // Returning here skips every MQ attribute, and the caller is not told apart from the
            // log entry.
            return;
        }

        // This cast cannot fail, because the instanceof check above returned on any other type.
        MQQueueManagerJdo target = (MQQueueManagerJdo)obj;

        // Attributes are copied in the order listed. If one getter or setter throws, the
        // attributes before it stay copied and the ones after it are skipped.
        try
        {
            // Copy over all the relevant attributes
        	// Only copy over the values that are set in the source object
        	if (jdoGetinstallation_(this) != null)
        	   jdoSetinstallation_(target, (MQInstallationJdo)updateMap.checkForMorphTarget(jdoGetinstallation_(this)));
        	// A null in this object never clears the target's value, so the target keeps whatever
        	// it held before. Unlike installation, this and the following attributes go to the
        	// target exactly as the getter returns them, without checkForMorphTarget.
        	if (jdoGetlogDefaultPath_(this) != null)
        	   jdoSetlogDefaultPath_(target, jdoGetlogDefaultPath_(this));
        	if (jdoGetdeadLetterQueue_(this) != null)
        	   jdoSetdeadLetterQueue_(target, jdoGetdeadLetterQueue_(this));
        	if (jdoGetnameList_(this) != null)
        	   jdoSetnameList_(target, jdoGetnameList_(this));
        	if (jdoGetqueues_(this) != null)
        	   jdoSetqueues_(target, jdoGetqueues_(this));
        	if (jdoGetservice_(this) != null)
        	   jdoSetservice_(target, jdoGetservice_(this));
        	if (jdoGetauthInfo_(this) != null)
        	   jdoSetauthInfo_(target, jdoGetauthInfo_(this));
        	if (jdoGetclusters_(this) != null)
        	   jdoSetclusters_(target, jdoGetclusters_(this));
        	if (jdoGetstorageClass_(this) != null)
        	   jdoSetstorageClass_(target, jdoGetstorageClass_(this));
        	if (jdoGetdataPath_(this) != null)
        	   jdoSetdataPath_(target, jdoGetdataPath_(this));
        	if (jdoGetclusterWorkloadUseQueue_(this) != null)
        	   jdoSetclusterWorkloadUseQueue_(target, jdoGetclusterWorkloadUseQueue_(this));
        	if (jdoGetprocess_(this) != null)
        	   jdoSetprocess_(target, jdoGetprocess_(this));
        	if (jdoGetmqsenderchannel_(this) != null)
        	   jdoSetmqsenderchannel_(target, jdoGetmqsenderchannel_(this));
        	if (jdoGetdefautlQueue_(this) != null)
        	   jdoSetdefautlQueue_(target, jdoGetdefautlQueue_(this));
        	if (jdoGetbufferPool_(this) != null)
        	   jdoSetbufferPool_(target, jdoGetbufferPool_(this));
        	if (jdoGetchannels_(this) != null)
        	   jdoSetchannels_(target, jdoGetchannels_(this));
        	if (jdoGetmqinstallableservice_(this) != null)
        	   jdoSetmqinstallableservice_(target, jdoGetmqinstallableservice_(this));
        	if (jdoGetqueueManagerStatus_(this) != null)
        	   jdoSetqueueManagerStatus_(target, jdoGetqueueManagerStatus_(this));
        	if (jdoGetstartCommandServer_(this) != null)
        	   jdoSetstartCommandServer_(target, jdoGetstartCommandServer_(this));
        	if (jdoGetlisteners_(this) != null)
        	   jdoSetlisteners_(target, jdoGetlisteners_(this));
        	if (jdoGetlogWriteIntegrity_(this) != null)
        	   jdoSetlogWriteIntegrity_(target, jdoGetlogWriteIntegrity_(this));
        	if (jdoGetchannelAutoDefinition_(this) != null)
        	   jdoSetchannelAutoDefinition_(target, jdoGetchannelAutoDefinition_(this));
        	if (jdoGetpageSet_(this) != null)
        	   jdoSetpageSet_(target, jdoGetpageSet_(this));
        	if (jdoGetrepository_(this) != null)
        	   jdoSetrepository_(target, jdoGetrepository_(this));
        	if (jdoGetrepositoryType_(this) != null)
        	   jdoSetrepositoryType_(target, jdoGetrepositoryType_(this));
        	if (jdoGetSSLKeyRepository_(this) != null)
        	   jdoSetSSLKeyRepository_(target, jdoGetSSLKeyRepository_(this));
        	if (jdoGettriggerInterval_(this) != null)
        	   jdoSettriggerInterval_(target, jdoGettriggerInterval_(this));
        	if (jdoGetrepositoryNameList_(this) != null)
        	   jdoSetrepositoryNameList_(target, jdoGetrepositoryNameList_(this));
        	if (jdoGetexitsDefaultPath_(this) != null)
        	   jdoSetexitsDefaultPath_(target, jdoGetexitsDefaultPath_(this));
        	if (jdoGetmqreceiverchannel_(this) != null)
        	   jdoSetmqreceiverchannel_(target, jdoGetmqreceiverchannel_(this));
        	if (jdoGetstartChannelInitiator_(this) != null)
        	   jdoSetstartChannelInitiator_(target, jdoGetstartChannelInitiator_(this));
        	if (jdoGetexitsDefaultPath64_(this) != null)
        	   jdoSetexitsDefaultPath64_(target, jdoGetexitsDefaultPath64_(this));
        	if (jdoGetqueueManagerIdentifier_(this) != null)
        	   jdoSetqueueManagerIdentifier_(target, jdoGetqueueManagerIdentifier_(this));
        	if (jdoGetexitLocal_(this) != null)
        	   jdoSetexitLocal_(target, jdoGetexitLocal_(this));
        	if (jdoGetmaxMessageLength_(this) != null)
        	   jdoSetmaxMessageLength_(target, jdoGetmaxMessageLength_(this));
        	if (jdoGetdefault_(this) != null)
        	   jdoSetdefault_(target, jdoGetdefault_(this));
        	if (jdoGetsystem_(this) != null)
        	   jdoSetsystem_(target, jdoGetsystem_(this));
        	if (jdoGetisValid_(this) != null)
        	   jdoSetisValid_(target, jdoGetisValid_(this));
        }
        catch (Exception ex)
        {
            // The exception is logged and not rethrown, so a caller cannot tell a partial copy
            // from a full one.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }
    
    /**
     * Remove the references from this jdo object
     * 
     * @param context the topology action context containing information about
     *            the topology action
     */
    public void removeJdoRefs(TopologyActionContext context)
    {
	// No MQ-specific references are handled here. This overload and the three below only delegate
	// to AppServerJdo.
	super.removeJdoRefs(context);
    }

    /**
     * Remove references from this object.
     * 
     * @param context the topology action context containing information about
     *            the topology action
     * @param removedGuidSet A set of guids of all topology objects which are to
     *            be deleted.
     * @throws AttributeNotSetException 
     */
    public void removeJdoRefs(TopologyActionContext context, Set removedGuidSet)
	throws AttributeNotSetException
    {
	super.removeJdoRefs(context, removedGuidSet);
    }
    
    /**
     * Delete the references from this jdo object
     * 
     * @param context the topology action context containing information about
     *            the topology action
     */
    public void deleteJdoRefs(TopologyActionContext context)
    {
	super.deleteJdoRefs(context);
    }
    
    /**
     * Delete references from this object.
     * 
     * @param context the topology action context containing information about
     *            the topology action
     * @param removedGuidSet A set of guids of all topology objects which are to
     *            be deleted.
     * @throws AttributeNotSetException 
     */
    public void deleteJdoRefs(TopologyActionContext context, Set removedGuidSet)
	throws AttributeNotSetException
    {
	super.deleteJdoRefs(context, removedGuidSet);
    }
    
    /**
     * Restore this object.
     * 
     * @param context the topology action context containing information about
     *            the topology action
     */
    public void restoreJdo(TopologyActionContext context)
    {
	// This does not call the superclass restoreJdo, and the context is not used. Restoring is only
	// the undelete() of this object.
	undelete();
    }

    /**
     * Convenience overload for callers that do not supply their own TwoDimensionalMap.
     */
    public ObjectCompareResults compareJdo(BaseJdo otherJdo,
	    boolean reportDynamicAttributeDiffs, boolean includingDeepCompare)
    {
	// A new empty TwoDimensionalMap is created on each call, so nothing recorded in it carries
	// over between separate top-level comparisons.
	return compareJdo(otherJdo, reportDynamicAttributeDiffs,
		includingDeepCompare, new TwoDimensionalMap());
    }
}

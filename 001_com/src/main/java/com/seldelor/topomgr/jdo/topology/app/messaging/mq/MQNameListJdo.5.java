package com.seldelor.topomgr.jdo.topology.app.messaging.mq;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.messaging.mq.MQNameList;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class MQNameListJdo extends BaseJdo implements PersistenceCapable, MQNameList
{
    private static Logger log_;
	/*
	 * This method copies every non-null attribute from this object to the copyToJdo
	 * object.  The JdoUpdateMap is used to handle any references.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap){
		// A target of any other type gets no attributes copied; the error is logged and the method
		// returns normally, so callers get no exception.
		if ( ! (copyToJdo instanceof MQNameListJdo) ) {
			
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.11") ); //$NON-NLS-1$
			
			return;
		}
		MQNameListJdo copyMQNameListJdo = (MQNameListJdo) copyToJdo;
		// An exception stops the copy where it happens and is only logged, so attributes set
		// before it stay on the target and the rest are left as they were.
		try {
			// Null attributes are skipped rather than copied, so the target keeps its existing
			// value for each of them instead of being cleared.
			if(jdoGetqueueManager_(this)!=null){
				// The queue manager reference is resolved through checkForMorphTarget rather than
				// assigned directly, so the copy may point to a different queue manager object
				// than this one holds.
				jdoSetqueueManager_(copyMQNameListJdo, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo) updateMap.checkForMorphTarget(jdoGetqueueManager_(this)));
			}
			if(jdoGetname_(this)!=null){
				jdoSetname_(copyMQNameListJdo, jdoGetname_(this));
			}
			if(jdoGetvalues_(this)!=null){
				jdoSetvalues_(copyMQNameListJdo, jdoGetvalues_(this));
			}
			if(jdoGetroles_(this)!=null){
				jdoSetroles_(copyMQNameListJdo, jdoGetroles_(this));
			}
			if(jdoGetmanagedSystemName_(this)!=null){
				jdoSetmanagedSystemName_(copyMQNameListJdo, jdoGetmanagedSystemName_(this));
			}
			if(jdoGetobjectType_(this)!=null){
				jdoSetobjectType_(copyMQNameListJdo, jdoGetobjectType_(this));
			}
			if(jdoGetdisplayName_(this)!=null){
				jdoSetdisplayName_(copyMQNameListJdo, jdoGetdisplayName_(this));
			}
			if(jdoGetextendedAttributes_(this)!=null){
				jdoSetextendedAttributes_(copyMQNameListJdo, jdoGetextendedAttributes_(this));
			}
			if(jdoGetbidiFlag_(this)!=null){
				jdoSetbidiFlag_(copyMQNameListJdo, jdoGetbidiFlag_(this));
			}
			if(jdoGetlastModifiedBy_(this)!=null){
				jdoSetlastModifiedBy_(copyMQNameListJdo, jdoGetlastModifiedBy_(this));
			}
			if(jdoGetdescription_(this)!=null){
				jdoSetdescription_(copyMQNameListJdo, jdoGetdescription_(this));
			}
			if(jdoGetcmdbSource_(this)!=null){
				jdoSetcmdbSource_(copyMQNameListJdo, jdoGetcmdbSource_(this));
			}
			if(jdoGetcreatedBy_(this)!=null){
				jdoSetcreatedBy_(copyMQNameListJdo, jdoGetcreatedBy_(this));
			}
			if(jdoGetguid_(this)!=null){
				jdoSetguid_(copyMQNameListJdo, jdoGetguid_(this));
			}
			if(jdoGetCDMSource_(this)!=null){
				jdoSetCDMSource_(copyMQNameListJdo, jdoGetCDMSource_(this));
			}
			if(jdoGetadminState_(this)!=null){
				jdoSetadminState_(copyMQNameListJdo, jdoGetadminState_(this));
			}
			if(jdoGetsourceToken_(this)!=null){
				jdoSetsourceToken_(copyMQNameListJdo, jdoGetsourceToken_(this));
			}
			if(jdoGetcontextIp_(this)!=null){
				jdoSetcontextIp_(copyMQNameListJdo, jdoGetcontextIp_(this));
			}
			if(jdoGetlabel_(this)!=null){
				jdoSetlabel_(copyMQNameListJdo, jdoGetlabel_(this));
			}
			if(jdoGetbidiFormat_(this)!=null){
				jdoSetbidiFormat_(copyMQNameListJdo, jdoGetbidiFormat_(this));
			}
			if(jdoGetlastModifiedTime_(this)!=null){
				jdoSetlastModifiedTime_(copyMQNameListJdo, jdoGetlastModifiedTime_(this));
			}
			if(jdoGetdefault_(this)!=null){
				jdoSetdefault_(copyMQNameListJdo, jdoGetdefault_(this));
			}
			if(jdoGetsystem_(this)!=null){
				jdoSetsystem_(copyMQNameListJdo, jdoGetsystem_(this));
			}
			if(jdoGetisValid_(this)!=null){
				jdoSetisValid_(copyMQNameListJdo, jdoGetisValid_(this));
			}
		}catch (Exception ex){
			
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.12") , ex ); //$NON-NLS-1$
			
		}
	}
	
	public void removeJdoRefs(TopologyActionContext context){
	}
	
	public void removeJdoRefs(TopologyActionContext context, Set removedGuidSet) throws AttributeNotSetException{
	}
	
	public void deleteJdoRefs(TopologyActionContext context){
	}
	
	public void deleteJdoRefs(TopologyActionContext context, Set removedGuidSet) throws AttributeNotSetException{
	}
	
	public void restoreJdo(TopologyActionContext context){
		undelete();
	}
	
	public ObjectCompareResults compareJdo(BaseJdo jdo, boolean includeDynamic, boolean includeDeep){
		// Each top-level comparison starts with a new, empty TwoDimensionalMap, which is handed to
		// the four-argument overload.
		return compareJdo(jdo, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
}

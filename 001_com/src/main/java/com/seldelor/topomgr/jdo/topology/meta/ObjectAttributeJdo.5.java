package com.seldelor.topomgr.jdo.topology.meta;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 *
 * This is the implementation class of the ObjectAttributeJdo business object.
 *  
 */
public class ObjectAttributeJdo extends BaseJdo implements ObjectAttribute,
		javax.jdo.spi.PersistenceCapable {
	private static Logger log_;

	/*
	 * Copies every non-null value from this object to the given object.
	 * 
	 */
	public void copyJdo(BaseJdo copyToObject, JdoUpdateMap updateMap) {
		// A target of any other type is logged and left untouched, and the caller gets no other
		// sign of failure.
		if (!(copyToObject instanceof ObjectAttributeJdo)) {
			log_
					.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
			return;
		}
		ObjectAttributeJdo copyToJdo = (ObjectAttributeJdo) copyToObject;
		// Any exception stops the copy partway. Fields set before it stay set on the target, and
		// the error is only logged, never rethrown.
		try {
			// The parent is passed through checkForMorphTarget so the copy can point at a
			// replacement object rather than the original parent. A result that is not an
			// ObjectClassJdo throws here, and no field after it is copied.
			if (jdoGetparentObjectAttribute_(this) != null)
				jdoSetparentObjectAttribute_(copyToJdo,
						(ObjectClassJdo) updateMap.checkForMorphTarget(jdoGetparentObjectAttribute_(this)));
			// Null fields are skipped, so a copy never clears a value the target already holds. It
			// only adds or overwrites.
			if (jdoGetname_(this) != null)
				jdoSetname_(copyToJdo, jdoGetname_(this));
			if (jdoGetcolumn_(this) != null)
				jdoSetcolumn_(copyToJdo, jdoGetcolumn_(this));
			if (jdoGetlength_(this) != null)
				jdoSetlength_(copyToJdo, jdoGetlength_(this));
			if (jdoGetenumType_(this) != null)
				jdoSetenumType_(copyToJdo, jdoGetenumType_(this));
			if (jdoGetreverseRelationship_(this) != null)
				jdoSetreverseRelationship_(copyToJdo, jdoGetreverseRelationship_(this));
			if (jdoGetrelationshipType_(this) != null)
				jdoSetrelationshipType_(copyToJdo, jdoGetrelationshipType_(this));
			if (jdoGettimestampType_(this) != null)
				jdoSettimestampType_(copyToJdo, jdoGettimestampType_(this));
			if (jdoGetblob_(this) != null)
				jdoSetblob_(copyToJdo, jdoGetblob_(this));
			if (jdoGetdisplayString_(this) != null)
				jdoSetdisplayString_(copyToJdo, jdoGetdisplayString_(this));
			if (jdoGettype_(this) != null)
				jdoSettype_(copyToJdo, jdoGettype_(this));
			if (jdoGettable_(this) != null)
				jdoSettable_(copyToJdo, jdoGettable_(this));
			if (jdoGetcontained_(this) != null)
				jdoSetcontained_(copyToJdo, jdoGetcontained_(this));
			if (jdoGetarrayType_(this) != null)
				jdoSetarrayType_(copyToJdo, jdoGetarrayType_(this));
			if (jdoGetqualifierString_(this) != null)
				jdoSetqualifierString_(copyToJdo, jdoGetqualifierString_(this));
			if (jdoGetobjectType_(this) != null)
				jdoSetobjectType_(copyToJdo, jdoGetobjectType_(this));
			if (jdoGetdisplayName_(this) != null)
				jdoSetdisplayName_(copyToJdo, jdoGetdisplayName_(this));
			if (jdoGetextendedAttributes_(this) != null)
				jdoSetextendedAttributes_(copyToJdo, 
				            jdoGetextendedAttributes_(this));
    		if (jdoGetbidiFlag_(this) != null)
    			jdoSetbidiFlag_(copyToJdo, jdoGetbidiFlag_(this));
    		if (jdoGetlastModifiedBy_(this) != null)
    			jdoSetlastModifiedBy_(copyToJdo, jdoGetlastModifiedBy_(this));
    		if (jdoGetdescription_(this) != null)
    			jdoSetdescription_(copyToJdo, jdoGetdescription_(this));
    		if (jdoGetcmdbSource_(this) != null)
    			jdoSetcmdbSource_(copyToJdo, jdoGetcmdbSource_(this));		    		
    		if (jdoGetcreatedBy_(this) != null)
    			jdoSetcreatedBy_(copyToJdo, jdoGetcreatedBy_(this));
    		if (jdoGetguid_(this) != null)
    			jdoSetguid_(copyToJdo, jdoGetguid_(this));
    		if (jdoGetCDMSource_(this) != null)
    			jdoSetCDMSource_(copyToJdo, jdoGetCDMSource_(this));
    		if (jdoGetadminState_(this) != null)
    			jdoSetadminState_(copyToJdo, jdoGetadminState_(this));
    		if (jdoGetsourceToken_(this) != null)
    			jdoSetsourceToken_(copyToJdo, jdoGetsourceToken_(this));    			
    		if (jdoGetcontextIp_(this) != null)
    			jdoSetcontextIp_(copyToJdo, jdoGetcontextIp_(this));
    		if (jdoGetlabel_(this) != null)
    			jdoSetlabel_(copyToJdo, jdoGetlabel_(this));
    		if (jdoGetbidiFormat_(this) != null)
    			jdoSetbidiFormat_(copyToJdo, jdoGetbidiFormat_(this));
			if (jdoGetlastModifiedTime_(this) != null)
    			jdoSetlastModifiedTime_(copyToJdo, jdoGetlastModifiedTime_(this));		    			
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex); //$NON-NLS-1$
		}

	}
	
	public void removeJdoRefs(TopologyActionContext ctx) {
	}

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
	}

	public void deleteJdoRefs(TopologyActionContext ctx) {
	}
	
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
	}

	/**
	 * Restoring only undoes the delete mark. No references are rebuilt, matching the empty
	 * reference removal methods above.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		undelete();
	}

	/**
	 * A new TwoDimensionalMap is made for each top-level comparison, so no state carries over
	 * between separate calls.
	 */
	public ObjectCompareResults compareJdo(BaseJdo jdo, boolean includeIsDel_, boolean includeDeepFields) {
		return this.compareJdo(jdo, includeIsDel_, includeDeepFields, new TwoDimensionalMap());
	}

}

package com.seldelor.topomgr.jdo.topology.app;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareImage;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.relation.Realizes;
import com.seldelor.platform.model.topology.relation.StoredOn;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.topology.sys.DataFileJdo;
import com.seldelor.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a software image in the topology model.
 */
public class SoftwareImageJdo
	extends BaseJdo
	implements PersistenceCapable, SoftwareImage 
{
    private static Logger log_;
    
	/**
	 * Update the Jdo object from a generic language object
	 */
	public void updateJdoByObj(SoftwareImage obj, List guidMap, TopologyActionContext ctx, Set processedObjs, 
                               JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) 
		throws MissingKeyException
	{
		// Each source object is applied at most once per pass. A repeat visit returns at once and
		// queues nothing.
		if (processedObjs.contains(obj)) return;
		try {
			BaseJdo bj;
            String bidiFormat = null;

			/*
			 * Setup BiDi attributes of current obj
			 */ 
            if (this.hasBidiFormat()) {
                // The format comes from the first source that has one: this stored instance, then
                // the request context, then the fixed default below.
                bidiFormat = getBidiFormat();
            } else {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            if (bidiFormat == null) {
                bidiFormat = "ILYNN";
            }
			
            // This is read from the request context, not from obj, and before obj's flag is
            // overwritten. Every string transformation below runs only when this request value is
            // not 3.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            obj.setBidiFormat(bidiFormat);
            // The caller's object is changed here: its flag is forced to 3 and its format is
            // replaced by the one chosen above. The bidiFormat and bidiFlag blocks further down
            // copy these values, so a stored flag becomes 3 rather than the request's flag.
            obj.setBidiFlag(3);
            
			/*
			 * Process all attributes
			 */ 			
			
			try { if (obj.hasLibrary()) {
				// The referenced library is persisted even when this field keeps its current
				// value, because the null and overwrite check comes after. If the result is not of
				// the cast type, the exception is not an AttributeNotSetException. It reaches the
				// outer catch and skips every later field.
				bj = (DefinitiveSoftwareLibraryJdo) persistOther(obj.getLibrary(), guidMap, ctx, 
																 processedObjs, updateMap, stknGuidMap);
				if (this.jdoGetlibrary_(this) == null || overwrite) {
					// The queued update records the relation type StoredOn. File uses Realizes and
					// primary owner uses Owns.
					updateMap.add(this, new JdoObjectUpdate(this, "library", bj, false, StoredOn.class, false));
					if (updateNow) this.jdoSetlibrary_(this, (DefinitiveSoftwareLibraryJdo) bj);
				}
    		}} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				// Fill only when empty. An existing value is kept unless overwrite is true.
				if (obj.hasProductName() && (this.jdoGetproductName_(this) == null || overwrite)) {
                     // Every string field here goes through purifyString with a length of 192. The
                     // description uses purifyBlob, which takes no length.
                     String strVal =  purifyString(obj.getProductName(),192);
                     if (obj.hasBidiFormat() && bidiFlag != 3) {
                         log_.debug("BiDi Transf ofproductName");              
                         strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                     }		
                     // The change is always queued in updateMap. updateNow decides only whether
                     // this instance also takes the value at once.
                     updateMap.add(this, new JdoPrimitiveUpdate(this, "productName", strVal));
					if (updateNow) this.jdoSetproductName_(this, strVal);
				}
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				if (obj.hasProductVersion() && (this.jdoGetproductVersion_(this) == null || overwrite)) {
                     String strVal =  purifyString(obj.getProductVersion(),192);
                     if (obj.hasBidiFormat() && bidiFlag != 3) {
                         log_.debug("BiDi Transf ofproductVersion");              
                         strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                     }		
                     updateMap.add(this, new JdoPrimitiveUpdate(this, "productVersion", strVal));
					if (updateNow) this.jdoSetproductVersion_(this, strVal);
				}
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				if (obj.hasManagedSystemName() && (this.jdoGetmanagedSystemName_(this) == null || overwrite)) {
                     String strVal =  purifyString(obj.getManagedSystemName(),192);
                     if (obj.hasBidiFormat() && bidiFlag != 3) {
                         log_.debug("BiDi Transf ofmanagedSystemName");              
                         strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                     }		
                     updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
					if (updateNow) this.jdoSetmanagedSystemName_(this, strVal);
				}
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			// obj is marked processed only at this point. The library reference above is persisted
			// while obj is not yet marked, so a cycle back to obj from there passes the guard at
			// the top again. The file and primary owner references are persisted after the mark.
			processedObjs.add(obj);
			try {
				if (obj.hasStatus() && (this.jdoGetstatus_(this) == null || overwrite)) {
					// Primitive values are boxed so that null can still mean "not set" in the
					// check above.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "status", new Integer(obj.getStatus())));
					if (updateNow) this.jdoSetstatus_(this,  new Integer(obj.getStatus()));
				} 
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				if (obj.hasType() && (this.jdoGettype_(this) == null || overwrite)) {
                     String strVal =  purifyString(obj.getType(),192);
                     if (obj.hasBidiFormat() && bidiFlag != 3) {
                         log_.debug("BiDi Transf oftype");              
                         strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                     }		
                     updateMap.add(this, new JdoPrimitiveUpdate(this, "type", strVal));
					if (updateNow) this.jdoSettype_(this,  strVal);
				}
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try { if (obj.hasFile()) {
				bj = (DataFileJdo) persistOther(obj.getFile(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				if (this.jdoGetfile_(this) == null || overwrite) {
					// The last flag is true here and false for the library and primary owner
					// updates.
					updateMap.add(this, new JdoObjectUpdate(this, "file", bj, false, Realizes.class, true));
					if (updateNow) this.jdoSetfile_(this, (DataFileJdo) bj);
				}
    		}} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				if (obj.hasContextIp() && (this.jdoGetcontextIp_(this) == null || overwrite)) {
                     String strVal =  purifyString(obj.getContextIp(),192);
                     if (obj.hasBidiFormat() && bidiFlag != 3) {
                         log_.debug("BiDi Transf ofcontextIp");              
                         strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                     }		
                     updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
					if (updateNow) this.jdoSetcontextIp_(this, strVal);
				}
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				// Unlike the other fields, objectType is written whenever obj has one, whatever
				// this instance holds and whatever overwrite says. A missing value is ignored
				// without logging.
				if (obj.hasObjectType()) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
					if (updateNow) this.jdoSetobjectType_(this,  obj.getObjectType());
				} 
			} catch (AttributeNotSetException ex) {}
			try {
				// This writes the format set on obj above, after the same transformation the other
				// strings get.
				if (obj.hasBidiFormat() && (this.jdoGetbidiFormat_(this) == null || overwrite)) {
                     String strVal =  purifyString(obj.getBidiFormat(),192);
                     if (obj.hasBidiFormat() && bidiFlag != 3) {
                         log_.debug("BiDi Transf ofbidiFormat");              
                         strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                     }		
                     updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
					if (updateNow) this.jdoSetbidiFormat_(this, strVal);
				}
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				if (obj.hasCDMSource() && (this.jdoGetCDMSource_(this) == null || overwrite)) {
                     String strVal =  purifyString(obj.getCDMSource(),192);
                     if (obj.hasBidiFormat() && bidiFlag != 3) {
                         log_.debug("BiDi Transf ofCDMSource");              
                         strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                     }		
                     updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
					if (updateNow) this.jdoSetCDMSource_(this, strVal);
				}
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				if (obj.hasLabel() && (this.jdoGetlabel_(this) == null || overwrite)) {
                     String strVal =  purifyString(obj.getLabel(),192);
                     if (obj.hasBidiFormat() && bidiFlag != 3) {
                         log_.debug("BiDi Transf oflabel");              
                         strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                     }		
                     updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
					if (updateNow) this.jdoSetlabel_(this, strVal);
				}
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				if (obj.hasBidiFlag() && (this.jdoGetbidiFlag_(this) == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
					if (updateNow) this.jdoSetbidiFlag_(this,  new Integer(obj.getBidiFlag()));
				} 
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				if (obj.hasDescription() && (this.jdoGetdescription_(this) == null || overwrite)) {
                     // The description goes through purifyBlob rather than the 192-length string
                     // path. It is still transformed when the flag allows.
                     String strVal =  purifyBlob(obj.getDescription());
                     if (obj.hasBidiFormat() && bidiFlag != 3) {
                         log_.debug("BiDi Transf ofdescription");              
                         strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                     }		
                     updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
					if (updateNow) this.jdoSetdescription_(this, strVal);
				}
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				if (obj.hasAdminState() && (this.jdoGetadminState_(this) == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
					if (updateNow) this.jdoSetadminState_(this,  new Integer(obj.getAdminState()));
				} 
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				if (obj.hasSourceToken() && (this.jdoGetsourceToken_(this) == null || overwrite)) {
                     String strVal =  purifyString(obj.getSourceToken(),192);
                     if (obj.hasBidiFormat() && bidiFlag != 3) {
                         log_.debug("BiDi Transf ofsourceToken");              
                         strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                     }		
                     updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
					if (updateNow) this.jdoSetsourceToken_(this, strVal);
				}
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				if (obj.hasLastLifecycleStateTime() && (this.jdoGetlastLifecycleStateTime_(this) == null || overwrite)) {
					// Times are stored as Long and the states as Integer, so each null check works
					// on the wrapper.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new Long(obj.getLastLifecycleStateTime())));
					if (updateNow) this.jdoSetlastLifecycleStateTime_(this,  new Long(obj.getLastLifecycleStateTime()));
				} 
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				if (obj.hasLastAuditTime() && (this.jdoGetlastAuditTime_(this) == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime", new Long(obj.getLastAuditTime())));
					if (updateNow) this.jdoSetlastAuditTime_(this,  new Long(obj.getLastAuditTime()));
				} 
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				if (obj.hasLifecycleState() && (this.jdoGetlifecycleState_(this) == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "lifecycleState", new Integer(obj.getLifecycleState())));
					if (updateNow) this.jdoSetlifecycleState_(this,  new Integer(obj.getLifecycleState()));
				} 
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try { if (obj.hasPrimaryOwner()) {
				bj = (OrganizationalEntityJdo) persistOther(obj.getPrimaryOwner(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				if (this.jdoGetprimaryOwner_(this) == null || overwrite) {
					updateMap.add(this, new JdoObjectUpdate(this, "primaryOwner", bj, false, Owns.class, false));
					if (updateNow) this.jdoSetprimaryOwner_(this, (OrganizationalEntityJdo) bj);
				}
    		}} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				if (obj.hasAssetID() && (this.jdoGetassetID_(this) == null || overwrite)) {
                     String strVal =  purifyString(obj.getAssetID(),192);
                     if (obj.hasBidiFormat() && bidiFlag != 3) {
                         log_.debug("BiDi Transf ofassetID");              
                         strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                     }		
                     updateMap.add(this, new JdoPrimitiveUpdate(this, "assetID", strVal));
					if (updateNow) this.jdoSetassetID_(this, strVal);
				}
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				if (obj.hasAssetTag() && (this.jdoGetassetTag_(this) == null || overwrite)) {
                     String strVal =  purifyString(obj.getAssetTag(),192);
                     if (obj.hasBidiFormat() && bidiFlag != 3) {
                         log_.debug("BiDi Transf ofassetTag");              
                         strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                     }		
                     updateMap.add(this, new JdoPrimitiveUpdate(this, "assetTag", strVal));
					if (updateNow) this.jdoSetassetTag_(this, strVal);
				}
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				if (obj.hasCICategory() && (this.jdoGetCICategory_(this) == null || overwrite)) {
                     String strVal =  purifyString(obj.getCICategory(),192);
                     if (obj.hasBidiFormat() && bidiFlag != 3) {
                         log_.debug("BiDi Transf ofCICategory");              
                         strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                     }		
                     updateMap.add(this, new JdoPrimitiveUpdate(this, "CICategory", strVal));
					if (updateNow) this.jdoSetCICategory_(this, strVal);
				}
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				if (obj.hasLastAuditState() && (this.jdoGetlastAuditState_(this) == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditState", new Integer(obj.getLastAuditState())));
					if (updateNow) this.jdoSetlastAuditState_(this,  new Integer(obj.getLastAuditState()));
				} 
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
		} catch (Exception ex) {
            // Any exception that escapes the per-field catches stops the rest of the update.
            // Fields already applied stay as they are.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
            if (ex instanceof MissingKeyException) throw (MissingKeyException) ex;
            // Exceptions of other types are replaced by a new MissingKeyException that carries
            // only a message, not the original cause.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
	}

	/**
	 * No references are removed for this type.
	 */
	@Override
	public void removeJdoRefs(TopologyActionContext ctx) {}
	@Override
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {}

	/**
	 * Copy field values from this jdo instance into the jdo instance provided
	 * by the copyToJdo parameter
	 */
	@Override
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// A target of any other type is logged, and nothing is copied.
		if (!(copyToJdo instanceof SoftwareImageJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		SoftwareImageJdo jdo = (SoftwareImageJdo) copyToJdo;
		try {
			// Copy persistent fields
			if (this.jdoGetlibrary_(this) != null) this.jdoSetlibrary_(jdo, (DefinitiveSoftwareLibraryJdo) updateMap.checkForMorphTarget(this.jdoGetlibrary_(this)));
			// A null field in this instance leaves the target's value in place, so the copy merges
			// into the target rather than replacing it.
			if (this.jdoGetproductName_(this) != null) this.jdoSetproductName_(jdo, this.jdoGetproductName_(this));
			if (this.jdoGetproductVersion_(this) != null) this.jdoSetproductVersion_(jdo, this.jdoGetproductVersion_(this));
			if (this.jdoGetmanagedSystemName_(this) != null) this.jdoSetmanagedSystemName_(jdo, this.jdoGetmanagedSystemName_(this));
			if (this.jdoGetstatus_(this) != null) this.jdoSetstatus_(jdo, this.jdoGetstatus_(this));
			if (this.jdoGettype_(this) != null) this.jdoSettype_(jdo, this.jdoGettype_(this));
			if (this.jdoGetfile_(this) != null) this.jdoSetfile_(jdo, this.jdoGetfile_(this));
			if (this.jdoGetcontextIp_(this) != null) this.jdoSetcontextIp_(jdo, this.jdoGetcontextIp_(this));
			// createdBy, guid, lastModifiedTime, displayName and lastModifiedBy are copied here,
			// although updateJdoByObj never sets them.
			if (this.jdoGetcreatedBy_(this) != null) this.jdoSetcreatedBy_(jdo, this.jdoGetcreatedBy_(this));
			if (this.jdoGetobjectType_(this) != null) this.jdoSetobjectType_(jdo, this.jdoGetobjectType_(this));
			if (this.jdoGetbidiFormat_(this) != null) this.jdoSetbidiFormat_(jdo, this.jdoGetbidiFormat_(this));
			if (this.jdoGetCDMSource_(this) != null) this.jdoSetCDMSource_(jdo, this.jdoGetCDMSource_(this));
			if (this.jdoGetlabel_(this) != null) this.jdoSetlabel_(jdo, this.jdoGetlabel_(this));
			if (this.jdoGetbidiFlag_(this) != null) this.jdoSetbidiFlag_(jdo, this.jdoGetbidiFlag_(this));
			if (this.jdoGetdescription_(this) != null) this.jdoSetdescription_(jdo, this.jdoGetdescription_(this));
			if (this.jdoGetguid_(this) != null) this.jdoSetguid_(jdo, this.jdoGetguid_(this));
			if (this.jdoGetadminState_(this) != null) this.jdoSetadminState_(jdo, this.jdoGetadminState_(this));
			if (this.jdoGetlastModifiedTime_(this) != null) this.jdoSetlastModifiedTime_(jdo, this.jdoGetlastModifiedTime_(this));
			if (this.jdoGetsourceToken_(this) != null) this.jdoSetsourceToken_(jdo, this.jdoGetsourceToken_(this));
			if (this.jdoGetdisplayName_(this) != null) this.jdoSetdisplayName_(jdo, this.jdoGetdisplayName_(this));
			if (this.jdoGetlastModifiedBy_(this) != null) this.jdoSetlastModifiedBy_(jdo, this.jdoGetlastModifiedBy_(this));
			if (this.jdoGetlastLifecycleStateTime_(this) != null) this.jdoSetlastLifecycleStateTime_(jdo, this.jdoGetlastLifecycleStateTime_(this));
			if (this.jdoGetlastAuditTime_(this) != null) this.jdoSetlastAuditTime_(jdo, this.jdoGetlastAuditTime_(this));
			if (this.jdoGetlifecycleState_(this) != null) this.jdoSetlifecycleState_(jdo, this.jdoGetlifecycleState_(this));
			if (this.jdoGetprimaryOwner_(this) != null) this.jdoSetprimaryOwner_(jdo, this.jdoGetprimaryOwner_(this));
			if (this.jdoGetassetID_(this) != null) this.jdoSetassetID_(jdo, this.jdoGetassetID_(this));
			if (this.jdoGetassetTag_(this) != null) this.jdoSetassetTag_(jdo, this.jdoGetassetTag_(this));
			if (this.jdoGetCICategory_(this) != null) this.jdoSetCICategory_(jdo, this.jdoGetCICategory_(this));
			if (this.jdoGetlastAuditState_(this) != null) this.jdoSetlastAuditState_(jdo, this.jdoGetlastAuditState_(this));
		} catch (Exception ex) {
			// A failure partway through leaves the fields copied before it on the target. No
			// exception reaches the caller.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}
}

package com.seldelor.topomgr.jdo.topology.process.itil;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy;
import com.seldelor.topomgr.jdo.topology.process.ManagementSoftwareSystemJdo;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Iterator;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO-backed implementation of IncidentRecordProxy. Every attribute is held as an object reference
 * or a wrapper such as Long or Integer, so null means "unset". Each getter throws
 * AttributeNotSetException on null, and each has-method is the matching null test.
 */
public class IncidentRecordProxyJdo extends BaseJdo implements PersistenceCapable,IncidentRecordProxy{

	private static Logger log_;

	/**
	 * Wrapping the value in a Long lets null mean unset, while 0 remains a valid stored date.
	 */
	public long getOpenDate() throws AttributeNotSetException { if (this.jdoGetopenDate_(this) == null) throw new AttributeNotSetException(); return this.jdoGetopenDate_(this).longValue(); }
	public void setOpenDate(long openDate_) { this.jdoSetopenDate_(this, new Long(openDate_)); }
	public boolean hasOpenDate() { return this.jdoGetopenDate_(this) != null; }

	public ManagementSoftwareSystem getForeign() throws AttributeNotSetException { if(jdoGetforeign_(this)==null) throw new AttributeNotSetException(); return (ManagementSoftwareSystem)jdoGetforeign_(this); }
	/**
	 * Only ManagementSoftwareSystemJdo instances are accepted. Any other implementation throws
	 * ClassCastException. Null passes the cast and clears the reference.
	 */
	public void setForeign(ManagementSoftwareSystem foreign_) { this.jdoSetforeign_(this, (ManagementSoftwareSystemJdo)foreign_); }
	public boolean hasForeign() { return this.jdoGetforeign_(this) != null ;}

	public IncidentRecordProxy getDuplicateOf() throws AttributeNotSetException { if(this.jdoGetduplicateOf_(this)==null) throw new AttributeNotSetException(); return this.jdoGetduplicateOf_(this); }
	/**
	 * Only IncidentRecordProxyJdo instances are accepted. Null clears the reference.
	 */
	public void setDuplicateOf(IncidentRecordProxy duplicateOf_) { this.jdoSetduplicateOf_(this, (IncidentRecordProxyJdo)duplicateOf_); }
	public boolean hasDuplicateOf() { return this.jdoGetduplicateOf_(this) != null; }

	/**
	 * The parent lives in the field named parentIncidentRecordProxy_, yet it is typed and cast as
	 * a ManagementSoftwareSystem.
	 */
	public ManagementSoftwareSystem getParent() throws AttributeNotSetException { if (this.jdoGetparentIncidentRecordProxy_(this) == null) throw new AttributeNotSetException(); return (ManagementSoftwareSystem)(this.jdoGetparentIncidentRecordProxy_(this)); }
	/**
	 * Same cast rule as setForeign. Null clears the parent.
	 */
	public void setParent(ManagementSoftwareSystem parentIncidentRecordProxy_) { this.jdoSetparentIncidentRecordProxy_(this, (ManagementSoftwareSystemJdo)parentIncidentRecordProxy_); }
	public boolean hasParent() { return this.jdoGetparentIncidentRecordProxy_(this) != null; }

	public String getForeignIncidentID() throws AttributeNotSetException { if (jdoGetforeignIncidentID_(this)==null) throw new AttributeNotSetException(); return jdoGetforeignIncidentID_(this); }
	public void setForeignIncidentID(String foreignIncidentID_) { jdoSetforeignIncidentID_(this, foreignIncidentID_); }
	public boolean hasForeignIncidentID() { return jdoGetforeignIncidentID_(this) != null; }

	public String getForeignIncidentHandle() throws AttributeNotSetException { if (jdoGetforeignIncidentHandle_(this)==null) throw new AttributeNotSetException(); return jdoGetforeignIncidentHandle_(this); }
	public void setForeignIncidentHandle(String foreignIncidentHandle_) { jdoSetforeignIncidentHandle_(this, foreignIncidentHandle_); }
	public boolean hasForeignIncidentHandle() { return jdoGetforeignIncidentHandle_(this) != null; }

	public long getCloseDate() throws AttributeNotSetException { if (this.jdoGetcloseDate_(this) == null) throw new AttributeNotSetException(); return this.jdoGetcloseDate_(this).longValue(); }
	public void setCloseDate(long closeDate_) { this.jdoSetcloseDate_(this, new Long(closeDate_)); }
	public boolean hasCloseDate() { return this.jdoGetcloseDate_(this) != null; }

	public String getITSMIncidentID() throws AttributeNotSetException { if (this.jdoGetITSMIncidentID_(this) == null) throw new AttributeNotSetException(); return this.jdoGetITSMIncidentID_(this); }
	public void setITSMIncidentID(String itsmIncidentID_) { this.jdoSetITSMIncidentID_(this, itsmIncidentID_); }
	public boolean hasITSMIncidentID() { return this.jdoGetITSMIncidentID_(this) != null; }

	public String getTitle() throws AttributeNotSetException { if (this.jdoGettitle_(this) == null) throw new AttributeNotSetException(); return this.jdoGettitle_(this); }
	public void setTitle(String title_) { this.jdoSettitle_(this, title_); }
	public boolean hasTitle() { return this.jdoGettitle_(this) != null; }

	/**
	 * Managed elements are stored as GUID strings and returned as ModelObjectImpl wrappers built
	 * only from the Guid. An empty stored list yields an empty array, not an exception. One
	 * malformed entry logs the whole list and makes the entire attribute read as unset, even
	 * though hasManagedElements still returns true.
	 */
	public ModelObject[] getManagedElements() throws AttributeNotSetException {
		if(this.jdoGetmanagedElements_(this) == null) throw new AttributeNotSetException();
		// The array is sized from the stored list, and the iterator fills it in list order.
		ModelObject[] elements = new ModelObject[jdoGetmanagedElements_(this).size()];
		Iterator iter = jdoGetmanagedElements_(this).iterator();
		int i = 0;
		try {
			while(iter.hasNext()) {
				elements[i++] = (ModelObject)new ModelObjectImpl(new Guid((String)iter.next()));
			}
		}
		catch (GuidFormatException ex)  {
			log_.error(TopomgrLocalizedMessages.getFormattedString
					("Jdo.E.2", new Object[] { jdoGetmanagedElements_(this)}));
			throw new AttributeNotSetException();
		}
		return elements;
	}
	/**
	 * Replaces any previous list. Objects whose GUID is unset are logged and skipped, so the
	 * stored list can be shorter than the input. A null array throws NullPointerException after
	 * the old list has already been replaced by an empty one.
	 */
	public void setManagedElements(ModelObject[] modelObjects_) {
		jdoSetmanagedElements_(this, new Vector());
		for(int i = 0 ; i < modelObjects_.length; i++) {
			try {
				jdoGetmanagedElements_(this).add(modelObjects_[i].getGuid().toString());
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
	}
	/**
	 * Strings are stored as given, without GUID parsing and with duplicates kept. A malformed
	 * value only surfaces later, when getManagedElements throws.
	 */
	public void setManagedElements(String[] guids_) {
		jdoSetmanagedElements_(this, new Vector());
		for(int i = 0 ; i < guids_.length; i++) {
			jdoGetmanagedElements_(this).add(guids_[i]);
		}
	}

	public boolean hasManagedElements() { return this.jdoGetmanagedElements_(this) != null; }

	/**
	 * Creates the list on first use, so after this call hasManagedElements is true even when it
	 * returns false. Duplicates are detected by GUID string. Returns false when the GUID is
	 * already present or the object has no GUID.
	 */
	public boolean addManagedElements(ModelObject object) {
		if(jdoGetmanagedElements_(this) == null) { jdoSetmanagedElements_(this, new Vector()); }
		try {
			if(jdoGetmanagedElements_(this).contains(object.getGuid().toString())) return false;
			jdoGetmanagedElements_(this).add(object.getGuid().toString());
			return true;
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		return false;
	}
	/**
	 * Also creates an empty list when none exists, so removing from an unset attribute leaves it
	 * set but empty. Vector.remove drops only the first matching string, so a duplicate stored
	 * through setManagedElements(String[]) stays in the list.
	 */
	public boolean removeManagedElements(ModelObject object) {
		if(jdoGetmanagedElements_(this) == null) { jdoSetmanagedElements_(this, new Vector()); }
		try {
			if(!jdoGetmanagedElements_(this).contains(object.getGuid().toString())) return false;
			jdoGetmanagedElements_(this).remove(object.getGuid().toString());
			return true;
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		return false;
	}

	public ManagementSoftwareSystem getMSS() throws AttributeNotSetException { if(this.jdoGetMSS_(this) == null) throw new AttributeNotSetException(); return this.jdoGetMSS_(this); }
	public void setMSS(ManagementSoftwareSystem mss_) {
		// Same cast rule as setForeign. Null clears the reference.
		this.jdoSetMSS_(this, (ManagementSoftwareSystemJdo)mss_);
	}
	public boolean hasMSS() { return this.jdoGetMSS_(this) != null; }

	public String getExternalHandle() throws AttributeNotSetException{ if(this.jdoGetexternalHandle_(this) == null) throw new AttributeNotSetException(); return this.jdoGetexternalHandle_(this); }
	public void setExternalHandle(String externalHandle_) { this.jdoSetexternalHandle_(this, externalHandle_); }
	public boolean hasExternalHandle() { return this.jdoGetexternalHandle_(this) != null; }

	/**
	 * Unlike managed elements, roles are kept as Role objects rather than GUID strings, and are
	 * copied into a new array in list order.
	 */
	public Role[] getRoles() throws AttributeNotSetException {
		if(this.jdoGetroles_(this) == null) throw new AttributeNotSetException();
		Role[] roles = new Role[jdoGetroles_(this).size()];
		Iterator iter = jdoGetroles_(this).iterator();
		int i = 0;
		while(iter.hasNext()) { roles[i++] = (Role)iter.next(); }
		return roles;
	}
	public void setRoles(Role[] roles_) {
		jdoSetroles_(this, new Vector());
		for(int i = 0 ; i < roles_.length; i++) {
			jdoGetroles_(this).add(roles_[i]);
		}
	}
	public boolean hasRoles() { return this.jdoGetroles_(this) != null; }

	/**
	 * Duplicate detection uses Role.equals, and the list is created on first use.
	 */
	public boolean addRoles(Role role) {
		if(jdoGetroles_(this) == null) { jdoSetroles_(this, new Vector()); }
		if(jdoGetroles_(this).contains(role)) return false;
		else {
			jdoGetroles_(this).add(role);
			return true;
		}
	}
	/**
	 * Like removeManagedElements, this turns an unset roles list into an empty one. Returns true
	 * only when a matching role was present.
	 */
	public boolean removeRoles(Role role) {
		if(jdoGetroles_(this) == null) { jdoSetroles_(this, new Vector()); }
		if(jdoGetroles_(this).contains(role)) {
			jdoGetroles_(this).remove(role);
			return true;
		}
		else return false;
	}

	public String getManagedSystemName() throws AttributeNotSetException { if(this.jdoGetmanagedSystemName_(this) == null) throw new AttributeNotSetException(); return this.jdoGetmanagedSystemName_(this); }
	public void setManagedSystemName(String managedSystemName_) { this.jdoSetmanagedSystemName_(this, managedSystemName_); }
	public boolean hasManagedSystemName() { return this.jdoGetmanagedSystemName_(this) != null; }

	@Override
	public String getObjectType() throws AttributeNotSetException { if(this.jdoGetobjectType_(this) == null) throw new AttributeNotSetException(); return this.jdoGetobjectType_(this); }
	@Override
	public void setObjectType(String objectType_) { this.jdoSetobjectType_(this, objectType_); }
	@Override
	public boolean hasObjectType() { return this.jdoGetobjectType_(this) != null; }

	public byte[] getExtendedAttributes() throws AttributeNotSetException { if(this.jdoGetextendedAttributes_(this) == null) throw new AttributeNotSetException(); return this.jdoGetextendedAttributes_(this); }
	public void setExtendedAttributes(byte[] extendedAttributes_) { this.jdoSetextendedAttributes_(this, extendedAttributes_); }
	public boolean hasExtendedAttributes() { return this.jdoGetextendedAttributes_(this) != null; }

	/**
	 * Kept as an Integer so that an unset flag is distinguishable from 0. The same applies to
	 * adminState and lifecycleState.
	 */
	public int getBidiFlag() throws AttributeNotSetException { if(this.jdoGetbidiFlag_(this) == null) throw new AttributeNotSetException(); return this.jdoGetbidiFlag_(this).intValue(); }
	public void setBidiFlag(int bidiFlag_) { this.jdoSetbidiFlag_(this, new Integer(bidiFlag_)); }
	public boolean hasBidiFlag() { return this.jdoGetbidiFlag_(this) != null; }

	public String getDescription() throws AttributeNotSetException { if(this.jdoGetdescription_(this) == null) throw new AttributeNotSetException(); return this.jdoGetdescription_(this); }
	public void setDescription(String description_) { this.jdoSetdescription_(this, description_); }
	public boolean hasDescription() { return this.jdoGetdescription_(this) != null; }

	@Override
	public Guid getCmdbSource() throws AttributeNotSetException {
		if(this.jdoGetcmdbSource_(this) == null) throw new AttributeNotSetException();
		Guid guid = null;
		try {
			guid = new Guid(this.jdoGetcmdbSource_(this));
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString
					("Jdo.E.2", new Object[] { this.jdoGetcmdbSource_(this)}));
			throw new AttributeNotSetException();
		}
		return guid;
	}

	@Override
	public void setCmdbSource(Guid cmdbSource_) { this.jdoSetcmdbSource_(this, cmdbSource_.toString()); }
	public boolean hasCmdbSource() { return this.jdoGetcmdbSource_(this) != null; }

	@Override
	public Guid getGuid() throws AttributeNotSetException {
		if(this.jdoGetguid_(this) == null) throw new AttributeNotSetException();
		Guid guid = null;
		try {
			guid = new Guid(this.jdoGetguid_(this));
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString
					("Jdo.E.2", new Object[] { this.jdoGetguid_(this)}));
			throw new AttributeNotSetException();
		}
		return guid;
	}

	/**
	 * A null argument throws NullPointerException, so this setter cannot unset the GUID.
	 */
	public void setGuid(Guid guid_) { this.jdoSetguid_(this, guid_.toString()); }
	public boolean hasGuid() { return this.jdoGetguid_(this) != null; }

	@Override
	public String getCDMSource() throws AttributeNotSetException { if(this.jdoGetCDMSource_(this) == null) throw new AttributeNotSetException(); return this.jdoGetCDMSource_(this); }
	@Override
	public void setCDMSource(String cdmSource_) { this.jdoSetCDMSource_(this, cdmSource_); }
	public boolean hasCDMSource() { return this.jdoGetCDMSource_(this) != null; }

	public int getAdminState() throws AttributeNotSetException { if(this.jdoGetadminState_(this) == null) throw new AttributeNotSetException(); return this.jdoGetadminState_(this).intValue(); }
	public void setAdminState(int adminState_) { this.jdoSetadminState_(this, new Integer(adminState_)); }
	public boolean hasAdminState() { return this.jdoGetadminState_(this) != null; }

	public String getSourceToken() throws AttributeNotSetException { if(this.jdoGetsourceToken_(this) == null) throw new AttributeNotSetException(); return this.jdoGetsourceToken_(this); }
	public void setSourceToken(String sourceToken_) { this.jdoSetsourceToken_(this, sourceToken_); }
	public boolean hasSourceToken() { return this.jdoGetsourceToken_(this) != null; }

	public String getContextIp() throws AttributeNotSetException { if(this.jdoGetcontextIp_(this) == null) throw new AttributeNotSetException(); return this.jdoGetcontextIp_(this); }
	public void setContextIp(String contextIp_) { this.jdoSetcontextIp_(this, contextIp_); }
	public boolean hasContextIp() { return this.jdoGetcontextIp_(this) != null; }

	@Override
	public String getLabel() throws AttributeNotSetException { if(this.jdoGetlabel_(this) == null) throw new AttributeNotSetException(); return this.jdoGetlabel_(this); }
	@Override
	public void setLabel(String label_) { this.jdoSetlabel_(this, label_); }
	@Override
	public boolean hasLabel() { return this.jdoGetlabel_(this) != null; }

	public String getBidiFormat() throws AttributeNotSetException { if(this.jdoGetbidiFormat_(this) == null) throw new AttributeNotSetException(); return this.jdoGetbidiFormat_(this); }
	public void setBidiFormat(String bidiFormat_) { this.jdoSetbidiFormat_(this, bidiFormat_); }
	public boolean hasBidiFormat() { return this.jdoGetbidiFormat_(this) != null; }

	public String getConfigLastUpdate() throws AttributeNotSetException { if(this.jdoGetconfigLastUpdate_(this) == null) throw new AttributeNotSetException(); return this.jdoGetconfigLastUpdate_(this); }
	public void setConfigLastUpdate(String configLastUpdate_) { this.jdoSetconfigLastUpdate_(this, configLastUpdate_); }
	public boolean hasConfigLastUpdate() { return this.jdoGetconfigLastUpdate_(this) != null; }

	public String getAssetTag() throws AttributeNotSetException { if(this.jdoGetassetTag_(this) == null) throw new AttributeNotSetException(); return this.jdoGetassetTag_(this); }
	public void setAssetTag(String assetTag_) { this.jdoSetassetTag_(this, assetTag_); }
	public boolean hasAssetTag() { return this.jdoGetassetTag_(this) != null; }

	public int getLifecycleState() throws AttributeNotSetException { if(this.jdoGetlifecycleState_(this) == null) throw new AttributeNotSetException(); return this.jdoGetlifecycleState_(this).intValue(); }
	public void setLifecycleState(int lifecycleState_) { this.jdoSetlifecycleState_(this, new Integer(lifecycleState_)); }
	public boolean hasLifecycleState() { return this.jdoGetlifecycleState_(this) != null; }

	public long getLastAuditTime() throws AttributeNotSetException { if(this.jdoGetlastAuditTime_(this) == null) throw new AttributeNotSetException(); return this.jdoGetlastAuditTime_(this).longValue(); }
	public void setLastAuditTime(long lastAuditTime_) { this.jdoSetlastAuditTime_(this, new Long(lastAuditTime_)); }
	public boolean hasLastAuditTime() { return this.jdoGetlastAuditTime_(this) != null; }

	public String getAssetID() throws AttributeNotSetException { if(this.jdoGetassetID_(this) == null) throw new AttributeNotSetException(); return this.jdoGetassetID_(this); }
	public void setAssetID(String assetID_) { this.jdoSetassetID_(this, assetID_); }
	public boolean hasAssetID() { return this.jdoGetassetID_(this) != null; }

	public String getCICategory() throws AttributeNotSetException { if(this.jdoGetCICategory_(this) == null) throw new AttributeNotSetException(); return this.jdoGetCICategory_(this); }
	public void setCICategory(String ciCategory_) { this.jdoSetCICategory_(this, ciCategory_); }
	public boolean hasCICategory() { return this.jdoGetCICategory_(this) != null; }
}

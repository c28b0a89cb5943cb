package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;

/**
 * Persistent JDO form of a software modification. Each attribute is held as a nullable value, and
 * null means "not set". Getters throw AttributeNotSetException rather than return a default, so
 * callers should test the matching has* method first.
 */
public class SoftwareModificationJdo
extends com.seldelor.topomgr.jdo.BaseJdo
implements javax.jdo.spi.PersistenceCapable,
           com.seldelor.platform.model.topology.app.SoftwareModification {

   /**
    * In this class it is used only by getGuid, to report a stored value that does not parse.
    */
   private static Logger log_;

   /**
    * Presence test only. The attribute counts as set when its stored value is non-null.
    */
   public boolean hasManufacturerName() {
      return jdoGetmanufacturerName_(this) != null;
   }

   /**
    * The value is kept as an Integer so that "unset" is distinct from 0. The null check is needed
    * because unboxing null would throw NullPointerException instead of AttributeNotSetException.
    */
   public int getMinCompatibleVersion() throws AttributeNotSetException {
      if (jdoGetminCompatibleVersion_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetminCompatibleVersion_(this).intValue();
   }

   /**
    * Always stores a boxed value, so after this call hasMinCompatibleVersion is true. An int
    * setter cannot return the attribute to unset.
    */
   public void setMinCompatibleVersion(final int minCompatibleVersion) {
      jdoSetminCompatibleVersion_(this, new Integer(minCompatibleVersion));
   }

   public boolean hasMinCompatibleVersion() {
      return jdoGetminCompatibleVersion_(this) != null;
   }

   public int getMinCompatibleLevel() throws AttributeNotSetException {
      if (jdoGetminCompatibleLevel_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetminCompatibleLevel_(this).intValue();
   }

   public void setMinCompatibleLevel(final int minCompatibleLevel) {
      jdoSetminCompatibleLevel_(this, new Integer(minCompatibleLevel));
   }

   public boolean hasMinCompatibleLevel() {
      return jdoGetminCompatibleLevel_(this) != null;
   }

   public int getMinCompatibleRelease() throws AttributeNotSetException {
      if (jdoGetminCompatibleRelease_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetminCompatibleRelease_(this).intValue();
   }

   public void setMinCompatibleRelease(final int minCompatibleRelease) {
      jdoSetminCompatibleRelease_(this, new Integer(minCompatibleRelease));
   }

   public boolean hasMinCompatibleRelease() {
      return jdoGetminCompatibleRelease_(this) != null;
   }

   public int getLevel() throws AttributeNotSetException {
      if (jdoGetlevel_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetlevel_(this).intValue();
   }

   public void setLevel(final int level) {
      jdoSetlevel_(this, new Integer(level));
   }

   public boolean hasLevel() {
      return jdoGetlevel_(this) != null;
   }

   public int getMajorVersion() throws AttributeNotSetException {
      if (jdoGetmajorVersion_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetmajorVersion_(this).intValue();
   }

   public void setMajorVersion(final int majorVersion) {
      jdoSetmajorVersion_(this, new Integer(majorVersion));
   }

   public boolean hasMajorVersion() {
      return jdoGetmajorVersion_(this) != null;
   }

   public int getRelease() throws AttributeNotSetException {
      if (jdoGetrelease_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetrelease_(this).intValue();
   }

   public void setRelease(final int release) {
      jdoSetrelease_(this, new Integer(release));
   }

   public boolean hasRelease() {
      return jdoGetrelease_(this) != null;
   }

   public int getModifier() throws AttributeNotSetException {
      if (jdoGetmodifier_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetmodifier_(this).intValue();
   }

   public void setModifier(final int modifier) {
      jdoSetmodifier_(this, new Integer(modifier));
   }

   public boolean hasModifier() {
      return jdoGetmodifier_(this) != null;
   }

   /**
    * Only null counts as unset. An empty string is returned as a set value.
    */
   public String getVersionString() throws AttributeNotSetException {
      if (jdoGetversionString_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetversionString_(this);
   }

   /**
    * Passing null stores null, which makes hasVersionString false again.
    */
   public void setVersionString(final String versionString) {
      jdoSetversionString_(this, versionString);
   }

   public boolean hasVersionString() {
      return jdoGetversionString_(this) != null;
   }

   public String getManagedSystemName() throws AttributeNotSetException {
      if (jdoGetmanagedSystemName_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetmanagedSystemName_(this);
   }

   public void setManagedSystemName(final String managedSystemName) {
      jdoSetmanagedSystemName_(this, managedSystemName);
   }

   public boolean hasManagedSystemName() {
      return jdoGetmanagedSystemName_(this) != null;
   }

   public String getContextIp() throws AttributeNotSetException {
      if (jdoGetcontextIp_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetcontextIp_(this);
   }

   public void setContextIp(final String contextIp) {
      jdoSetcontextIp_(this, contextIp);
   }

   public boolean hasContextIp() {
      return jdoGetcontextIp_(this) != null;
   }

   @Override
   public String getObjectType() throws AttributeNotSetException {
      if (jdoGetobjectType_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetobjectType_(this);
   }

   @Override
   public void setObjectType(final String objectType) {
      jdoSetobjectType_(this, objectType);
   }

   @Override
   public boolean hasObjectType() {
      return jdoGetobjectType_(this) != null;
   }

   public String getBidiFormat() throws AttributeNotSetException {
      if (jdoGetbidiFormat_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetbidiFormat_(this);
   }

   public void setBidiFormat(final String bidiFormat) {
      jdoSetbidiFormat_(this, bidiFormat);
   }

   public boolean hasBidiFormat() {
      return jdoGetbidiFormat_(this) != null;
   }

   @Override
   public String getCDMSource() throws AttributeNotSetException {
      if (jdoGetCDMSource_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetCDMSource_(this);
   }

   @Override
   public void setCDMSource(final String CDMSource) {
      jdoSetCDMSource_(this, CDMSource);
   }

   public boolean hasCDMSource() {
      return jdoGetCDMSource_(this) != null;
   }

   public String getLabel() throws AttributeNotSetException {
      if (jdoGetlabel_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetlabel_(this);
   }

   public void setLabel(final String label) {
      jdoSetlabel_(this, label);
   }

   public boolean hasLabel() {
      return jdoGetlabel_(this) != null;
   }

   public int getBidiFlag() throws AttributeNotSetException {
      if (jdoGetbidiFlag_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetbidiFlag_(this).intValue();
   }

   public void setBidiFlag(final int bidiFlag) {
      jdoSetbidiFlag_(this, new Integer(bidiFlag));
   }

   public boolean hasBidiFlag() {
      return jdoGetbidiFlag_(this) != null;
   }

   public String getDescription() throws AttributeNotSetException {
      if (jdoGetdescription_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetdescription_(this);
   }

   public void setDescription(final String description) {
      jdoSetdescription_(this, description);
   }

   public boolean hasDescription() {
      return jdoGetdescription_(this) != null;
   }

   /**
    * The guid is stored as a string and parsed on every call, so each call returns a new Guid
    * object.
    */
   @Override
   public com.seldelor.platform.model.Guid getGuid() throws AttributeNotSetException {
      if (jdoGetguid_(this) == null) {
         throw new AttributeNotSetException();
      }
      // A stored string that fails to parse is logged and then reported as
      // AttributeNotSetException. So hasGuid can return true while getGuid still throws.
      try {
         return new com.seldelor.platform.model.Guid(jdoGetguid_(this));
      } catch (com.seldelor.platform.model.GuidFormatException ex) {
         log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetguid_(this) }));
         throw new AttributeNotSetException();
      }
   }

   /**
    * The value must not be null: toString on a null guid throws NullPointerException, so this
    * setter cannot clear the guid.
    */
   public void setGuid(final com.seldelor.platform.model.Guid guid) {
      jdoSetguid_(this, guid.toString());
   }

   public boolean hasGuid() {
      return jdoGetguid_(this) != null;
   }

   public int getAdminState() throws AttributeNotSetException {
      if (jdoGetadminState_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetadminState_(this).intValue();
   }

   public void setAdminState(final int adminState) {
      jdoSetadminState_(this, new Integer(adminState));
   }

   public boolean hasAdminState() {
      return jdoGetadminState_(this) != null;
   }

   public String getSourceToken() throws AttributeNotSetException {
      if (jdoGetsourceToken_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetsourceToken_(this);
   }

   public void setSourceToken(final String sourceToken) {
      jdoSetsourceToken_(this, sourceToken);
   }

   public boolean hasSourceToken() {
      return jdoGetsourceToken_(this) != null;
   }

   /**
    * Kept as a Long so that an unset time is distinct from 0. The same null-before-unboxing rule
    * applies as for the int attributes.
    */
   public long getLastLifecycleStateTime() throws AttributeNotSetException {
      if (jdoGetlastLifecycleStateTime_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetlastLifecycleStateTime_(this).longValue();
   }

   public void setLastLifecycleStateTime(final long lastLifecycleStateTime) {
      jdoSetlastLifecycleStateTime_(this, new Long(lastLifecycleStateTime));
   }

   public boolean hasLastLifecycleStateTime() {
      return jdoGetlastLifecycleStateTime_(this) != null;
   }

   public long getLastAuditTime() throws AttributeNotSetException {
      if (jdoGetlastAuditTime_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetlastAuditTime_(this).longValue();
   }

   public void setLastAuditTime(final long lastAuditTime) {
      jdoSetlastAuditTime_(this, new Long(lastAuditTime));
   }

   public boolean hasLastAuditTime() {
      return jdoGetlastAuditTime_(this) != null;
   }

   public int getLifecycleState() throws AttributeNotSetException {
      if (jdoGetlifecycleState_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetlifecycleState_(this).intValue();
   }

   public void setLifecycleState(final int lifecycleState) {
      jdoSetlifecycleState_(this, new Integer(lifecycleState));
   }

   public boolean hasLifecycleState() {
      return jdoGetlifecycleState_(this) != null;
   }

   /**
    * Returns the stored owner object itself, not a copy.
    */
   public com.seldelor.platform.model.topology.process.OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException {
      if (jdoGetprimaryOwner_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetprimaryOwner_(this);
   }

   /**
    * The argument is cast to OrganizationalEntityJdo, so any other implementation of
    * OrganizationalEntity fails with ClassCastException. A null passes the cast and clears the
    * owner.
    */
   public void setPrimaryOwner(final com.seldelor.platform.model.topology.process.OrganizationalEntity primaryOwner) {
      jdoSetprimaryOwner_(this, (com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo) primaryOwner);
   }

   public boolean hasPrimaryOwner() {
      return jdoGetprimaryOwner_(this) != null;
   }

   public String getAssetID() throws AttributeNotSetException {
      if (jdoGetassetID_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetassetID_(this);
   }

   public void setAssetID(final String assetID) {
      jdoSetassetID_(this, assetID);
   }

   public boolean hasAssetID() {
      return jdoGetassetID_(this) != null;
   }

   public String getAssetTag() throws AttributeNotSetException {
      if (jdoGetassetTag_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetassetTag_(this);
   }

   public void setAssetTag(final String assetTag) {
      jdoSetassetTag_(this, assetTag);
   }

   public boolean hasAssetTag() {
      return jdoGetassetTag_(this) != null;
   }

   public String getCICategory() throws AttributeNotSetException {
      if (jdoGetCICategory_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetCICategory_(this);
   }

   public void setCICategory(final String CICategory) {
      jdoSetCICategory_(this, CICategory);
   }

   public boolean hasCICategory() {
      return jdoGetCICategory_(this) != null;
   }

   public int getLastAuditState() throws AttributeNotSetException {
      if (jdoGetlastAuditState_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetlastAuditState_(this).intValue();
   }

   public void setLastAuditState(final int lastAuditState) {
      jdoSetlastAuditState_(this, new Integer(lastAuditState));
   }

   public boolean hasLastAuditState() {
      return jdoGetlastAuditState_(this) != null;
   }

   /**
    * Returns a collection containing all the instances of this object.
    *
    * @return a collection with all instances of this type
    */
   public static java.util.Collection getAll(com.seldelor.topomgr.context.TopologyActionContext ctx,
                                             boolean excludeSubclass) {
      javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
      return getAll(SoftwareModificationJdo.class, ctx.getVersion(), excludeSubclass, pm);
   }

   /**
    * Returns a collection containing all the instances of this object.
    *
    * @return a collection with all instances of this type that are
    * associated with the runId
    */
   public static java.util.Collection getAllWithRunId(com.seldelor.topomgr.context.TopologyActionContext ctx,
                                                      boolean excludeSubclass) {
      javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
      // The run id is taken from the request context, so the result depends on which request the
      // context belongs to.
      return getAllWithRunId(SoftwareModificationJdo.class, ctx.getVersion(),
                             ctx.getRequestContext().getRunId(),
                             excludeSubclass, pm);
   }

   /**
    * Runs the base garbage collection for this type at the context's version.
    *
    * @param ctx the current context
    */
   public static void gcJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
      gcJdo(SoftwareModificationJdo.class, ctx.getVersion(), ctx);
   }
}

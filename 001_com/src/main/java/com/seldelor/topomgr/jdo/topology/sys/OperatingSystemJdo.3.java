package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent operating-system record. Every field is read and written through its jdoGet/jdoSet
 * accessor, and a null stored value means the attribute is not set: hasX returns false and getX
 * throws AttributeNotSetException.
 */
public class OperatingSystemJdo extends BaseJdo implements PersistenceCapable, OperatingSystem
{

    private static Logger log_;

    public boolean hasLevel()
    {
        return jdoGetlevel_(this) != null;
    }

    public String getBuildLevel() throws AttributeNotSetException
    {
        // Returning null is never allowed. An unset value always surfaces as
        // AttributeNotSetException, so callers check hasBuildLevel() first.
        if (jdoGetbuildLevel_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetbuildLevel_(this);
        }
    }

    public void setBuildLevel( String value )
    {
        // Passing null clears the attribute, so hasBuildLevel() then returns false and
        // getBuildLevel() throws.
        jdoSetbuildLevel_(this, value);
    }

    public boolean hasBuildLevel()
    {
        return jdoGetbuildLevel_(this) != null;
    }

    public String getVersionString() throws AttributeNotSetException
    {
        if (jdoGetversionString_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetversionString_(this);
        }
    }

    public void setVersionString( String value )
    {
        jdoSetversionString_(this, value);
    }

    public boolean hasVersionString()
    {
        return jdoGetversionString_(this) != null;
    }

    public int getModifier() throws AttributeNotSetException
    {
        if (jdoGetmodifier_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            // Unboxing is safe only because the null check above has already thrown for an unset
            // value.
            return jdoGetmodifier_(this).intValue();
        }
    }

    public void setModifier( int value )
    {
        // The int is stored boxed. Once set, even to 0, the attribute counts as set, and this
        // setter can never clear it.
        jdoSetmodifier_(this, new Integer(value));
    }

    public boolean hasModifier()
    {
        return jdoGetmodifier_(this) != null;
    }

    public String getConfigLastUpdate() throws AttributeNotSetException
    {
        if (jdoGetconfigLastUpdate_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetconfigLastUpdate_(this);
        }
    }

    public void setConfigLastUpdate( String value )
    {
        jdoSetconfigLastUpdate_(this, value);
    }

    public boolean hasConfigLastUpdate()
    {
        return jdoGetconfigLastUpdate_(this) != null;
    }

    public String getAssetTag() throws AttributeNotSetException
    {
        if (jdoGetassetTag_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetassetTag_(this);
        }
    }

    public void setAssetTag( String value )
    {
        jdoSetassetTag_(this, value);
    }

    public boolean hasAssetTag()
    {
        return jdoGetassetTag_(this) != null;
    }

    public int getLifecycleState() throws AttributeNotSetException
    {
        if (jdoGetlifecycleState_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetlifecycleState_(this).intValue();
        }
    }

    public void setLifecycleState( int value )
    {
        // The value is boxed like the modifier. Any int, including 0, marks lifecycleState as set.
        jdoSetlifecycleState_(this, new Integer(value));
    }

    public boolean hasLifecycleState()
    {
        return jdoGetlifecycleState_(this) != null;
    }

    public long getLastAuditTime() throws AttributeNotSetException
    {
        if (jdoGetlastAuditTime_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetlastAuditTime_(this).longValue();
        }
    }

    public void setLastAuditTime( long value )
    {
        // The value is stored as a Long, so 0 is a set value, distinct from unset.
        jdoSetlastAuditTime_(this, new Long(value));
    }

    public boolean hasLastAuditTime()
    {
        return jdoGetlastAuditTime_(this) != null;
    }

    public String getAssetID() throws AttributeNotSetException
    {
        if (jdoGetassetID_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetassetID_(this);
        }
    }

    public void setAssetID( String value )
    {
        jdoSetassetID_(this, value);
    }

    public boolean hasAssetID()
    {
        return jdoGetassetID_(this) != null;
    }

    public String getCICategory() throws AttributeNotSetException
    {
        if (jdoGetCICategory_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetCICategory_(this);
        }
    }

    public void setCICategory( String value )
    {
        jdoSetCICategory_(this, value);
    }

    public boolean hasCICategory()
    {
        return jdoGetCICategory_(this) != null;
    }

    public long getLastLifecycleStateTime() throws AttributeNotSetException
    {
        if (jdoGetlastLifecycleStateTime_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetlastLifecycleStateTime_(this).longValue();
        }
    }

    public void setLastLifecycleStateTime( long value )
    {
        // The value is boxed into a Long. This setter cannot return the attribute to the unset
        // state.
        jdoSetlastLifecycleStateTime_(this, new Long(value));
    }

    public boolean hasLastLifecycleStateTime()
    {
        return jdoGetlastLifecycleStateTime_(this) != null;
    }

    public OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException
    {
        if (jdoGetprimaryOwner_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetprimaryOwner_(this);
        }
    }

    public void setPrimaryOwner( OrganizationalEntity value )
    {
        // Only OrganizationalEntityJdo instances are accepted. Any other OrganizationalEntity
        // implementation throws ClassCastException. Passing null clears the owner, so
        // hasPrimaryOwner() turns false.
        jdoSetprimaryOwner_(this, (OrganizationalEntityJdo) value);
    }

    public boolean hasPrimaryOwner()
    {
        return jdoGetprimaryOwner_(this) != null;
    }

    public int getLastAuditState() throws AttributeNotSetException
    {
        if (jdoGetlastAuditState_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetlastAuditState_(this).intValue();
        }
    }

    public void setLastAuditState( int value )
    {
        // Boxed like the other int attributes, so hasLastAuditState() is true after any call.
        jdoSetlastAuditState_(this, new Integer(value));
    }

    public boolean hasLastAuditState()
    {
        return jdoGetlastAuditState_(this) != null;
    }

    /**
     * get all OperatingSystem objects of the context's version.
     *
     * @param ctx the ActionContext of topology manager
     * @param excludeSubclass whether objects of subclasses are left out
     */
    public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass )
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Objects are filtered by the context's version. With excludeSubclass true, only exact
        // OperatingSystemJdo instances are returned.
        return BaseJdo.getAll(OperatingSystemJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * get all OperatingSystem objects with the filter of the context's runId.
     *
     * @param ctx the ActionContext of topology manager.
     * @param excludeSubclass whether objects of subclasses are left out
     * @return Collection The collection of objects.
     */
    public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass )
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // The run id comes from the request context, so only objects tied to the current run and
        // the context's version are returned.
        return BaseJdo.getAllWithRunId(OperatingSystemJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo( TopologyActionContext ctx)
    {
        // Collection is scoped to OperatingSystemJdo and the context's version.
        BaseJdo.gcJdo(OperatingSystemJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * get all attributes and their values as a map.
     */
    @Override
    public Map getAllAttributes()
    {
        // 13 is only the initial capacity. The map grows to hold the roughly sixty entries added
        // below.
        Map m = new HashMap(13);

        // get deleted and version first
        m.put("deleted",            new Boolean(getDeleted()));
        m.put("version",            new Long(getVersion()));

        // Each attribute is guarded by its has-check, so the getter normally never throws. Unset
        // attributes are left out of the map rather than mapped to null. An exception is logged
        // and only that key is skipped, so the rest of the map is still built.
        try { if (hasOSConfidence()) { m.put("OSConfidence", new Integer(getOSConfidence())); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasKernelVersion()) { m.put("kernelVersion", getKernelVersion()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasOSMode()) { m.put("OSMode", getOSMode()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasCurrentTime()) { m.put("currentTime", new Long(getCurrentTime())); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasSystemGuid()) { m.put("systemGuid", getSystemGuid()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasVirtualMemorySize()) { m.put("virtualMemorySize", new Long(getVirtualMemorySize())); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasPackagesInstalledRawData()) { m.put("packagesInstalledRawData", getPackagesInstalledRawData()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasOSName()) { m.put("OSName", getOSName()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasParent()) { m.put("parent", getParent()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasCharset()) { m.put("charset", getCharset()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasFQDN()) { m.put("FQDN", getFQDN()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasSoftwareComponents()) { m.put("softwareComponents", getSoftwareComponents()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasKernelModulesRawData()) { m.put("kernelModulesRawData", getKernelModulesRawData()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasName()) { m.put("name", getName()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasConfigContents()) { m.put("configContents", getConfigContents()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasBootFileSystem()) { m.put("bootFileSystem", getBootFileSystem()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasBootTime()) { m.put("bootTime", new Long(getBootTime())); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasOsId()) { m.put("osId", new Integer(getOsId())); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasDNSResolveEntries()) { m.put("DNSResolveEntries", getDNSResolveEntries()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasKernelArchitecture()) { m.put("kernelArchitecture", getKernelArchitecture()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasLocale()) { m.put("locale", getLocale()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasOSVersion()) { m.put("OSVersion", getOSVersion()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasZReportFiles()) { m.put("ZReportFiles", getZReportFiles()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasPatchesInstalledRawData()) { m.put("patchesInstalledRawData", getPatchesInstalledRawData()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasInstalledSoftware()) { m.put("installedSoftware", getInstalledSoftware()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasRoles()) { m.put("roles", getRoles()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasManagedSystemName()) { m.put("managedSystemName", getManagedSystemName()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasObjectType()) { m.put("objectType", getObjectType()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasDisplayName()) { m.put("displayName", getDisplayName()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasExtendedAttributes()) { m.put("extendedAttributes", getExtendedAttributes()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasBidiFlag()) { m.put("bidiFlag", new Integer(getBidiFlag())); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        // lastModifiedBy has no has-check, so this key is always present, whatever the getter
        // returns.
        m.put("lastModifiedBy", getLastModifiedBy());
        try { if (hasDescription()) { m.put("description", getDescription()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasCmdbSource()) { m.put("cmdbSource", getCmdbSource()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        // createdBy is likewise always put, with no has-check.
        m.put("createdBy", getCreatedBy());
        try { if (hasGuid()) { m.put("guid", getGuid()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasCDMSource()) { m.put("CDMSource", getCDMSource()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasAdminState()) { m.put("adminState", new Integer(getAdminState())); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasSourceToken()) { m.put("sourceToken", getSourceToken()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasContextIp()) { m.put("contextIp", getContextIp()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasLabel()) { m.put("label", getLabel()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasBidiFormat()) { m.put("bidiFormat", getBidiFormat()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        // lastModifiedTime is always present. Its getter declares no AttributeNotSetException
        // here.
        m.put("lastModifiedTime", new Long(getLastModifiedTime()));
        try { if (hasRelease()) { m.put("release", new Integer(getRelease())); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasMajorVersion()) { m.put("majorVersion", new Integer(getMajorVersion())); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        // Only presence is checked here. getLevel comes from the supertype.
        try { if (hasLevel()) { m.put("level", new Integer(getLevel())); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasBuildLevel()) { m.put("buildLevel", getBuildLevel()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasVersionString()) { m.put("versionString", getVersionString()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasModifier()) { m.put("modifier", new Integer(getModifier())); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasConfigLastUpdate()) { m.put("configLastUpdate", getConfigLastUpdate()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasAssetTag()) { m.put("assetTag", getAssetTag()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasLifecycleState()) { m.put("lifecycleState", new Integer(getLifecycleState())); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasLastAuditTime()) { m.put("lastAuditTime", new Long(getLastAuditTime())); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasAssetID()) { m.put("assetID", getAssetID()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasCICategory()) { m.put("CICategory", getCICategory()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasLastLifecycleStateTime()) { m.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime())); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasPrimaryOwner()) { m.put("primaryOwner", getPrimaryOwner()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasLastAuditState()) { m.put("lastAuditState", new Integer(getLastAuditState())); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}

        return m;
    }

    /**
     * The parent's display name is preferred. If the parent is unset or gives an empty string,
     * naming rule 0 is used. If that is also empty, AttributeNotSetException is thrown rather than
     * returning an empty name.
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");

        boolean disabled = false;
        disabled = false;

        // parent
        if (hasParent())
        {
            // The parent must be a BaseJdo, or the cast throws ClassCastException. Any
            // AttributeNotSetException from the parent's own generation is not caught and
            // propagates. Prefixing with "" turns a null result into the text "null", so str is
            // never null after this.
            str = "" + ((BaseJdo)getParent()).generateDisplayName();
        }
        else
        {
            attrNotSet = true;
        }
        if ((!attrNotSet) && (str!=null) && (!str.equals("")))
        {
            name = name + str;
        }
        else
        {
            log_.debug("attribute parent not set");
            // This runs only when the parent gave nothing. Rule 0 checks the parent again, so it
            // normally takes its own fallback to rule 1 as well.
            name=generateDisplayNameWithNamingRule0();
            // Rule 0 can return null or an empty string, so both are checked before giving up.
            if (name==null || name.equals("")) 
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        // This applies to both the parent-derived name and the rule-0 name, always with the limit
        // argument 192.
        name = purifyString(name, 192);
        return name;
    }

    /**
     * Builds "parentDisplayName:name". For example, parent "host1" and name "Linux" give
     * "host1:Linux". If either part is missing or empty, the whole name comes from rule 1 instead,
     * never a partial string.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;

        // parent
        if (hasParent())
        {
            str = "" + ((BaseJdo)getParent()).generateDisplayName();
        }
        else
        {
            attrNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            // disabled
            log_.debug("attribute parent is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || (str==null) || (str.equals("")))
        {
            log_.debug("attribute parent not set or null value");
            name=generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        }
        else
        {
            name = name + str;
        }


        // attrNotSet is still false here, because a true value would already have returned above.
        disabled = false;
        // name
        if (hasName())
        {
            // As with the parent, "" + turns a null name into "null", so only hasName() decides
            // the fallback.
            str = "" + getName();
        }
        else
        {
            attrNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            // disabled
            log_.debug("attribute name is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || (str==null) || (str.equals("")))
        {
            log_.debug("attribute name not set or null value");
            name=generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        }
        else
        {
            // The colon separates the parent part from the name part. Code that parses these
            // display names depends on this format.
            name = name + ":" + str;
        }

        return name;
    }
}

package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.jdo.PersistenceManager;

/**
 * Persistent form of an OperatingSystem. Every attribute is held in a nullable field, and null
 * means "not set". Each getX() throws AttributeNotSetException on null, and hasX() reports whether
 * a value is present, so callers test hasX() before calling getX().
 */
public class OperatingSystemJdo extends BaseJdo implements OperatingSystem{

    /**
     * A single logger is shared by all instances. It is used only for GUID parse failures and for
     * accessor errors inside getAllAttributes().
     */
    private static Logger log_ = LogFactory.getLogger(OperatingSystemJdo.class);

    
    /**
     * Wrapper types are used instead of primitives so that an unset value stays distinct from
     * zero. For example, a level_ holding 0 is set, while a null level_ is not.
     */
    public Integer bidiFlag_;
    public String description_;
    public String guid_;
    public Integer adminState_;
    public String sourceToken_;
    public Integer level_;
    public Integer majorVersion_;
    public Integer release_;
    public Integer modifier_;
    public String versionString_;
    public Long lastLifecycleStateTime_;
    public Long lastAuditTime_;
    public Integer lifecycleState_;
    /**
     * The owner is held as the JDO class rather than the interface, which is why setPrimaryOwner()
     * casts its argument.
     */
    public OrganizationalEntityJdo primaryOwner_;
    public String assetID_;
    public String assetTag_;
    public String CICategory_;
    public Integer lastAuditState_;

    
    public int getBidiFlag() throws AttributeNotSetException{
        if(bidiFlag_==null){
            throw new AttributeNotSetException();
        }
        return bidiFlag_.intValue();
    }
    /**
     * The int and long setters always leave their attribute set, and no setter here can unset a
     * numeric attribute. Only the String and object setters can clear an attribute, by passing
     * null.
     */
    public void setBidiFlag(int value) {
        bidiFlag_ = new Integer(value);
    }
    public boolean hasBidiFlag(){
        return bidiFlag_!=null;
    }
    public String getDescription() throws AttributeNotSetException{
        if(description_==null){
            throw new AttributeNotSetException();
        }
        return description_;
    }
    /**
     * Passing null clears the description, so hasDescription() turns false and getDescription()
     * throws again. The other String setters behave the same way.
     */
    public void setDescription(String value) {
        description_ = value;
    }
    public boolean hasDescription(){
        return description_!=null;
    }
    @Override
    public Guid getGuid() throws AttributeNotSetException{
        if(guid_==null){
            throw new AttributeNotSetException();
        }
        // The GUID is stored as its string form and parsed again on every read. A stored string
        // that does not parse is logged and reported as not set, so hasGuid() can return true
        // while getGuid() still throws.
        try{
            return new Guid(guid_);
        }
        catch(GuidFormatException ex){
            // The raw stored string goes into the logged message, so the value that failed to
            // parse can be identified.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{guid_}));
            throw new AttributeNotSetException();
        }
    }
    public void setGuid(Guid guid) {
        // A null guid throws NullPointerException here. Unlike the String setters, this setter
        // cannot be used to clear the attribute.
        guid_=guid.toString();
    }
    public boolean hasGuid(){
        return guid_!=null;
    }
    public int getAdminState() throws AttributeNotSetException{
        if(adminState_==null){
            throw new AttributeNotSetException();
        }
        return adminState_.intValue();
    }
    public void setAdminState(int value) {
        adminState_ = new Integer(value);
    }
    public boolean hasAdminState(){
        return adminState_!=null;
    }
    public String getSourceToken() throws AttributeNotSetException{
        if(sourceToken_==null){
            throw new AttributeNotSetException();
        }
        return sourceToken_;
    }
    public void setSourceToken(String value) {
        sourceToken_ = value;
    }
    public boolean hasSourceToken(){
        return sourceToken_!=null;
    }
    public int getLevel() throws AttributeNotSetException{
        if(level_==null){
            throw new AttributeNotSetException();
        }
        return level_.intValue();
    }
    public void setLevel(int value) {
        level_ = new Integer(value);
    }
    public boolean hasLevel(){
        return level_!=null;
    }
    public int getMajorVersion() throws AttributeNotSetException{
        if(majorVersion_==null){
            throw new AttributeNotSetException();
        }
        return majorVersion_.intValue();
    }
    public void setMajorVersion(int value) {
        majorVersion_ = new Integer(value);
    }
    public boolean hasMajorVersion(){
        return majorVersion_!=null;
    }
    public int getRelease() throws AttributeNotSetException{
        if(release_==null){
            throw new AttributeNotSetException();
        }
        return release_.intValue();
    }
    public void setRelease(int value) {
        release_ = new Integer(value);
    }
    public boolean hasRelease(){
        return release_!=null;
    }
    public int getModifier() throws AttributeNotSetException{
        if(modifier_==null){
            throw new AttributeNotSetException();
        }
        return modifier_.intValue();
    }
    public void setModifier(int value) {
        modifier_ = new Integer(value);
    }
    public boolean hasModifier(){
        return modifier_!=null;
    }
    public String getVersionString() throws AttributeNotSetException{
        if(versionString_==null){
            throw new AttributeNotSetException();
        }
        return versionString_;
    }
    public void setVersionString(String value) {
        versionString_ = value;
    }
    public boolean hasVersionString(){
        return versionString_!=null;
    }
    /**
     * The value is returned as a primitive long. When the attribute is unset, this method throws
     * rather than returning 0.
     */
    public long getLastLifecycleStateTime() throws AttributeNotSetException{
        if(lastLifecycleStateTime_==null){
            throw new AttributeNotSetException();
        }
        return lastLifecycleStateTime_.longValue();
    }
    public void setLastLifecycleStateTime(long value) {
        lastLifecycleStateTime_ = new Long(value);
    }
    public boolean hasLastLifecycleStateTime(){
        return lastLifecycleStateTime_!=null;
    }
    public long getLastAuditTime() throws AttributeNotSetException{
        if(lastAuditTime_==null){
            throw new AttributeNotSetException();
        }
        return lastAuditTime_.longValue();
    }
    public void setLastAuditTime(long value) {
        lastAuditTime_ = new Long(value);
    }
    public boolean hasLastAuditTime(){
        return lastAuditTime_!=null;
    }
    public int getLifecycleState() throws AttributeNotSetException{
        if(lifecycleState_==null){
            throw new AttributeNotSetException();
        }
        return lifecycleState_.intValue();
    }
    public void setLifecycleState(int value) {
        lifecycleState_ = new Integer(value);
    }
    public boolean hasLifecycleState(){
        return lifecycleState_!=null;
    }
    public OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException{
        if(primaryOwner_==null){
            throw new AttributeNotSetException();
        }
        return primaryOwner_;
    }
    public void setPrimaryOwner(OrganizationalEntity value) {
        // Only OrganizationalEntityJdo instances can be stored. Any other OrganizationalEntity
        // implementation fails here with ClassCastException. A null value passes the cast and
        // clears the owner, so hasPrimaryOwner() becomes false.
        primaryOwner_ = (OrganizationalEntityJdo) value;
    }
    public boolean hasPrimaryOwner(){
        return primaryOwner_!=null;
    }
    public String getAssetID() throws AttributeNotSetException{
        if(assetID_==null){
            throw new AttributeNotSetException();
        }
        return assetID_;
    }
    public void setAssetID(String value) {
        assetID_ = value;
    }
    public boolean hasAssetID(){
        return assetID_!=null;
    }
    public String getAssetTag() throws AttributeNotSetException{
        if(assetTag_==null){
            throw new AttributeNotSetException();
        }
        return assetTag_;
    }
    public void setAssetTag(String value) {
        assetTag_ = value;
    }
    public boolean hasAssetTag(){
        return assetTag_!=null;
    }
    public String getCICategory() throws AttributeNotSetException{
        if(CICategory_==null){
            throw new AttributeNotSetException();
        }
        return CICategory_;
    }
    public void setCICategory(String value) {
        CICategory_ = value;
    }
    public boolean hasCICategory(){
        return CICategory_!=null;
    }
    public int getLastAuditState() throws AttributeNotSetException{
        if(lastAuditState_==null){
            throw new AttributeNotSetException();
        }
        return lastAuditState_.intValue();
    }
    public void setLastAuditState(int value) {
        lastAuditState_ = new Integer(value);
    }
    public boolean hasLastAuditState(){
        return lastAuditState_!=null;
    }

    /**
     * Returns the persisted OperatingSystemJdo objects for the context's version, read through the
     * context's persistence manager. excludeSubclass is passed unchanged to the base lookup.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass){
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAll(OperatingSystemJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    /**
     * Performs the same lookup as getAll, further keyed by the run id taken from the context's
     * request context.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass){
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAllWithRunId(OperatingSystemJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Delegates to the base gcJdo with this class and the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx){
        gcJdo(OperatingSystemJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Builds a name-to-value map of every attribute that is set, covering the fields declared
     * above and the inherited ones. Unset attributes are left out entirely rather than mapped to
     * null, so containsKey() works as the presence test. int and long values are boxed because the
     * map holds objects.
     */
    @Override
    public Map getAllAttributes(){

        // 13 is only the initial capacity. The map ends up holding far more entries than that and
        // grows as needed. HashMap keeps no order, so the order of the puts below does not reach
        // callers.
        Map m = new HashMap(13);
        // deleted, version, cmdbSource, createdBy, lastModifiedTime and lastModifiedBy are put
        // without a has check. Their keys are present whenever their accessor returns normally.
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));
        // A cmdbSource that fails to parse as a GUID is logged and its key is omitted. The rest of
        // the map is still built.
        try{
            m.put("cmdbSource", getCmdbSource());
        }
        catch(GuidFormatException ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }
        // Each attribute gets its own try block, so a failing accessor drops only that one key and
        // the method still returns the map.
        try{
            if(hasBootFileSystem()){
                m.put("bootFileSystem", getBootFileSystem());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasPackagesInstalledRawData()){
                m.put("packagesInstalledRawData", getPackagesInstalledRawData());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasKernelVersion()){
                m.put("kernelVersion", getKernelVersion());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasOsId()){
                m.put("osId", new Integer(getOsId()));
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasBootTime()){
                m.put("bootTime", new Long(getBootTime()));
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasOSVersion()){
                m.put("OSVersion", getOSVersion());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasKernelModulesRawData()){
                m.put("kernelModulesRawData", getKernelModulesRawData());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasCharset()){
                m.put("charset", getCharset());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasPatchesInstalledRawData()){
                m.put("patchesInstalledRawData", getPatchesInstalledRawData());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasOSMode()){
                m.put("OSMode", getOSMode());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasKernelArchitecture()){
                m.put("kernelArchitecture", getKernelArchitecture());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasLocale()){
                m.put("locale", getLocale());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasSystemGuid()){
                m.put("systemGuid", getSystemGuid());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasSoftwareComponents()){
                m.put("softwareComponents", getSoftwareComponents());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasInstalledSoftware()){
                m.put("installedSoftware", getInstalledSoftware());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasVirtualMemorySize()){
                m.put("virtualMemorySize", new Long(getVirtualMemorySize()));
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasDNSResolveEntries()){
                m.put("DNSResolveEntries", getDNSResolveEntries());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasCurrentTime()){
                m.put("currentTime", new Long(getCurrentTime()));
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasConfigContents()){
                m.put("configContents", getConfigContents());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasOSName()){
                m.put("OSName", getOSName());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasName()){
                m.put("name", getName());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasParent()){
                m.put("parent", getParent());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasManagedSystemName()){
                m.put("managedSystemName", getManagedSystemName());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasContextIp()){
                m.put("contextIp", getContextIp());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("createdBy", getCreatedBy());
        try{
            if(hasObjectType()){
                m.put("objectType", getObjectType());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasBidiFormat()){
                m.put("bidiFormat", getBidiFormat());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasCDMSource()){
                m.put("CDMSource", getCDMSource());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasLabel()){
                m.put("label", getLabel());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasBidiFlag()){
                m.put("bidiFlag", new Integer(getBidiFlag()));
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasDescription()){
                m.put("description", getDescription());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // This catch can run for guid. When guid_ holds a string that does not parse, getGuid()
        // logs its own error and then throws, so two messages are logged and the "guid" key is
        // left out of the map.
        try{
            if(hasGuid()){
                m.put("guid", getGuid());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasAdminState()){
                m.put("adminState", new Integer(getAdminState()));
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("lastModifiedTime", new Long(getLastModifiedTime()));
        try{
            if(hasSourceToken()){
                m.put("sourceToken", getSourceToken());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasDisplayName()){
                m.put("displayName", getDisplayName());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("lastModifiedBy", getLastModifiedBy());
        try{
            if(hasLevel()){
                m.put("level", new Integer(getLevel()));
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasMajorVersion()){
                m.put("majorVersion", new Integer(getMajorVersion()));
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasRelease()){
                m.put("release", new Integer(getRelease()));
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasModifier()){
                m.put("modifier", new Integer(getModifier()));
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasVersionString()){
                m.put("versionString", getVersionString());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasLastLifecycleStateTime()){
                m.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasLastAuditTime()){
                m.put("lastAuditTime", new Long(getLastAuditTime()));
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasLifecycleState()){
                m.put("lifecycleState", new Integer(getLifecycleState()));
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasPrimaryOwner()){
                m.put("primaryOwner", getPrimaryOwner());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasAssetID()){
                m.put("assetID", getAssetID());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasAssetTag()){
                m.put("assetTag", getAssetTag());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasCICategory()){
                m.put("CICategory", getCICategory());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasLastAuditState()){
                m.put("lastAuditState", new Integer(getLastAuditState()));
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }
}

package com.seldelor.topomgr.jdo.topology.net.acl;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.acl.Rule;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent form of a Rule: builds its attribute map, generates its display
 * name, and persists a rule together with its GUIDs.
 */
public class RuleJdo extends BaseJdo implements PersistenceCapable, Rule {
    private static Logger log_;
    
    /**
     * Returns attribute name to value. Each optional attribute is added only when its has-check is
     * true. An AttributeNotSetException is logged and that key left out, and the remaining
     * attributes are still collected.
     */
    @Override
    public Map getAllAttributes() {
        Map m = new HashMap(13);
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));
        
        try { if (this.hasSrcStartingPort()) {
            m.put("srcStartingPort", new Integer(getSrcStartingPort())); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }    
        try {
            if (this.hasIntf()) {
                m.put("intf", this.getIntf()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }    
        try {
            if (this.hasDestMask()) {
                m.put("destMask", this.getDestMask()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasIntfIndex()) {
                m.put("intfIndex", new Integer(this.getIntfIndex())); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasDirectionIndex()) {
                m.put("directionIndex", new Integer(this.getDirectionIndex())); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasSrcAddressList()) {
                m.put("srcAddressList", this.getSrcAddressList()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasDestStartingPort()) {
                m.put("destStartingPort", new Integer(this.getDestStartingPort())); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasDstAddressList()) {
                m.put("dstAddressList", this.getDstAddressList()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasIntfName()) {
                m.put("intfName", this.getIntfName()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasServiceList()) {
                m.put("serviceList", this.getServiceList()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasRuleAction()) {
                m.put("ruleAction", this.getRuleAction()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasServiceName()) {
                m.put("serviceName", this.getServiceName()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasIpProtocol()) {
                m.put("ipProtocol", new Integer(this.getIpProtocol())); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasParent()) {
                m.put("parent", this.getParent()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasTypeOfService()) {
                m.put("typeOfService", new Integer(this.getTypeOfService())); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasSrcEndingPort()) {
                m.put("srcEndingPort", new Integer(this.getSrcEndingPort())); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasSrcMask()) {
                m.put("srcMask", this.getSrcMask()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasDirection()) {
                m.put("direction", this.getDirection()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasRuleIndex()) {
                m.put("ruleIndex", new Integer(this.getRuleIndex())); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasDestEndingPort()) {
                m.put("destEndingPort", new Integer(this.getDestEndingPort())); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasRoles()) {
                m.put("roles", this.getRoles()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasManagedSystemName()) {
                m.put("managedSystemName", this.getManagedSystemName()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasObjectType()) {
                m.put("objectType", this.getObjectType()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasDisplayName()) {
                m.put("displayName", this.getDisplayName()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasExtendedAttributes()) {
                m.put("extendedAttributes", this.getExtendedAttributes()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasBidiFlag()) {
                m.put("bidiFlag", new Integer(this.getBidiFlag())); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        // lastModifiedBy, createdBy, deleted, version and lastModifiedTime are put without a
        // has-check, so these keys are always present.
        m.put("lastModifiedBy", this.getLastModifiedBy());
        
        try {
            if (this.hasDescription()) {
                m.put("description", this.getDescription()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasCmdbSource()) {
                m.put("cmdbSource", this.getCmdbSource()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        m.put("createdBy", this.getCreatedBy());
        
        try {
            if (this.hasGuid()) {
                m.put("guid", this.getGuid()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasCDMSource()) {
                m.put("CDMSource", this.getCDMSource()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasAdminState()) {
                m.put("adminState", new Integer(this.getAdminState())); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasSourceToken()) {
                m.put("sourceToken", this.getSourceToken()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasContextIp()) {
                m.put("contextIp", this.getContextIp()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasLabel()) {
                m.put("label", this.getLabel()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasBidiFormat()) {
                m.put("bidiFormat", this.getBidiFormat()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        m.put("lastModifiedTime", new Long(getLastModifiedTime()));
        return m;
    }    
    
    /** Generate display name based on attributes. Returns display name if 
      attributes are set and it can be generated
      @exception AttributeNotSetException Attributes used for generating 
                                          display name are not set or 
                                          the display name cannot be generated.
     */
    @Override
    public String generateDisplayName() 
    throws AttributeNotSetException {			
        // The name is ruleIndex alone when it is set, otherwise it comes from the parent-based
        // rule. Either way the result passes through purifyString with 192.
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        if (hasRuleIndex()) {
            str = "" + this.getRuleIndex();
        } else {
            attrNotSet = true;
        }
        // "" + int is never null or empty, so this branch is taken exactly when hasRuleIndex() is
        // true, e.g. ruleIndex 7 gives "7".
        if (attrNotSet == false && str != null && !str.equals("")) {
            name += str;
        } else {
            log_.debug("attribute ruleIndex not set");
            
            // Reached only when ruleIndex is not set, so the fallback's ruleIndex part adds
            // nothing and the result is just the parent's display name, e.g. parent "acl-1" gives
            // "acl-1". With no parent the result is empty and the exception below is thrown.
            name = generateDisplayNameWithNamingRule0();
            
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                // Also thrown when the fallback yields an empty string, not only when attributes
                // are unset.
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        return purifyString(name, 192);
    }   
    
    private String generateDisplayNameWithNamingRule0() 
    throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasParent()) {
            // The parent's own generateDisplayName may throw AttributeNotSetException, which
            // propagates out of this method and out of generateDisplayName. The cast requires the
            // parent to be a BaseJdo.
            str = "" + ((BaseJdo)this.getParent()).generateDisplayName();
        } else { attrNotSet = true; }
        // disabled is always false here, so only attrNotSet or an empty str keeps this part out of
        // the name.
        if (disabled && disabledExist == false) {
            log_.debug("attribute parent is disabled and not set");
        } else if (disabled && disabledExist 
                   || attrNotSet 
                   || (str == null || str.equals(""))) {
            log_.debug("attribute parent not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else name += str;
        disabled = false;
        // attrNotSet is never reset, so once the parent is missing, ruleIndex is skipped as well
        // even if it is set. With both set, parent "acl-1" and ruleIndex 7 give "acl-1:7".
        if (hasRuleIndex()) {
            str = "" + this.getRuleIndex();
        } else { attrNotSet = true; }
        if (disabled && disabledExist == false) {
            log_.debug("attribute ruleIndex is disabled and not set");
        } else if (disabled && disabledExist 
                   || attrNotSet 
                   || (str == null || str.equals(""))) {
            log_.debug("attribute ruleIndex not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else name += ":" + str;
        return name;
        
    }
    
    /**
     * Persists the given Rule to the datastore accessible using
     * the given context.
     */
    public static RuleJdo persistJdo(Rule obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(" +
                  "com.seldelor.platform.model.topology.net.acl.Rule, TopologyActionContext)");
        RuleJdo returnValue = null;
        
        // Delegates with a new empty map as stknGuidMap.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        
        log_.debug("EXIT:  persistJDO(" +
                  "com.seldelor.platform.model.topology.net.acl.Rule, TopologyActionContext)");
        return returnValue;
    }
    
    /**
     * Persists the given Rule to the datastore accessible using
     * the given context.
     */
    public static RuleJdo persistJdo(Rule obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(" +
        "com.seldelor.platform.model.topology.net.acl.Rule, Map, " +
        "TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Starts empty and is passed to computeGuidResults with the context version.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        
        try {
            guidMap = namingUtil.computeGuidResults(obj,
                                                    dependencyMap,
                                                    ctx.getVersion());
            // Merging of duplicate masters runs only when both reconciliation flags are on.
            if (props.getReconciliationEnhancementsEnabled() &&
                props.getReconciliationMergeEnabled()) {
                // First determine if multiple master CIs exist with
                //  the same guid. If multiple masters exist, then choose
                //  one of the masters to represent the CI (durable master).
                //  Merge attributes from all other masters into the
                //  durable master.
                List masterGuids = getGuidMasters(obj, guidMap);
                // With zero or one master GUID there is nothing to merge and the GUID list keeps
                // its order.
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
                    for (int i=0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // masterJdos keeps the same index order as masterGuids. An entry may be
                        // null, which the merge loop skips.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // Determine durable master
                    BaseJdo durableJdo =
                      MergeUtility.determineDurableMasterJdo(masterJdos);
                    // Drop the durable master so it is never merged into itself. remove(Object)
                    // takes out the first equal entry only.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Remove before inserting so the durable GUID appears once, at the front, e.g.
                    // [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    // Merge attributes from other transient jdos into the
                    //  durable jdo.
                    for (int i=0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // Merge results are collected in updateMap and only written by
                            // updatePersistentStore after the rule itself is persisted.
                            MergeUtility.mergeCIs(durableJdo, transientJdo,
                                                  updateMap, 0, ctx);
                        }
                    } // end for
                }
            }
            // GUID correlation runs only when aliasing is enabled. The same flag gates updateGuids
            // below.
            if ( props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex ) {
            // Any Throwable from GUID computation, merging or correlation is only logged and
            // persisting continues. guidMap stays null if computeGuidResults failed, and merges
            // already recorded in updateMap are still applied below.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        // Order matters: persist the rule, then flush updateMap, then rewrite GUIDs. A fresh
        // HashSet is passed on every call.
        RuleJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // guid aliasing is enabled
            Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            // The connection is closed whether or not updateGuids succeeds. A failure in close is
            // only logged, so it never hides an exception from updateGuids.
            try {
                updateGuids(guidMap, conn);
            } finally {
                try { conn.close(); } catch (Exception e) { log_.error("Unexpected error", e); }
            }
        } // if (props.getTopomgrGuidAliasing())
        log_.debug("Updating GUIDs - done");
        
        log_.debug("EXIT:  persistJDO(" +
        "com.seldelor.platform.model.topology.net.acl.Rule, Map, " +
        "TopologyActionContext)");
        return jdo;
    }
    
}

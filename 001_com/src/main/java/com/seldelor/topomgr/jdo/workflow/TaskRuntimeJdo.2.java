package com.seldelor.topomgr.jdo.workflow;

import com.seldelor.platform.model.workflow.TaskRuntime;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

/**
 * Persistent form of TaskRuntime. Every field is read and written only through the jdoGet/jdoSet
 * accessors, so the JDO persistence manager can load the field and track changes to it. A null
 * field means the attribute is not set. The getters report that as AttributeNotSetException and
 * the has methods return false.
 */
public class TaskRuntimeJdo extends BaseJdo implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.workflow.TaskRuntime {

 private static com.seldelor.platform.logger.Logger log_;

    /*
        NextTasks
    */
    public boolean addNextTasks(TaskRuntime obj) {
          
        // The list is created on first use. contains compares with equals, so a task equal to one
        // already present is not added again and false is returned.
        if (jdoGetnextTasks_(this) == null) jdoSetnextTasks_(this, new Vector());
        if (!jdoGetnextTasks_(this).contains(obj)) {
          jdoGetnextTasks_(this).add(obj);
          return true;
        } else {
          return false;
        }
    }

    public boolean removeNextTasks(TaskRuntime obj) {
        
        // Calling remove on an unset list first stores an empty Vector, so the list counts as set
        // afterwards even though nothing was removed. A single remove is enough because
        // addNextTasks never stores a duplicate.
        if (jdoGetnextTasks_(this) == null) jdoSetnextTasks_(this, new Vector());
        if (jdoGetnextTasks_(this).contains(obj)) {
          jdoGetnextTasks_(this).remove(obj);
          return true;
        } else {
          return false;
        }
    }

    /*
        AbortedTime
    */
    public long getAbortedTime() throws com.seldelor.platform.model.AttributeNotSetException {
        
        // Times are held as Long so that null can mark them unset. A stored 0 counts as set.
        if (jdoGetabortedTime_(this) == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return ((Long) jdoGetabortedTime_(this)).longValue();
    }

    public void setAbortedTime(long a) {
        jdoSetabortedTime_(this, new Long(a));
        
    }

    public boolean hasAbortedTime() {
        return (jdoGetabortedTime_(this) != null);
    }

    /*
        CompletionTime
    */
    public long getCompletionTime() throws com.seldelor.platform.model.AttributeNotSetException {
        
        // A null value means unset, and a stored 0 counts as set.
        if (jdoGetcompletionTime_(this) == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return ((Long) jdoGetcompletionTime_(this)).longValue();
    }

    public void setCompletionTime(long a) {
        jdoSetcompletionTime_(this, new Long(a));
        
    }

    public boolean hasCompletionTime() {
        return (jdoGetcompletionTime_(this) != null);
    }

    /*
        WaitForTasks
    */
    public TaskRuntime[] getWaitForTasks() throws com.seldelor.platform.model.AttributeNotSetException {
        
        // An unset list throws, but a list that is set and empty gives a zero-length array. The
        // array keeps the Vector's order.
        if (jdoGetwaitForTasks_(this) == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        TaskRuntime[] r = new TaskRuntime[jdoGetwaitForTasks_(this).size()];
        Iterator iter = jdoGetwaitForTasks_(this).iterator();
        int i=0;
        while (iter.hasNext()) {
           r[i] = (TaskRuntime) iter.next();
           i++;
        }
        return r;
    }

    public void setWaitForTasks(TaskRuntime[] a) {
        // The old list is replaced before copying, and the array is copied as given, duplicates
        // included, unlike addWaitForTasks. A null array throws NullPointerException after the
        // field already holds an empty list.
        jdoSetwaitForTasks_(this, new Vector());
        for (int i=0; i<a.length; i++) {
            jdoGetwaitForTasks_(this).add(a[i]);
        }
    }

    public boolean hasWaitForTasks() {
        return (jdoGetwaitForTasks_(this) != null);
    }

    public boolean addWaitForTasks(TaskRuntime obj) {
           
        // The list is created on first use. contains compares with equals, so a task equal to one
        // already present is not added again and false is returned.
        if (jdoGetwaitForTasks_(this) == null) jdoSetwaitForTasks_(this, new Vector());
        if (!jdoGetwaitForTasks_(this).contains(obj)) {
          jdoGetwaitForTasks_(this).add(obj);
          return true;
        } else {
          return false;
        }
    }

    public boolean removeWaitForTasks(TaskRuntime obj) {
        
        // Calling remove on an unset list first stores an empty Vector, so hasWaitForTasks returns
        // true afterwards even though nothing was removed. A single remove is enough because
        // addWaitForTasks never stores a duplicate.
        if (jdoGetwaitForTasks_(this) == null) jdoSetwaitForTasks_(this, new Vector());
        if (jdoGetwaitForTasks_(this).contains(obj)) {
          jdoGetwaitForTasks_(this).remove(obj);
          return true;
        } else {
          return false;
        }
    }

    /*
        ObjectType
    */
    @Override
    public String getObjectType() throws com.seldelor.platform.model.AttributeNotSetException {
        
        if (jdoGetobjectType_(this) == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return jdoGetobjectType_(this);
    }

    @Override
    public void setObjectType(String a) {
        jdoSetobjectType_(this, a);
        
    }

    @Override
    public boolean hasObjectType() {
        return (jdoGetobjectType_(this) != null);
    }

    /*
     * ExtendedAttributes
     */
    public byte[] getExtendedAttributes() throws com.seldelor.platform.model.AttributeNotSetException{
        
        if (jdoGetextendedAttributes_(this)  == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return jdoGetextendedAttributes_(this);
    }

    public void setExtendedAttributes(byte[] a) {
        
        jdoSetextendedAttributes_(this, a);
    }

    public boolean hasExtendedAttributes() {
        
        return jdoGetextendedAttributes_(this) != null;
    }

    /*
     * BidiFlag
     */
    public int getBidiFlag() throws com.seldelor.platform.model.AttributeNotSetException{
        
        if (jdoGetbidiFlag_(this)  == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        // The flag is held as Integer so that null can mark it unset. A stored 0 counts as set.
        return ((Integer) jdoGetbidiFlag_(this)).intValue();
    }

    public void setBidiFlag(int a) {
        
        jdoSetbidiFlag_(this, new Integer(a));
    }

    public boolean hasBidiFlag() {
        
        return jdoGetbidiFlag_(this) != null;
    }

    /*
     * Description
     */
    public String getDescription() throws com.seldelor.platform.model.AttributeNotSetException{
        
        if (jdoGetdescription_(this)  == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return jdoGetdescription_(this);
    }

    public void setDescription(String a) {
        
        jdoSetdescription_(this, a);
    }

    public boolean hasDescription() {
        
        return jdoGetdescription_(this) != null;
    }

    /*
     * CmdbSource
     */
    @Override
    public com.seldelor.platform.model.Guid getCmdbSource() throws com.seldelor.platform.model.AttributeNotSetException{
        
        // The Guid is stored as its string form and parsed again on every read. A string that does
        // not parse is logged under Jdo.E.2 and reported as not set, so hasCmdbSource can be true
        // while this getter throws.
        if (jdoGetcmdbSource_(this)  == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        try {
            return new com.seldelor.platform.model.Guid(jdoGetcmdbSource_(this));
        } catch (com.seldelor.platform.model.GuidFormatException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetcmdbSource_(this)}));
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
    }

    @Override
    public void setCmdbSource(com.seldelor.platform.model.Guid guid) {
        
        // guid must not be null, because the toString call throws before anything is stored.
        jdoSetcmdbSource_(this, guid.toString());
    }

    public boolean hasCmdbSource() {
        
        return jdoGetcmdbSource_(this) != null;
    }

    /*
     * Guid
     */
    @Override
    public com.seldelor.platform.model.Guid getGuid() throws com.seldelor.platform.model.AttributeNotSetException{
        // The Guid is stored as its string form and parsed again on every read. A string that does
        // not parse is logged under Jdo.E.2 and reported as not set, so hasGuid can be true while
        // this getter throws.
        if (jdoGetguid_(this) == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        try {
            return new com.seldelor.platform.model.Guid(jdoGetguid_(this));
        } catch (com.seldelor.platform.model.GuidFormatException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetguid_(this)}));
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
    }

    public void setGuid(com.seldelor.platform.model.Guid guid) {
        // guid must not be null, because the toString call throws before anything is stored.
        jdoSetguid_(this, guid.toString());
    }

    public boolean hasGuid() {
        
        return jdoGetguid_(this) != null;
    }

    /*
     * CDMSource
     */
    @Override
    public String getCDMSource() throws com.seldelor.platform.model.AttributeNotSetException{
        if (jdoGetCDMSource_(this)  == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return jdoGetCDMSource_(this);
    }

    @Override
    public void setCDMSource(String a) {
        
        jdoSetCDMSource_(this, a);
    }

    public boolean hasCDMSource() {
        
        return jdoGetCDMSource_(this) != null;
    }

    /*
     * AdminState
     */
    public int getAdminState() throws com.seldelor.platform.model.AttributeNotSetException{
        
        if (jdoGetadminState_(this)  == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        // The state is held as Integer so that null can mark it unset. A stored 0 counts as set.
        return ((Integer) jdoGetadminState_(this)).intValue();
    }

    public void setAdminState(int a) {
        
        jdoSetadminState_(this, new Integer(a));
    }

    public boolean hasAdminState() {
        
        return jdoGetadminState_(this) != null;
    }

    /*
     * SourceToken
     */
    public String getSourceToken() throws com.seldelor.platform.model.AttributeNotSetException{
        
        if (jdoGetsourceToken_(this)  == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return jdoGetsourceToken_(this);
    }

    public void setSourceToken(String a) {
        
        jdoSetsourceToken_(this, a);
    }

    public boolean hasSourceToken() {
        
        return jdoGetsourceToken_(this) != null;
    }

    /*
     * ContextIp
     */
    public String getContextIp() throws com.seldelor.platform.model.AttributeNotSetException{
        
        if (jdoGetcontextIp_(this)  == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return jdoGetcontextIp_(this);
    }

    public void setContextIp(String a) {
        
        jdoSetcontextIp_(this, a);
    }

    public boolean hasContextIp() {
        
        return jdoGetcontextIp_(this) != null;
    }

    /*
     * Label
     */
    @Override
    public String getLabel() throws com.seldelor.platform.model.AttributeNotSetException{
        
        if (jdoGetlabel_(this)  == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return jdoGetlabel_(this);
    }
     
    @Override
    public void setLabel(String a) {
        
        jdoSetlabel_(this, a);
    }

    @Override
    public boolean hasLabel() {
        
        return jdoGetlabel_(this) != null;
    }

    /*
     * BidiFormat
     */
    public String getBidiFormat() throws com.seldelor.platform.model.AttributeNotSetException{
        
        if (jdoGetbidiFormat_(this)  == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return jdoGetbidiFormat_(this);
    }

    public void setBidiFormat(String a) {
        
        jdoSetbidiFormat_(this, a);
    }

    public boolean hasBidiFormat() {
        
        return jdoGetbidiFormat_(this) != null;
    }



    /*
     * Class functions
     */
    public static java.util.Collection getAll(com.ibm.cdb.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
        
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        // Fetches only instances of this class visible in the context's version. excludeSubclass
        // is passed through unchanged.
        return getAll(TaskRuntimeJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static java.util.Collection getAllWithRunId(com.ibm.cdb.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {

        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        // Works like getAll, with the extra restriction to the run id of the context's request.
        return getAllWithRunId(TaskRuntimeJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(com.ibm.cdb.topomgr.context.TopologyActionContext ctx) {
        // Collection is limited to this class and to the context's version.
        gcJdo(TaskRuntimeJdo.class, ctx.getVersion(), ctx);
    }


    @Override
    public java.util.Map getAllAttributes() {



            // The map can hold up to 37 keys. The capacity of 13 is only a starting size: HashMap
            // rounds it to 16, and a fully populated map grows twice, ending at 64 buckets.
            java.util.Map m = new java.util.HashMap(13);

            // Only deleted, version, lastModifiedBy, createdBy and lastModifiedTime are put
            // without a has check. Every other key appears only when its attribute is set, so an
            // unset attribute shows up as an absent key rather than a null value.
            m.put("deleted", new Boolean(this.getDeleted()));

            m.put("version", new Long(this.getVersion()));

            // Each attribute has its own try block. A failing getter is logged under Jdo.E.1 and
            // only that key is left out, while the remaining attributes are still collected.
            try {
              if (this.hasConfirmationRequired())
                m.put("confirmationRequired", new Boolean(this.getConfirmationRequired()));
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasRuntimeId())
                m.put("runtimeId", new Long(this.getRuntimeId()));
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasName())
                m.put("name", this.getName());
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasWorkflowId())
                m.put("workflowId", new Long(this.getWorkflowId()));
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasFail())
                m.put("fail", new Boolean(this.getFail()));
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasDueTime())
                m.put("dueTime", new Long(this.getDueTime()));
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasStartTime())
                m.put("startTime", new Long(this.getStartTime()));
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasPermissionRequired())
                m.put("permissionRequired", new Boolean(this.getPermissionRequired()));
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasErrorTime())
                m.put("errorTime", new Long(this.getErrorTime()));
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasSimulation())
                m.put("simulation", new Boolean(this.getSimulation()));
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasErrorCount())
                m.put("errorCount", new Integer(this.getErrorCount()));
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasExpectedStartTime())
                m.put("expectedStartTime", new Long(this.getExpectedStartTime()));
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasData())
                m.put("data", this.getData());
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasRollbackTime())
                m.put("rollbackTime", new Long(this.getRollbackTime()));
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasStatus())
                m.put("status", new Integer(this.getStatus()));
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasNextTasks())
                m.put("nextTasks", this.getNextTasks());
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasAbortedTime())
                m.put("abortedTime", new Long(this.getAbortedTime()));
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasCompletionTime())
                m.put("completionTime", new Long(this.getCompletionTime()));
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasWaitForTasks())
                m.put("waitForTasks", this.getWaitForTasks());
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasObjectType())
                m.put("objectType", this.getObjectType());
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasDisplayName())
                m.put("displayName", this.getDisplayName());
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasExtendedAttributes())
                m.put("extendedAttributes", this.getExtendedAttributes());
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasBidiFlag())
                m.put("bidiFlag", new Integer(this.getBidiFlag()));
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            m.put("lastModifiedBy", this.getLastModifiedBy());

            try {
              if (this.hasDescription())
                m.put("description", this.getDescription());
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              // A stored string that does not parse as a Guid makes getCmdbSource throw, so this
              // key is left out even though hasCmdbSource is true.
              if (this.hasCmdbSource())
                m.put("cmdbSource", this.getCmdbSource());
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            m.put("createdBy", this.getCreatedBy());

            try {
              // A stored string that does not parse as a Guid makes getGuid throw, so this key is
              // left out even though hasGuid is true.
              if (this.hasGuid())
                m.put("guid", this.getGuid());
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasCDMSource())
                m.put("CDMSource", this.getCDMSource());
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasAdminState())
                m.put("adminState", new Integer(this.getAdminState()));
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasSourceToken())
                m.put("sourceToken", this.getSourceToken());
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasContextIp())
                m.put("contextIp", this.getContextIp());
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasLabel())
                m.put("label", this.getLabel());
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasBidiFormat())
                m.put("bidiFormat", this.getBidiFormat());
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            m.put("lastModifiedTime", new Long(this.getLastModifiedTime()));


        return m;
    }


    /**
     * The name is preferred. If the name is unset or empty, the runtimeId is used instead, and if
     * that also yields nothing, AttributeNotSetException is thrown. For example, no name and a
     * runtimeId of 42 gives "42".
     */
    @Override
    public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException{

        log_.debug("generateDisplayName() start");
        String name = "";

        String str = "";

        boolean attrNotSet = false;

log_.debug("temporary hack");
boolean disabled = false;
disabled = false;
        if (this.hasName()) {
            str += this.getName();
        } else {
            attrNotSet = true;
        }

        // A name that is set but empty is treated the same as an unset name and falls through to
        // the runtimeId rule.
        if (!attrNotSet && (str != null) && (!(str.equals("")))) {
            name += str;
        } else {
            log_.debug("attribute name not set");
            name = this.generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
       return purifyString(name, 192);
    }


    /**
     * Returns the runtimeId as decimal text, or an empty string when the runtimeId is unset. The
     * caller treats the empty string as a failure to build a display name.
     */
    private String generateDisplayNameWithNamingRule0() throws com.seldelor.platform.model.AttributeNotSetException {
        boolean disabled;
        boolean disabledExist;
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";

        String str = "";

        boolean attrNotSet = false;


disabled = false;
disabledExist = false;
disabled = false;
         if (this.hasRuntimeId()) {
            // The long is appended as decimal text, so 42 becomes "42" and a negative id keeps its
            // minus sign.
            str += this.getRuntimeId();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute runtimeId is disabled and not set");
        } else if ((disabled && disabledExist) || (attrNotSet) || (str == null) || str.equals("")) {
            log_.debug("attribute runtimeId not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str;
        }
        return name;
    }

    /*
     * Persists the given TaskRuntime with an empty map of already handled objects.
     */
    public static TaskRuntimeJdo persistJdo(TaskRuntime obj, TopologyActionContext ctx) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.workflow.TaskRuntime, TopologyActionContext)");
        TaskRuntimeJdo returnValue = null;
        // Each top-level call gets a new map, so nothing handled in an earlier call counts as
        // already handled.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.workflow.TaskRuntime, TopologyActionContext)");
        return returnValue;
    }

 }

package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import java.util.HashMap;
import java.util.Map;

/**
 * Persistent form of a ComputerSystem. sameJdoTest and similarJdo decide identity by the same
 * groups, in the same order. The groups are: signature; manufacturer with model and serial number;
 * system board UUID; primary MAC address; VMID with host system; managed system name.
 */
public class ComputerSystemJdo extends BaseJdo implements ComputerSystem
{
    private static Logger log_ = LogFactory.getLogger(ComputerSystemJdo.class);

    /**
     * These fields are read directly on other instances by similarJdo. A null field fails its
     * group in that comparison.
     */
    public String VMID_;
    public String manufacturer_;
    /**
     * Points to another ComputerSystemJdo; similarJdo recurses into it.
     */
    public ComputerSystemJdo hostSystem_;
    public String primaryMACAddress_;
    public String signature_;
    public String model_;
    public String systemBoardUUID_;
    public String serialNumber_;
    public String managedSystemName_;

    // The attributes are compared in groups; the objects count as the same as soon as
    // every attribute of one group matches.
    public boolean sameJdoTest(com.seldelor.platform.model.topology.sys.ComputerSystem obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.seldelor.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.seldelor.topomgr.MissingKeyException
    {
        // The result is true as soon as one group fully matches, and false only when every group
        // fails. Moving a group does not change which groups can succeed. It does change which
        // attributes are read and logged, and whether findJdo runs for the host system. A
        // MissingKeyException from that findJdo call is not caught here and ends the test.
        boolean notSame = false;
        // 1. signature
        if (notSame == false)
        {
            try
            {
                String objVal, jdoVal;
                if (obj.hasSignature()){
                    // The incoming value goes through the same purifyString(..., 192) call used in
                    // getJdoKeys, so the value compared here has the same form as the one stored
                    // as a key.
                    objVal = purifyString(obj.getSignature(), 192);
                    jdoVal = (String)findLatestValue(this, "signature", signature_, updateMap);
                    if (stringCompare(objVal, jdoVal) == false)
                    {
                        notSame = true;
                        // A new Exception is passed only so the log entry carries the caller's
                        // stack. Nothing is thrown.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", jdoVal, objVal})), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex)
            { // object does not have that attribute set
                // AttributeNotSetException from the has or get call is logged and makes this group
                // fail. It never leaves the method.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", "signature"})), new Exception());
                notSame = true;
            }
        }
        
        // Signature forms the first group on its own; a match here decides the result without
        // reading any other attribute.
        if (notSame == false)
        { // passed the signature test
            return true;
        }
        // Reset so that the failed signature group does not block the next group.
        notSame = false;
        // 1. manufacturer
        if (notSame == false)
        {
            try
            {
                String objVal, jdoVal;
                if (obj.hasManufacturer()){
                    objVal = purifyString(obj.getManufacturer(), 192);
                    jdoVal = (String)findLatestValue(this, "manufacturer", manufacturer_, updateMap);
                    if (stringCompare(objVal, jdoVal) == false)
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", jdoVal, objVal})), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex)
            { // object does not have that attribute set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", "manufacturer"})), new Exception());
                notSame = true;
            }
        }
        
        // 2. model
        try
        {
            String objVal, jdoVal;
            // Once manufacturer has failed, the notSame check skips model (and serial number
            // below), so a failed group reads and logs nothing further.
            if (notSame == false && obj.hasModel()){
                objVal = purifyString(obj.getModel(), 192);
                jdoVal = (String)findLatestValue(this, "model", model_, updateMap);
                if (stringCompare(objVal, jdoVal) == false)
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", jdoVal, objVal})), new Exception());
                }
            }
        } catch (AttributeNotSetException ex)
        { // object does not have that attribute set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", "model"})), new Exception());
            notSame = true;
        }
        // 2. serial number
        try
        {
            String objVal, jdoVal;
            if (notSame == false && obj.hasSerialNumber()){
                objVal = purifyString(obj.getSerialNumber(), 192);
                jdoVal = (String)findLatestValue(this, "serialNumber", serialNumber_, updateMap);
                if (stringCompare(objVal, jdoVal) == false)
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", jdoVal, objVal})), new Exception());
                }
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        { // object does not have that attribute set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", "serialNumber"})), new Exception());
            notSame = true;
        }
        // Manufacturer, model and serial number form one group, and all three must pass for it to
        // succeed.
        if (notSame == false)
        {
            return true;
        }
        // 2. System board UUID
        notSame = false;
        try
        {
            String objVal, jdoVal;
            if (notSame == false && obj.hasSystemBoardUUID()){
                objVal = purifyString(obj.getSystemBoardUUID(), 192);
                jdoVal = (String)findLatestValue(this, "systemBoardUUID", systemBoardUUID_, updateMap);
                if (stringCompare(objVal, jdoVal) == false)
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", jdoVal, objVal})), new Exception());
                }
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        { // object does not have that attribute set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", "systemBoardUUID"})), new Exception());
            notSame = true;
        }
        if (notSame == false)
        {
            return true;
        }
        // 2. Primary MAC Address
        notSame = false;
        try
        {
            String objVal, jdoVal;
            if (notSame == false && obj.hasPrimaryMACAddress()){
                objVal = purifyString(obj.getPrimaryMACAddress(), 192);
                jdoVal = (String)findLatestValue(this, "primaryMACAddress", primaryMACAddress_, updateMap);
                if (stringCompare(objVal, jdoVal) == false)
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", jdoVal, objVal})), new Exception());
                }
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        { // object does not have that attribute set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", "primaryMACAddress"})), new Exception());
            notSame = true;
        }
        if (notSame == false)
        {
            return true;
        }
        
        // 3. VM id
        notSame = false;
        try
        {
            String objVal, jdoVal;
            if (notSame == false && obj.hasVMID()){
                objVal = purifyString(obj.getVMID(), 192);
                jdoVal = (String)findLatestValue(this, "VMID", VMID_, updateMap);
                if (stringCompare(objVal, jdoVal) == false)
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", jdoVal, objVal})), new Exception());
                }
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        { // object does not have that attribute set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", "VMID"})), new Exception());
            notSame = true;
        }
        // 3. host system
        try
        {
            BaseJdo objVal, jdoVal;
            if (notSame == false && obj.hasHostSystem()){
                // The host system is compared as a persistent object, not as a string: the
                // incoming host is resolved through findJdo and checked with jdoCompare.
                objVal = findJdo(obj.getHostSystem(), ctx, updateMap);
                jdoVal = (BaseJdo)findLatestValue(this, "hostSystem", hostSystem_, updateMap);
                if (jdoCompare(objVal, jdoVal) == false)
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", jdoVal, objVal})), new Exception());
                }
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        { // object does not have that attribute set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", "hostSystem"})), new Exception());
            notSame = true;
        }
        // VMID and host system form one group, and both must pass for it to succeed.
        if (notSame == false)
        {
            return true;
        }
        // 3. managed system name
        notSame = false;
        try
        {
            String objVal, jdoVal;
            if (notSame == false && obj.hasManagedSystemName()){
                objVal = purifyString(obj.getManagedSystemName(), 192);
                jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
                if (stringCompare(objVal, jdoVal) == false)
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", jdoVal, objVal})), new Exception());
                }
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        { // object does not have that attribute set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", "managedSystemName"})), new Exception());
            notSame = true;
        }
        if (notSame == false)
        {
            return true;
        }
        // Reached only when every group has failed.
        return false;
    }
    
    /**
     * Collects every attribute the object has, in the same form sameJdoTest compares. Attributes
     * that are not set are left out, so an object with none gives an empty map. Errors are logged
     * per attribute and never thrown.
     */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.sys.ComputerSystem obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.seldelor.topomgr.jdo.util.JdoUpdateMap updateMap)
    {
        // At most 9 keys are stored. An initial capacity of 13 becomes a table of 16, which holds
        // 12 entries at the default 0.75 load factor, so the map never resizes here.
        Map keys = new HashMap(13);
        
        // 5. signature
        try
        {
            if (obj.hasSignature())
            {
                keys.put("signature", purifyString(obj.getSignature(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        { // object does not have that attribute set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", "signature"})), new Exception());
        }
            
        // 5. manufacturer
        try
        {
            if (obj.hasManufacturer())
            {
                keys.put("manufacturer", purifyString(obj.getManufacturer(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        { // object does not have that attribute set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", "manufacturer"})), new Exception());
        }
            
        // 5. model
        try
        {
            if (obj.hasModel())
            {
                keys.put("model", purifyString(obj.getModel(), 192));
            }
        } catch (AttributeNotSetException ex)
        { // object does not have that attribute set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", "model"})), new Exception());
        }
        // 5. serialNumber
        try
        {
            if (obj.hasSerialNumber())
            {
                keys.put("serialNumber", purifyString(obj.getSerialNumber(), 192));
            }
        } catch (AttributeNotSetException ex)
        { // object does not have that attribute set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", "serialNumber"})), new Exception());
        }
            
        // 5. System Board UUID
        try
        {
            if (obj.hasSystemBoardUUID())
            {
                keys.put("systemBoardUUID", purifyString(obj.getSystemBoardUUID(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        { // object does not have that attribute set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", "systemBoardUUID"})), new Exception());
        }
        // 5. Primary MAC Address
        try
        {
            if (obj.hasPrimaryMACAddress())
            {
                keys.put("primaryMACAddress", purifyString(obj.getPrimaryMACAddress(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        { // object does not have that attribute set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", "primaryMACAddress"})), new Exception());
        }
        // 5. VMID
        try
        {
            if (obj.hasVMID())
            {
                keys.put("VMID", purifyString(obj.getVMID(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        { // object does not have that attribute set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", "VMID"})), new Exception());
        }
        // 4. hostSystem
        try
        {
            if (obj.hasHostSystem())
            {
                // The value stored under this key is a persistent object, not a string.
                keys.put("hostSystem", findJdo(obj.getHostSystem(), ctx, updateMap));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        { // object does not have that attribute set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", "hostSystem"})), new Exception());
        } catch (MissingKeyException mkex)
        {
            // If the host system cannot be resolved, only the hostSystem key is left out; the
            // remaining keys are still collected.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        // 4. managedSystemName
        try
        {
            if (obj.hasManagedSystemName())
            {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        { // object does not have that attribute set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", "managedSystemName"})), new Exception());
        }
        return keys;
    }

    /**
     * Compares the stored fields of two instances directly, without updateMap or purifyString,
     * using the same groups as sameJdoTest. A null on either side fails that group. Strings must
     * be exactly equal, case included.
     */
    public boolean similarJdo(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo obj)
    {
        if (obj == null)
        {
            return false;
        }
        boolean notSimilar = false;
            
        // 0. signature
        if (notSimilar == false)
        {
            if (signature_ != null && obj.signature_ != null)
            {
                if (! signature_.equals(obj.signature_))
                {   
                    notSimilar = true;
                }
            } else {
                notSimilar = true; // they might be the same but there is no way to tell
            }
        }
        
        // Signature alone decides the result when both sides have it and it is equal.
        if (notSimilar == false)
        { // passed the signature test
            return true;
        }
        notSimilar = false;
        
        // 0. manufacturer
        if (notSimilar == false)
        {
            if (manufacturer_ != null && obj.manufacturer_ != null)
            {
                if (! manufacturer_.equals(obj.manufacturer_))
                {   
                    notSimilar = true;
                }
            } else {
                notSimilar = true; // they might be the same but there is no way to tell
            }
        }
        
        if (notSimilar == false)
        {
            if (model_ != null && obj.model_ != null)
            {
                if (! model_.equals(obj.model_))
                {   
                    notSimilar = true;
                }
            } else {
                notSimilar = true; // they might be the same but there is no way to tell
            }
        }
        if (notSimilar == false)
        {
            if (serialNumber_ != null && obj.serialNumber_ != null)
            {
                if (! serialNumber_.equals(obj.serialNumber_))
                {   
                    notSimilar = true;
                }
            } else {
                notSimilar = true; // they might be the same but there is no way to tell
            }
        }
        
        // Manufacturer, model and serial number all matched, which decides the result on its own.
        if (notSimilar == false)
        { // passed the restricted compare test
            return true;
        }
        notSimilar = false;
        // 0. system board UUID
        if (notSimilar == false)
        {
            if (systemBoardUUID_ != null && obj.systemBoardUUID_ != null)
            {
                if (! systemBoardUUID_.equals(obj.systemBoardUUID_))
                    {   
                    notSimilar = true;
                }
            } else {
                notSimilar = true; // they might be the same but there is no way to tell
            }
        }
        if (notSimilar == false)
        { // passed the systemBoardUUID test
            return true;
        }
        // 0. Primary MAC Address
        notSimilar = false;
        if (notSimilar == false)
        {
            if (primaryMACAddress_ != null && obj.primaryMACAddress_ != null)
            {
                if (! primaryMACAddress_.equals(obj.primaryMACAddress_))
                {   
                    notSimilar = true;
                }
            } else {
                notSimilar = true; // they might be the same but there is no way to tell
            }
        }
        if (notSimilar == false)
        { // passed the primaryMACAddress test
            return true;
        }
        notSimilar = false; // VMID
        
        if (notSimilar == false)
        {
            if (VMID_ != null && obj.VMID_ != null)
            {
                if (! VMID_.equals(obj.VMID_))
                {   
                    notSimilar = true;
                }
            } else {
                notSimilar = true; // they might be the same but there is no way to tell
            }
        }
        // hostSystem
        
        if (notSimilar == false)
        {
            if (hostSystem_ != null && obj.hostSystem_ != null)
            {
                // Host systems are compared recursively by these same rules, so the outcome
                // depends on the hosts' own attributes, not on whether they are the same instance.
                if (! hostSystem_.similarJdo(obj.hostSystem_))
                {   
                    notSimilar = true;
                }
            } else {
                notSimilar = true; // they might be the same but there is no way to tell
            }
        }
        // VMID and host system both matched, which decides the result on its own.
        if (notSimilar == false)
        { // passed the VMID and hostSystem test
            return true;
        }
        notSimilar = false;
        // 0. managedSystemName
        if (notSimilar == false)
        {
            if (managedSystemName_ != null && obj.managedSystemName_ != null)
            {
                if (! managedSystemName_.equals(obj.managedSystemName_))
                {   
                    notSimilar = true;
                }
            } else {
                notSimilar = true; // they might be the same but there is no way to tell
            }
        }
        
        if (notSimilar == false)
        { // passed the restricted compare test
            return true;
        }
        // Reached only when every group has failed.
        return false;
    }
}

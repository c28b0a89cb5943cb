/*
 * Consolidates computer systems discovered in the current run with matching systems, pairing them
 * by primary MAC address or by the address part of a signature, then merging attributes and
 * deleting the redundant object. run first reads without writing: this run's systems go into three
 * tables (MAC+GUID keyed, signed virtual systems with L2 interfaces, signed IpDevices), and all
 * systems go into two more (bare-MAC keyed and address keyed). Inside one persistence transaction
 * it then makes three passes in order. Virtual systems take the FQDN of a same-address IpDevice,
 * leftover IpDevices matching another virtual system are deleted, and MAC-matched pairs are merged
 * through mergeComputerSystemObjects and removeComputerSystem.
 */
package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.transaction.UserTransaction;

/*
 * This class attempts consolidating VMWARE and NON VMWARE objects.
 * Once VMWARE and non VMWARE pairs are identified:
 * If IP addresses are the same only, delete virtual ipDevice, merge Label field
 * If IP and MAC addresses are the same, delete virtual, update non virtual attributes(Virtual, HostSystem, VMID, memory, CPU, numCPUs, CPUCoresInstalled, CPUDiesInstalled)
 * If only MAC addresser are the same, all updates to the VMWARE virtual system done on non VMWARE system
 * No other attribute are updated yet
 */
public class VmwareVirtualCSConsolidationAgent extends AgentBase implements TopologyBuildAgent {

    private static Logger log_ = LogFactory.getLogger(VmwareVirtualCSConsolidationAgent.class);
    
    /**
     * Errors from removeComputerSystem and from single attribute copies are logged and swallowed,
     * so only failures elsewhere, such as a malformed signature, reach the catch and roll back the
     * whole run.
     */
    public void run(UserTransaction tx, long runId, List auditLog) {
       
        TopologyActionContext ctx = null;
        try {
            ctx = getContext(runId, auditLog);

            // Store CS of this run to hashtables
            Collection comps = ComputerSystemJdo.getAllWithRunId(ctx, false);
            Iterator iter = comps.iterator();
            // The initial capacity of each table is half again the collection size, e.g. 200
            // systems gives 300, to limit rehashing while the tables fill.
            int hashSize = (int) (comps.size() * 1.5);

            Hashtable csHash = new Hashtable(hashSize);
            Hashtable virtualCSHash = new Hashtable(hashSize);
            Hashtable ipDeviceHash = new Hashtable(hashSize);
            while(iter.hasNext()) {
                // Only systems with a MAC that are non-virtual, or virtual without a signature,
                // enter csHash; putting the GUID in the key keeps two systems that share a MAC
                // from overwriting each other.
                ComputerSystemJdo csj = (ComputerSystemJdo) iter.next();
                //put all the comps with primary MAC address into a hash
                if (csj.hasPrimaryMACAddress() && (csj.hasVirtual()&&!csj.hasSignature()||!(csj.hasVirtual()))) {
                        
                   // key is the PrimaryMACAddr followed by "GUID" and the GUID
                    csHash.put(csj.getPrimaryMACAddress() + "GUID" + csj.getGuid(), csj);
                }
                // Signed virtual systems are keyed by their full signature, so a later one with
                // the same signature replaces an earlier one.
                if (csj.hasVirtual() && csj.hasSignature() && csj.hasL2Interfaces()) {
                    virtualCSHash.put(csj.getSignature(), csj);
                }
                if (csj.getType().equals("IpDevice") && csj.hasSignature()) {
                    ipDeviceHash.put(csj.getSignature(), csj);
                }
            }

            // get all the CS
            comps = ComputerSystemJdo.getAll(ctx, false);
            // Systems returned here that are already in csHash under the same MAC+GUID key are
            // skipped by both tests below.
            iter = comps.iterator();
            hashSize = (int) (comps.size() * 1.5);

            Hashtable allCSHash = new Hashtable(hashSize);
            Hashtable allIPHash = new Hashtable(hashSize);
            while(iter.hasNext()) {
                ComputerSystemJdo csj = (ComputerSystemJdo) iter.next();
                if (csj.hasPrimaryMACAddress()) {
                    if (!csHash.containsKey(csj.getPrimaryMACAddress() + "GUID" + csj.getGuid()) &&
                        ((csj.hasVirtual()&&!csj.hasSignature())|| 
                     !(csj.hasVirtual()))) {
                        // The bare-MAC key matches the form the third pass reduces csHash keys to,
                        // and continue skips the signed-virtual test.
                        allCSHash.put(csj.getPrimaryMACAddress(), csj);
                        continue;
                    }
                    if (!csHash.containsKey(csj.getPrimaryMACAddress() + "GUID" + csj.getGuid()) &&
                          csj.hasVirtual()&&csj.hasSignature()) {
                         String signature = csj.getSignature();
                         allIPHash.put(signature.substring(0, signature.indexOf("(")), csj);
                    }
                }
            }

            // Writes begin only after both read scans, so every change below commits or rolls back
            // together.
            ctx.getPersistenceManager().currentTransaction().begin();
            
            //merge VMWARE virtual CS and ipDevice(with hostname)
            iter = virtualCSHash.keySet().iterator();
            while (iter.hasNext()) { 
                String signature = iter.next().toString();
                ComputerSystemJdo csj = (ComputerSystemJdo) virtualCSHash.get(signature);
                L2Interface[] l2interfaces = csj.getL2Interfaces();
                // clean up Ethernet Network Adapter non virtual L2interface which is under virtual VMWARE system
                ArrayList keptInterfaces = new ArrayList(l2interfaces.length);
                for (int i = 0; i < l2interfaces.length; i++) {        
                    if (!(l2interfaces[i].getName().equals("Ethernet Network Adapter"))) {
                        keptInterfaces.add(l2interfaces[i]);
                    }
                }
                // Interfaces named "Ethernet Network Adapter" are dropped; if every interface has
                // that name the system keeps its original array, because an empty one is never
                // set.
                if (keptInterfaces.size() > 0) {
                    csj.setL2Interfaces((L2Interface[]) keptInterfaces.toArray(new L2Interface[0]));
                }
                String ipAddress = signature.substring(0, signature.indexOf("("));
                // A virtual system pairs with the IpDevice whose signature equals its own address
                // prefix.
                if (ipDeviceHash.containsKey(ipAddress)) {
                    mergeIpDevice(csj, (ComputerSystemJdo) ipDeviceHash.get(ipAddress));
                    removeComputerSystem((ComputerSystemJdo) ipDeviceHash.get(ipAddress), ctx);
                    // Removing the entry after the delete keeps the next pass from deleting the
                    // same IpDevice again.
                    ipDeviceHash.remove(ipAddress);
                }
            }

            // remove ipDevice and VMWARE pair if both have same IP address.
            Enumeration enumerator = ipDeviceHash.keys();
            while(enumerator.hasMoreElements()) {
                String ipAddress = enumerator.nextElement().toString();
                // The matched IpDevice is deleted while the virtual system stays untouched;
                // removing the allIPHash entry stops it from matching a second time.
                if (allIPHash.containsKey(ipAddress)) {
                    removeComputerSystem((ComputerSystemJdo) ipDeviceHash.get(ipAddress), ctx);
                    allIPHash.remove(ipAddress);
                }
            }

            //merge MAC address for non virtual GUID hashmap,CS_ID for Vmware and non vmware,swap GUID
            enumerator = csHash.keys();
            while(enumerator.hasMoreElements()) {
                String primaryMACAddress = enumerator.nextElement().toString();
                ComputerSystemJdo csj = (ComputerSystemJdo) csHash.get(primaryMACAddress);
                // Here the stored MAC itself begins with VMWARE; characters 6 up to GUID are kept,
                // e.g. "VMWAREAABBCCGUID7" becomes "AABBCC", which is also written back as the
                // system's primary MAC.
                if (primaryMACAddress.startsWith("VMWARE") && primaryMACAddress.indexOf("GUID") != -1) {
                     // remove vmware name and GUID to mach non vmware one which is only MAC address
                    csHash.remove(primaryMACAddress);
                    primaryMACAddress = primaryMACAddress.substring(6, primaryMACAddress.indexOf("GUID"));
                    csj.setPrimaryMACAddress(primaryMACAddress);
                    // If a bare-MAC entry already exists, the two systems are merged and the
                    // returned one deleted; otherwise this system waits under the bare MAC for a
                    // later partner.
                    if (csHash.get(primaryMACAddress) != null) {
                        ComputerSystemJdo csJdoToRemove = mergeComputerSystemObjects(csj, (ComputerSystemJdo) csHash.get(primaryMACAddress));
                        removeComputerSystem(csJdoToRemove, ctx);
                        csHash.remove(primaryMACAddress);
                    } else {
                        csHash.put(primaryMACAddress, csj);
                    }
                } else if (primaryMACAddress.indexOf("GUID") != -1) {
                    // remove GUID to mach non vmware one which is only MAC address
                    csHash.remove(primaryMACAddress);
                    primaryMACAddress = primaryMACAddress.substring(0, primaryMACAddress.indexOf("GUID"));
                    
                    if (csHash.get(primaryMACAddress) != null) {
                        // The argument order differs from the VMWARE branch, but
                        // mergeComputerSystemObjects picks its target by signature, not by
                        // position.
                        ComputerSystemJdo csJdoToRemove = mergeComputerSystemObjects((ComputerSystemJdo) csHash.get(primaryMACAddress), csj);
                        removeComputerSystem(csJdoToRemove, ctx);
                        csHash.remove(primaryMACAddress);
                    } else {
                        csHash.put(primaryMACAddress, csj);
                    }
                }
                // After the branches the key is a bare MAC, so it can match an allCSHash entry
                // from the second scan; the pair is merged and the returned system deleted.
                if (allCSHash.containsKey(primaryMACAddress)) {
                    ComputerSystemJdo csJdoToRemove = mergeComputerSystemObjects((ComputerSystemJdo) csHash.get(primaryMACAddress), (ComputerSystemJdo) allCSHash.get(primaryMACAddress));
                    allCSHash.remove(primaryMACAddress);
                    removeComputerSystem(csJdoToRemove, ctx);
                }
            }

            ctx.getPersistenceManager().currentTransaction().commit();
            
        } catch (Exception ex) {
            // Rollback failures are ignored so that the original exception is the one logged.
            try { ctx.getPersistenceManager().currentTransaction().rollback();} catch (Exception exr) {}
            log_.error("VmwareVirtualCSConsolidationAgent Exception", ex);
        } finally {
            try { releaseContext(ctx); } catch (Exception ex) {}
        }
    }
    
    /**
     * Copies the IpDevice FQDN into both FQDN and label; if the IpDevice has none, the getter
     * throws before either setter runs, so the virtual system keeps its values and only an error
     * is logged.
     */
    void mergeIpDevice(ComputerSystem virtualCS, ComputerSystem ipDevice) {
        try {
            virtualCS.setFqdn(ipDevice.getFqdn()); 
            virtualCS.setLabel(ipDevice.getFqdn()); 
        }    
        catch (AttributeNotSetException e)
        {
            log_.error("getFqdn - AttributeNotSetException", e);
        }
    }

    /**
     * The argument with a signature receives the other's virtual, host, VMID, memory and CPU
     * attributes and is kept, and the other is returned for the caller to delete. Each copy sits
     * in its own try, so an unset attribute is logged and skipped without stopping the rest.
     */
    ComputerSystemJdo mergeComputerSystemObjects(ComputerSystem cs1, ComputerSystem cs2) {
        // the system with a signature is the one kept and updated
        ComputerSystem nonVirtualCS;
        ComputerSystem virtualCS;
        if (cs1.hasSignature()) {
            nonVirtualCS = cs1;
            virtualCS = cs2;
        } else {
            nonVirtualCS = cs2;
            virtualCS = cs1;
        }
        if (virtualCS.hasLabel()) {
            // A label on the system that will be deleted clears the kept system's label to null.
            nonVirtualCS.setLabel(null);
        }
        try {
           nonVirtualCS.setVirtual(virtualCS.getVirtual());
        }
        catch (AttributeNotSetException e)
        {
            log_.error("getVirtual - AttributeNotSetException", e);
        }
        try {
           nonVirtualCS.setHostSystem(virtualCS.getHostSystem());
        }
        catch (AttributeNotSetException e)
        {
            log_.error("getHostSystem - AttributeNotSetException", e);
        }
        try {
           nonVirtualCS.setVMID(virtualCS.getVMID());
        }
        catch (AttributeNotSetException e)
        {
            log_.error("getVMID - AttributeNotSetException", e);
        }
        try {
           nonVirtualCS.setMemorySize(virtualCS.getMemorySize());
           nonVirtualCS.setMemory(virtualCS.getMemory());
        }
        catch (AttributeNotSetException e)
        {
            log_.error("getMemory - AttributeNotSetException", e);
        } catch (Exception e) {
            log_.error("getMemory - Exception", e);
        }
        try {
           nonVirtualCS.setMemorySize(virtualCS.getMemorySize());
        }
        catch (AttributeNotSetException e)
        {
            log_.error("getMemorySize - AttributeNotSetException", e);
        }
        try {
           nonVirtualCS.setCPU(virtualCS.getCPU());
        }
        catch (AttributeNotSetException e)
        {
            log_.error("getCPU - AttributeNotSetException", e);
        } catch (Exception e) {
            log_.error("getCPU - Exception", e);
        }
        try {
           nonVirtualCS.setNumCPUs(virtualCS.getNumCPUs());
        }
        catch (AttributeNotSetException e)
        {
            log_.error("AttributeNotSetException", e);
        }
        try {
           nonVirtualCS.setCPUCoresInstalled(virtualCS.getCPUCoresInstalled());
        }
        catch (AttributeNotSetException e)
        {
            log_.error("getNumCPUs - AttributeNotSetException", e);
        }
        try {
           nonVirtualCS.setCPUDiesInstalled(virtualCS.getCPUDiesInstalled());
        }
        catch (AttributeNotSetException e)
        {
            log_.error("getCPUDiesInstalled - AttributeNotSetException", e);
        }
        return (ComputerSystemJdo) virtualCS;
    }
    
    /**
     * Deletes through removeJdo within the transaction run has open; any failure is logged and
     * swallowed, so the merge loops continue and the commit still runs.
     */
    void removeComputerSystem(ComputerSystemJdo cs, TopologyActionContext ctx) {
        try {
            log_.debug("VmwareVirtualCSConsolidationAgent.removeComputerSystem - " + cs.getGuid());
            cs.removeJdo(ctx);
        } catch (Exception ex) {
            log_.error("VmwareVirtualCSConsolidationAgent Exception", ex);
        }
    }
}

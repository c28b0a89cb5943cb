/*
 * Each handle holds an integer slot in AnchorClient's static anchor table, so callers pass around
 * a small serializable value instead of the client itself. The creation methods register a new
 * AnchorClient (remote, or a LocalAnchor for local agents) and keep the index it was stored at.
 * The instance methods look the client up again by that index on every use. makeAnchorList and
 * remakeAnchors turn the table into "address/port/parent" strings and back, putting each anchor at
 * its old index, while starting_, lastNew_ and ROOT are shared by all handles.
 */
package com.seldelor.discover.anchor;

import com.seldelor.discover.agent.Agent;
import com.seldelor.discover.agent.AgentDefinition;
import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.net.AnchorResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.net.AnchorSeed;

import java.io.Serializable;
import java.util.ArrayList;

public class AnchorHandle implements Serializable
{
    /**
     * Index into AnchorClient's table; ROOTVAL (-2) marks the root handle.
     */
    private int handleValue_;
    private boolean isLocal = false;
    private static AnchorClient last_ = null;
    private static AnchorHandle lastNew_ = null;
    private static int ROOTVAL = -2;
    
    /* Handle representing the root (non-anchored) location */
    public static AnchorHandle ROOT = new AnchorHandle(ROOTVAL);
    /**
     * Number of createAnchor calls in progress; volatile so anchorStarting, which reads it without
     * a lock, sees the latest count.
     */
    private static volatile int starting_ = 0;
    
    /* Logger */
    private static AnchorLog log_ = new AnchorLog("AnchorHandle");
    
    private AnchorHandle(int val)
    {
        handleValue_ = val;
    }
    
    public static AnchorHandle createAnchor(AnchorHandle pHandle,
            String ipAddress, int portNum, long runId) throws AnchorException
    {
    	AnchorClient parent = null;
    	
    	log_.debug(1, "about to create an anchor client to: "
                    + ipAddress + ":" + portNum);
    	
    	AnchorHandle handle = null;
    	
    	try {
    		// Incremented before any check, and decremented in the finally block even when an
    		// exception is thrown, so anchorStarting reports true for the whole attempt.
    		synchronized (AnchorHandle.class) { starting_++; }
    		
    		// The first check avoids building a client for an address that is already anchored.
    		if (AnchorHandle.haveAnchor(ipAddress)) {
    			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
    								  "AnchorHandle.E.0", (Throwable) null, log_);
    		}

    		// A null pHandle leaves parent null, so the new anchor gets no parent client.
    		if (pHandle != null) {
    			parent = AnchorClient.anchorGet(pHandle.handleValue_); 
    		}
    		
    		AnchorClient client = new AnchorClient(parent, ipAddress, 
    		                             portNum, null, null, true);
    		
    		/* Another anchor to the same address may have been created meanwhile */
    		if (AnchorHandle.haveAnchor(ipAddress)) {
    			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
    				                      "AnchorHandle.E.0", (Throwable) null, log_);
    	    }
    		// anchorPut returns the slot the client was stored in, which becomes the handle's
    		// value.
    		handle = new AnchorHandle(AnchorClient.anchorPut(client));    		
    	}
    	catch (AnchorException ex) 
    	{
    		throw ex;
    	} finally {
    		synchronized (AnchorHandle.class) { starting_--; }
    	}
    	// Only reached on success, because every failure leaves through the rethrow above.
    	lastNew_ = handle;
        return handle;
    }
    
    public static ArrayList makeAnchorList()
    {
    	
    	// One entry per table slot, in table order, so each string's position equals its anchor's
    	// handle value; empty slots and local anchors add null to keep positions aligned.
    	ArrayList handleTab = AnchorClient.getAllAnchors();
        ArrayList list = new ArrayList(handleTab.size());
        for (int i = 0; i < handleTab.size(); i++)
        {
            AnchorClient child = (AnchorClient)handleTab.get(i);
            if (child == null || child instanceof LocalAnchor)
            {
                list.add(null);
            }
            else
            {
                AnchorClient parent = child.getParent();
                String p = null;
                if (parent != null)
                {
                    p = parent.getAddress();
                }
                list.add(child.getAddress() + "/" + child.getServerPortNum() 
                         + "/" + p);
            }
        }
        return list;
    }

    public static void remakeAnchors(ArrayList list)
    {
        if (list == null) 
        {
            return;
        }
        
        // The whole pass runs list.size() times; filled slots are skipped by the anchorGet check,
        // so later passes only retry entries whose construction threw on an earlier pass.
        for (int i = 0; i < list.size(); i++)
        {
            for (int j = 0; j < list.size(); j++)
            {
                try
                {
                    String entry = (String)list.get(j);
                    log_.debug(1, "about to re-establish anchor #:" + j + ", entry:" + entry);
                    if (entry == null)
                    {
                        AnchorClient.anchorPut(null, j);
                    }
                    else if (AnchorClient.anchorGet(j) == null)
                    {
                        String ip = entry.substring(0, entry.indexOf("/"));
                        String port = entry.substring(
                                         entry.indexOf("/") + 1,
                                         entry.lastIndexOf("/"));
                        String pstr = entry.substring(
                                          entry.lastIndexOf("/") + 1);
                        
                        AnchorClient parent = null;
                        if (pstr != null)
                        {
                            int p = AnchorClient.findAnchor(pstr);
                            parent = AnchorClient.anchorGet(p);
                        }
                        
                        AnchorClient client = new AnchorClient(parent, ip,
                                new Long(port).intValue(), null, null, true);
                        AnchorClient.anchorPut(client, j);
                    }
                }
                catch (Exception ex)
                {
                    // A failing entry is only logged, so the remaining entries are still
                    // processed.
                    log_.warning(DiscoverAnchorLocalizedMessages
                    .getFormattedString("AnchorHandle.W.0", 
                                        new Object[]{ex}), ex);
                }
            }
        }
    }
    
    public static AnchorHandle createLocalAnchor(Agent agent)
        throws AnchorException
    {	        
        log_.debug(1, "about to create a local anchor client to: localhost");
        
        ClassLoader loader = null;
        try 
        {
            // The system class loader is handed to the LocalAnchor; failing to get it is reported
            // as AnchorException E.1.
            loader = ClassLoader.getSystemClassLoader();
        }
        catch (Exception ex)
        {
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
                "AnchorHandle.E.1", ex, log_);
        }
        AnchorClient client;
        	// Agents needing sudo pass "sudo" as the last LocalAnchor argument, others an empty
        	// string.
        	if (agent.needsSudo()) {
        			String sudoCommand = "sudo";
        		client = new LocalAnchor(loader, agent.getJVMArgs(),
        		          agent.getEnvArgs(), agent.getRequiredJars(), sudoCommand);
        	} else {
        		client = new LocalAnchor(loader, agent.getJVMArgs(),
        		          agent.getEnvArgs(), agent.getRequiredJars(), "");
        	}
        
        AnchorClient client1 = client;
        AnchorHandle handle = new AnchorHandle(AnchorClient.anchorPut(client)); 

        // Marks the handle so remoteDiscover removes this anchor from the table after its first
        // run.
        handle.isLocal = true;
        return handle;
    }
    
    public void remoteDiscover(Agent agent, AgentDefinition agentDef, Seed seed) throws AnchorException
    {
        // The client is fetched by index on every call; an empty slot raises E.2.
        AnchorClient client = AnchorClient.anchorGet(handleValue_);
        Result res = null;
        if (client == null) 
        {
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
                "AnchorHandle.E.2", (Throwable) null, log_);
        }

       	try {
       		// An AnchorSeed does not run the agent: it creates a child anchor under this handle
       		// and reports it as an AnchorResult, while other seeds are forwarded to the client.
       		if (seed instanceof AnchorSeed) {
       			AnchorSeed aseed = (AnchorSeed) seed;
       			AnchorHandle anchor = createAnchor(this, aseed.getIpAddress().getDotNotation(), aseed.getPort(), aseed.getRunId());
       			AnchorResult ares = new AnchorResult();
       			ares.setAnchor(anchor);
       			res = ares;
       		} else {
       			res = client.remoteDiscover(agent, agentDef, seed);
       		}
          	agent.setResult(res);
       	} 
       	catch (AnchorException ex) 
       	{
       		throw ex; 
       	} 
       	catch (Exception ex) 
       	{
           	// Any non-anchor exception is wrapped as E.3 with the cause kept.
           	throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
           		"AnchorHandle.E.3", new Object[]{ex}, ex, log_); 
       	} 
       	finally 
       	{
           	// Runs whether or not discovery failed, so a local anchor's slot is always freed after
           	// one use.
           	if (isLocal) 
           	{
               	log_.debug(1, "remoteDisco, isLocal, removing:" + handleValue_);
                client.anchorRemove(handleValue_);
           	}			           
       	}
    }
    
    public static boolean haveAnchor(String address) 
    {
    	return AnchorClient.haveAnchor(address);
    }
            
    public boolean isRoot() 
    {
        // Compares the value, not the instance, so a deserialized copy of ROOT still counts as
        // root.
        return handleValue_ == ROOTVAL;
    }

    /**
     * Returns the handle of the anchor at the given address, or null if none.
     */
    public static AnchorHandle findAnchor(String address)
    {
        AnchorHandle handle =  new AnchorHandle(AnchorClient.findAnchor(address));
        // AnchorClient.findAnchor gives -1 for an unknown address, which is turned into null here.
        if (handle.handleValue_ == -1)
        {
            return null;
        }
        return handle;
    }

    
    public static AnchorHandle[] getActiveAnchors()
    {
        int[] arr = AnchorClient.getActiveAnchors();
    
        if (arr == null)
        {
            return null;
        }
        // Slot 0 is always ROOT, so the array is one longer; arr[i] lands at i+1, negative entries
        // become null, and a null arr gives null.
        AnchorHandle[] retval = new AnchorHandle[arr.length + 1];
        retval[0] = ROOT;
        for (int i = 0; i < arr.length; i++)
        {
            if (arr[i] >= 0)
            {
                retval[i + 1] = new AnchorHandle(arr[i]);
            }
            else
            {
                retval[i + 1] = null;
            }
        }
        return retval;
    }
    
    public static AnchorHandle lastNew()
    {
        return lastNew_;
    }
    
    public static void abort(boolean waitFlag) throws AnchorException
    {
        AnchorClient.abort(waitFlag);
    }
    
    public static boolean anchorStarting()
    {
        // True while any createAnchor call sits between its increment and its finally block.
        return starting_ > 0;
    }
    
    public String getAddress()
    {
        try
        {
            // A missing client fails here with an exception, which is caught and replaced by the
            // localized R.0 text.
            AnchorClient client = AnchorClient.anchorGet(handleValue_);
            return client.getAddress().toString();
        }
        catch (Exception ex)
        {
            return DiscoverAnchorLocalizedMessages.getUIString("AnchorHandle.R.0");
        }
    }
    
    public String toString()
    {
        if (handleValue_ == ROOTVAL)
        {
            return "ROOT";
        }
        // Shows a 1-based number: handle value 0 prints "#1", while the root prints "ROOT".
        return "#" + (handleValue_ + 1);
    }
}

/*
 * Wraps an integer index into AnchorClient's static anchor table, so that callers can hold and
 * serialize a reference to an anchor connection. The static factories create remote anchors
 * (refusing an address that is already present), local anchors for a single agent run, and handles
 * for existing table entries. makeAnchorList and remakeAnchors save and rebuild the table as
 * "address/port/parent" strings with the same indices. remoteDiscover runs an agent through the
 * referenced client and stores the result on the agent. A shared counter tracks creations that are
 * still in progress.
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

/**
 * Class to represent a handle that refers to
 * an anchor socket client.
 *
 */
public class AnchorHandle implements Serializable {
    
    /**
     * Holds a table index from anchorPut or findAnchor, or ROOTVAL for the root handle.
     */
    private int    handleValue_;
    
    /**
     * Set only by createLocalAnchor. It makes remoteDiscover remove the table entry after one run.
     */
    private boolean isLocal = false;
    
    private static AnchorClient last_    = null;
    private static AnchorHandle lastNew_ = null;
    /**
     * -2 is kept apart from the -1 that findAnchor returns when there is no match, so a ROOT
     * handle is never taken for a missing one.
     */
    private static int          ROOTVAL  = -2;
    public static  AnchorHandle ROOT     = new AnchorHandle(ROOTVAL);
    /**
     * Incremented and decremented only while holding the class lock. It is volatile so that
     * anchorStarting can read it without the lock.
     */
    private static volatile int starting_ = 0;                 
    private static AnchorLog    log_ = new AnchorLog("AnchorHandle");

    
    private AnchorHandle(int val) {
        handleValue_ = val;
    }

    public static AnchorHandle createAnchor(AnchorHandle pHandle, 
            String ipAddress, int portNum, long runId) throws AnchorException {
        AnchorClient parent = null;
        log_.debug(1, "about to create an anchor client to: "+ipAddress+":"+ portNum);
        AnchorHandle handle = null;
        try {
            // The increment comes before the duplicate check, and the finally block always undoes
            // it, so anchorStarting reports true for the whole attempt, including a failed one.
            synchronized (AnchorHandle.class) { starting_++; }
            if (haveAnchor(ipAddress))
    			throw new AnchorException(DiscoverAnchorLocalizedMessages.class
    			        ,"AnchorHandle.E.0", (Throwable)null, log_); //we already have this one!
            if (pHandle != null)
                parent = AnchorClient.anchorGet(pHandle.handleValue_);
            AnchorClient client = new AnchorClient(parent,ipAddress,
                                                   portNum, null, null, true);
            // Building the client takes time, so another caller may have registered the same
            // address in the meantime. Checking again keeps the table to one anchor per address.
            if (haveAnchor(ipAddress))//check again in case we were just beaten to the start
    			throw new AnchorException(DiscoverAnchorLocalizedMessages.class
    			        ,"AnchorHandle.E.0", (Throwable)null, log_); //we already have this one!
            handle = new AnchorHandle(AnchorClient.anchorPut(client));
        } catch (AnchorException ex) {
            throw ex;
        } finally {
            synchronized (AnchorHandle.class) { starting_--; }
        }
        // Only a successful creation reaches this line, so lastNew_ always holds the newest handle
        // that was actually created.
        lastNew_ = handle;
        return handle;
    }
    
    public static ArrayList makeAnchorList() {
    	// Each slot keeps its position. Null and local anchors are written as null placeholders,
    	// so that remakeAnchors can put each rebuilt client back at the same index j.
    	ArrayList handleTab = AnchorClient.getAllAnchors();
    	ArrayList list      = new ArrayList(handleTab.size());
    	for (int i=0;i<handleTab.size();i++) {
    	    AnchorClient child = ((AnchorClient)handleTab.get(i));
    		if (child != null && !(child instanceof LocalAnchor)) {
    			AnchorClient parent = child.getParent();
    			String p = null;
    			if (parent != null) {
    				p = parent.getAddress();
    			}
    			// Entry format is address/port/parent address, for example "hostA/9000/hostB". A
    			// client without a parent gets the text "null" after the last slash.
    			list.add(child.getAddress()+"/"+child.getServerPortNum()+"/"+p);
    		}else{
    			list.add(null);
    		}
    	}
    	return list;
    }
    
	public static void remakeAnchors(ArrayList list) {
		if (list == null) return;
		// The inner pass over all entries is repeated list.size() times. Slots that are already
		// filled fail the anchorGet(j) == null test and are skipped, and a failure at one index is
		// logged without stopping the loop.
		for (int i=0;i<list.size();i++)
		 for (int j=0;j<list.size();j++) {
			try{
				String entry = (String)list.get(j);
				log_.debug(1, "about to re-establish anchor #:"+j+", entry:"+entry);
				if (entry == null) {
					AnchorClient.anchorPut(null,j);
				} else if (AnchorClient.anchorGet(j) == null){	
					// Splits on the first and last slash: "hostA/9000/hostB" gives ip "hostA",
					// port "9000" and parent "hostB". The parent is then looked up in the table by
					// that address.
					String ip   = entry.substring(0,entry.indexOf("/"));
					String port = entry.substring(entry.indexOf("/")+1,entry.lastIndexOf("/"));
					String pstr = entry.substring(entry.lastIndexOf("/")+1);
					AnchorClient parent = null;
					if (pstr != null) {
						int p = AnchorClient.findAnchor(pstr);
						parent  = AnchorClient.anchorGet(p);
					}
					AnchorClient client = new AnchorClient(parent,ip,new Long(port).intValue()
										,null, null, true);
					AnchorClient.anchorPut(client,j);
				}
			}catch (Exception ex) {
				log_.warning(DiscoverAnchorLocalizedMessages.getFormattedString("AnchorHandle.W.0"
								,new Object[]{ex}), ex);
			}
		 }
	}
    
    public static AnchorHandle createLocalAnchor(Agent agent) throws AnchorException {
        log_.debug(1, "about to create a local anchor client to: localhost");
        ClassLoader loader  = null;
        try {
            loader = ClassLoader.getSystemClassLoader();
        }catch (Exception ex) {
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class
                                ,"AnchorHandle.E.1", ex, log_);
        }
        AnchorClient client;
        // The only difference between the two branches is the prefix passed to LocalAnchor: "sudo"
        // when the agent asks for it, and an empty string otherwise.
        if (agent.needsSudo()) {
        	String sudoCommand = "sudo";
        	client = new LocalAnchor(loader, agent.getJVMArgs(), agent.getEnvArgs(), agent.getRequiredJars(), sudoCommand);
        }else{
        	client = new LocalAnchor(loader, agent.getJVMArgs(), agent.getEnvArgs(), agent.getRequiredJars(), "");
        }
        AnchorClient clientRef = client;
        AnchorHandle handle = new AnchorHandle(AnchorClient.anchorPut(client));
        // Marks the handle for a single use. remoteDiscover removes this table entry in its
        // finally block after the run.
        handle.isLocal = true;
        return handle;        
    }    

	public void remoteDiscover(Agent agent, AgentDefinition agentDef, Seed seed) throws AnchorException {
		AnchorClient client = AnchorClient.anchorGet(handleValue_);
	    Result res = null;
	    if (client == null)
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class
			        ,"AnchorHandle.E.2", (Throwable)null, log_);
        try {
		   Object o;
		   // An AnchorSeed makes no call to the client. Instead a child anchor is created under
		   // this handle, and its handle is returned inside an AnchorResult.
		   if (seed instanceof AnchorSeed) {
			  //an anchor seed starts a new anchor, which is
			  //handed back to the caller in the result
		      AnchorSeed  aseed  = (AnchorSeed)seed;
		      AnchorHandle anchor = AnchorHandle.createAnchor
			           (this,aseed.getIpAddress().getDotNotation()
					   ,aseed.getPort(),aseed.getRunId());
		      AnchorResult ares = new AnchorResult();
		      ares.setAnchor(anchor);
		      o = ares;
		   }else {
               o = client.remoteDiscover(agent,agentDef,seed);
		   }
           agent.setResult((Result) o);
        } catch (AnchorException ex) {
            throw ex; 
        } catch (Exception e) {
            // Any failure other than AnchorException is wrapped in an AnchorException with key
            // E.3, so callers handle a single exception type.
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class
            		,"AnchorHandle.E.3",new Object[]{e}, e, log_); 
        } finally {
		   // Removal also happens when discovery fails, so a local anchor entry never outlives the
		   // run it was made for.
		   if (isLocal) {
		       log_.debug(1,"remoteDisco, isLocal, removing:"+handleValue_);
		       client.anchorRemove(handleValue_);	
		   }
		}
    }
    
    public static boolean haveAnchor(String address) {
        return AnchorClient.haveAnchor(address);
    }
    
    public boolean isRoot() {
        return handleValue_ == ROOTVAL;
    }
    
    public static AnchorHandle findAnchor(String address) {
        AnchorHandle handle= new AnchorHandle(AnchorClient.findAnchor(address));
        if (handle.handleValue_ == -1) return null;
        return handle;
    }
    
    public static AnchorHandle [] getActiveAnchors() {
        int [] arr = AnchorClient.getActiveAnchors();
        if (arr == null) return null;
        // One slot longer than the table list, because index 0 always holds ROOT. For example, {0,
        // -1, 2} becomes [ROOT, #1, null, #3].
        AnchorHandle [] retval     = new AnchorHandle[arr.length+1];
        retval[0] = ROOT;
        for (int i=0; i < arr.length; i++){
            if (arr[i] >= 0)
               retval[i+1] = new AnchorHandle(arr[i]);
            else
                retval[i+1] = null;
        }
        return retval;
    }
    
    public static AnchorHandle lastNew() {
        return lastNew_;
    }
    
    public static void abort(boolean waitFlag) throws AnchorException {
        AnchorClient.abort(waitFlag);
    }
    
    public static boolean anchorStarting() {
        return starting_ > 0;
    }
    
    /**
     * Any failure, including an index that has no client, returns the localized fallback text
     * instead of throwing.
     */
    public String getAddress() {
        try {
	          AnchorClient client = AnchorClient.anchorGet(handleValue_);
	          return client.getAddress().toString(); 
        } catch (Exception ex) {
            return DiscoverAnchorLocalizedMessages.getUIString("AnchorHandle.R.0");
        }
    }
    
    public String toString() {
       if (handleValue_ == ROOTVAL) return "ROOT";
       // Shows the index plus one, so table index 0 prints as "#1".
       return "#"+(handleValue_+1);
    }
}

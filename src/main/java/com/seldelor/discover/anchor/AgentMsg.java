/*
 * Carries an agent definition, a seed and an agent class name to an anchor server, and runs that
 * agent when the server calls process. process builds the agent from the definition and arms a
 * daemon timer that interrupts and then stops the calling thread once the agent's time quota has
 * passed. It then runs discovery either in this thread or through a newly spawned local anchor,
 * and it always answers with a ReplyMsg holding the result or an error with code 4.
 */
package com.seldelor.discover.anchor;

import com.seldelor.discover.agent.Agent;
import com.seldelor.discover.agent.AgentDefinition;
import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.seed.Seed;
import com.seldelor.platform.util.InterMessageUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Represents a request to execute an Agent 
 *
 */
public class AgentMsg extends Msg implements Serializable {
   Seed 	   seed;
   AgentDefinition agentDef;
   String          agentName;
   static final long 	   serialVersionUID = 4916433311037822999L;
   
   public AgentMsg(String ip, String name, AgentDefinition agentDef, Seed seed) {
      super(ip);
      this.agentName = name;
      this.agentDef  = agentDef;
      this.seed = seed;
   }
   
   public String getName() { return agentName; }
   
   /**
    * Run the agent requested in this packet.
    * Bind/rebind the agent to its seed, and get the result.
    * @param server
    */
   public Msg process(final AnchorServer server, ServerConnection conn, final AnchorLog log) {
      Msg reply = null;
      Class cl = null;
      Agent agent = null;

      // A daemon timer, so it cannot keep the JVM alive. It is cancelled on every path out of
      // process.
      final Timer timer = new Timer(true);
      try {
		 cl = server.lookForClass(agentName, true);
		 log.debug(2, "AgentMsg: about to create a new "+agentName);
		 agent = (agentDef.newInstance());
      } catch (Exception ex) {
		 String errTxt = InterMessageUtils.getFormattedString(DiscoverAnchorLocalizedMessages.class
		         			,"AgentMsg.E.2",new Object[]{agentName});
		 // When instantiation fails, agent stays null, and the else branch at the end keeps this
		 // more specific reply.
		 reply = new ReplyMsg(server.getIp(), 4, errTxt, ex);
      }
      
      if (agent != null) {
   		   final Thread current = Thread.currentThread();
   	       long quota  = agent.getTimeQuota();
   	       
   	       //give the local anchor extra time to cleanup if needed
   	       if (server.isLocal()) {
   	           // A local server gets a timebomb of the quota plus 90 seconds. For example, a quota
   	           // of 60000 ms gives 150000 ms, so the agent watchdog fires first.
   	           server.setTimebomb(quota+90000);
   	       }
		   Date timeToRun = new Date(System.currentTimeMillis()+quota);
		   //bomb the agent here if needed
		   
		   timer.schedule(
			   new TimerTask() {
				  int i = 0;
				  public void run() {
					 if (i == 0) {
							log.info(DiscoverAnchorLocalizedMessages.getFormattedString("AgentMsg.I.0"
								   ,new Object[]{agentName, current.getName()}));
						  current.interrupt();
					 } else if (i >= 1) { 
						  log.info(DiscoverAnchorLocalizedMessages.getFormattedString("AgentMsg.I.1"
	   									,new Object[]{new Integer(i), agentName, current.getName()}));
						  current.stop();
					 }
					 if (i > 2) {
							log.error(DiscoverAnchorLocalizedMessages.getFormattedString("AgentMsg.E.0"
						   			,new Object[]{agentName, current.getName()}));
					 }
					 i++;
				  }
	           },timeToRun, 30000L);
		  try {
		     server.stats.agentRun(agentName);
		     boolean seedSet=false;
		     Result result = null;
		     // Only a server that is not itself local spawns a local anchor, so a local anchor
		     // never spawns another one. The seed and result are set after the remote run so that
		     // postProcessResult works on the returned data.
		     if (!server.isLocal() && agent.needsLocalAnchor()) {
		     	 AnchorClient anchor = null; 
	  			 log.debug(2, "AgentMsg: about to spawn local anchor server");
			     if (agent.needsSudo()) {
			     	String sudoCommand = "sudo";
			     	anchor = new LocalAnchor(server.getRootLoader()
			     	,agent.getJVMArgs(),agent.getEnvArgs(),agent.getRequiredJars(), sudoCommand);		     		
			     	result = anchor.remoteDiscover(agent,agentDef,seed);
			     }else{
			     	anchor = new LocalAnchor(server.getRootLoader()
			     	,agent.getJVMArgs(),agent.getEnvArgs(),agent.getRequiredJars(), "");	  						     			
			     	result = anchor.remoteDiscover(agent,agentDef,seed);
			     }
				 agent.setSeed(seed);
				 agent.setResult(result);
				 agent.postProcessResult();
		     } else {
				 log.debug(2, "AgentMsg: about to set the seed...");
				 agent.setSeed(seed);
				 seedSet = true;
				 log.debug(2, "AgentMsg: about to run discover...");
				 agent.discover();
	             result =  agent.getResult();
		     }
	         reply = new ReplyMsg(server.getIp(), result);
	      } catch (Exception ex) {
				log.error(DiscoverAnchorLocalizedMessages.getString("AgentMsg.E.1"), ex);
				reply = new ReplyMsg(server.getIp(), 4, null, ex);	       
	      } catch (ThreadDeath td) {
	   	   		log.warning(DiscoverAnchorLocalizedMessages.getString("AgentMsg.W.0"));
				String aname = agentName.
				substring(agentName.lastIndexOf(".")+1);
				// Keeps the text before "Agent" in agentName's last segment, e.g. "x.FooAgent"
				// becomes "FooSensor".
				int agentIdx = aname.indexOf("Agent");
				String sname = (agentIdx >= 0 ? aname.substring(0, agentIdx) : aname)+"Sensor";
				String errTxt = InterMessageUtils.getFormattedString(DiscoverAnchorLocalizedMessages.class
																,"AgentMsg.E.3",new Object[]{sname});			
				reply = new ReplyMsg(server.getIp(), 4, errTxt, null);
	      } catch (Throwable t) {
				log.error(DiscoverAnchorLocalizedMessages.getString("AgentMsg.E.1"), t);
				reply = new ReplyMsg(server.getIp(), 4, null, t);	       
	      } finally {
		     // Cancelled here so that no later timer run can interrupt or stop this thread after
		     // the reply has been built.
		     timer.cancel();
		  }
      } else {
		 timer.cancel();
		 String errTxt = InterMessageUtils.getFormattedString(DiscoverAnchorLocalizedMessages.class
    									, "AgentMsg.E.4", new Object[]{agentName});      
	     if (reply == null) reply = new ReplyMsg(server.getIp(), 4, errTxt, null);
      }      
      return reply;      
   }

   public String toString() {
      String txt = "AgentMsg:";
      txt = txt + super.toString();
      if (agentName != null)
         txt = txt + ":" + agentName;
      if (seed != null)
         txt = txt + ":" + seed.getClass().getName();
      return txt;
   }
}

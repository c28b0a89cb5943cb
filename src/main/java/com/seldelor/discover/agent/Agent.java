package com.seldelor.discover.agent;

import com.seldelor.discover.result.Result;
import com.seldelor.discover.seed.Seed;

/**
 * Agent interface
 *
 */
public interface Agent {
	/**
	 * Retrieve discovery information
	 *
	 * @throws AgentException if an error occurs during discovery
	 * @throws InterruptedException if interrupted while retrieving information
	 */
	public void discover() throws AgentException, InterruptedException;
	
	/**
	 * Retrieve the result of the discovery
	 * @return Result
	 */
	public Result getResult(); 
	
	/**
	 * Set the seed needed to run this agent
	 * @param seed
	 */
	public void setSeed(Seed seed);
	
	/**
	 * Set the result for the discovery 
	 * (normally used by the agent framework after running remotely)
	 * 
	 * @param result
	 */
	public void setResult (Result result);

	/**
	 * If postprocessing is needed after discovery 
	 * then this method is called 
	 * 
	 * @throws AgentException
	 */
	public void postProcessResult() throws AgentException;
	
	/**
	 * jars needed this agent to run remotely
	 */
	public String[] getRequiredJars();
	
	/**
	 * jars needed this agent to run remotely
	 */
	public void setRequiredJars(String[] jar);	
	
	/**
	 * does this agent need to run using a local anchor server ?
	 */
	public boolean needsLocalAnchor();
	
	/**
	 * does this agent need to run using sudo ?
	 */
	public boolean needsSudo();		
	
	/**
	 * jvm args needed this agent to run remotely
	 */
	public String getJVMArgs();
	
	/**
	 * 
	 * @return the environment variable arguments
	 */	
	public String[] getEnvArgs();
	
	/**
	 * 
	 * @return the time limit to complete discovery in milliseconds
	 */		
	public long getTimeQuota();
}

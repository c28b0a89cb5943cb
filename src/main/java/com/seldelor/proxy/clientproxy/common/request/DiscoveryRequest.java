/*
 * Holds the inputs for a discovery operation: scope, target component ids, schedule details, run
 * identifiers and host address fields. Every instance passes the same discover command class name
 * to the Request superclass, so a caller picks the action only through the operation name and the
 * fields it fills. Nothing here checks that the fields agree with one another, and any combination
 * can be sent.
 */
package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.discover.processflowmgr.ScheduleInfo;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.proxy.clientproxy.common.Request;

public class DiscoveryRequest extends Request
{
    private Scope scope;
    /**
     * The setter stores the caller's array reference as given, so later edits to that array show
     * up in this request.
     */
    private Guid[] componentGuids;
    private ScheduleInfo scheduleInfo;
    private String scheduleName;
    private Guid discoveryRunPrimaryKey;
    /**
     * A primitive long, so it reads 0 until setRunId is called and can never be null, unlike
     * discoveryRunPrimaryKey.
     */
    private long runId;
    private String ip;
	private String hostName;
    private String discoveryRunName;
    
    /**
     * @return Returns the hostName.
     */
    public String getHostName() {
        return this.hostName;
    }
    /**
     * @param hostName The hostName to set.
     */
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }
    /**
     * @return Returns the ip.
     */
    public String getIp() {
        return this.ip;
    }
    /**
     * @param ip The ip to set.
     */
    public void setIp(String ip) {
        this.ip = ip;
    }
    public long getRunId(){
        return this.runId;
    }

    public void setRunId(long runId){
        this.runId = runId;
    }

    /**
     * Starts at -1 rather than the Java default of 0, so a value of -1 means either setNoOfRuns
     * was never called or it was called with -1.
     */
    private int noOfRuns = -1;

    public int getNoOfRuns(){
        return this.noOfRuns;
    }

    public void setNoOfRuns(int noOfRuns){
        this.noOfRuns = noOfRuns;
    }
    public Guid getDiscoveryRunPrimaryKey()
    {
        return discoveryRunPrimaryKey;
    }

    public void setDiscoveryRunPrimaryKey( Guid discoveryRunPrimaryKey )
    {
        this.discoveryRunPrimaryKey = discoveryRunPrimaryKey;
    }

    public String getDiscoveryRunName()
    {
        return discoveryRunName;
    }

    public void setDiscoveryRunName( String discoveryRunName )
    {
        this.discoveryRunName = discoveryRunName;
    }

    public Scope getScope()
    {
        return scope;
    }

    public void setScope( Scope scope )
    {
        this.scope = scope;
    }

    public DiscoveryRequest( String operationName )
    {
        // The command class name is a fixed string literal, so renaming or moving that class must
        // be matched here by hand.
        super( "com.seldelor.proxy.clientproxy.server.action.DiscoverProxyCommand",
               operationName );
    }

    public String getScheduleName(){
        return scheduleName;
    }

    public void setScheduleName(String value){
        scheduleName = value;
    }

    public ScheduleInfo getScheduleInfo(){
        return scheduleInfo;
    }

    public void setScheduleInfo(ScheduleInfo value){
        scheduleInfo = value;
    }

    public Guid[] getComponentGuids(){
        return componentGuids;
    }

    public void setComponentGuids(Guid[] value){
        componentGuids = value;
    }

}

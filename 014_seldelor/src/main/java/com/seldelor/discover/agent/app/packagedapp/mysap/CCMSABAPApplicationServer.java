/*
 * Holds the details of one ABAP application server, whose name is split on underscores into a
 * home, a SID and a system number, plus kernel, host, address and work-directory values that
 * callers set afterwards. The constructor tokenizes the name and stores its first three parts.
 * setPrimarySAP then combines the IP address, system number and work directory into a BindAddress,
 * which getPrimarySAP returns. setIpAddress and setWorkDirectory should run before setPrimarySAP,
 * since it reads those fields. Until setPrimarySAP runs, getPrimarySAP returns null.
 */
package com.seldelor.discover.agent.app.packagedapp.mysap;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.util.ModelFactory;

import java.util.StringTokenizer;
import java.util.Vector;

public class CCMSABAPApplicationServer {

    private String sysSID = null;
    private String sysHome = null;
    private String hostName = null;
    private String ipAddress = null;
    private String workDirectory = null;
    private String appServerName = null;
    private String appSystemNumber = null;
    private String kernelRelease = null;
    private String kernelDbRelease = null;
    private String kernelPatchLevel = null;
    /**
     * Tokens of the server name in order; the constructor fills it once and only setTokens reads
     * it.
     */
    private Vector tokenV = new Vector();
    /**
     * Built by setPrimarySAP and null until then; it is package-visible as well as exposed through
     * getPrimarySAP.
     */
    BindAddress sysBindAddress = null;
    
    private static Logger Log = LogFactory.getLogger("CCMSABAPApplicationServer");

    public CCMSABAPApplicationServer(String serverName) {

        appServerName = serverName;
        // Underscores split the name and are dropped, so home_SID_00 gives the tokens home, SID
        // and 00; StringTokenizer skips empty segments between adjacent underscores, which shifts
        // later tokens left.
        StringTokenizer st =  new StringTokenizer(appServerName, "_", false);
        int i = 0;
        while (st.hasMoreTokens()){
            tokenV.add(i, st.nextElement());
            i++;
        }
        setTokens();
    }

    private void setTokens(){
        // Positions 0, 1 and 2 become the home, SID and system number. A name with fewer than
        // three tokens makes Vector.get throw out of the constructor, and tokens after the third
        // are ignored.
        setSAPSystemHome((String)tokenV.get(0));
        setSAPSystemSID((String)tokenV.get(1));
        setAppSysNumber((String)tokenV.get(2));
        Log.debug("System home is: " + getSAPSystemHome());
        Log.debug("System SID is: " + getSAPSystemSID());
        Log.debug("System number is: " + getAppSysNumber());
    }

    
    private void setSAPSystemSID(String SID){
	
        sysSID = SID;

    }

    public String getSAPSystemSID(){

        return sysSID;

    }

    private void setSAPSystemHome(String SystemHome){

        sysHome = SystemHome;

    }

    public String getSAPSystemHome(){
	
	return sysHome;

    }
    private void setAppSysNumber(String sysNumber){
        appSystemNumber = sysNumber;
    }
    
    public String getAppSysNumber(){
        return appSystemNumber;
    }

    
    public void setMySAPKernelRelease(String kernelRelease){
        this.kernelRelease = kernelRelease;
    }

    public String getMySAPKernelRelease(){
        return this.kernelRelease;
    }


    
    
    public void setMySAPKernelDbLibrary(String dbLibrary){
        kernelDbRelease = dbLibrary;
    }
    

    public String getMySAPKernelDbLibrary(){
        return kernelDbRelease;
    }

    public void setSAPKernelPatchLevel(String patchLevel){
        kernelPatchLevel = patchLevel;
    }

    public String getSAPKernelPatchLevel(){
	return kernelPatchLevel;
    }

    public String getAppServerName(){
        return appServerName;

    }


    public void setHostName(String hostName){
       this.hostName = hostName;
    }

    public String getHostName(){
       return hostName;
    }

    public void setIpAddress(String ip){
        ipAddress = ip;
    }

    public String getIpAddress(){
        return ipAddress;
    }


    public void setWorkDirectory(String homeDir){
        workDirectory = homeDir;
    }

    /**Returns the work directory of the SAP system.
     *
     */
    public String getWorkDirectory(){

        return workDirectory;

    }

    
    /**
     * Sets the bind address object with ipaddress, port and path
     *the workdirectory is used to name the ABAP path.
     *The port is created by appending the System number to "32".
     *ie: 32+00  = 3200 
     *
     */
    public void setPrimarySAP(){
       final String methodName = "setPrimarySAP(): "; 
       Log.debug("Found ABAP instance: " + methodName);
       getAppServerName();
       String dotNotation = getIpAddress();
       Log.debug(methodName+"ABAP System IpAddress : "+dotNotation);
       IpAddress sysIpAddress =(IpAddress) ModelFactory.newInstance(IpAddress.class);
       sysIpAddress.setDotNotation(dotNotation);
       // The port is the text 32 followed by the system number, so 00 gives 3200 and 15 gives
       // 3215; a system number that is not all digits makes parseInt throw NumberFormatException
       // before sysBindAddress is replaced.
       String pName = "32"+getAppSysNumber(); 
       int sysPort = Integer.parseInt(pName);
       Log.debug("ABAP System listening port: "+sysPort);
       Log.debug(methodName+"creating the bind address. ");
       sysBindAddress = (BindAddress)ModelFactory.newInstance(BindAddress.class);
       Log.debug(methodName+"setting the primary ip address. "+sysIpAddress);
       // The same IpAddress object is set as both the primary and the plain IP address.
       sysBindAddress.setPrimaryIpAddress (sysIpAddress);    
       Log.debug(methodName+"setting the ip address. "+sysIpAddress);
       sysBindAddress.setIpAddress (sysIpAddress);   
       Log.debug(methodName+"setting the port number: "+sysPort);
       sysBindAddress.setPortNumber (sysPort);
       Log.debug(methodName+"setting the working directory to: "+getWorkDirectory());
       // Passes null as the path if setWorkDirectory has not been called.
       sysBindAddress.setPath (getWorkDirectory());
    }
    
     public BindAddress getPrimarySAP(){
         return sysBindAddress;
     }


}

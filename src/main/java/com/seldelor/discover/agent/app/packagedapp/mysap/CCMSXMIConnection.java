/*
 * Logs on to and off an external XMI interface through a JCo client. The constructor stores the
 * client, interface name and version, which both calls then share. connectToExtInterface fills a
 * caller-supplied function with the interface, version, product and company, runs it, and reads
 * TYPE from the returned RETURN structure. disconnectFromXAL does the same but sends only the
 * interface. Both treat a blank TYPE or "S" as success, and they log and return false on any other
 * type or any exception, never throwing. The caller must supply the right function object for each
 * step, because the code doesn't check which one it got.
 */
package com.seldelor.discover.agent.app.packagedapp.mysap;

import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.sap.mw.jco.JCO;

public class CCMSXMIConnection {

	

	/**
	 * The client has package access and is shared by both calls. If it is null, execute throws and
	 * each method returns false.
	 */
	JCO.Client clientConnection = null;
	private String version = null;	
	/**
	 * Fixed product and company values sent with every logon.
	 */
	private String extProduct = "CMDB";
	private String extCompany = "ExampleCo";	
	private String fmInterface = null;
	

	// Constants
	private static final String TYPE = "TYPE";
	private static final String RETURN = "RETURN";
	private static final String VERSION = "VERSION";
	private static final String MESSAGE = "MESSAGE";
	private static final String INTERFACE = "INTERFACE";
	private static final String EXTPRODUCT = "EXTPRODUCT";
	private static final String EXTCOMPANY = "EXTCOMPANY";			
	/**
	 * One static logger, shared by every instance.
	 */
	private static Logger Log = LogFactory.getLogger("CCMSXMIConnection");
	
	
	/**
	 * Nothing is validated here. A null interface, version or client is stored as it is and only
	 * matters once a call runs.
	 */
	public CCMSXMIConnection(JCO.Client clientConnection, String fmInterface, String version) {
		
		final String methodName = "CCMSXMIConnection(): ";		
		this.version = version;
		this.fmInterface = fmInterface;
		this.clientConnection = clientConnection;
		
		Log.debug(methodName+ "version is: " + version);
		Log.debug(methodName+ "fm Interface is: " + fmInterface);
		
	}
	
	
	/**
	 * Tries to establish a connection to an external interface via an external XAL 
	 * session. The same external interface can be accessed with different versions,
	 * so the caller specifies the version to use.
	 * @return true if the logon succeeded, false otherwise
	 */
	public boolean connectToExtInterface(JCO.Function function) {
				
		String functionName = "connectToExtInterface: ";
		
		try{
			
			// JCo's setValue takes the value first and the parameter name second.
			function.getImportParameterList().setValue(fmInterface, INTERFACE);
			function.getImportParameterList().setValue(version, VERSION);
			function.getImportParameterList().setValue(extProduct, EXTPRODUCT);
			function.getImportParameterList().setValue(extCompany, EXTCOMPANY);					
			
			Log.debug(functionName + "Executing function module: BAPI_XMI_LOGON");
			// Runs the function on the remote system and waits for it to finish. Communication or
			// remote errors throw and land in the catch below.
			clientConnection.execute(function);
			
			JCO.Structure XMIConnectStruct = function.getExportParameterList().getStructure(RETURN);
			
			String connectStatus = XMIConnectStruct.getString(TYPE);
						
			// For example, a TYPE of "" or "S" returns true, while "E" or "W" returns false. If
			// getString gave null, equals would throw and the catch would return false.
			if (connectStatus.equals("") || connectStatus.equals("S")){
				
				Log.debug(functionName + "Successfully connected to "+fmInterface);
				return true;
				
			}else {
				// The localized error carries no detail. The remote message text is logged only at
				// debug level.
				Log.error(DiscoverAgentLocalizedMessages.getString("CCMSXMIConnection.E.0"));
				Log.debug(functionName + "XMI message: " + XMIConnectStruct.getString(MESSAGE));
				return false;
			}
					
		} catch (Exception ex){
			
			// This catches any failure, such as a null function or a missing RETURN structure. It
			// logs the cause with the interface name and returns false instead of passing the
			// exception on.
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString("CCMSXMIConnection.E.1", new Object[]{fmInterface}),ex);
			return false;
			
		}
		
	}
	
	
	/**
	 * Disconnects from an external XAL session 
	 * @return true if the logoff succeeded, false otherwise
	 */
	public boolean disconnectFromXAL(JCO.Function function) {
				
		String functionName = "diconnectFromXAL: ";
		
		try{
			
			//There is no need to pass version and extInterface while disconnecting
			function.getImportParameterList().setValue(fmInterface, INTERFACE);
			
			Log.debug(functionName + "Executing function module: BAPI_XMI_LOGOFF");
			// Here only the interface parameter is set before execution, so version, product and
			// company are left as they are in the supplied function.
			clientConnection.execute(function);
			
			JCO.Structure XMIDisconnectStruct = function.getExportParameterList().getStructure(RETURN);
			
			String disconnectStatus = XMIDisconnectStruct.getString(TYPE);
						
			// Success follows the same rule as logon: a blank TYPE or "S".
			if (disconnectStatus.equals("") || disconnectStatus.equals("S")){
				
				Log.debug(functionName + "Successfully disconnected from "+fmInterface);
				return true;
				
			}else {
				Log.error(DiscoverAgentLocalizedMessages.getString("XMIConnection.E.2"));
				Log.debug(functionName + "XMI message: " + XMIDisconnectStruct.getString(MESSAGE));
				return false;
			}
					
		} catch (Exception ex){
			
			// As with logon, any exception is logged with the interface name and turned into
			// false.
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString("CCMSXMIConnection.E.3", new Object[]{fmInterface}),ex);
			return false;
			
		} 
		
	}
	
	
}

package com.seldelor.discover.agent.app.packagedapp.mysap;

import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.sap.mw.jco.JCO;

/**
 * The class CCMSTextAttributeValue returns the attribute value for a particular attribute
 * for the SAP System being discovered. 
 * 
 * This class only reads the TEXT from the result structure.
 * 
 * Returns a two dimensional array, currently used with a single row where [0][0] is the
 * attribute name and [0][1] is the TEXT value.
 */
public class CCMSTextAttributeValue {
	private String sysId = null;
	private String contextName = null;
	private String MTClass = null;
	private String MTNumRange = null;
	private String MTUID = null;
	private String  MTIndex = null;
	private String  ExtIndex = null;
	private String  attributeName = null;
	private JCO.Client clientConnection = null;
		
	private String[][] map = new String[1][2];
	private static Logger Log = LogFactory.getLogger("CCMSTextAttributeValue");
	
	/**
	 * Method CCMSTextAttributeValue.
	 * @param clientConnect
	 * @param mte
	 */
	public CCMSTextAttributeValue(JCO.Client clientConnect, CCMSMTEModelClass mte) {
		if (mte != null) {
			sysId =  mte.getSystemId();
			contextName = mte.getContextName();
			MTClass = mte.getMTClass();
			MTIndex = mte.getMTIndex();
			MTNumRange = mte.getMTNumRange();	
			MTUID = mte.getMTUID();
			ExtIndex = mte.getExtIndex();
			attributeName = mte.getAttributeName();
			clientConnection = clientConnect;
		}
			Log.debug("System id is: " + sysId);
			Log.debug("ContextName: " + contextName);
			Log.debug("MTClass is: " + MTClass);
			Log.debug("MTIndex is: " + MTIndex);
			Log.debug("MTNumRange is: " + MTNumRange);
			Log.debug("MTUID is: " + MTUID);		
	}
	
	/*
	 * Fills the TID structure of the function module with the MTE information and
	 * executes it with the JCO client.
	 * 
	 * The RETURN structure has the values TYPE and MESSAGE. A TYPE other than "" or "S"
	 * means that there is an error; the map is then returned unchanged.
	 * 
	 * On success the TEXT is extracted from the PROPERTIES export structure.
	 * TEXT is returned at [0][1] and the name of the attribute that is populated is returned at [0][0]
	 * 
	 * @param function JCO.Function
	 * @return String[][]
	 */
	public String[][] execute(JCO.Function function) {

		try {
			//Fill up the TID structure
			function.getImportParameterList().getStructure("TID").setValue(sysId, "MTSYSID");
			function.getImportParameterList().getStructure("TID").setValue(contextName, "MTMCNAME");
			function.getImportParameterList().getStructure("TID").setValue(MTClass, "MTCLASS");
			function.getImportParameterList().getStructure("TID").setValue(MTNumRange, "MTNUMRANGE");
			function.getImportParameterList().getStructure("TID").setValue(MTUID, "MTUID");
			function.getImportParameterList().getStructure("TID").setValue(MTIndex, "MTINDEX");
			function.getImportParameterList().getStructure("TID").setValue(ExtIndex, "EXTINDEX");
			function.getImportParameterList().setValue("TADDM", "EXTERNAL_USER_NAME"); 

			//Execute the function module with the client connections
			clientConnection.execute(function);
			
			//Get the RETURN structure and properties structure
			JCO.Structure status = function.getExportParameterList().getStructure("RETURN");
			
			// An empty TYPE or "S" counts as success; any other TYPE leaves the map unchanged.
			if(!status.getString("TYPE").equals("") && !status.getString("TYPE").equals("S")) {
				// error executing the function
				Log.error(DiscoverAgentLocalizedMessages.getFormattedString("CCMSTextAttributeValue.E.0", new Object[] {attributeName}));
				Log.debug( "Couldnt execute the function correctly: \n" + status.getString("MESSAGE"));								
				return map;
			} else {
				
				// We successfully executed the function module.. lets get TEXT attribute			
				JCO.Structure result = function.getExportParameterList().getStructure("PROPERTIES");
				
				// If reading TEXT throws, [0][0] is already set while [0][1] keeps its old value.
				map[0][0] = attributeName;
				map[0][1] = result.getString("TEXT");
			}
		}
		catch (Exception ex) {
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString("CCMSTextAttributeValue.E.1", new Object[] {attributeName}), ex);
			Log.debug("An exception occured in CCMSTextAttributeClass due to the following exception: ", ex);
		}
		
		return map;
	}
}

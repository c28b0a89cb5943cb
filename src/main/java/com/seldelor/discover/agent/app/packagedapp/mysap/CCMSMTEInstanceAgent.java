/*
 * Walks the CCMS monitor tree returned by a function module run through JCo and turns selected
 * tree nodes into CCMSMTEModelClass entries. The constructors fix the connection and the monitor
 * set, monitor and segment names. execute fills the import parameters, runs the function, then
 * scans TREE_NODES row by row: it skips rows before the node named by monitorSegment and collects
 * matching nodes after it into MTEList. The first system ID seen is kept for getSysId. MTEList and
 * the level-tracking fields belong to the instance and are never reset, so a second execute call
 * adds to the first call's results.
 */
package com.seldelor.discover.agent.app.packagedapp.mysap;

import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.sap.mw.jco.JCO;

import java.util.ArrayList;

public class CCMSMTEInstanceAgent {

    private JCO.Client clientConnection = null;
    private boolean sysIdSet = false;
    private String sysID = null;
    private String MSName = null;
    private String monitorName = null;
    /**
     * Sent as the MAX_TREE_DEPTH import parameter on every execute call.
     */
    private int treeDepth = 6;
    private String sysid = null;
    private String mte_Class = null;
    private String mtNumRange = null;
    private String contextName = null;
    private String monitorSegment = null;
    private String mtUID = null;
    private String mtIndex = null;
    private String extIndex = null;
    private String shortName = null;
    private String objectName = null;
    private String appServerName = null;
    private int defaultCapacity = 20;
    /**
     * Tree levels remembered between rows to decide which nodes become MTEs. Both start at 0 and
     * keep their values across execute calls, so while temp_parent_ID is 0, a level-1 row whose
     * object and short names differ is taken by the first branch.
     */
    private int temp_level_ID;
    private int temp_parent_ID;
    /**
     * Accumulates every MTE created by execute; the capacity of 20 only sizes the initial array.
     */
    private ArrayList MTEList = null;
    private CCMSMTEModelClass MTEInstance = null;
    private String DEFAULT_MS_NAME = "SAP CCMS Monitor Templates";
    private String DEFAULT_MONITOR_NAME = "Entire System";
    private static Logger Log = LogFactory.getLogger("CCMSMTEInstanceAgent");

    /**
     * Constructor for CCMSMTEInstanceAgent with default
     * DEFAULT_MS_NAME and DEFAULT_MONITOR_NAME
     * @param clientConnection The JCO Clientside Connection
     * @param MON_SEGMENT Monitor Segment of the MTE.
     * 
     */
    public CCMSMTEInstanceAgent(JCO.Client clientConnection, String MON_SEGMENT) {
        
        MSName = DEFAULT_MS_NAME;
        monitorSegment = MON_SEGMENT;
        monitorName = DEFAULT_MONITOR_NAME;
        this.clientConnection = clientConnection;
        MTEList = new ArrayList(defaultCapacity);
    }

    /**
     * Constructor for CCMSMTEInstanceAgent
     * @param clientConnection The JCO Clientside Connection
     * @param MS_NAME Monitor Set Name of the MTE
     * @param MON_NAME Monitor Name of the MTE
     * @param MON_SEGMENT Monitor Segment of the MTE.
     */
    public CCMSMTEInstanceAgent(JCO.Client clientConnection, String MS_NAME, String MON_NAME, String MON_SEGMENT) {
        
        MSName = MS_NAME;
        monitorName = MON_NAME;
        monitorSegment = MON_SEGMENT;
        this.clientConnection = clientConnection;
        MTEList = new ArrayList(defaultCapacity);
    }


    /**
     * Executes the function module BAPI_SYSTEM_MON_GETTREE, which pulls all
     * the active MTEs. For the purpose of this input only those traps
     * are involved which are under monitorname passsed in the constructor.
     * @param monTreeFunction Function Module To be executed
     * @param objName Object name to build an MTE instance, looked-up in the function result.
     * 
     */
    public void execute(JCO.Function monTreeFunction, String[] objName) {
           
        boolean inSegment = false;
        int objCountCheck=0;
        String grandparent_id = null;
        String parent_id = null;
        String methodName = "execute(): ";
        JCO.Structure monTreeStruct;
        JCO.Table monTreeTable;
        String current_parentId = null;
        // Pairs each requested object name with a state string. It moves from false to unknown
        // when an MTE is created for that name, and from unknown to true when a later node closes
        // it. Once every entry is true, execute stops trying names for the current row.
        String[][] objNameCheck = new String[objName.length][2];
        
        for (int j=0; j<objName.length;j++) {
            objNameCheck[j][0] = objName[j];
            objNameCheck[j][1] = "false";
        }
        
        try     {

            // Import parameters have to be set before clientConnection.execute, because the call
            // sends them with the function.
            monTreeFunction.getImportParameterList().setValue("MONAGENT","EXTERNAL_USER_NAME");
            monTreeFunction.getImportParameterList().getStructure("MONITOR_NAME").setValue(MSName, "MS_NAME");
            monTreeFunction.getImportParameterList().getStructure("MONITOR_NAME").setValue(monitorName, "MONI_NAME");
            monTreeFunction.getImportParameterList().setValue(treeDepth, "MAX_TREE_DEPTH");

            clientConnection.execute (monTreeFunction);

            monTreeStruct = monTreeFunction.getExportParameterList().getStructure("RETURN");

            // An empty or S return type counts as success; any other type skips the scan and only
            // logs the message ID.
            if (monTreeStruct.getString("TYPE").equals("") || monTreeStruct.getString("TYPE").equals("S"))  {
	   	
                monTreeTable = monTreeFunction.getTableParameterList().getTable("TREE_NODES");

                // i only counts rows; the table cursor moves by nextRow, so each path that goes on
                // to the next row calls nextRow first to keep the cursor and i in step.
                for (int i = 0; i < monTreeTable.getNumRows(); i++)            {

                    shortName = monTreeTable.getString("MTNAMESHRT");
                    objectName = monTreeTable.getString("OBJECTNAME");

                    // Rows before the segment node are skipped.
                    if (shortName != null && !shortName.equals(monitorSegment) && !inSegment)                    {
                        monTreeTable.nextRow();
                        continue;
                    }

                    // The segment node itself is never collected. Its ALPARINTRE is kept as
                    // grandparent_id to detect the end of the segment, and its ALLEVINTRE as
                    // parent_id; later rows whose ALPARINTRE equals parent_id supply the
                    // application server name.
                    if (shortName != null && shortName.equals(monitorSegment)) {

                        grandparent_id = monTreeTable.getString("ALPARINTRE");
                        parent_id = monTreeTable.getString("ALLEVINTRE");
                        inSegment = true;
                        monTreeTable.nextRow();
                        continue;
                    }

                    if (inSegment)   {
                        
                        objCountCheck = 0;
                        current_parentId = monTreeTable.getString("ALPARINTRE");

                        if (current_parentId != null && current_parentId.equals(parent_id)) {

                            appServerName = shortName;

                        }

                        sysid = monTreeTable.getString("MTSYSID");

                        // Only the first non-null MTSYSID is kept for getSysId, but each MTE gets
                        // the sysid read from its own row.
                        if (sysid != null && !sysIdSet){

                            setSysId(sysid);

                        }

                        mte_Class = monTreeTable.getString("MTCLASS");
                        mtNumRange = monTreeTable.getString("MTNUMRANGE");
                        contextName = monTreeTable.getString("MTMCNAME");
                        mtUID = monTreeTable.getString("MTUID");
                        mtIndex = monTreeTable.getString("MTINDEX");
                        extIndex = monTreeTable.getString("EXTINDEX");
                        objectName = monTreeTable.getString("OBJECTNAME");
                        int k = 0;
                        
                        // Tries each requested name in turn until a branch breaks out. The
                        // branches are checked in order, so a row that matches the first branch
                        // creates an MTE even when later branches would also apply.
                        while (k < objName.length){ 
                            
                            int level = Integer.parseInt(monTreeTable.getString("ALLEVINTRE"));
                            
                            // A node is collected when its object name equals the requested name
                            // and its short name differs, or when its ALLEVINTRE is temp_parent_ID
                            // plus one and its object and short names differ.
                            if ((objectName != null && objectName.equals(objName[k]) && !shortName.equals(objName[k])) || (level == temp_parent_ID+1 && !objectName.equals(shortName))) {
                                
                                if (objNameCheck[k][1].equals("false")) {
                                    
                                    objNameCheck[k][1] = "unknown";
                                } 
                                
                                MTEInstance = new CCMSMTEModelClass(sysid, contextName, objectName, mte_Class, mtNumRange,
                                                                        mtUID, mtIndex, extIndex, shortName);

                                if (appServerName != null){

                                    MTEInstance.setAppServerName(appServerName);

                                }

                                MTEList.add(MTEInstance);
                                
                                break;
                            }
                            else if (current_parentId != null && current_parentId.equals(grandparent_id))  {

                                // A row that shares the segment node's ALPARINTRE ends the
                                // segment, and rows are skipped again until the segment name
                                // reappears.
                                inSegment = false;
                                break;

                            }
                            else if (objectName != null && objectName.equals(objName[k]) && shortName != null && shortName.equals(objName[k])){

                                // A node whose short and object names both equal the requested
                                // name is passed over with no state change.
                                break;

                            } 
                            else if (objectName != null && objectName.equals(shortName)) {
                                
                                // A node with equal object and short names only updates level
                                // tracking. At temp_level_ID, the first unknown entry becomes
                                // true; one level deeper, temp_parent_ID is set to that level;
                                // otherwise a temp_level_ID below 1 resets temp_parent_ID to -1.
                                int index = 0;
                                if(level == temp_level_ID){
                                    
                                    while(index < objName.length && !objNameCheck[index][1].equals("unknown")){

                                        index++;

                                    }

                                    if (index!=objName.length && objNameCheck[index][1].equals("unknown")){

                                        objNameCheck[index][1] = "true";    
                                    }

                                } else if(level == temp_level_ID+1){
                                    
                                    temp_parent_ID = level;
                                    
                                } else if (temp_level_ID < 1) {

                                    temp_parent_ID = -1;

                                }

                                break;

                            } 
                            else if (objectName != null && !objectName.equals(objName[k])) {
                                
                                objCountCheck=0;
                                // An empty object name with a short name equal to the requested
                                // name starts a new group: the earlier unknown entry is closed as
                                // true, this name becomes unknown and its level is stored in
                                // temp_level_ID.
                                if( objectName != null && objectName.equals("") && shortName != null && shortName.equals(objName[k])) {
                                    
                                    int index = 0;
                                    
                                    while(index < objName.length && !objNameCheck[index][1].equals("unknown")) {
                                        
                                        index++;
                                    }
                                    
                                    if (index!=objName.length && objNameCheck[index][1].equals("unknown")) {
                                        
                                        objNameCheck[index][1] = "true";
                                        
                                    }
                                    
                                    objNameCheck[k][1] = "unknown";
                                    temp_level_ID = Integer.parseInt(monTreeTable.getString("ALLEVINTRE"));
                                    break;
                                                    
                                } else {
                                        
                                    // Otherwise an unknown entry for this name is closed as true
                                    // and temp_level_ID is reset to -1.
                                    if (objNameCheck[k][1].equals("unknown")){

                                        temp_level_ID = -1;
                                        objNameCheck[k][1] = "true";
                                    }    
                                }
                                
                                // Counts the closed entries; for example, with two requested
                                // names, once both are true the loop stops for this row without
                                // trying further names.
                                for (int p=0; p<objName.length; p++) {
                                        
                                    if (objNameCheck[p][1].equals("true")) {
                                        
                                        objCountCheck++;
                                    
                                    }

                                }
                                    
                                if (objCountCheck == objName.length){
                                    
                                    break;
                                }    
                            } 
                            
                            k++;
                        }

                        // With the default monitor set, reaching a row that shares the segment
                        // node's ALPARINTRE ends the whole scan; with other sets the scan
                        // continues and can re-enter a later node with the segment name.
                        if(MSName.equals(DEFAULT_MS_NAME) && current_parentId != null && current_parentId.equals(grandparent_id)){

                            return;

                        }
                    }                   
                    monTreeTable.nextRow();
                }
            }
            else {
               
                Log.debug("couldnt execute BAPI_SYSTEM_MON_GETTREE "+monTreeStruct.getString("ID"));
            }
        }
        catch (Exception ex)  {
           // Any failure, including NumberFormatException from a non-numeric ALLEVINTRE, is logged
           // and not rethrown; MTEs added before it stay in MTEList.
           Log.error(
                    DiscoverAgentLocalizedMessages.getFormattedString("CCMSMTEInstanceAgent.E.0",
                    new Object[] {MSName}), ex);
           Log.debug(methodName + " Exception occured while trying to execute the function in CCMSMTEInstanceAgent.");
	}

    }


    /**
     * Returns the list of MTEs found in the execution of
     * the function module.
     *@return MTEList List of MTEs found in the execution of
     * the function module.
     */
    public ArrayList getMTEList(){

        // Returns the instance's own list, so a caller's changes to it carry into later execute
        // calls.
        return MTEList;
    }

    /**
     * Sets the sysId which is used to identify itself.
     * 
     */
    private void setSysId(String id){

        sysID = id;
        sysIdSet = true;

    }
    
    /**
     * Returns the System ID of the MTEs.
     * 
     */
    public String getSysId(){

        return sysID;

    }

}

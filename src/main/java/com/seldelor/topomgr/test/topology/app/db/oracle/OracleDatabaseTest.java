/*
 * Creates one OracleDatabase test model per integer index, caches it statically and fills it with
 * attributes derived from the index. It also adds related objects fetched from other builders with
 * the same index. Schemas, data files, redo log files, control files, init values, table spaces
 * and database links each go in a one-element array. The data file, control file and init value
 * builders take their parent from this class, and the OracleInstance parent sets this database as
 * its own. Caching the database before init lets these mutual references end instead of recursing.
 */
package com.seldelor.topomgr.test.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleControlFile;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDataFile;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInitValue;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.oracle.OracleRedoLogFile;
import com.seldelor.platform.model.topology.app.db.oracle.OracleSchema;
import com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail;
import com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.core.LogicalContentTest;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds and caches OracleDatabase test instances, keyed by index.
 */
public class OracleDatabaseTest extends JdoTestBase {

    
    /**
     * Keyed by boxed index; an entry exists from the moment newInstance caches a model, even while
     * its init is still running.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int index, OracleDatabase instance){
        // A later call with the same index replaces the earlier model.
        instanceMap_.put(new Integer(index), instance);
    }

    public static Object getInstance(int index){
        return instanceMap_.get(new Integer(index));
    }

    public static Object newInstance(int index){
        Object model = getInstance(index);
        if(model == null) {
            model = ModelFactory.newInstance(OracleDatabase.class);
            addInstance(index, (OracleDatabase)model);
            // Caching first matters here. The data file, control file, init value and parent
            // instance builders called from init all ask this class for the same index, and they
            // must get this object rather than start a new build.
            init((OracleDatabase)model, index);
        }
        return model;
    }
    
    public void clearInstanceMap(){
        // Only this class's map is reset, so children cached by other builders still point to the
        // old database.
        instanceMap_ = new HashMap(13);
    }
    
    protected static void init(OracleDatabase model, int index){
        
        try{
            
            {
                // Array length 1, so the loop runs once; a longer array would fill every slot with
                // the same cached schema, since newInstance returns one object per index.
                OracleSchema[] schemas = new OracleSchema[1];
                for (int n = 0; n < schemas.length; n++) {
                    schemas[n] = (OracleSchema)OracleSchemaTest.newInstance(index);
                }
                model.setSchemas(schemas);
            }
        
            {
                OracleDataFile[] dataFiles = new OracleDataFile[1];
                for (int n = 0; n < dataFiles.length; n++) {
                    // When this data file is built here for the first time, its parent lookup
                    // returns this database, which is still being filled.
                    dataFiles[n] = (OracleDataFile)OracleDataFileTest.newInstance(index);
                }
                model.setDataFiles(dataFiles);
            }
        
            {
                OracleRedoLogFile[] redoLogFiles = new OracleRedoLogFile[1];
                for (int n = 0; n < redoLogFiles.length; n++) {
                    redoLogFiles[n] = (OracleRedoLogFile)OracleRedoLogFileTest.newInstance(index);
                }
                model.setRedoLogFiles(redoLogFiles);
            }
        
            {
                OracleControlFile[] controlFiles = new OracleControlFile[1];
                for (int n = 0; n < controlFiles.length; n++) {
                    controlFiles[n] = (OracleControlFile)OracleControlFileTest.newInstance(index);
                }
                model.setControlFiles(controlFiles);
            }
        
            // A single detail object, not an array, built for the same index.
            model.setSchemaContent((OracleSchemaDetail)OracleSchemaDetailTest.newInstance(index));
        
            {
                OracleInitValue[] initValues = new OracleInitValue[1];
                for (int n = 0; n < initValues.length; n++) {
                    initValues[n] = (OracleInitValue)OracleInitValueTest.newInstance(index);
                }
                model.setInitValues(initValues);
            }
        
            {
                OracleTableSpace[] tableSpaces = new OracleTableSpace[1];
                for (int n = 0; n < tableSpaces.length; n++) {
                    tableSpaces[n] = (OracleTableSpace)OracleTableSpaceTest.newInstance(index);
                }
                model.setTableSpaces(tableSpaces);
            }
        
            {
                OracleDBLink[] DBLinks = new OracleDBLink[1];
                for (int n = 0; n < DBLinks.length; n++) {
                    DBLinks[n] = (OracleDBLink)OracleDBLinkTest.newInstance(index);
                }
                model.setDBLinks(DBLinks);
            }
        
            model.setDBVersion("OracleDatabase-" + index);
        
            model.setDomainName("OracleDatabase-" + index);
        
            model.setDBName("OracleDatabase-" + index);
        
            // Raw schema data comes from the LogicalContent builder, again keyed by the same
            // index.
            model.setSchemasRawData((LogicalContent)LogicalContentTest.newInstance(index));
        
            // Only create a parent if none has been set yet.
            {
                try {
                    model.getParent();
                } catch(AttributeNotSetException e) {
                    // When the instance is new, its init sets this cached database as its
                    // database, linking the two from both sides.
                    OracleInstance parent = (OracleInstance)OracleInstanceTest.newInstance(index);
                    model.setParent(parent);
                }
            }
        
            model.setName("OracleDatabase-" + index);
        
            model.setManagedSystemName("OracleDatabase-" + index);
        
            model.setContextIp("OracleDatabase-" + index);
        
            model.setBidiFormat("OracleDatabase-" + index);
        
            model.setCDMSource("OracleDatabase-" + index);
        
            model.setLabel("OracleDatabase-" + index);
        
            // Int arithmetic: index 0 gives 1695146297, and above 452337350 the sum wraps
            // negative. The admin state, audit and lifecycle fields below reuse the same value.
            model.setBidiFlag(index + 1695146297);
        
            model.setDescription("OracleDatabase-" + index);
        
            model.setGuid(null);
        
            model.setAdminState(index + 1695146297);
        
            model.setSourceToken("OracleDatabase-" + index);
        
            model.setLastLifecycleStateTime(index + 1695146297);
        
            model.setLastAuditTime(index + 1695146297);
        
            model.setLifecycleState(index + 1695146297);
        
            // The owner comes from the OrganizationalEntity builder for the same index.
            model.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(index));
        
            model.setAssetID("OracleDatabase-" + index);
        
            model.setAssetTag("OracleDatabase-" + index);
        
            model.setCICategory("OracleDatabase-" + index);
        
            model.setLastAuditState(index + 1695146297);
        
        }catch(Exception e){
            // Stops at the first failing setter and only prints the error, so the attributes after
            // that point stay unset on the cached model.
            e.printStackTrace();
        }
    }
    
}

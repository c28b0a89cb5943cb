/*
 * Hands out ids by routing each request type to its own DbIdGenerator, which draws ids from blocks
 * reserved in the database. The three generators are created when the class first loads.
 */
package com.seldelor.topomgr.util;

/**
 * Utility to get unique id's. They are generated to be unique 
 * while restart as well.
 */
public class IdGenerator
{
    static long nextId_ = System.currentTimeMillis();
    public final static int TOPOLOGY_SEQ_ID = 1;
    public final static int CHANGE_HISTORY_SEQ_ID = 2;
    public final static int PROVISIONING_LOG_ID = 3;

    /**
     * With no type given, ids come from the topology sequence.
     */
    public static long generateUniqueId() throws Exception{
        return generateUniqueId(TOPOLOGY_SEQ_ID);
    }
   
    public static long generateUniqueId(int type) throws Exception{
        // Any type other than the change-history and topology types falls through to the
        // provisioning generator.
        if ( type == CHANGE_HISTORY_SEQ_ID )
        {
            return changeIdGenerator.generateUniqueId(); 
        }
        else if (type == TOPOLOGY_SEQ_ID )
        {
            return  topologyIdGenerator.generateUniqueId();
        }
        else
        {
            return  provisioningIdGenerator.generateUniqueId();
        }
        

    }
    
    /**
     * Each generator opens its own database connection at class load.
     */
    private static DbIdGenerator topologyIdGenerator = new DbIdGenerator(TOPOLOGY_SEQ_ID);
    private static DbIdGenerator changeIdGenerator = new DbIdGenerator(CHANGE_HISTORY_SEQ_ID);
    private static DbIdGenerator provisioningIdGenerator = new DbIdGenerator(PROVISIONING_LOG_ID);    
}

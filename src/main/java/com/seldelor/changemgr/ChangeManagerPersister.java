/*
 * Records topology change events and state-manager change events as rows in change_history_table,
 * links events to their causes in change_cause_table, and tracks each discovery run's status in
 * change_server_status. Raw topology events come in through the two-argument persistOnwardEvent or
 * persistOutOfBandRawEvent, which look up a display name in persobj and then call the
 * five-argument persistOnwardEvent; that method inserts one row with a generated id on its own
 * connection and commits it. State change events go through persistStateChangeEvent, which on one
 * shared connection either updates or inserts a single row, or walks the propagation causes
 * recursively through chainEvent, then records composites and commits once. Rows are tagged with
 * the current run id from ChangeMgrStateMachine, and the status methods are meant to bracket a
 * run: startTransaction first, then endTransaction or failTransaction.
 */
package com.seldelor.changemgr;

import com.seldelor.changemgr.jini.ChangeMgrStateMachine;
import com.seldelor.changemgr.jini.RawEventListener;
import com.seldelor.changemgr.jini.StateManagerHandler;
import com.seldelor.changemgr.messages.ChangemgrLocalizedMessages;
import com.seldelor.monitor.event.EventDetails;
import com.seldelor.monitor.event.change.ArrayDetails;
import com.seldelor.monitor.event.change.LifecycleDetails;
import com.seldelor.monitor.event.change.ScalarDetails;
import com.seldelor.monitor.statemanager.StateChangeEvent;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.extattrib.UserData;
import com.seldelor.platform.model.topology.process.Composite;
import com.seldelor.platform.util.Profiler;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.seldelor.topomgr.events.ObjectArrayModifiedEvent;
import com.seldelor.topomgr.events.ObjectModifiedEvent;
import com.seldelor.topomgr.events.ObjectObjectModifiedEvent;
import com.seldelor.topomgr.events.ObjectRemovedEvent;
import com.seldelor.topomgr.events.ObjectUpdateEvent;
import com.seldelor.topomgr.events.PrimitiveArrayModifiedEvent;
import com.seldelor.topomgr.events.TopologyEvent;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.JdbcConnectionFactory;

import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import oracle.sql.CLOB;

/**
 * Callers share one instance obtained from getInstance, because the constructor is private. The
 * only shared state is the static singleton, so every public method gets its own pooled
 * connection. persistStateChangeEvent and findAndPersistStateChangeEvent are synchronized on that
 * instance, so state change events are stored one at a time; the raw-event methods are not
 * synchronized.
 */
public class ChangeManagerPersister
{

    private static final Logger logger = LogFactory
            .getLogger(ChangeManagerPersister.class);

    private static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
            "Licensed Materials - Property of Acme\n"//$NON-NLS-1$
            + "5724-M19\n"//$NON-NLS-1$
            + "(C)Copyright Acme Corporation 2006.\n"//$NON-NLS-1$
            + "All Rights Reserved.\n"//$NON-NLS-1$
            + "US Government Users Restricted Rights - Use, duplication \n"//$NON-NLS-1$
            + "or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";//$NON-NLS-1$

    /**
     * Stores a raw event that arrives outside a discovery run with the flag pair 15/9, the same
     * pair the two-argument persistOnwardEvent uses for create and delete events. The cast to
     * ObjectUpdateEvent comes first inside the try. Any other event type therefore raises a
     * ClassCastException, which is logged like every other Exception here, including one rethrown
     * by the insert, so the caller never sees a failure.
     */
    public void persistOutOfBandRawEvent(TopologyEvent event, int changeType) throws Exception
    {
        // This connection serves only the persobj display-name lookup. The insert in
        // persistOnwardEvent takes a separate pooled connection and commits on its own.
        Connection connection = null;
        boolean failed = false;
        try
        {
            logger.debug("Getting a new JDBC connection "); //$NON-NLS-1$
            connection = ChangeManagerPersister.getConnectionFromPool();
            // Autocommit is on because this connection only reads.
            connection.setAutoCommit(true);
            ObjectUpdateEvent updEvent = (ObjectUpdateEvent) event;
            Guid objectId = updEvent.getObjectGuid();
            logger.debug("Persisting event " + event.getClass() + " of id " + objectId + " as out of band event");
            // Stays "" only if the lookup is skipped. getDisplayName returns "unknown" when
            // persobj has no row, and a null name when the guid string is blank or "null". A null
            // name reaches the insert as SQL NULL in object_display_name.
            String displayName = "";
            // Removed events take their name from the event itself, not from persobj.
            if (event instanceof ObjectRemovedEvent)
            {
                logger.debug("This is an objectremovedEvent, getting display name from it");
                displayName = ((ObjectRemovedEvent) event).getObjectName();
            }
            else
            {
                logger.debug("Getting displayName from PERSOBJ table");                
                DisplayStructure structure = getDisplayName(String.valueOf(objectId),
                        connection);
                if (structure != null)
                {
                    displayName = structure.getDisplayName();
                }
            }
            // The persistOnwardEvent log calls the pair type_of_event 15 and
            // handled_by_state_manager 9 a propagated and valid event. Out-of-band events always
            // get it, whatever the changeType.
            int typeOfEvent = 15;
            int handledByStateManager = 9;
            persistOnwardEvent(event, changeType, typeOfEvent,
                    handledByStateManager, displayName);

        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
            // Passing the flag to returnConnection tells the pool that this connection's work
            // failed.
            failed = true;
        }
        finally
        {
            if (connection != null)
            {
                logger.debug("Returning JDBC connection"); //$NON-NLS-1$
                JdbcConnectionFactory.returnConnection(connection,failed);
            }
        }

    }

    /**
     * Returns true only for changeType 0 (created) or 1 (deleted). persistOnwardEvent uses the
     * result to choose the 15/9 pair over its default 14/8.
     */
    private boolean shouldThisEventBeValidated(TopologyEvent event, int changeType)
    {
        // created (0) or deleted (1)
        if (changeType == 0 || changeType == 1)
        {
            logger.info("shouldThisEventBeValidated: this is a created or deleted event, this must be validated");
            return true;
        }
        return false;
    }

    /**
     * Entry point for raw topology events. Modifications of UserData objects go to
     * handleUserDataEvent. For any other event, this method picks the flag pair, reads the display
     * name on a short-lived autocommit connection, releases that connection, and then inserts
     * through the five-argument overload. For deletes it then checks for a create of the same
     * object in the same run. It returns the inserted row id, or -1 when the event is not an
     * ObjectUpdateEvent.
     */
    public long persistOnwardEvent(TopologyEvent event,
            int changeType) throws Exception
    {
        if (event instanceof ObjectUpdateEvent)
        {

            ObjectUpdateEvent oEvent = (ObjectUpdateEvent) event;
            String cName = oEvent.getClassName();

            // The class-name string is compared with the UserData interface name, so only events
            // whose getClassName matches it exactly are diverted.
            if (UserData.class.getName().equals(cName))
            {
                return handleUserDataEvent(oEvent, changeType);
            }
        }

        // The defaults 8/14 are the same values handleSameRunCreateDeletes writes when it marks
        // rows invalid. Only changeType 0 or 1 switches them to 9/15.
        int handledByStateManager = 8;
        int typeOfEvent = 14;
        String displayName = "";
        boolean failed = false;
        boolean b = shouldThisEventBeValidated(event, changeType);
        if (b)
        {
            logger.debug("This is a create or delete event, mark this as propagated and valid event");
            handledByStateManager = 9;
            typeOfEvent = 15;
        }

        Connection connection = null;

        // A failed display-name lookup is logged and does not stop the method. The insert below
        // still runs, with whatever name was set before the failure, initially "".
        try
        {
            logger.debug("Getting a new JDBC connection "); //$NON-NLS-1$
            connection = ChangeManagerPersister.getConnectionFromPool();
            connection.setAutoCommit(true);
            if (event instanceof ObjectRemovedEvent)
            {
                logger.debug("This is an objectRemovedEvent, getting displayName from event");
                displayName = ((ObjectRemovedEvent) event).getObjectName();
            }
            else if (event instanceof ObjectUpdateEvent)
            {
                logger.debug("Getting displayName from PERSOBJ table");
                ObjectUpdateEvent uEvent = (ObjectUpdateEvent) event;
                DisplayStructure structure = getDisplayName(String.valueOf(uEvent.getObjectGuid()),
                        connection);
                if (structure != null)
                {
                    displayName = structure.getDisplayName();
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
            failed = true;
        }
        finally
        {
            if (connection != null)
            {
                logger.debug("Returning JDBC connection"); //$NON-NLS-1$
                JdbcConnectionFactory.returnConnection(connection,failed);
            }
        }

        // The lookup connection has already been returned, so this insert runs in its own
        // transaction. Example: an ObjectModifiedEvent with changeType 2 gets flags 14/8, the
        // persobj name, what_changed 2 and actual_change_type 2. Exceptions from the insert
        // propagate to the caller.
        long id = persistOnwardEvent(event, changeType, typeOfEvent,
                handledByStateManager, displayName);
        // Assumes every changeType 1 event is an ObjectRemovedEvent. Otherwise the cast throws
        // after the delete row has already been committed.
        if (changeType == 1)
        {
            ObjectRemovedEvent rEvent = (ObjectRemovedEvent) event;
            handleSameRunCreateDeletes(rEvent, id);
        }
        return id;
    }

    /**
     * If an object was created and deleted within the same discovery run, this resets both change
     * rows to 8/14, the pair its debug log calls invalid. It works on a fresh autocommit
     * connection and logs failures without throwing.
     */
    private void handleSameRunCreateDeletes(ObjectRemovedEvent event, long id)
    {
        logger.debug("This is a deleted event, trying to see if there was a created event for the same run");
        long currentRunId = ChangeMgrStateMachine.getInstance().getCurrentRunId();
        // A run id of zero or less is treated as out of band: no run exists to match against, so
        // nothing is changed.
        if (currentRunId <= 0)
        {
            logger.debug("This is an out of band event, returning");
            return;
        }
        //get the guid 
        Guid guid = event.getObjectGuid(); 
        Connection connection = null;
        PreparedStatement stmt = null;
        PreparedStatement updateStatement = null;
        boolean failed = false;
        try
        {
            logger.debug("Getting a new JDBC connection "); //$NON-NLS-1$
            connection = ChangeManagerPersister.getConnectionFromPool();
            connection.setAutoCommit(true);
            // what_changed 0 is the value getTypeOfChange stores for changeType 0, so the query
            // finds create rows for this guid in the current run.
            String query = "SELECT ID from change_history_table where object_id=? and discovery_run_id=? and what_changed=?";
            stmt = connection.prepareStatement(query);
            stmt.setString(1, guid.toString());
            stmt.setLong(2, new Long(currentRunId));
            stmt.setObject(3, new Integer(0));
            ResultSet rs = stmt.executeQuery();
            // Only the first matching create row is reset. Any other matching rows keep their
            // flags.
            if (rs.next())
            {
                logger.debug("Found a create event for the same run id for the same GUID");
                long createId = rs.getLong("ID");
                logger.debug("Created row id = " + createId + " deleted row id = " + id);
                String updateQuery = "update change_history_table set handled_by_state_manager=?, type_of_event=? where id=?";
                updateStatement = connection.prepareStatement(updateQuery);
                logger.debug("Setting delete row as invalid");
                // The delete row is reset first, then the create row. Each update commits on its
                // own because autocommit is on, so if the second update fails, the first stays
                // applied.
                updateStatement.setObject(1, new Integer(8));
                updateStatement.setObject(2, new Integer(14));
                updateStatement.setObject(3, new Long(id));
                updateStatement.executeUpdate();
                logger.debug("Setting created row as invalid");
                updateStatement.setObject(1, new Integer(8));
                updateStatement.setObject(2, new Integer(14));
                updateStatement.setObject(3, new Long(createId));
                updateStatement.executeUpdate();
            }

        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
            failed = true;
        }
        finally
        {
            // Closing the statement also closes its ResultSet, as JDBC requires, so rs is not
            // closed separately.
            if (stmt != null)
            {
                try
                {
                    stmt.close();
                }
                catch (SQLException e)
                {
                    logger.error(e.toString(), e);
                }
            }
            if (updateStatement != null)
            {
                try
                {
                    updateStatement.close();
                }
                catch (Exception e)
                {
                    logger.error(e.toString(), e);
                }
            }
            if (connection != null)
            {
                logger.debug("Returning JDBC connection"); //$NON-NLS-1$
                JdbcConnectionFactory.returnConnection(connection,failed);
            }
        }

    }

    /**
     * Records a change to a UserData object, then a matching update for the object that UserData
     * points to. First it inserts the UserData row with 15/9. Then it loads the UserData through
     * TopologyManager, follows getObjRef to the target object, inserts a synthetic
     * ObjectUpdateEvent row for that target with the same flags, links the two rows, and forwards
     * the synthetic event to RawEventListener. It returns the UserData row id, or -1 if that
     * insert failed. Later failures are logged only, and the rows already inserted stay committed.
     */
    private long handleUserDataEvent(ObjectUpdateEvent event, int changeType) throws Exception
    {
        Connection connection = null;
        long retVal = -1;
        boolean failed = false;
        try
        {
            logger.debug("Getting a new JDBC connection "); //$NON-NLS-1$
            connection = ChangeManagerPersister.getConnectionFromPool();
            // Autocommit is on, so the cause link written on this connection by writeCause commits
            // as soon as it is inserted.
            connection.setAutoCommit(true);
            String displayName = "";

           
            Guid objectId = event.getObjectGuid();
            logger.debug("Persisting event " + event.getClass() + " of id " + objectId + " as an user data event");

            DisplayStructure structure = getDisplayName(String.valueOf(objectId),
                    connection);           
           
            if (structure != null)
            {
                displayName = structure.getDisplayName();
            }
            int typeOfEvent = 15;
            int handledByStateManager = 9;
            // Each persistOnwardEvent call uses its own connection and commits on its own. The two
            // rows are therefore not atomic with each other or with the link.
            retVal = persistOnwardEvent(event, changeType, typeOfEvent,
                    handledByStateManager, displayName);
            // tell state manager handler
            Guid objGuid = event.getObjectGuid();
            // The cast assumes the event's guid resolves to a UserData object in the topology.
            // Otherwise a ClassCastException is caught below after the first row is already
            // stored.
            TopologyManager tm = TopologyManagerFactory.getTopologyManager();
            UserData userData = (UserData) tm.getObjectByGuid(objGuid);
            Guid objectRef = userData.getObjRef();
            ModelObject actualObject = tm.getObjectByGuid(objectRef);
            //then pass in an ObjectUpdateEvent
            ObjectUpdateEvent parentEvent = new ObjectUpdateEvent(actualObject.getGuid(), actualObject.getDisplayName(),InterfaceIntrospector.getModelObjectInterface(actualObject).getName(),
                    event.getUpdatedBy(), event.getRunId());
            // The target's row uses the target's own display name and the same changeType and 15/9
            // flags as the UserData row.
            long propagatedChange = persistOnwardEvent(parentEvent, changeType, typeOfEvent,
                    handledByStateManager, actualObject.getDisplayName()); 
            
            // Stores event_id = target row and cause_id = UserData row, so the UserData change is
            // recorded as the cause of the target's update.
            writeCause(connection,retVal,propagatedChange);
            String attributeName = "";
            if (event instanceof ObjectModifiedEvent)
            {
                ObjectModifiedEvent mEvent = (ObjectModifiedEvent) event;
                attributeName = mEvent.getAttrName();
            }
            // The listener receives the synthetic target event together with the id of its
            // change_history_table row.
            RawEventListener.getInstance().handleTopologyEvent(parentEvent, false, propagatedChange);
        }
        catch (Exception e)
        {
            failed = true;
            logger.error(e.toString(), e);
        }
        finally
        {
            if (connection != null)
                JdbcConnectionFactory.returnConnection(connection,failed);
        }

        return retVal;
    }

    /**
     * Inserts a row into change_history_table for the given event and returns
     * the generated id.
     * 
     * @param event
     * @param changeType
     * @throws Exception
     */
    public long persistOnwardEvent(TopologyEvent event, int changeType,
            int typeOfEvent, int handledByStateManager, String displayName) throws Exception
    {
        // The whole body runs on a connection with autocommit off, so the insert, and on Oracle
        // the follow-up CLOB update, commit or roll back together in the finally block. Any
        // exception is logged, rolled back and rethrown. The profiler's statistics are collected
        // under PersistOnwardEvents only when the method returns normally.
        Profiler profiler = new Profiler(1);

        // Events that are not ObjectUpdateEvent take no connection and return -1. A caller such as
        // the two-argument overload then passes -1 on as the row id.
        if (!(event instanceof ObjectUpdateEvent))
        {
            // we've got an insert row event.
            // just log it and move on.
            logger.info(ChangemgrLocalizedMessages
                    .getString("ChangeManagerPersister.I.0"));
            return -1;
        }
        boolean isOracle = false;
        // The database name must equal "oracle" exactly. Any other spelling takes the plain-string
        // path for old_value and new_value.
        if (Props.getDbName().equals("oracle"))
        {
            isOracle = true;
        }
        else
        {
            isOracle = false;
        }

        Connection connection = null;
        boolean failure = false;
        PreparedStatement insertStmt = null;
        PreparedStatement updateStmt = null;
        PreparedStatement selectStmt = null;
        long id = -1;

        try
        {
            ObjectUpdateEvent updEvent = (ObjectUpdateEvent) event;
            logger.debug("Persisting event " + event.getClass() + " of id " + updEvent.getObjectGuid());
            String sql = null;
            // There are 16 placeholders, numbered in the order the columns are listed. The code
            // below fills them out of order (14, 9 to 13, then 6 to 8, 15, 16), so a new column
            // must be numbered to match its place in this list.
            sql = "INSERT into change_history_table  " + //$NON-NLS-1$
                    "(id," + //$NON-NLS-1$
                    "when_changed," + // $NON-NLS-1$
                    "object_id," + //$NON-NLS-1$
                    "class_name," + //$NON-NLS-1$
                    "what_changed," + //$NON-NLS-1$
                    "attribute_name," + //$NON-NLS-1$
                    "old_value," + //$NON-NLS-1$
                    "new_value," + //$NON-NLS-1$
                    "handled_by_state_manager," + //$NON-NLS-1$
                    " type_of_event," + //$NON-NLS-1$
                    "discovery_run_id," + // $NON-NLS-1$
                    " parent_ids, actual_change_type,object_display_name," + //$NON-NLS-1$
                    "old_value_display_name," + //$NON-NLS-1$
                    "new_value_display_name) " + //$NON-NLS-1$
                    "VALUES"
                    + "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"; //$NON-NLS-1$

            logger.debug("persistOnwardEvent:SQL is " + sql);
            logger.debug("Getting a new JDBC connection "); //$NON-NLS-1$
            connection = ChangeManagerPersister.getConnectionFromPool();
            connection.setAutoCommit(false);
            insertStmt = connection.prepareStatement(sql);
            // The id comes from IdGenerator, not from the database. It is therefore known before
            // the insert, the Oracle path can select the row by it, and it is what callers
            // receive.
            id = IdGenerator.generateUniqueId(2);
            logger.info("Unique id generated is " + id);
            insertStmt.setObject(1, new Long(id)); //$NON-NLS-1$
            // when_changed is the wall-clock time of persisting, in milliseconds, not a timestamp
            // taken from the event.
            insertStmt
                    .setObject(2, new Long(System.currentTimeMillis()));
            insertStmt.setString(3, updEvent.getObjectGuid()
                    .toString()); //$NON-NLS-1$
            String className = updEvent.getClassName();
            if (className != null) //$NON-NLS-1$
            {
                insertStmt.setString(4, updEvent.getClassName()); //$NON-NLS-1$
            }
            else
            {
                insertStmt.setNull(4, Types.VARCHAR); //$NON-NLS-1$
            }
            // what_changed holds the collapsed type and actual_change_type (column 13) keeps the
            // raw changeType. For example, changeType 4 is stored as what_changed 2 and
            // actual_change_type 4.
            insertStmt.setObject(5, new Integer(
                    getTypeOfChange(changeType)));

            // These stay "" for ObjectModifiedEvent and plain update events. Only the array and
            // object-reference branches below replace them.
            String oldValueDisplayName = "";
            String newValueDisplayName = "";
            if (displayName != null)
            {
                insertStmt.setString(14, displayName);
            }
            else
            {
                insertStmt.setNull(14, Types.VARCHAR);
            }
            insertStmt.setObject(9,
                    new Integer(handledByStateManager));
            insertStmt.setObject(10, new Integer(typeOfEvent));
            // discovery_run_id is the state machine's run id at insert time, not the run id
            // carried by the event.
            insertStmt.setObject(11, new Long(ChangeMgrStateMachine.getInstance().getCurrentRunId()));
            // The parent chain is joined as guid strings, each followed by a comma: parents A and
            // B give "A,B,". A null chain leaves "".
            String parentIdString = "";
            List parentList = updEvent.getParentChain();
            if (parentList != null)
            {
                StringBuffer sBuf = new StringBuffer();
                Iterator it = parentList.iterator();
                while (it.hasNext())
                {
                    Guid longId = (Guid) it.next();
                    sBuf.append(String.valueOf(longId));
                    sBuf.append(",");
                }
                parentIdString = sBuf.toString();
            }
            // parentIdString is a non-null String at this point, so a missing chain is stored as
            // "" rather than SQL NULL.
            if (parentIdString != null)
            {
                insertStmt.setString(12, parentIdString);
            }
            else
            {
                insertStmt.setNull(12, Types.VARCHAR); //$NON-NLS-1$
            }
            insertStmt
                    .setObject(
                            13,
                            new Integer(
                                    changeType));

            String oldVal = null;
            String newVal = null;
            String attributeName = null;
            // The first type that matches decides the branch, so an event that is an instance of
            // several of these classes takes the earliest one.
            if (event instanceof ObjectArrayModifiedEvent)
            {
                ObjectArrayModifiedEvent mEvent = (ObjectArrayModifiedEvent) event;
                attributeName = mEvent.getAttrName();
                // String.valueOf turns a null value into the text "null". For object arrays the
                // display names come from the event itself.
                oldVal = String.valueOf(mEvent.getOldVal());                
                oldValueDisplayName = mEvent.getOldName();                
                newVal = String.valueOf(mEvent.getNewVal());
                newValueDisplayName = mEvent.getNewName();                
            }
            else if (event instanceof PrimitiveArrayModifiedEvent)
            {
                PrimitiveArrayModifiedEvent mEvent = (PrimitiveArrayModifiedEvent) event;
                attributeName = mEvent.getAttrName();
                oldVal = String.valueOf(mEvent.getOldVal());
                // The old and new values are treated as guids and looked up in persobj. A "null"
                // value counts as empty in isEmpty, so the lookup returns a blank structure, its
                // null name binds SQL NULL in column 15 or 16, and no query runs.
                oldValueDisplayName = getDisplayName(oldVal, connection).getDisplayName();
                newVal = String.valueOf(mEvent.getNewVal());
                newValueDisplayName = getDisplayName(newVal, connection).getDisplayName();

            }
            else if (event instanceof ObjectObjectModifiedEvent)
            {
                ObjectObjectModifiedEvent mEvent = (ObjectObjectModifiedEvent) event;
                attributeName = mEvent.getAttrName();
                oldVal = String.valueOf(mEvent.getOldVal());
                oldValueDisplayName = getDisplayName(oldVal, connection).getDisplayName();
                newVal = String.valueOf(mEvent.getNewVal());
                newValueDisplayName = getDisplayName(newVal, connection).getDisplayName();
            }
            else if (event instanceof ObjectModifiedEvent)
            {
                ObjectModifiedEvent mEvent = (ObjectModifiedEvent) event;
                attributeName = mEvent.getAttrName();
                // Plain attribute modifications store the values but no value display names, which
                // stay "".
                oldVal = String.valueOf(mEvent.getOldVal());
                newVal = String.valueOf(mEvent.getNewVal());
            }

            if (attributeName != null)
            {
                insertStmt.setString(6, attributeName); //$NON-NLS-1$
            }
            else
            {
                insertStmt.setNull(6, Types.VARCHAR); //$NON-NLS-1$
            }
            // On Oracle, the inserted row only gets the one-character placeholders "o" and "n".
            // The real values are written into the row's CLOBs after the insert, within the same
            // transaction.
            if (!isOracle)
            {
                insertStmt.setString(7, oldVal); //$NON-NLS-1$
                insertStmt.setString(8, newVal); //$NON-NLS-1$
            }
            else
            {
                insertStmt.setObject(7, "o"); //$NON-NLS-1$
                insertStmt.setObject(8, "n"); //$NON-NLS-1$
            }
            logger.debug("old value is : " + oldVal);
            logger.debug("new value is : " + newVal);
            logger.debug("old value displayName is " + oldValueDisplayName);
            logger.debug("new value displayName is " + newValueDisplayName);
            if (oldValueDisplayName != null)
            {
                insertStmt.setString(15, oldValueDisplayName);
            }
            else
            {
                insertStmt.setNull(15, Types.VARCHAR);
            }

            if (newValueDisplayName != null)
            {
                insertStmt.setString(16, newValueDisplayName);
            }
            else
            {
                insertStmt.setNull(16, Types.VARCHAR);
            }
            insertStmt.executeUpdate();

            // The row inserted above is read back in the same uncommitted transaction. Each CLOB
            // is trimmed to one character and overwritten from position 1 with the full value, and
            // the row is updated with those CLOBs. If the row is not found, a bare SQLException
            // sends control to the rollback.
            if (isOracle == true)//oracle take care of CLOB value
            {
                sql = "SELECT old_value, new_value from change_history_table where id = ?";
                selectStmt = connection.prepareStatement(sql);
                selectStmt.setObject(1, new Long(id));
                logger.debug("persistOnwardEvent:handleOralce:SQL is " + sql);
                ResultSet rs = selectStmt.executeQuery();

                if (rs.next())
                {
                    Clob ov = rs.getClob(1);
                    Clob nv = rs.getClob(2);
                    ((CLOB) ov).trim(1);
                    ((CLOB) ov).putString(1, oldVal);

                    ((CLOB) nv).trim(1);
                    ((CLOB) nv).putString(1, newVal);

                    // The modified CLOB locators are bound back into the update, so the full
                    // values are stored before the commit.
                    sql = "UPDATE change_history_table set old_value = ?, new_value = ? where id = ?";
                    logger.debug("persistOnwardEvent:handleOracle:update SQL is "
                            + sql);
                    logger.debug("oldValue: " + oldVal);
                    logger.debug("newValue: " + newVal);
                    logger.debug("id: " + id);

                    updateStmt = connection.prepareStatement(sql);
                    updateStmt.setClob(1, ov);
                    updateStmt.setClob(2, nv);
                    updateStmt.setObject(3, new Long(id));
                    updateStmt.executeUpdate();
                }
                else
                {
                    // we should have a valid record here. throw an exception
                    throw new SQLException();
                }
            }

        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
            failure = true;

            // The exception is rethrown after the flag is set, so the finally block rolls back and
            // the caller still sees the failure.
            throw e;
        }
        finally
        {
            if (insertStmt != null)
            {
                try
                {
                    insertStmt.close();
                }
                catch (SQLException e)
                {
                    logger.error(e.toString(), e);
                }
            }

            if (selectStmt != null)
            {
                try
                {
                    selectStmt.close();
                }
                catch (SQLException e)
                {
                    logger.error(e.toString(), e);
                }
            }
            if (updateStmt != null)
            {
                try
                {
                    updateStmt.close();
                }
                catch (SQLException e)
                {
                    logger.error(e.toString(), e);
                }
            }

            if (connection != null)
            {
                try
                {
                    // The commit or rollback happens only in finally, after all statements are
                    // closed. An error during the commit or rollback is logged and not rethrown.
                    if (!failure)
                    {
                        logger.debug("Commiting"); //$NON-NLS-1$
                        connection.commit();
                    }
                    else
                    {
                        logger.debug("rolling back"); //$NON-NLS-1$

                        connection.rollback();
                    }
                }
                catch (SQLException e)
                {
                    logger.error(e.toString(), e);
                }
                logger.debug("Returning JDBC connection "); //$NON-NLS-1$
                JdbcConnectionFactory.returnConnection(connection,failure);
            }
        }
        logger.debug("object created with id " + id);
        profiler.collectStats("PersistOnwardEvents");
        return id;

    }

    /**
     * Every connection taken here must be given back through
     * JdbcConnectionFactory.returnConnection, which each caller does in its finally block.
     */
    private static Connection getConnectionFromPool()
    {
        Connection connection = JdbcConnectionFactory.getConnection();
        return connection;

    }

    /**
     * Null-safe comparison of attribute names. If either event is null the result is false; if
     * both names are null they count as equal.
     */
    private boolean sameAttributes(StateChangeEvent stateEvent, StateChangeEvent parent)
    {
        if (parent == null)
            return false;
        if (stateEvent == null)
            return false;
        String myName = stateEvent.getAttributeName();
        String parentName = parent.getAttributeName();
        logger.debug("myName " + myName);
        logger.debug("parentName " + parentName);
        if (myName == null && parentName == null)
            return true;
        if (myName == null && parentName != null)
            return false;
        if (myName != null && parentName == null)
            return false;
        return myName.equals(parentName);
    }

    /**
     * Walks the propagation tree of stateEvent recursively, where parent is the event that
     * stateEvent helps to explain. A propagated event is redundant when it repeats its parent's
     * guid, propagation type and attribute; it then gets no row, and its causes are linked
     * directly to the parent's row. Otherwise it is stored, linked as a cause of the parent, and
     * becomes the parent for its own causes. Only the redundant path returns -1.
     */
    private long chainEvent(StateChangeEvent stateEvent, StateChangeEvent parent,
            long parentPrimaryKey, Connection connection) throws Exception
    {
        long primaryKey = -1;

        logger.debug("chainEvent called");
        StateChangeEvent[] causes = null;
        // Only propagated events are asked for causes. Raw events are the leaves of the tree.
        if (stateEvent.getPropagated())
        {
            causes = StateManagerHandler.getInstance().explainPropagation(
                    stateEvent);
            debugCauses("chainEvent", causes);

        }
        // With parent null, as in the top-level call from persistStateChangeEvent, all three
        // checks fail and the event is always stored.
        boolean objectIdsSame = parent != null
                && parent.getGuid().equals(
                        stateEvent.getGuid());
        boolean typeOfChangeSame = parent != null
                && getPropagationTypeOfChange(parent) == getPropagationTypeOfChange(stateEvent);
        boolean sameAtt = sameAttributes(stateEvent, parent);

        logger.debug("sameAtt returned " + sameAtt);

        // Example: propagated E has causes C1 and C2, and C1 repeats E's guid, type and attribute.
        // C1 gets no row, and C1's own causes are chained with E as parent and E's key, so their
        // links point at E's row.
        if (stateEvent.getPropagated() && objectIdsSame &&
        // same affected object id
                typeOfChangeSame &&
                // same type of change
                sameAtt) // same attribute name
        {
            logger.info(ChangemgrLocalizedMessages
                    .getString("ChangeManagerPersister.I.1"));
            //It is redundant. Do not write the event. move on.
            if (causes != null)
            {
                for (int i = 0; i < causes.length; i++)
                {
                    chainEvent(causes[i], parent, parentPrimaryKey,
                            connection);
                }
            }

        }
        else
        {
            logger.info(ChangemgrLocalizedMessages
                    .getString("ChangeManagerPersister.I.2"));
            // Propagated events reuse or insert a row; raw events update the row their external
            // reference points to.
            primaryKey = findAndPersistStateChangeEvent(stateEvent, connection);
            if (parent != null)
            {
                // Stores event_id = parent's row and cause_id = this row.
                writeCause(connection, primaryKey, parentPrimaryKey);
            }
            if (causes != null)
            {
                for (int i = 0; i < causes.length; i++)
                {
                    // Each cause is chained with this event and its new key as the parent, so
                    // links follow the tree one level at a time.
                    chainEvent(causes[i], stateEvent, primaryKey,
                            connection);
                }
            }

        }
        return primaryKey;
    }

    /**
     * Persists a state change event together with its causes and composites.
     * 
     * @param stateEvent
     */

    public synchronized void persistStateChangeEvent(StateChangeEvent stateEvent)
    {
        // Synchronized on the singleton, so state change events are persisted one at a time. Every
        // row and cause link written through this connection commits together below. The composite
        // rows that handleComposite inserts through persistOnwardEvent use their own connections
        // and commit even if this transaction later rolls back.
        logger.debug("persistStateChangeEvent:handlingEvent " + stateEvent);
        Profiler profiler = new Profiler(1);

        Connection connection = null;
        boolean failure = false;      
        try
        {
            logger.debug("Getting connection");
            long eventDataId = -1;
            connection = JdbcConnectionFactory.getConnection();
            connection.setAutoCommit(false);
            // Create (0) and delete (1) events are stored directly without asking for causes. All
            // other types go through chainEvent as the root, with no parent.
            int typeOfChange = getPropagationTypeOfChange(stateEvent);
            if (typeOfChange == 0
                    || typeOfChange == 1)
            {
                logger.info(ChangemgrLocalizedMessages
                        .getString("ChangeManagerPersister.I.3"));
                eventDataId = findAndPersistStateChangeEvent(stateEvent, connection);
            }
            else
            {
                // The parent key -1 is never used, because a null parent makes chainEvent store
                // the event without writing a cause link.
                eventDataId = chainEvent(stateEvent, null, -1, connection);
            }
            logger.info(ChangemgrLocalizedMessages
                    .getString("ChangeManagerPersister.I.12"));
            // Composite updates are linked to eventDataId, the row id returned above.
            handleComposite(stateEvent, eventDataId, connection);
            logger.info(ChangemgrLocalizedMessages
                    .getString("ChangeManagerPersister.I.4"));
            connection.commit();
        }
        catch (Exception e)
        {
            // couldn't do anything useful with the exception. reflect it &
            // exit
            logger.error(e.toString(), e);
            // After any failure the shared transaction is rolled back, so this method does not
            // throw.
            failure = true;
            try
            {
                logger.info(ChangemgrLocalizedMessages
                        .getString("ChangeManagerPersister.I.5"));
                connection.rollback();
            }
            catch (SQLException e1)
            {
                logger.error(e1.toString(), e1);
            }
        }
        finally
        {
            // Reporting the failure flag to the pool keeps a connection whose work failed from
            // being treated as healthy.
            if (connection != null)
                JdbcConnectionFactory.returnConnection(connection,failure);
           
            
        }
        profiler.collectStats("persistStateChangeEvent");
    }

    /**
     * For each Composite whose root_ is this event's guid, this writes an update row (changeType
     * 2, flags 15/9) that carries the root's guid, the composite's display name and the
     * composite's model interface name. Each row is then linked as caused by the state event's
     * row. If find returns null, nothing is written. Exceptions propagate and cause the caller to
     * roll back, but composite rows already inserted stay committed.
     */
    private void handleComposite(StateChangeEvent stateEvent,
            long eventPrimaryKey, Connection connection) throws Exception
    {
        logger.debug("Finding out composites for guid " + stateEvent.getGuid());
        Class targetClass = Composite.class;
        // This is a TopologyManager query string, built by inserting the guid between quotes, not
        // SQL.
        String query = "root_==\"" + stateEvent.getGuid() + "\"";
        String varDecl = null;
        TopologyManager topologyManager = TopologyManagerFactory.getTopologyManager();
        Collection composites = topologyManager.find(targetClass,
                query, varDecl, false);
        if (composites != null)
        {
            Iterator it = composites.iterator();
            while (it.hasNext())
            {
                Composite com = (Composite) it.next();
                logger
                        .debug("Composite " + com.getDisplayName() + " of guid: "
                                + com.getGuid() + " found");
                ObjectUpdateEvent compositeEvent = new ObjectUpdateEvent(
                        stateEvent.getGuid(), com.getDisplayName(),InterfaceIntrospector.getModelObjectInterface(com).getName(),  "System", -1L);
                logger
                        .debug("Writing an entry in the database for the composite element");
                // This call commits on its own pooled connection, separate from the caller's
                // transaction.
                long propagatedChange = persistOnwardEvent(compositeEvent,
                        2, 15,
                        9, com.getDisplayName());
                logger.debug("Writing an entry in the change cause table for composite "
                        + propagatedChange + " and cause:" + eventPrimaryKey);
                // Stores event_id = composite row and cause_id = the state event's row.
                writeCause(connection, eventPrimaryKey, propagatedChange);
            }
        }

    }

    /**
     * Logs the causes returned by explainPropagation. A null or empty array is logged as an error.
     * Any exception is swallowed, so logging never interrupts chainEvent.
     */
    private void debugCauses(String where, StateChangeEvent[] events)
    {
        try
        {
            logger.debug(where);
            if (events == null || events.length <= 0)
                logger.error(ChangemgrLocalizedMessages.getString("ChangeManagerPersister.E.6"));
            if (events != null)
            {
                logger.debug("# of Causes are:" + events.length);
                for (int i = 0; i < events.length; i++)
                {
                    logger.debug("Returned by explainpropagation: "
                            + events[i].toString());
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Looks a guid up in persobj and returns its name and class. A blank id, or the literal
     * "null", returns a structure whose fields are both null, without any query. If no row is
     * found or an error occurs, the name is "unknown" and the class is null. When the row's class
     * is ObjectID, its name_x is treated as another guid and looked up again. For example, G1
     * stored as (ObjectID, "G2") returns whatever G2 resolves to.
     */
    private DisplayStructure getDisplayName(String id, Connection connection)
    {
        logger.debug("getDisplayName called for id " + id);
        if (isEmpty(id))
        {
            return new DisplayStructure();
        }
        // "unknown" is the marker isUnknownName later treats as missing, so rows written with it
        // can have their name filled in afterwards.
        DisplayStructure displayStructure = new DisplayStructure();
        displayStructure.setDisplayName("unknown");
        PreparedStatement displayNameStatement = null;
        String displayName = "";
        String className = "";
        try
        {
            String displayNameSql = "SELECT classname_x, name_x from persobj where guid_x=?";
            logger.debug("getDisplayName:SQL is " + displayNameSql);
            displayNameStatement = connection.prepareStatement(displayNameSql);

            if (id != null)
            {
                displayNameStatement.setString(1, id);
            }
            else
            {
                displayNameStatement.setNull(1, Types.VARCHAR);
            }
            ResultSet rs = displayNameStatement.executeQuery();
            // Only the first matching persobj row is used.
            if (rs.next())
            {
                displayName = rs.getString("name_x");
                className = rs.getString("classname_x");
                displayStructure.setDisplayName(displayName);
                displayStructure.setClassName(className);
                if ("com.seldelor.platform.model.topology.core.ObjectID".equals(className))
                {
                    //  recurse to get the display name
                    logger.debug("Hit an object id, recursing");
                    // The recursive lookup reuses this connection while the outer statement is
                    // still open. Its result replaces the whole structure, class name included.
                    displayStructure = getDisplayName(displayName, connection);
            }
                logger.debug("displayName from db is " + displayName);

        }
        }
        catch (Exception e)
        {

            logger.error(e.toString(), e);
        }
        finally
        {
            if (displayNameStatement != null)
            {
                try
                {
                    displayNameStatement.close();
                }
                catch (SQLException e)
                {
                    logger.error(e.toString(), e);
                }
            }
        }
        logger.debug("getDisplayName returning " + displayName);
        return displayStructure;

    }

    /**
     * returns the auto-increment id generated
     * 
     * @param stateEvent
     * @return
     * @throws Exception
     */
    private synchronized long findAndPersistStateChangeEvent(
            StateChangeEvent stateEvent, Connection connection) throws Exception
    {
        // Returns the id of the row that now stands for the event: an existing row that was found
        // and updated, a newly inserted row with an IdGenerator id, or -1 when a raw event's
        // referenced row cannot be found. Everything runs on the caller's connection, so nothing
        // is committed here. Synchronized on the singleton.
        Profiler profiler = new Profiler(1);
        long primaryKeyForThisStateEvent = -1;
        Guid objectId = stateEvent.getGuid();
        try
        {

            // The persobj lookup happens before the branch because both paths may need the name.
            DisplayStructure displayStructure = getDisplayName(String.valueOf(objectId),
                    connection);
           
            // A propagated event reuses a row written earlier in the current run for the same
            // object with type_of_event 15 and the same propagation type. Example: two propagated
            // updates of guid X in run 7 share one row; the second only sets
            // handled_by_state_manager to 9 again and refreshes the name if it is still unknown.
            if (stateEvent.getPropagated())
            {
                logger.debug("This is a propagated event");
                String sql = "select id,object_display_name from change_history_table where "
                        + " type_of_event=? AND discovery_run_id=? AND object_id=? AND what_changed=?";
                logger.debug("findAndPersistStateChangeEvent:propagtedEvent:SQL is "
                        + sql);
                PreparedStatement statement = null;
                try
                {
                    statement = connection.prepareStatement(sql);
                    statement.setObject(1, new Integer(
                            15));
                    long currentRunId = ChangeMgrStateMachine
                            .getInstance().getCurrentRunId();
                    statement.setObject(2, new Long(currentRunId));
                    logger.debug("Current run id " + currentRunId);
                    statement.setString(3, String.valueOf(objectId));
                    logger.debug("object id is " + objectId);
                    int propagationTypeOfChange = getPropagationTypeOfChange(stateEvent);
                    statement.setObject(4, new Integer(
                            propagationTypeOfChange));
                    logger.debug("what changed is " + propagationTypeOfChange);

                    ResultSet rs = statement.executeQuery();

                    // If several rows match, the first one returned is used.
                    if (rs.next()) // found
                    {
                        logger.debug("Found old record - so updating");
                        primaryKeyForThisStateEvent = rs.getLong("id"); // do
                        // update
                        String displayNameFromdb = rs.getString("object_display_name");
                        // A name already stored is kept unless it is null, "" or "unknown", in
                        // which case the fresh persobj name replaces it.
                        if (isUnknownName(displayNameFromdb))
                        {
                            displayNameFromdb = displayStructure.getDisplayName();
                    }
                        logger.debug("Setting the displayName to " + displayNameFromdb);
                        updateStateChangeEvent(connection,
                                primaryKeyForThisStateEvent, displayNameFromdb, 15);
                    }
                    else
                    { // couldn't find record. create a new one.                
                        logger.debug("Did not find an old record - so inserting ");
                        // The -1 passed in is only a starting value. insertNewPropagatedEvent
                        // replaces it with the new row's id.
                        primaryKeyForThisStateEvent = insertNewPropagatedEvent(
                                connection, stateEvent,displayStructure.getClassName(), displayStructure.getDisplayName(),
                                primaryKeyForThisStateEvent);

                    }
                }
                finally
                {
                    if (statement != null)
                    {
                        try
                        {
                            statement.close();
                        }
                        catch (SQLException se)
                        {
                            logger.error(se.toString(), se);
                        }
                    }
                }
            }
            else
            { // this is a raw event. try and locate the entry from the
                // original event and update it.
                logger.debug("This is a RAW event");
                // Raw events never insert. They can only update the row that the original raw
                // event created.
                primaryKeyForThisStateEvent = updateRawEvent(stateEvent,
                        connection, objectId, primaryKeyForThisStateEvent, displayStructure.getDisplayName());
            }

        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
            // The exception is rethrown so that persistStateChangeEvent rolls back the shared
            // transaction.
            throw e;
        }
        logger.debug(profiler.collectStats("findAndPersistStateChangeEvent"));
        return primaryKeyForThisStateEvent;
    }

    /**
     * Finds the row the raw event's first external reference points to, provided it belongs to the
     * same object. It then marks that row handled (9), keeps type_of_event 14 and fills a missing
     * name. If there are no references, or no matching row, it returns the key passed in, which is
     * -1 from its only caller. SQL errors are logged, not thrown, so the caller's transaction
     * continues.
     */
    private long updateRawEvent(StateChangeEvent stateEvent, Connection connection,
            Guid objectId, long primaryKeyForThisStateEvent,String displayName)
    {
        logger.debug("Updating RAW event");
        long[] references = stateEvent.getExternalReferences();
        if (references == null || references.length == 0)
        {
            // could not find the reference id. so we don't have a hope in
            // calling this.
            return primaryKeyForThisStateEvent;
        }
        String sql = "select id,object_display_name from change_history_table where "
                + "id = ?  AND object_id = ?";
        logger.debug("updateRAWEvent:SQL is " + sql);
        PreparedStatement statement = null;
        try
        {
            statement = connection.prepareStatement(sql);
            // Only references[0] is used. Any further external references are ignored.
            long reference = references[0];
            statement.setObject(1, new Long(reference));
            logger.debug("Reference ID is " + reference);
            statement.setString(2, String.valueOf(objectId));
            logger.debug("ObjectId is " + objectId);

            ResultSet rs = statement.executeQuery();
            logger.debug("Executed search query to find old record");
            String displayNameFromDb = null;
            if (rs.next())
            { // found
                logger.debug("Found old record - so updating");
                primaryKeyForThisStateEvent = rs.getLong("id"); // do update
                displayNameFromDb = rs.getString("object_display_name");
                if (isUnknownName(displayNameFromDb))
                {
                    displayNameFromDb = displayName;
                }
                logger.debug("Setting the displayname to " + displayNameFromDb);
                updateStateChangeEvent(connection,
                        primaryKeyForThisStateEvent, displayNameFromDb,14);
            }
            else
            {
                // No row is written when the reference does not match. The caller then gets the
                // unchanged key, and chainEvent links that value.
                logger.error(ChangemgrLocalizedMessages
                        .getString("ChangeManagerPersister.E.7"));
            }
        }

        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
        finally
        {
            if (statement != null)
            {
                try
                {
                    statement.close();
                }
                catch (SQLException se)
                {
                    logger.error(se.toString(), se);
                }
            }
        }
        // If the update failed after the row was found, the found id is still returned.
        return primaryKeyForThisStateEvent;
    }

    private boolean isUnknownName(String displayNameFromDb)
    {

        // Whitespace-only names do not count as unknown; only null, "" and the "unknown" marker
        // set by getDisplayName do.
        return displayNameFromDb == null || "unknown".equals(displayNameFromDb)||"".equals(displayNameFromDb);
    }

    private long insertNewPropagatedEvent(Connection connection, StateChangeEvent stateEvent,String className,
            String displayName,
            long primaryKeyForThisStateEvent) throws Exception
    {

        // The key passed in is ignored. The result is always the id insertStateChangeEvent
        // generated, and failures are logged and rethrown.
        try
        { // couldn't update, so we have to insert
            logger
                    .info(ChangemgrLocalizedMessages
                            .getString("ChangeManagerPersister.I.8"));
            primaryKeyForThisStateEvent = insertStateChangeEvent(connection,
                    stateEvent, className,displayName);
            logger
                    .info(ChangemgrLocalizedMessages
                            .getFormattedString(
                                    "ChangeManagerPersister.I.9",
                                    new Object[]
                                    {
                                            new Long(
                                                    primaryKeyForThisStateEvent)
                                    }));

        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
            throw e;
        }
        return primaryKeyForThisStateEvent;
    }

    /**
     * Sets handled_by_state_manager to 9, type_of_event to the given value and the display name
     * (NULL if null) on one row. An id that matches no row updates nothing, and no error is
     * raised.
     */
    private void updateStateChangeEvent(Connection connection, long primaryKey,
            String displayName,int typeOfEvent) throws Exception
    {
       
        logger.debug("updating entry with primaryKey " + primaryKey);
        PreparedStatement statement = null;
        try
        {
            String sql = "update change_history_table set handled_by_state_manager = ?, " // $NON-NLS-1$
            +"type_of_event=?, " + // $NON-NLS-1$            
            " object_display_name = ? " + // $NON-NLS-1$
                    " where id = ?"; // $NON-NLS-1$

            statement = connection.prepareStatement(sql);
            statement.setObject(1, new Integer(9));
            statement.setObject(2, new Integer(typeOfEvent));
            if (displayName != null)
            {
                statement.setString(3, displayName);
            }
            else
            {
                statement.setNull(3, Types.VARCHAR); // $NON-NLS-1$
            }
            statement.setObject(4, new Long(primaryKey)); // $NON-NLS-1$
            logger.debug("UpdateStateChangeEvent:SQL is " + sql);
            statement.executeUpdate();
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
            throw e;
        }
        finally
        {
            if (statement != null)
            {
                try
                {
                    statement.close();
                }
                catch (SQLException e)
                {
                    logger.error(e.toString(), e);
                }
        }
        }
    }

    /**
     * Links two change rows by storing event_id = parentId and cause_id = causeId: writeCause(c,
     * 50, 100) stores (100, 50). A self-link is refused, and an existing identical pair is not
     * inserted again. Exceptions propagate to the caller.
     */
    private void writeCause(Connection connection, long causeId, long parentId) throws Exception
    {
        PreparedStatement causeStatement = null;
        PreparedStatement findStatement = null;
        try
        {
            
            logger.debug("Dealing with ParentId " + parentId);
            logger.debug("Event id " + parentId + " Cause ID " + causeId);
            if (causeId == parentId)
            {
                // this is circular. do not write.
                logger
                        .error(ChangemgrLocalizedMessages
                                .getString("ChangeManagerPersister.E.10"));
                return;
            }         
                        
          
           
            // check if this cause event is already stored
             String findSql = "select * from change_cause_table " +
              "where event_id=? and cause_id=?";
              // The duplicate check keeps repeated walks of the same propagation tree from storing
              // the same link twice.
              logger.debug("Find sql is " + findSql);
              findStatement = connection.prepareStatement(findSql);
              findStatement.setObject(1, new Long(parentId));
              findStatement.setObject(2, new Long(causeId));
              ResultSet rs = findStatement.executeQuery();
              if (rs.next())
              {
                  // we have an entry in the causes table for this. return without writing anything
                  logger.debug("Found an entry in the change_cause_Table, not inserting this event");
                  return;
              }        
            
            String causeSql = "insert into change_cause_table (event_id," // $NON-NLS-1$
                    + "cause_id) values (?,?)"; //$NON-NLS-1$
            logger.debug("UpdateCauses:SQL is " + causeSql);
            causeStatement = connection.prepareStatement(causeSql);
            // event id first + then the cause id
            
            causeStatement.setObject(1, new Long(parentId)); // $NON-NLS-1$
            // The binding order matches the column list: event first, cause second.
            causeStatement.setObject(2, new Long(causeId)); // $NON-NLS-1$
            causeStatement.executeUpdate();
        }
        finally
        {
        if (causeStatement != null)
        {
            try
            {
                causeStatement.close();
            }
            catch (SQLException e)
            {
                logger.error(e.toString(), e);
            }
        }
            if (findStatement != null)
            {
                try
                {
                    findStatement.close();
                }
                catch (SQLException e)
                {
                    logger.error(e.toString(), e);
                }
            }
        }

    }

    /**
     * Inserts a row for a propagated state event that has no matching row yet. when_changed comes
     * from the event's own timestamp, what_changed is the collapsed propagation type, and
     * actual_change_type is the detailed type. The flags are always 9/15. old_value, new_value and
     * parent_ids are left out of the insert. The generated id is returned, and errors are
     * rethrown.
     */
    private long insertStateChangeEvent(Connection connection,
            StateChangeEvent stateEvent,String className, String displayName) throws Exception
    {
        logger.debug("Creating a new record for entry " + stateEvent);

        long id = -1;
        PreparedStatement statement = null;
        
        try
        {                  
           
            id = IdGenerator.generateUniqueId(2);
            logger.info("Unique id generated is " + id);
            long whenChanged = stateEvent.getTimeStamp();
            Guid objectId = stateEvent.getGuid();
            // The two types differ only for array changes. An added or removed array element
            // stores what_changed 2 and actual_change_type 4 or 5.
            int whatChanged = getPropagationTypeOfChange(stateEvent);
            int actualChange = getActualTypeOfChange(stateEvent);
            String attributeName = stateEvent.getAttributeName();
            try
            {
                // strip - off any additional characters for modified attributes.
                if (attributeName != null)
                {
                    // Everything from the first "---" onward is cut off: "name---x" is stored as
                    // "name". A failure here is logged, and the insert continues with the name as
                    // it stands.
                    int index = attributeName.indexOf("---");
                    logger.debug("Index of Separator is " + index);
                    if (index != -1)
                    {
                        attributeName = attributeName.substring(0, index);
                        logger.debug("Attribute name after stripping off separator is "
                                + attributeName);
                    }
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
            }
          

            String sql = "INSERT into change_history_table  " + //$NON-NLS-1$
                    "( " + //$NON-NLS-1$
                    "id," + //$NON-NLS-1$
                    "when_changed," + // $NON-NLS-1$
                    "object_id," + //$NON-NLS-1$
                    "class_name," +
                    "what_changed," + //$NON-NLS-1$
                    "attribute_name," + //$NON-NLS-1$
                    "handled_by_state_manager," + //$NON-NLS-1$
                    "object_display_name," + //$NON-NLS-1$
                    "type_of_event," + //$NON-NLS-1$
                    "discovery_run_id," + // $NON-NLS-1$
                    "actual_change_type) " + //$NON-NLS-1$
                    "VALUES" + //$NON-NLS-1$
                    "(?,?,?,?,?,?,?,?,?,?,?)"; //$NON-NLS-1$

            logger.debug("insertStateChangeEvent:SQL is " + sql);

            statement = connection.prepareStatement(sql);
            statement.setObject(1, new Long(id)); // $NON-NLS-1$
            statement.setObject(2, new Long(whenChanged)); // $NON-NLS-1$
            statement.setString(3, String.valueOf(objectId)); // $NON-NLS-1$
            if (className != null)
            {
                statement.setString(4, className); // $NON-NLS-1$
            }
            else
            {
                statement.setNull(4, Types.VARCHAR); // $NON-NLS-1$
            }

            statement.setObject(5, new Integer(whatChanged)); // $NON-NLS-1$
            if (attributeName != null)
            { //$NON-NLS-1$
                statement.setString(6, attributeName); // $NON-NLS-1$
            }
            else
            {
                statement.setNull(6, Types.VARCHAR); // $NON-NLS-1$
            }

            statement.setObject(7, new Integer(
                    9)); // $NON-NLS-1$
            
            if (displayName != null)
            {
                 statement.setString(8, displayName);
             }
             else
             {
                 statement.setNull(8, Types.VARCHAR);
             }
                
             statement.setObject(9, new Integer(
                     15)); //$NON-NLS-1$
             // discovery_run_id is read from the state machine at insert time, like the raw-event
             // inserts, so propagated rows match the run filter in findAndPersistStateChangeEvent.
             statement.setObject(10, new Long(ChangeMgrStateMachine.getInstance().getCurrentRunId()));
             statement.setObject(11, new Integer(actualChange));
             
             statement.executeUpdate();
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
            throw e;
        }
        finally
        {
            if (statement != null)
            {
                try
                {
                    statement.close();
                }
                catch (SQLException e)
                {
                    logger.error(e.toString(), e);
                }
            }
        }
        return id;
    }

    /**
     * Constructor
     */
    private ChangeManagerPersister()
    {

    }

    /**
     * Returns the singleton instance.
     */
    public static synchronized ChangeManagerPersister getInstance()
    {
        // Lazy creation under the class lock, so concurrent first calls still produce a single
        // instance.
        if (_self == null)
        {
            _self = new ChangeManagerPersister();
        }
        return _self;
    }

    /**
     * called when we are starting up - might be a fresh start or a recovery.
     */
    public void startTransaction(long discoveryRunId)
    {
       
        // Passes newRecord true. A restart for a run that already has a status row updates that
        // row to 16 instead of inserting a second one.
        writeStatus(discoveryRunId,16,true);
    }

    /**
     * Writes a run's status on its own connection, with autocommit off. With newRecord true, it
     * updates the run's row if one exists and otherwise inserts one. With newRecord false, it only
     * updates, so a run without a row changes nothing. Errors are logged and rolled back, not
     * thrown.
     */
    private static void writeStatus(long discoveryRunId, int status,boolean newRecord)
    { 
        logger.debug("writeStatus called with runId " + discoveryRunId
                + " and status " + status);
        Connection  connection = null;
        boolean  fail = false;
        PreparedStatement statement = null;
        try
        {
            logger.debug("Getting a new JDBC connection "); //$NON-NLS-1$
            connection = getConnectionFromPool();
            connection.setAutoCommit(false);           
            
          
            String sql = "";
            String updateSql = "UPDATE change_server_status set status=? where run_id = ?";
            boolean isPresent;
            if (newRecord)
            {
                isPresent = isEntryPresent(connection, discoveryRunId);
                // if there is an entry with this id, update it
                if (!isPresent) // no record exists with this run id
                {
                    // The insert lists status before run_id, so both statements share the same
                    // bindings: status in 1, run id in 2.
                    sql = "INSERT INTO change_server_status (status,run_id) VALUES (?,?)";
                }
                else
                {
                    sql = updateSql;
                }
            }
            else
            {
                // just update the status
                sql = updateSql;
            }
            // The binding code is shared by the update and insert paths, and it depends on that
            // column order.
            statement = connection.prepareStatement(sql);
            logger.debug("writeStatus:SQL is " + sql);
            statement.setObject(1, new Integer(status));
            statement.setObject(2, new Long(discoveryRunId));
            statement.executeUpdate();
        }
        catch (Exception e)
        {
            fail =true;
            logger.error(e.toString(), e);
        }
        finally
        {
        	if (statement != null)
        	{
        		try
        		{
        			statement.close();
        		}
        		catch (SQLException e)
                {
                    logger.error(e.toString(), e);
                }
            }
        	if (connection != null)
        	{
        		try
        		{
        		    if (!fail)
        			{
        			    logger.debug("commiting");
        		    connection.commit();
        		}
                    else
                    {
                        logger.debug("Rollback");
                        connection.rollback();
                    }
                }
                catch (SQLException e)
                {
               
                    logger.error(e.toString(),e);              
                }
        	    logger.debug("Returning JDBC connection ");
                JdbcConnectionFactory.returnConnection(connection,fail);
        
            }          
        }
    }



    /**
     * Returns false both when no row exists and when the query fails. After a failed check,
     * writeStatus therefore tries an insert.
     */
    private static boolean isEntryPresent(Connection connection, long discoveryRunId)
    {     
        PreparedStatement statement = null;
        try
        {
            String sql = "select * from change_server_status where run_id = ?";
            statement = connection.prepareStatement(sql);
            statement.setObject(1, new Long(discoveryRunId));
            ResultSet rs = statement.executeQuery();
           
            if (rs.next())
            {
                logger
                        .info(ChangemgrLocalizedMessages
                                .getString("ChangeManagerPersister.I.11"));
                return true;
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
        finally
        {
            if (statement != null)
            {
                try
                {
                    statement.close();
                }
                catch (SQLException e)
                {
                    logger.error(e.toString(), e);
                }
            }
        }
        return false;
    }

    /**
     * Called when a transaction ends normally.
     * 
     * @param currentDiscoveryRunId
     */
    public void endTransaction(long currentDiscoveryRunId)
    {
        // Update only: status 17 is written only if startTransaction already created a row for
        // this run.
        writeStatus(currentDiscoveryRunId,17,
                false);
    }

    /**
     * failTransaction called when a failure occurs -
     * 
     * @param currentDiscoveryRunId
     */
    public void failTransaction(long currentDiscoveryRunId, int code)
    {
        // The caller supplies the status code. As with endTransaction, it is stored only if a row
        // for the run already exists.
        writeStatus(currentDiscoveryRunId,code,false);
    }

    /**
     * Set once by getInstance and never cleared.
     */
    private static ChangeManagerPersister _self = null;

    /**
     * Collapses a raw changeType into what_changed: 0 and 1 pass through, and every other value,
     * including 4, 5, 3 and negatives, becomes 2.
     */
    private int getTypeOfChange(int actualType)
    {
        switch (actualType)
        {
        case 0:
            return 0;
        case 1:
            return 1;
        case 2:
            return 2;
        case 4:
            return 2;
        case 5:
            return 2;
        default:
        return 2;
        }
    }

    /**
     * Derives the detailed type from the event details. Lifecycle type 1 gives 0 and type 2 gives
     * 1, scalar details give 2, and array type 2 gives 5 while array type 1 gives 4. Null details,
     * other detail classes and other lifecycle or array types fall back to 2. Values 4 and 5 match
     * the cases getTypeOfChange folds to 2.
     */
    private int getActualTypeOfChange(StateChangeEvent event)
    {
        EventDetails details = event.getDetails();
        if (details != null)
        {
            logger.debug("Detail type " + details.getClass().getName());
        }
        else
        {
            logger.debug("Details is null");
        }
        if (details instanceof LifecycleDetails)
        {
            LifecycleDetails lifecycleDetails = (LifecycleDetails) details;
            if (lifecycleDetails.getType() == 1)
            {
                logger.debug("Returning type created");
                return 0;
            }
            else if (lifecycleDetails.getType() == 2)
            {
                logger.debug("Returning type deleted");
                return 1;
            }
        }
        else if (details instanceof ScalarDetails)
        {
            logger.debug("Returning type updated");
            return 2;
        }
        else if (details instanceof ArrayDetails)
        {
            ArrayDetails arrayDetails = (ArrayDetails) details;
            if (arrayDetails.getType() == 2)
            {
                logger.debug("Returning type array type changed");
                return 5;
            }
            else if (arrayDetails.getType() == 1)
            {
                logger.debug("Returning type array type changed");
                return 4;
            }
        }
        logger.debug("returning -1");
        return 2;
    }
    /**
     * Same mapping as getActualTypeOfChange, except that both array types give 2. The result is
     * therefore always 0, 1 or 2, which keeps the what_changed comparisons in chainEvent and
     * findAndPersistStateChangeEvent consistent.
     */
    private int getPropagationTypeOfChange(StateChangeEvent event)
    {
        EventDetails details = event.getDetails();
        if (details != null)
        {
            logger.debug("Detail type " + details.getClass().getName());
        }
        else
        {
            logger.debug("Details is null");
        }
        if (details instanceof LifecycleDetails)
        {
            LifecycleDetails lifecycleDetails = (LifecycleDetails) details;
            if (lifecycleDetails.getType() == 1)
            {
                logger.debug("Returning type created");
                return 0;
            }
            else if (lifecycleDetails.getType() == 2)
            {
                logger.debug("Returning type deleted");
                return 1;
            }
        }
        else if (details instanceof ScalarDetails)
        {
            logger.debug("Returning type updated");
            return 2;
        }
        else if (details instanceof ArrayDetails)
        {
            ArrayDetails arrayDetails = (ArrayDetails) details;
            if (arrayDetails.getType() == 2)
            {
                logger.debug("Returning type array type changed");
                return 2;
            }
            else if (arrayDetails.getType() == 1)
            {
                logger.debug("Returning type array type changed");
                return 2;
            }
        }
        logger.debug("returning -1");
        return 2;
    }

    /**
     * Mutable holder for a persobj lookup result. Both fields stay null until set, which is what
     * the blank-id path of getDisplayName returns.
     */
    private class DisplayStructure
    {
        private String displayName;
        private String className;
      
        public String getDisplayName()
        {
            return displayName;
        }
        public String getClassName()
        {
            return className;
        }
        public DisplayStructure()
        {
            
        }
        public void setDisplayName(String displayName)
        {
            this.displayName = displayName;
        }
        public void setClassName(String className)
        {
            this.className = className;
        }
        public String toString()
        {
            return "DisplayName: "+displayName+"ClassName: "+className;
        }
        
        
    }
    
    
    /**
     * Treats null, blank text and the literal "null" as empty. The last case catches guids passed
     * through String.valueOf(null), as in the value lookups of persistOnwardEvent.
     */
    private boolean isEmpty(String s)
    {
        if (s == null)
            return true;
        if ("".equals(s.trim()))
            return true;
        if ("null".equals(s.trim()))
            return true;
                
        return false;
    }

}

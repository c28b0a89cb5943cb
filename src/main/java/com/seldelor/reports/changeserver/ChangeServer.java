/*
 * Reads change records from the change history table and turns each row into a ChangeHistory,
 * either for all objects of the configured classes or for given object ids, within a time range.
 * In enterprise mode every public query first asks the reports service of each known domain for
 * the same data, then appends the rows from the local database. The summary methods group the
 * combined records by major change type and count them into consecutive fixed-length time
 * intervals. Each query method borrows a pooled JDBC connection, runs one or more batched prepared
 * statements on it, and hands the connection back together with a flag that records whether an
 * exception occurred. Query errors are logged rather than thrown, so callers receive whatever was
 * gathered before the failure.
 */
package com.seldelor.reports.changeserver;

import com.seldelor.platform.jini.ServiceAccessor;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.domain.CMDBDomain;
import com.seldelor.platform.util.Profiler;
import com.seldelor.platform.util.Props;
import com.seldelor.reports.ChangeHistoryReportEnum;
import com.seldelor.reports.ReportsServiceInterface;
import com.seldelor.reports.data.ChangeHistory;
import com.seldelor.reports.data.ChangeHistoryImpl;
import com.seldelor.reports.data.ChangeSummaryResult;
import com.seldelor.reports.messages.ReportsLocalizedMessages;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.util.JdbcConnectionFactory;

import java.io.IOException;
import java.io.Reader;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Holds no per-query state, so one instance can serve any number of calls for the filter it was
 * built with.
 */
public class ChangeServer {
    /**
     * Supplies the top-level class names that drive the class-based queries; it is built once from
     * the constructor filter.
     */
    private ChangeClasses changeClasses = null;
    private static final Logger logger = LogFactory.getLogger("ChangeServer");
    /**
     * The same filter is forwarded unchanged to the remote domain services, so local and remote
     * results are selected by the same criteria.
     */
    private ArrayList filter = null;

    public ChangeServer(ArrayList filter) {
        // Local class queries go through ChangeClasses, while remote calls reuse the raw filter
        // stored on the next line.
        this.changeClasses = new ChangeClasses(filter);
        this.filter = filter;
    }

    /**
     * Builds an OR list of object_id patterns to append after the where clause; ids such as {g1,
     * g2} yield " AND (object_id like 'g1' OR object_id like 'g2' )".
     */
    private String getIdQuery(Guid[] ids) {
        final StringBuffer idBuffer = new StringBuffer();
        String idQuery = "";

        // A null array produces an empty string, so the query then keeps only the time and event
        // conditions.
        if (ids != null) {
            idBuffer.append(" AND (");

            for (int i = 0; i < ids.length; i++) {
                idBuffer.append("object_id like '" + ids[i] + "'");

                // The closing parenthesis is written after the last id, so the group closes only
                // when the loop reaches the end of the array.
                if (i != (ids.length - 1)) {
                    idBuffer.append(" OR ");
                } else {
                    idBuffer.append(" )");
                }
            }

            idQuery = idBuffer.toString();
        }

        return idQuery;
    }

    /**
     * Runs the base query once per batch of object ids and concatenates every matching row into a
     * single list; all batches share one connection.
     */
    private List getChanges(final Guid[] ids, final long start, final long end)
            throws Exception {
        ArrayList changes = new ArrayList(20);

        Connection connection = null;
        PreparedStatement statement = null;
        boolean fail = false;

        try {
            connection = JdbcConnectionFactory.getConnection();
            connection.setAutoCommit(true);

            String selectClause = getSelectClause();
            String fromClause = getFromClause();
            String whereClause = getWhereClause();

            // get all passed Ids
            int noOfIDsPerBatch = 25;
            // Limits each statement to at most 25 id conditions; for example, 60 ids become three
            // statements covering 25, 25 and 10 ids.
            ArrayList splitIDQueries = splitList(ids, noOfIDsPerBatch);

            Iterator it = splitIDQueries.iterator();

            while (it.hasNext()) {
                ArrayList idBatch = (ArrayList) it.next();

                // Each batch is turned back into a Guid array so that getIdQuery can render it as
                // an OR group.
                String idQuery = getIdQuery((Guid[]) idBatch.toArray(new Guid[idBatch
                        .size()]));
                logger.debug("Id query is " + idQuery);

                String sql = selectClause + fromClause + whereClause + idQuery;

                // Only one statement is kept open at a time; closing it also closes the result set
                // read from it in the previous batch.
                if (statement != null) {
                    statement.close();
                }
                statement = connection.prepareStatement(sql);

                // Parameters bind in the order of the placeholders in getWhereClause: time range
                // first, then the state-manager flag, then the two event types, and last the
                // change type that goes with the second event type.
                statement.setObject(1, new Long(start));
                statement.setObject(2, new Long(end));
                statement.setObject(3, new Integer(9));
                statement.setObject(4, new Integer(15));
                statement.setObject(5, new Integer(14));
                statement.setObject(6, new Integer(1));

                logger.debug("Executing SQL " + sql);
                logger.debug("Start is " + start + " End is " + end
                        + " handled is " + 9);

                // Rows that getChangeHistory cannot build are skipped by the null check below, and
                // the rest are appended in the order the database returns them.
                ResultSet rs = statement.executeQuery();

                // Now populate the list with objects
                while (rs.next()) {
                    ChangeHistory changeHistory = getChangeHistory(rs);

                    if (changeHistory != null) {
                        changes.add(changeHistory);
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
            fail = true;
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    logger.error(e.toString(), e);
                }
            }

            if (connection != null) {
                // The connection goes back to the factory in the finally block, so every path out
                // of the try block, including an exception, returns it.
                JdbcConnectionFactory.returnConnection(connection, fail);
            }
        }

        try {
            logger.debug("Size of change history is " + changes.size());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        return changes;
    }

    /**
     * Same query as the id-based overload, except that each batch filters on class names from
     * getClassQuery instead of object ids.
     */
    private List getChanges(final long start, final long end) throws Exception {
        ArrayList changes = new ArrayList(20);

        // When there are no top-level classes, the list is empty, no statement runs, and the
        // result is an empty list.
        ArrayList classQueries = getClassQuery();
        Iterator it = classQueries.iterator();

        Connection connection = null;
        PreparedStatement statement = null;
        boolean fail = false;
        try {
            connection = JdbcConnectionFactory.getConnection();
            connection.setAutoCommit(true);

            while (it.hasNext()) {
                String classQuery = (String) it.next();
                logger.debug("Class Query is " + classQuery);

                String selectClause = getSelectClause();
                String fromClause = getFromClause();
                String whereClause = getWhereClause();

                // The class condition is appended after the shared where clause, so every batch
                // keeps the same six bind parameters.
                String sql = selectClause + fromClause + whereClause + classQuery;

                if (statement != null) {
                    statement.close();
                }
                statement = connection.prepareStatement(sql);

                statement.setObject(1, new Long(start));
                statement.setObject(2, new Long(end));
                statement.setObject(3, new Integer(9));
                statement.setObject(4, new Integer(15));
                statement.setObject(5, new Integer(14));
                statement.setObject(6, new Integer(1));

                logger.debug("Executing SQL " + sql);

                ResultSet rs = statement.executeQuery();

                while (rs.next()) {
                    ChangeHistory changeHistory = getChangeHistory(rs);

                    if (changeHistory != null) {
                        changes.add(changeHistory);
                    }
                }

                // The count logged here is cumulative across batches, not the number of rows from
                // this batch alone.
                logger.debug("# of changes are " + changes.size());
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
            fail = true;
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    logger.error(e.toString(), e);
                }
            }

            if (connection != null) {
                JdbcConnectionFactory.returnConnection(connection, fail);
            }
        }

        try {
            logger.debug("Size of change history is " + changes.size());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        return changes;
    }

    /**
     * Six placeholders: a closed time range on when_changed, a fixed handled_by_state_manager
     * value, and rows that match either the first event type or the second event type together
     * with a particular change type.
     */
    private String getWhereClause() {
        String whereClause = " where when_changed >= ? AND when_changed <= ? "
                + "AND handled_by_state_manager = ? and "
                + "(type_of_event=? or (type_of_event=? and " + "actual_change_type=?)) ";

        return whereClause;
    }

    /**
     * Produces one SQL fragment per batch of 25 class names, each matching any class_name that
     * ends with one of the names in that batch.
     */
    private ArrayList getClassQuery() {
        String[] allClasses = this.changeClasses.getTopLevelClasses();
        final ArrayList queries = new ArrayList();

        // The class names are queried in batches.
        int noOfClassesPerBatch = 25;

        // With no class names, no fragments are produced and getChanges(start, end) queries
        // nothing.
        if (allClasses != null) {
            ArrayList splitQueries = splitList(allClasses, noOfClassesPerBatch);

            Iterator it = splitQueries.iterator();

            while (it.hasNext()) {
                ArrayList strings = (ArrayList) it.next();
                StringBuffer classQueryBuffer = new StringBuffer();
                classQueryBuffer.append(" AND ( ");

                Iterator it2 = strings.iterator();
                int i = 0;
                final int length = strings.size();

                while (it2.hasNext()) {
                    // The leading % turns each condition into a suffix match, and doubling single
                    // quotes keeps a quote inside a name from ending the literal; for example,
                    // names A and B give " AND ( class_name like '%A'  OR class_name like '%B' )
                    // ".
                    classQueryBuffer.append("class_name like '%"
                            + String.valueOf(it2.next()).replace("'", "''") + "' ");

                    // The counter i tracks position inside the current batch, so the closing
                    // parenthesis goes after that batch's last name.
                    if (i != (length - 1)) {
                        classQueryBuffer.append(" OR ");
                    } else {
                        classQueryBuffer.append(" ) ");
                    }

                    ++i;
                }

                String classQuery = classQueryBuffer.toString();
                logger.debug("Class Query is " + classQuery);
                queries.add(classQuery);
            }
        }

        return queries;
    }

    /**
     * Splits an array into consecutive lists of at most noOfBatches elements while keeping their
     * order; despite its name, the second argument is the batch size, not the number of batches.
     */
    private ArrayList splitList(final Object[] allClasses, final int noOfBatches) {
        final ArrayList split = new ArrayList();
        // Null input returns null rather than an empty list, while an empty array returns an empty
        // list with no batches.
        if (allClasses == null) {
            return null;
        }

        ArrayList classes = new ArrayList(noOfBatches);
        int counter = 0;

        for (int i = 0; i < allClasses.length; i++) {
            classes.add(allClasses[i]);
            counter++;

            // A batch is closed when it is full or when the last element has been added, so only
            // the final batch can be shorter.
            if ((counter == noOfBatches) || (i == (allClasses.length - 1))) {
                logger.debug("Creating a batch");
                split.add(classes);
                counter = 0;
                classes = new ArrayList(noOfBatches);
            }
        }

        logger.debug("No of split querires is " + split.size());

        return split;
    }

    /**
     * Converts a column value to a string; for a Clob the whole character stream is read, so large
     * values are returned complete.
     */
    private String getValue(Object oldVal) throws SQLException, IOException {
        if (oldVal instanceof Clob) {
            // Read the whole clob content into a string
            Clob clob = (Clob) oldVal;

            final Reader reader = clob.getCharacterStream();
            StringBuffer sBuf = null;
            sBuf = new StringBuffer();

            // Reads in chunks of 1024 characters; only the sizeRead characters filled by each read
            // are appended, so a short final chunk adds no leftover characters.
            char[] chars = new char[1024];
            int sizeRead;

            try {
                while (true) {
                    sizeRead = reader.read(chars);

                    if (sizeRead == -1) {
                        break;
                    }

                    String chunk = new String(chars, 0, sizeRead);
                    sBuf.append(chunk);
                    chars = new char[1024];
                }
            } finally {
                // The reader is closed in finally, so it is released even when a read throws an
                // IOException.
                reader.close();
            }

            final String value = sBuf.toString();

            // The length of each Clob read is printed to standard output through a localized
            // message, not through the logger.
            System.out.println(ReportsLocalizedMessages.getFormattedString(
                    "ChangeServer.I.0", new Object[] { Integer.toString(value.length()) }));

            return value;
        } else {
            // For any non-Clob value String.valueOf is used, so a null column becomes the text
            // "null".
            return String.valueOf(oldVal);
        }
    }

    /**
     * Treats null, empty and whitespace-only strings alike as empty.
     */
    private boolean isEmpty(String name) {
        if (name == null) {
            return true;
        }

        if ("".equals(name.trim())) {
            return true;
        }

        return false;
    }

    /**
     * Builds one ChangeHistory from the current row; the result set must already be positioned on
     * a row and must contain every column named in getSelectClause.
     */
    private ChangeHistory getChangeHistory(final ResultSet rs)
            throws SQLException, IOException {
        long primaryKey = 0;
        Guid objectId = null;
        String objectDisplayName = null;
        String attributeName = null;
        Object oldValueDisplayName = null;
        Object newValueDisplayName = null;
        String oldValue = null;
        String newValue = null;

        try {
            primaryKey = rs.getLong("id");
            logger.debug("id is " + primaryKey);

            String objectIdString = rs.getString("object_id");
            // A malformed object id throws GuidFormatException, which is caught below; the record
            // is then still built, with objectId and the later value fields left null.
            objectId = new Guid(objectIdString);
            objectDisplayName = rs.getString("object_display_name");
            attributeName = rs.getString("attribute_name");

            // First get the new value and old value
            Object oldObject = rs.getObject("old_value");
            Object newObject = rs.getObject("new_value");
            oldValueDisplayName = rs.getObject("old_value_display_name");
            newValueDisplayName = rs.getObject("new_value_display_name");
            oldValue = getValue(oldObject);

            // The single-letter markers "o" for the old value and "n" for the new value are shown
            // as empty strings.
            if ("o".equals(oldValue)) {
                oldValue = "";
            }

            newValue = getValue(newObject);

            if ("n".equals(newValue)) {
                newValue = "";
            }

            logger.debug("oldValue is " + oldValue);
            logger.debug("newValue is " + newValue);
            logger.debug("oldValueDisplayName is " + oldValueDisplayName);
            logger.debug("newValueDisplayName is " + newValueDisplayName);
        } catch (GuidFormatException e) {
            logger.error(e.toString(), e);
        }

        // These columns are read outside the try block, so an SQLException here propagates to the
        // calling query method.
        String className = rs.getString("class_name");
        int whatChanged = rs.getInt("actual_change_type");
        long whenChanged = rs.getLong("when_changed");

        // Null display names become the text "null" through String.valueOf before they are stored.
        ChangeHistory changeHistory = new ChangeHistoryImpl(objectDisplayName,
                whatChanged, whenChanged, className, attributeName, oldValue,
                newValue, objectId, primaryKey, String.valueOf(oldValueDisplayName),
                String.valueOf(newValueDisplayName));

        int propagated = rs.getInt("type_of_event");
        logger.debug("propagated is " + propagated);

        // Propagated events that are neither creates nor deletes
        // have causes worth showing
        if (propagated == 15) {
            if ((whatChanged != 0)
                    && (whatChanged != 1)) {
                logger
                        .debug("This is a propagated event not of type created or deleted ");
                changeHistory.setShowCauses(true);
            }
        } else {
            // Every row whose event type is not 15 has the causes flag explicitly cleared.
            changeHistory.setShowCauses(false);
        }

        return (changeHistory);
    }

    private String getFromClause() {
        String fromClause = " from change_history_table";

        return fromClause;
    }

    /**
     * Joins the history table with the cause table; getPropagatedChanges adds the join condition.
     */
    private String getPropagateFromClause() {
        String fromClause = " from change_history_table,change_cause_table";

        return fromClause;
    }

    /**
     * The column list must include everything getChangeHistory reads by name, so any column added
     * there must also be added here.
     */
    private String getSelectClause() {
        String selectClause = "select id, object_id, object_display_name,"
                + " attribute_name,  old_value, new_value, class_name, "
                + "actual_change_type, when_changed,type_of_event,"
                + " old_value_display_name, new_value_display_name ";

        return selectClause;
    }

    /**
     * Returns changes for the configured classes between start and end inclusive; in enterprise
     * mode, the remote domain results come first and the local rows are appended after them.
     */
    public List getChangeHistory(final long start, final long end) {
        List results = new ArrayList();

        // Remote collection happens only when the CMDB mode is enterprise; otherwise only the
        // local database is queried.
        if (isEcmdb()) {
            logger.info(ReportsLocalizedMessages.getString("ChangeServer.I.1000"));

            // Collect the change history from every domain server
            // and combine them all
            Collection domains = getAllDomains();

            if (domains != null) {
                Iterator it = domains.iterator();

                // Each domain is tried independently, so one unreachable host is logged and
                // skipped without losing the results from the others.
                while (it.hasNext()) {
                    try {
                        CMDBDomain cmdbDomain = (CMDBDomain) it.next();
                        String hostname = cmdbDomain.getHostname();
                        int port = cmdbDomain.getPort();

                        logger.debug("Getting changes for host: " + hostname + " port: "
                                + port);
                        ServiceAccessor accessor = new ServiceAccessor(
                                ReportsServiceInterface.class, hostname, port);
                        ReportsServiceInterface reports = (ReportsServiceInterface) accessor
                                .getService();
                        // The remote call passes the filter from the constructor, so each domain
                        // applies the same class selection.
                        List changeHistory = reports.getChangeHistory(this.filter, start,
                                end);

                        if (changeHistory != null) {
                            logger
                                    .info(ReportsLocalizedMessages.getFormattedString(
                                            "ChangeServer.I.1001",
                                            new Object[] { Integer
                                                    .toString(changeHistory.size()) }));
                            results.addAll(changeHistory);
                        }
                    } catch (Exception e) {
                        logger.error(e.toString(), e);
                    }
                }
            }
        }

        Profiler profiler = new Profiler(1);

        List retVal = null;

        try {
            // A failed local query leaves retVal null, and the method then returns only the remote
            // results.
            retVal = this.getChanges(start, end);
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        profiler.collectStats("Bexley:ChangeServer:getChangeHistory");

        if (retVal != null) {
            results.addAll(retVal);
        }

        logger.debug("Returning results of size " + results.size());

        return results;
    }

    /**
     * Returns the recorded causes of one change by joining the cause table on cause_id for the
     * given event id.
     */
    public List getPropagatedChanges(final long topId) {
        ArrayList propagatedChanges = new ArrayList(4);
        boolean fail = false;

        // An id of -1 returns an empty list at once, without taking a connection.
        if (topId == -1) {
            return (propagatedChanges);
        }

        String selectClause = this.getSelectClause();
        String fromClause = getPropagateFromClause();
        String whereClause = " where event_id = ? "
                + " AND change_history_table.id=change_cause_table.cause_id";

        String sql = selectClause + fromClause + whereClause;
        logger.debug("SQL is " + sql);

        Connection connection = null;
        PreparedStatement statement = null;

        try {
            connection = JdbcConnectionFactory.getConnection();
            connection.setAutoCommit(true);
            statement = connection.prepareStatement(sql);

            // The event id is the only bind parameter in this query.
            statement.setObject(1, new Long(topId));

            ResultSet rs = statement.executeQuery();

            while (rs.next()) {
                ChangeHistory history = getChangeHistory(rs);

                if (history != null) {
                    propagatedChanges.add(history);
                }
            }
        } catch (Exception e) {
            fail = true;
            logger.error(e.toString(), e);
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    logger.error(e.toString(), e);
                }
            }

            if (connection != null) {
                JdbcConnectionFactory.returnConnection(connection, fail);
            }
        }

        logger.debug("# of propogated changes returned " + propagatedChanges.size());

        return propagatedChanges;
    }

    /**
     * Like the time-only overload but limited to the given object ids; the remote services receive
     * the same ids.
     */
    public List getChangeHistory(final Guid[] objectIds, final long start,
            final long end) {
        List results = new ArrayList();

        if (isEcmdb()) {
            logger.info(ReportsLocalizedMessages.getString("ChangeServer.I.1002"));

            // Collect the change history from every domain server
            // and combine them all
            Collection domains = getAllDomains();

            if (domains != null) {
                Iterator it = domains.iterator();

                while (it.hasNext()) {
                    try {
                        CMDBDomain cmdbDomain = (CMDBDomain) it.next();
                        String hostname = cmdbDomain.getHostname();
                        int port = cmdbDomain.getPort();

                        logger.debug("Getting changes for host: " + hostname + " port: "
                                + port);
                        ServiceAccessor accessor = new ServiceAccessor(
                                ReportsServiceInterface.class, hostname, port);
                        ReportsServiceInterface reports = (ReportsServiceInterface) accessor
                                .getService();
                        List changeHistory = reports.getChangeHistory(this.filter,
                                objectIds, start, end);

                        if (changeHistory != null) {
                            logger
                                    .info(ReportsLocalizedMessages.getFormattedString(
                                            "ChangeServer.I.1003",
                                            new Object[] { Integer
                                                    .toString(changeHistory.size()) }));
                            results.addAll(changeHistory);
                        }
                    } catch (Exception e) {
                        logger.error(e.toString(), e);
                    }
                }
            }
        }

        Profiler profiler = new Profiler(1);

        // With null ids, the method returns the result of the time-only overload, which runs its
        // own remote and local queries.
        if (objectIds == null) {
            logger.info(ReportsLocalizedMessages.getString("ChangeServer.I.1004"));

            return (getChangeHistory(start, end));
        }

        logger.debug("# of objects " + objectIds.length);

        List changes = null;

        try {
            // Local id queries run in batches of 25, so a large id array issues several statements
            // on one connection.
            changes = getChanges(objectIds, start, end);
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        if (changes != null) {
            results.addAll(changes);
        }

        logger.debug(profiler.collectStats("[ChangeServer:getChangeHistorys]"));
        logger.debug("Returning results of size " + results.size());

        return (results);
    }

    /**
     * Wraps a single id in an array; a null objectId still produces a one-element array, so the
     * time-only path is not taken.
     */
    public List getChangeHistory(final Guid objectId, final long start, final long end) {
        Guid[] allGuids = new Guid[] { objectId };

        return (getChangeHistory(allGuids, start, end));
    }

    /**
     * Builds per-type interval summaries over nIntervals intervals of intervalTime milliseconds
     * starting at startTime; remote calls get the filter argument, while the local query uses the
     * constructor filter through changeClasses.
     */
    public List getChangeSummary(final ArrayList filter, final long startTime,
            final long intervalTime, final int nIntervals) throws Exception {
        List results = new ArrayList();

        if (isEcmdb()) {
            logger.info(ReportsLocalizedMessages.getString("ChangeServer.I.1005"));

            // Collect the change summaries from every domain server
            // and combine them all
            Collection domains = getAllDomains();

            if (domains != null) {
                Iterator it = domains.iterator();

                while (it.hasNext()) {
                    try {
                        CMDBDomain cmdbDomain = (CMDBDomain) it.next();
                        String hostname = cmdbDomain.getHostname();
                        int port = cmdbDomain.getPort();

                        logger.debug("Getting change summary for host: " + hostname
                                + " port: " + port);
                        ServiceAccessor accessor = new ServiceAccessor(
                                ReportsServiceInterface.class, hostname, port);
                        ReportsServiceInterface reports = (ReportsServiceInterface) accessor
                                .getService();
                        // Each remote service returns summary objects, which are added to the same
                        // list as the raw local changes before grouping.
                        List changeHistory = reports.getChangeSummary(filter, startTime,
                                intervalTime, nIntervals);

                        if (changeHistory != null) {
                            logger
                                    .info(ReportsLocalizedMessages.getFormattedString(
                                            "ChangeServer.I.1006",
                                            new Object[] { Integer
                                                    .toString(changeHistory.size()) }));
                            results.addAll(changeHistory);
                        }
                    } catch (Exception e) {
                        logger.error(e.toString(), e);
                    }
                }
            }
        }

        Profiler profiler = new Profiler(1);

        List localServerResults = null;

        try {
            logger.debug("start time is " + new Date(startTime));

            // The int count is promoted to long before multiplying, so with startTime 1000,
            // intervalTime 500 and nIntervals 3 the end time is 2500.
            long endTime = startTime + (nIntervals * intervalTime);
            logger.debug("end time is " + new Date(endTime));
            logger.debug("number of intervals " + nIntervals);
            localServerResults = getChanges(startTime, endTime);
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        if (localServerResults != null) {
            results.addAll(localServerResults);
        }

        // Grouping runs over the combined remote and local list, so every element must be a
        // ChangeHistory or the cast in getSummaryResults fails.
        List summaryResults = getSummaryResults(results, nIntervals, startTime,
                intervalTime);

        profiler.collectStats("Bexley:ChangeServer:getChangeSummary");

        return (summaryResults);
    }

    /**
     * Summary variant that narrows the local query to object ids when they are given and otherwise
     * falls back to the class-based query.
     */
    public List getChangeSummary(final ArrayList filter, final Guid[] objectIds,
            final long startTime, final long intervalTime, final int nIntervals)
            throws Exception {
        ArrayList results = new ArrayList();

        if (isEcmdb()) {
            logger.info(ReportsLocalizedMessages.getString("ChangeServer.I.1007"));

            // Collect the change summaries from every domain server
            // and combine them all
            Collection domains = getAllDomains();

            if (domains != null) {
                Iterator it = domains.iterator();

                while (it.hasNext()) {
                    try {
                        CMDBDomain cmdbDomain = (CMDBDomain) it.next();
                        String hostname = cmdbDomain.getHostname();
                        int port = cmdbDomain.getPort();

                        logger.debug("Getting change summary for host: " + hostname
                                + " port: " + port);
                        ServiceAccessor accessor = new ServiceAccessor(
                                ReportsServiceInterface.class, hostname, port);
                        ReportsServiceInterface reports = (ReportsServiceInterface) accessor
                                .getService();
                        List changeHistory = reports.getChangeSummary(filter, objectIds,
                                startTime, intervalTime, nIntervals);

                        if (changeHistory != null) {
                            logger
                                    .info(ReportsLocalizedMessages.getFormattedString(
                                            "ChangeServer.I.1008",
                                            new Object[] { Integer
                                                    .toString(changeHistory.size()) }));
                            results.addAll(changeHistory);
                        }
                    } catch (Exception e) {
                        logger.error(e.toString(), e);
                    }
                }
            }
        }

        Profiler profiler = new Profiler(1);

        List changes = new ArrayList(4);
        // The end time is computed once here and used for both local query forms, so the queried
        // range matches the intervals built in getSummaryResults.
        long endTime = startTime + (nIntervals * intervalTime);

        try {
            // A null id array selects the class-based query instead of the id batches.
            if (objectIds == null) {
                changes = getChanges(startTime, endTime);
            } else {
                changes = getChanges(objectIds, startTime, endTime);
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        if (changes != null) {
            results.addAll(changes);
        }

        List summaryResults = getSummaryResults(results, nIntervals, startTime, intervalTime);

        profiler.collectStats("Bexley:ChangeServer:getChangeHistory");

        logger.debug("Returning results of size " + results.size());

        return (summaryResults);
    }

    /**
     * Groups changes by major type and assigns each one to every interval whose closed range
     * contains its timestamp; changes outside startTime to startTime + intervals * intervalSize
     * are not counted.
     */
    private List getSummaryResults(List list, int intervals, long startTime,
            long intervalSize) {
        // Map that contains the type as key and has the list of changes
        HashMap typeMap = new HashMap();
        Iterator it = list.iterator();

        while (it.hasNext()) {
            ChangeHistory history = (ChangeHistory) it.next();

            try {
                // Map the actual type to its major type
                String type = ChangeClasses.getType(history.getActualType());
                String globalType = ChangeHistoryReportEnum.getMajorType(type);

                // Skip changes whose major type is unknown
                if (globalType == "UNKNOWN") {
                    logger.error(ReportsLocalizedMessages.getFormattedString(
                            "ChangeServer.E.1", new Object[] { type }));

                    continue;
                }

                // Get the arraylist corresponding to this major
                // type
                ArrayList typedClasses = (ArrayList) typeMap.get(globalType);

                if (typedClasses == null) {
                    typedClasses = new ArrayList();
                    typeMap.put(globalType, typedClasses);
                }

                typedClasses.add(history);
            } catch (Exception e) {
                // An exception while classifying one change is logged, and the loop moves on to
                // the next change.
                logger.error(e.toString(), e);
            }
        }

        // Now we need to create a ChangeSummaryResults for each
        // type
        ArrayList results = new ArrayList();
        Set keySet = typeMap.keySet();
        Iterator i = keySet.iterator();

        while (i.hasNext()) {
            String type = (String) i.next();
            logger.debug("Dealing with type " + type);

            ChangeSummaryResult result = new ChangeSummaryResult(type);
            // Interval j covers s to s + intervalSize; with startTime 1000, size 500 and 3
            // intervals, the ranges are 1000–1500, 1500–2000 and 2000–2500.
            long s = startTime;

            for (int j = 0; j < intervals; j++) {
                logger.debug("Dealing with interval " + j);
                logger.debug("intervalSize is " + intervalSize);
                logger.debug("Start time for this interval is " + new Date(s));

                long intervalEnd = s + intervalSize;
                logger.debug("End date for this interval is " + new Date(intervalEnd));

                // The mapping for an interval is recorded even when no change falls in it, so
                // every result lists all intervals.
                result.addIntervalMapping(j, s, intervalEnd);

                ArrayList changes = (ArrayList) typeMap.get(type);

                if (changes != null) {
                    Iterator changeIterator = changes.iterator();

                    while (changeIterator.hasNext()) {
                        ChangeHistory history = (ChangeHistory) changeIterator.next();

                        GregorianCalendar when = history.getWhen();
                        long millis = when.getTime().getTime();

                        // Both ends are inclusive, so a change exactly at a shared boundary, such
                        // as 1500, is added to both adjoining intervals.
                        if ((millis >= s) && (millis <= intervalEnd)) {
                            logger.debug("Adding result to i " + j);
                            result.addChangeHistory(j, history);
                        }
                    }
                }

                // Get the next start
                s = intervalEnd;
            }

            logger.debug("# of intervals for this type "
                    + result.getIntervalDateMapping().size());
            results.add(result);
        }

        logger.debug("# of overall results " + results.size());

        return results;
    }

    /**
     * Asks the topology manager for every CMDBDomain object; callers use each domain's host and
     * port to reach its reports service.
     */
    public Collection getAllDomains() {
        try {
            TopologyManager tm = TopologyManagerFactory.getTopologyManager();
            Collection domains = tm.getAllObjects(CMDBDomain.class, false);

            return domains;
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Any lookup failure yields null, which every caller checks before iterating.
        return null;
    }

    /**
     * Enterprise mode is decided by the CMDB mode property alone; a missing property means the
     * server works in local mode.
     */
    private boolean isEcmdb() {
        String cmdbMode = Props.getCMDBMode();

        if (cmdbMode != null) {
            // The comparison ignores case, so "Enterprise" and "ENTERPRISE" also enable collection
            // from remote domains.
            if ("enterprise".equals(cmdbMode.toLowerCase())) {
                return true;
            } else {
                return false;
            }
        }

        return false;
    }
}

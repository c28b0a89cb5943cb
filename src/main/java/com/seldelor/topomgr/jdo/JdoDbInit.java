/*
 * Creates a relational schema for a JDO-backed store from SQL scripts loaded off the classpath,
 * one script set per database name that Props reports. A JdoDbInit instance holds the connection
 * settings, and initDb drives the run. It first loads all five scripts and stops if any is empty.
 * It then connects with retries, switches to manual commit and runs the check queries. If those
 * succeed, it stops. Otherwise it runs the pre-init and table scripts, committing after each, and
 * on db2 runs a built-in list of index and statistics statements. On oracle or db2 with the
 * archive user, each created table is also granted to the regular database user.
 */
package com.seldelor.topomgr.jdo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Each instance is configured once in the constructor and is not changed afterwards. Only initDb
 * touches the database, through a single connection that it opens, passes down to the helper
 * methods and closes itself.
 */
public class JdoDbInit {
    /**
     * One logger for the class, shared by every instance and by the static getDbConnection; both
     * error paths and the echo of each executed statement at debug level write here.
     */
    private static Logger log_ = LogFactory.getLogger(JdoDbInit.class);
    /**
     * Command-line entry point that takes positional arguments: JDBC URL, user, password and
     * driver class name, in that order. Fewer than four arguments end in
     * ArrayIndexOutOfBoundsException before any work starts.
     */
    public static void main(String[] args)
    {
        // tableOnly is fixed to false, so a run from the command line also creates every CREATE
        // INDEX statement from the scripts and the db2 index list.
        JdoDbInit jdi = new JdoDbInit(args[0], args[1], args[2], args[3], false);
        try {
            jdi.initDb();
        }
        catch (JdoInitException ex) {
            // Initialization failures are only printed; main returns normally afterwards, so the
            // process exit status does not show that the run failed.
            ex.printStackTrace();
        }
    }
    /**
     * Resource path of the queries that detect an existing schema. For a database name "db2" it
     * becomes "/db2/check-meta.sql". The leading slash makes getResourceAsStream resolve it from
     * the classpath root rather than from this class's package. All five paths are built once,
     * when the class is initialized, so a database name that Props reports differently later is
     * not picked up.
     */
    private static final String CHECK_INIT_SQL =
    "/" + Props.getDbName() + "/check-meta.sql";
    /**
     * Script run first, and committed on its own, before the main table script; it goes through
     * the same runInitSqls handling as the tables.
     */
    private static final String PRE_INIT_SQL =
    "/" + Props.getDbName() +"/create-meta.sql";
    /**
     * Main table script. Its CREATE TABLE lines are what trigger grants for the archive user, and
     * its CREATE INDEX lines are skipped when tableOnly_ is set.
     */
    private static final String INIT_SQL =
    "/" + Props.getDbName() +"/create-tables.sql";
    /**
     * Temporary-table script. initDb loads it and aborts if it is empty, like the other four.
     */
    private static final String INIT_TMP_SQL =
    "/" + Props.getDbName() +"/create-tmp-tables.sql";
    /**
     * Constraint script. initDb loads it and requires it to be non-empty before connecting.
     */
    private static final String CONSTRAINT_SQL =
    "/" + Props.getDbName() +"/create-constraints.sql";

    /**
     * JDBC URL handed unchanged to DriverManager.getConnection; it also appears in the
     * connection-failure log message.
     */
    private String url_;
    /**
     * Login user. It is also compared with Props.getArchiveDbUser() in the constructor to decide
     * the grant and qualification flags.
     */
    private String user_;
    private String password_;
    /**
     * Fully qualified JDBC driver class name, loaded with Class.forName before each connection
     * attempt loop.
     */
    private String driver_;
    /**
     * When true, statements starting with "CREATE INDEX " are skipped in the scripts. In the db2
     * list, both "CREATE INDEX " and "DROP INDEX " are skipped. The prefix match is exact and
     * case-sensitive, so "CREATE UNIQUE INDEX" and lowercase forms still run.
     */
    private boolean tableOnly_;
    //platform specific
    private boolean grantRequired_;//oracle or db2
    /**
     * True only for db2 with the archive user, which is a subset of the grantRequired_ case. It
     * makes grantAccess prefix the table with the archive user's name as schema.
     */
    private boolean fullyQualified_; //db2 with the archive user
    /**
     * Stores the settings and derives both platform flags once. The user must be non-null, because
     * user.equals is called on it. Worked cases: archive user on "oracle" gives grantRequired_
     * true and fullyQualified_ false. Archive user on "db2" makes both true. Any other user, or
     * any other database name, makes both false.
     */
    public JdoDbInit(String url, String user, String password,
                     String driver, boolean tableOnly)
    {
        url_ = url;
        user_ = user;
        password_ = password;
        driver_ = driver;
        tableOnly_ = tableOnly;
        // The grant is needed only when the login is the archive user and the database is oracle
        // or db2. The comparisons are exact and case-sensitive.
        if ((user.equals(Props.getArchiveDbUser()))
        && (Props.getDbName().equals("oracle") ||
            Props.getDbName().equals("db2")))
            grantRequired_ = true;
        else grantRequired_ = false;
        // Schema qualification in grants applies only to the db2 archive-user case; oracle grants
        // use the bare table name.
        if ((user.equals(Props.getArchiveDbUser())) &&
            (Props.getDbName().equals("db2")))
            fullyQualified_ = true;
        else fullyQualified_ = false;
    }

    //throws JdoInitException if initialization fails
    public void initDb()
    throws JdoInitException
    {
        // Convenience overload that runs the default resource scripts selected for the current
        // database name.
        initDb(CHECK_INIT_SQL, PRE_INIT_SQL,
               INIT_SQL, INIT_TMP_SQL, CONSTRAINT_SQL);
    }

    /**
     * Runs the full initialization with caller-chosen resource paths. Every script must load with
     * at least one line. Otherwise an error naming that resource is logged and the method returns
     * quietly, without throwing and without opening a connection. The connection is opened only
     * after all five scripts have loaded, so a bad resource never leaves a partial schema behind.
     */
    public void initDb(String checkInitSqlFile, String preInitSqlFile,
                    String initSqlFile, String initTmpSqlFile,
                    String constraintSqlFile)
    throws JdoInitException
    {
        // The check script is loaded first. An empty result covers both a resource that holds no
        // non-blank lines and one that could not be read, because readSqls returns an empty list
        // for both.
        List checkSqls = readSqls(checkInitSqlFile);
        if (checkSqls.isEmpty()) {
            log_.error(
            TopomgrLocalizedMessages.getFormattedString("JdoDbInit.E.0",
                                                        new Object[] {checkInitSqlFile}));
            return;
        }
        // Each remaining script goes through the same load-then-require-non-empty step, and each
        // failure names its own resource in the log.
        List preSqls = readSqls(preInitSqlFile);
        if (preSqls.isEmpty()) {
            log_.error(
            TopomgrLocalizedMessages.getFormattedString("JdoDbInit.E.0",
                                                        new Object[] {preInitSqlFile}));
            return;
        }
        List initSqls = readSqls(initSqlFile);
        if (initSqls.isEmpty()) {
            log_.error(
            TopomgrLocalizedMessages.getFormattedString("JdoDbInit.E.0",
                                                        new Object[] {initSqlFile}));
            return;
        }
        List initTmpSqls = readSqls(initTmpSqlFile);
        if (initTmpSqls.isEmpty()) {
            log_.error(
            TopomgrLocalizedMessages.getFormattedString("JdoDbInit.E.0",
                                                        new Object[] {initTmpSqlFile}));
            return;
        }
        List constraintSqls = readSqls(constraintSqlFile);
        if (constraintSqls.isEmpty()) {
            log_.error(
            TopomgrLocalizedMessages.getFormattedString("JdoDbInit.E.0",
                                                        new Object[] {constraintSqlFile}));
            return;
        }

        // Declared outside the try so that the catch block can roll back and the finally block can
        // close the same connection.
        Connection conn = null;
        try {
            // Blocks for up to about 45 seconds while getDbConnection retries. Its SQLException,
            // or a ClassNotFoundException for an unknown driver, falls into the generic catch
            // below and becomes a JdoInitException.
            conn = getDbConnection(url_, user_, password_, driver_);
            // A null connection is turned into a JdoInitException, which the first catch rethrows
            // unchanged, without the generic logging and rollback.
            if (conn == null) throw new JdoInitException();
            // With auto-commit off, the statements of each phase form one transaction until the
            // explicit commit that follows that phase.
            conn.setAutoCommit(false); //transactional
            //check if we are already initted
            if (checkInit(checkSqls, conn)) return; //we are already initted
            //initialize
            runInitSqls(preSqls, conn);
            // Committing here makes the pre-init phase permanent before the table script starts. A
            // later failure rolls back only the phase that is still uncommitted.
            conn.commit();
            // The table script runs with the same connection, so the grants issued for each new
            // table belong to this phase's transaction as well.
            runInitSqls(initSqls, conn);
            // Commits the tables and their grants before any db2-specific statement runs.
            conn.commit();
            // The exact name "db2" selects the built-in index and statistics list. Failures inside
            // that list are logged one by one and do not abort this phase, so the commit that
            // follows still runs.
            if (Props.getDbName().equals("db2")) {
                runDb2SpecificSqls(conn);
                conn.commit();
            }
        }
        catch (JdoInitException ex) {throw ex;}
        catch (Exception ex) {
            // Any other failure is logged with its cause. This includes the bare Exception that
            // the runners throw after logging the failing statement, as well as a connection
            // SQLException and a ClassNotFoundException.
            log_.error(
            TopomgrLocalizedMessages.getString("JdoDbInit.E.1"), ex);
            // Rollback undoes only the work since the last commit, for example a half-run table
            // script. Errors from the rollback itself are ignored, so the original cause is the
            // one reported.
            try {conn.rollback();}
            catch (Exception cex) {}
            // The JdoInitException carries only the message text of the cause. A bare Exception
            // thrown by runInitSqls has no message, so the details for that case live only in the
            // earlier log entries.
            throw new JdoInitException(ex.getMessage());
        }
        finally {
            // Closes the connection on every exit path, including the early return when checkInit
            // finds an existing schema. Close errors are ignored.
            try {conn.close();}
            catch (Exception ex) {}
        }
    }

    /**
     * Number of connection attempts; with the fixed 15-second pause after each failed attempt,
     * three attempts mean up to 45 seconds of sleeping before giving up.
     */
    static final private int DB_CONN_RETRY = 3;
    /**
     * Loads the driver class and then tries to connect up to DB_CONN_RETRY times. It returns the
     * first non-null connection. Otherwise it throws SQLException with a localized message, so
     * callers never receive null from it. Package-private and static, so it does not depend on
     * instance settings.
     */
    static Connection getDbConnection(String url, String user, String password, String driver)
    throws java.sql.SQLException, java.lang.ClassNotFoundException
    {
        // Loading the driver class lets a JDBC driver register itself with DriverManager. A
        // missing class throws ClassNotFoundException at once, without any retry.
        Class.forName(driver);

        // Attempts are counted from 0 to DB_CONN_RETRY - 1. Both a null return and an exception
        // count as one failed attempt.
        for (int i = 0; i < DB_CONN_RETRY; ++i) {
            try {
                Connection conn =
                    DriverManager.getConnection(url, user, password);
                // A successful attempt returns at once; the pause below is skipped.
                if (conn != null) return conn;
                // Logs a null connection with the same URL message used for an exception, minus
                // the stack trace.
                log_.error(
                TopomgrLocalizedMessages.getFormattedString("JdoDbInit.E.8",
                                                            new Object[] {url}));
            }
            catch (Exception ex) {
                log_.error(
                TopomgrLocalizedMessages.getFormattedString("JdoDbInit.E.8",
                                                            new Object[] {url}), ex);
            }
            // This second message is logged after every failed attempt, including the last one,
            // before the pause.
            log_.error(
            TopomgrLocalizedMessages.getString("JdoDbInit.E.3"));
            // Fixed 15000 ms pause after every failed attempt, including the third, so total
            // failure takes about 3 × 15 s of sleeping plus the time of the attempts themselves.
            // An interrupt during the sleep is swallowed and the loop goes on.
            try {Thread.sleep(15000);}
            catch (Exception ex) {}
        }
        // Reached only after all attempts have failed. The thrown SQLException has a fixed
        // localized text and no chained cause; the individual causes were logged per attempt.
        throw new java.sql.SQLException(
        TopomgrLocalizedMessages.getString("JdoDbInit.E.4"));
    }

    /**
     * Reads a classpath resource line by line and treats each non-empty line as one complete
     * statement. Lines are kept in file order, and that order is the execution order later. On any
     * failure it logs and returns a new empty list, which initDb treats the same as an empty file.
     */
    List readSqls(String file)
    {
        // A synchronized Vector is used as the List; callers only iterate it.
        List results = new Vector();
        BufferedReader reader = null;
        try {
            // The path is resolved through this class's loader. A leading slash means classpath
            // root, as with the default paths. A missing resource yields null here.
            InputStream fin = JdoDbInit.class.getResourceAsStream(file);
            // A null stream from a missing resource makes the InputStreamReader constructor throw
            // NullPointerException, which the catch below turns into an empty result. The reader
            // decodes with the platform default charset.
            reader = new BufferedReader(
                                          new InputStreamReader(fin));
            // Reads until end of stream; statements spanning several lines are split into separate
            // entries.
            for (;;) {
                String line = reader.readLine();
                // readLine returns null only at end of stream, which ends the loop.
                if (line == null) break;

                //xxx: this assumes each sql takes only one line
                if (! line.equals("")) results.add(line);
            }
            // The list is returned whole; a resource with only empty lines gives an empty list,
            // which callers treat as a missing script.
            return results;
        }
        catch (Exception ex) {
            // A read error part-way through discards any lines already collected, because a new
            // empty Vector is returned rather than the partial list.
            log_.error(
            TopomgrLocalizedMessages.getString("JdoDbInit.E.5"), ex);
            // The empty result, not an exception, is how the caller learns the script could not be
            // loaded.
            return new Vector();
        }
        finally {
            // Closing the reader also closes the underlying resource stream. When the reader was
            // never created, the resulting NullPointerException is swallowed here.
            try {reader.close();}
            catch (Exception ex) {}
        }
    }


    /*
    checkInit: returns true if the database is already initialized
     */
    boolean checkInit(List sqls, Connection conn)
    throws Exception
    {
        // Reports an existing schema when every check query executes without SQLException; the
        // rows returned are never read, so only the query's success matters. Given a non-empty
        // list, a table named in a check query that does not exist fails the query and returns
        // false. An empty list would return true.
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            // Queries run in list order and stop at the first failure, so later check queries are
            // skipped once one fails.
            for (Iterator iter = sqls.iterator(); iter.hasNext(); ) {
                String sql = (String)iter.next();
                stmt = conn.prepareStatement(sql);
                // executeQuery is used because the check lines must be queries; the result set is
                // closed straight away.
                rs = stmt.executeQuery();
                // Each result set and statement is closed inside the loop so that only the current
                // one is open at a time.
                rs.close();
                stmt.close();
                //if SQLException is thrown, we are not initted
            }
            // Every query succeeded, which initDb reads as "already initialized" and so skips all
            // creation.
            return true;
        }
        catch (SQLException ex) {
            // Only SQLException means "not initialized". Any other exception type propagates to
            // initDb and aborts the run as a failure.
            return false;
        }
        finally {
            // Closes whatever the last iteration left open, for example after a failed
            // executeQuery. Errors here are ignored, including a second close of objects already
            // closed in the loop.
            try {rs.close();}
            catch (Exception ex) {}
            try {stmt.close();}
            catch (Exception ex) {}
        }
    }

    /**
     * Executes each script line as an update statement in order, on the caller's connection and
     * within its transaction; this method never commits. The first failing statement stops the
     * method with a bare Exception, except for the one CREATE TABLE prefix tested in the catch
     * block, which is skipped. Each successful CREATE TABLE is followed by a grant when
     * grantRequired_ is set.
     */
    void runInitSqls(List sqls, Connection conn)
    throws Exception
    {
        // One statement variable is reused for each line; the finally block closes it at the end
        // of each iteration.
        PreparedStatement stmt = null;
        for (Iterator iter = sqls.iterator(); iter.hasNext(); ) {
            String sql = (String)iter.next();
            //skip index creation when only tables are wanted
            if (tableOnly_) {
                // Index creation is filtered out before any preparation. Example: "CREATE INDEX
                // I_X ON T (C)" is skipped under tableOnly_, while "create index ..." in lowercase
                // would still run.
                if (sql.startsWith("CREATE INDEX ")) continue;
            }
            // A trailing semicolon is removed before the statement goes to the driver, so "CREATE
            // TABLE T (A INT);" becomes "CREATE TABLE T (A INT)". Only a final character of ';' is
            // stripped; "...); " with a trailing space is left as is.
            sql = stripSemiColon(sql);
            try {
                // A statement is prepared and executed once per script line; no parameters are
                // bound.
                stmt = conn.prepareStatement(sql);
                //if the database is already initialized before,
                //"CREATE TABLE for JDO_SCHEMA_METADATA"
                //will fail. But here we just continue
                log_.debug(sql);
                // DDL goes through executeUpdate; its row count is ignored.
                stmt.executeUpdate();
                // Grants run only after the CREATE TABLE succeeded, so a table that failed to
                // create is never granted.
                if (grantRequired_) {
                    if (sql.startsWith("CREATE TABLE ")) {
                        // Gets the name from the stripped statement text. The name must be
                        // followed by a space, for example "CREATE TABLE T (...)".
                        String tableName = getTableNameFromCreateSQL(sql);
                        // grantAccess logs and swallows its own errors, so a failed grant does not
                        // stop the script.
                        grantAccess(tableName, conn);
                    }
                }
            }
            catch (Exception ex) {
                // A failure on a statement starting with this exact table prefix is tolerated, and
                // the loop goes on with the next line. The finally block still closes the
                // statement before the continue takes effect.
                if (sql.startsWith("CREATE TABLE JDO_SCHEMA_METADATAX"))
                    continue;
                // The error is logged with its cause, and the failing statement is echoed at debug
                // level just after, so the error log alone does not show which line failed.
                log_.error(
                TopomgrLocalizedMessages.getString("JdoDbInit.E.6"), ex);
                log_.debug(sql);
                // A bare Exception stops the remaining lines and reaches initDb's generic catch,
                // which rolls back the uncommitted phase.
                throw new Exception();
            }
            finally {
                // Runs on success, on skip and on failure. Errors from close are ignored so they
                // cannot hide the original outcome.
                try {stmt.close();}
                catch (Exception ex){}
            }
        }

    }

    /**
     * Runs constraint statements in order on the caller's connection, without committing. Unlike
     * runInitSqls, it applies no tableOnly_ filter and issues no grants. Any failure whose message
     * contains "already exists" is skipped, so re-running over existing constraints goes on; other
     * failures stop the loop with a bare Exception.
     */
    void runConstraintSqls(List sqls, Connection conn)
    throws Exception
    {
        // One statement variable is reused per line and closed in the finally block.
        PreparedStatement stmt = null;
        for (Iterator iter = sqls.iterator(); iter.hasNext(); ) {
            String sql = (String)iter.next();
            // The same trailing-semicolon removal as for the table scripts, with the same
            // non-empty input requirement, which readSqls output meets.
            sql = stripSemiColon(sql);
            try {
                stmt = conn.prepareStatement(sql);
                log_.debug(sql);
                // Each constraint statement is executed once; the update count is ignored.
                stmt.executeUpdate();
            }
            catch (Exception ex) {
                // The match is a case-sensitive substring of the driver's message text, so a
                // message without that exact phrase is treated as a real failure. The null check
                // is needed because exception messages may be absent.
                if ((ex.getMessage() != null) &&
                ex.getMessage().contains("already exists"))
                    continue;
                log_.error(
                TopomgrLocalizedMessages.getString("JdoDbInit.E.6"), ex);
                log_.debug(sql);
                // Like runInitSqls, it throws a message-less Exception after logging, leaving the
                // caller to roll back.
                throw new Exception();
            }
            finally {
                try {stmt.close();}
                catch (Exception ex){}
            }
        }

    }

    /**
     * Statements run after the table script only when the database name is "db2", in array order.
     * The order matters. Several indexes are created first. Then the named join-table indexes are
     * dropped and recreated under the same names with explicit column lists, and I_COMPSYS_TYPEX
     * is dropped and recreated on two columns instead of one. The remaining indexes follow. Last
     * come the ADMIN_CMD calls, which run through executeUpdate like the rest. Entries carry no
     * trailing semicolon, because this list is not stripped.
     */
    final static String[] db2Sqls_ = {
        "CREATE INDEX I_COMPOST_ROOT ON COMPOSITE (ROOT_X ASC, TYPE_X ASC, JDOCLASSX ASC)",
        "CREATE INDEX I_PINTRFC_IPNETWRK ON IPINTRFC (PK__IPNETWORK_X ASC)",
        "CREATE INDEX I_PNTWORK_TYPE ON IPNETWORK (TYPE_X ASC)",
        "CREATE INDEX I_RELTION_SOURCE ON RELATION (SOURCE_X ASC)",
        "CREATE INDEX I_RELTION_TARGET ON RELATION (TARGET_X ASC)",
        "CREATE INDEX I_RELTION_TYPE ON RELATION (TYPE_X ASC)",
        "CREATE INDEX I_COMPSYS_TYPEX ON COMPSYS (TYPE_X ASC)",
        "DROP INDEX I_BJCLMRL_PK__JDOI" ,
        "DROP INDEX I_BJCLTTR_PK__JDOI" ,
        "DROP INDEX I_BJCTF6X_PK__JDOI" ,
        "DROP INDEX I_BRDGS_X_PK__JDOI" ,
        "DROP INDEX I_BSNSD9X_PK__JDOI" ,
        "DROP INDEX I_CDMQS_X_PK__JDOI" ,
        "DROP INDEX I_CLFNS_X_PK__JDOI" ,
        "DROP INDEX I_CLJDS_X_PK__JDOI" ,
        "DROP INDEX I_CLLCS_X_PK__JDOI" ,
        "DROP INDEX I_CMDB97X_PK__JDOI" ,
        "DROP INDEX I_CMMJS_X_PK__JDOI" ,
        "DROP INDEX I_CMPS08X_PK__JDOI" ,
        "DROP INDEX I_CMPS9DX_PK__JDOI" ,
        "DROP INDEX I_CMPSS_X_PK__JDOI" ,
        "DROP INDEX I_CMPT16X_PK__JDOI" ,
        "DROP INDEX I_CMPT18X_PK__JDOI" ,
        "DROP INDEX I_CMPT1DX_PK__JDOI" ,
        "DROP INDEX I_CMPT3BX_PK__JDOI" ,
        "DROP INDEX I_CMPT4BX_PK__JDOI" ,
        "DROP INDEX I_CMPT69X_PK__JDOI" ,
        "DROP INDEX I_CMPT94X_PK__JDOI" ,
        "DROP INDEX I_CMPTBFX_PK__JDOI" ,
        "DROP INDEX I_CMPTD2X_PK__JDOI" ,
        "DROP INDEX I_CMPTDCX_PK__JDOI" ,
        "DROP INDEX I_CMPTF0X_PK__JDOI" ,
        "DROP INDEX I_CNSTS_X_PK__JDOI" ,
        "DROP INDEX I_CPBLB7X_PK__JDOI" ,
        "DROP INDEX I_CSTMS_X_PK__JDOI" ,
        "DROP INDEX I_CTVD62X_PK__JDOI" ,
        "DROP INDEX I_CTVT1BX_PK__JDOI" ,
        "DROP INDEX I_CTVTS_X_PK__JDOI" ,
        "DROP INDEX I_DB2D61X_PK__JDOI" ,
        "DROP INDEX I_DB2D62X_PK__JDOI" ,
        "DROP INDEX I_DB2DBDX_PK__JDOI" ,
        "DROP INDEX I_DB2DS_X_PK__JDOI" ,
        "DROP INDEX I_DB2N4CX_PK__JDOI" ,
        "DROP INDEX I_DB2N78X_PK__JDOI" ,
        "DROP INDEX I_DB2NBFX_PK__JDOI" ,
        "DROP INDEX I_DB2NS_X_PK__JDOI" ,
        "DROP INDEX I_DB2SB6X_PK__JDOI" ,
        "DROP INDEX I_DB2SF_X_PK__JDOI" ,
        "DROP INDEX I_DB2SS_X_PK__JDOI" ,
        "DROP INDEX I_DB2TD7X_PK__JDOI" ,
        "DROP INDEX I_DCMNS_X_PK__JDOI" ,
        "DROP INDEX I_DFNT0CX_PK__JDOI" ,
        "DROP INDEX I_DMNDC8X_PK__JDOI" ,
        "DROP INDEX I_DMNDS_X_PK__JDOI" ,
        "DROP INDEX I_DMNS01X_PK__JDOI" ,
        "DROP INDEX I_DMNS19X_PK__JDOI" ,
        "DROP INDEX I_DMNS64X_PK__JDOI" ,
        "DROP INDEX I_DMNSD6X_PK__JDOI" ,
        "DROP INDEX I_DMNSDCX_PK__JDOI" ,
        "DROP INDEX I_DPLYG_X_PK__JDOI" ,
        "DROP INDEX I_DRCTBFX_PK__JDOI" ,
        "DROP INDEX I_DSRLTTR_PK__JDOI" ,
        "DROP INDEX I_FBRCS_X_PK__JDOI" ,
        "DROP INDEX I_FLSYF4X_PK__JDOI" ,
        "DROP INDEX I_FLTRLST_PK__JDOI" ,
        "DROP INDEX I_FNJDS_X_PK__JDOI" ,
        "DROP INDEX I_GNTCBDX_PK__JDOI" ,
        "DROP INDEX I_HPXJS_X_PK__JDOI" ,
        "DROP INDEX I_HSTB5DX_PK__JDOI" ,
        "DROP INDEX I_J2DM07X_PK__JDOI" ,
        "DROP INDEX I_J2DMS_X_PK__JDOI" ,
        "DROP INDEX I_J2MDS_X_PK__JDOI" ,
        "DROP INDEX I_J2PPB7X_PK__JDOI" ,
        "DROP INDEX I_J2SR50X_PK__JDOI" ,
        "DROP INDEX I_JBSS0FX_PK__JDOI" ,
        "DROP INDEX I_JBSS60X_PK__JDOI" ,
        "DROP INDEX I_JBSS6DX_PK__JDOI" ,
        "DROP INDEX I_JBSS77X_PK__JDOI" ,
        "DROP INDEX I_JBSSD3X_PK__JDOI" ,
        "DROP INDEX I_JBSSD8X_PK__JDOI" ,
        "DROP INDEX I_JBSSDDX_PK__JDOI" ,
        "DROP INDEX I_JBSSF8X_PK__JDOI" ,
        "DROP INDEX I_JBSST_X_PK__JDOI" ,
        "DROP INDEX I_JTTY36X_PK__JDOI" ,
        "DROP INDEX I_JTTYD4X_PK__JDOI" ,
        "DROP INDEX I_L2NT43X_PK__JDOI" ,
        "DROP INDEX I_LNXJS_X_PK__JDOI" ,
        "DROP INDEX I_MBDDFFX_PK__JDOI" ,
        "DROP INDEX I_MDCC29X_PK__JDOI" ,
        "DROP INDEX I_MDCC50X_PK__JDOI" ,
        "DROP INDEX I_MDLD1CX_PK__JDOI" ,
        "DROP INDEX I_MDLD2BX_PK__JDOI" ,
        "DROP INDEX I_MDLD7CX_PK__JDOI" ,
        "DROP INDEX I_MDLM36X_PK__JDOI" ,
        "DROP INDEX I_MDLMB5X_PK__JDOI" ,
        "DROP INDEX I_MNGM26X_PK__JDOI" ,
        "DROP INDEX I_MNGMB1X_PK__JDOI" ,
        "DROP INDEX I_MNGMF8X_PK__JDOI" ,
        "DROP INDEX I_MYSPC9X_PK__JDOI" ,
        "DROP INDEX I_NCDNDDX_PK__JDOI" ,
        "DROP INDEX I_NM_NMVL_PK__JDOI" ,
        "DROP INDEX I_NMRLTTR_PK__JDOI" ,
        "DROP INDEX I_NR_ATTR_PK__JDOI" ,
        "DROP INDEX I_NTRF49X_PK__JDOI" ,
        "DROP INDEX I_NTRFS_X_PK__JDOI" ,
        "DROP INDEX I_NXJDD_X_PK__JDOI" ,
        "DROP INDEX I_PCHP3BX_PK__JDOI" ,
        "DROP INDEX I_PCHS4FX_PK__JDOI" ,
        "DROP INDEX I_PCHS50X_PK__JDOI" ,
        "DROP INDEX I_PCHS88X_PK__JDOI" ,
        "DROP INDEX I_PCKG45X_PK__JDOI" ,
        "DROP INDEX I_PCKG92X_PK__JDOI" ,
        "DROP INDEX I_PDDRS_X_PK__JDOI" ,
        "DROP INDEX I_PHYS09X_PK__JDOI" ,
        "DROP INDEX I_PHYS2BX_PK__JDOI" ,
        "DROP INDEX I_PHYS36X_PK__JDOI" ,
        "DROP INDEX I_PHYS49X_PK__JDOI" ,
        "DROP INDEX I_PHYS84X_PK__JDOI" ,
        "DROP INDEX I_PHYS92X_PK__JDOI" ,
        "DROP INDEX I_PHYS99X_PK__JDOI" ,
        "DROP INDEX I_PHYSB9X_PK__JDOI" ,
        "DROP INDEX I_PHYSC7X_PK__JDOI" ,
        "DROP INDEX I_PHYSD2X_PK__JDOI" ,
        "DROP INDEX I_PHYSFFX_PK__JDOI" ,
        "DROP INDEX I_PHYSS_X_PK__JDOI" ,
        "DROP INDEX I_PLNT23X_PK__JDOI" ,
        "DROP INDEX I_PLNT61X_PK__JDOI" ,
        "DROP INDEX I_PPLC06X_PK__JDOI" ,
        "DROP INDEX I_PPLC92X_PK__JDOI" ,
        "DROP INDEX I_PPLCC8X_PK__JDOI" ,
        "DROP INDEX I_PPLCCFX_PK__JDOI" ,
        "DROP INDEX I_PPLCD8X_PK__JDOI" ,
        "DROP INDEX I_PPLCF8X_PK__JDOI" ,
        "DROP INDEX I_PPLCS_X_PK__JDOI" ,
        "DROP INDEX I_PPSR11X_PK__JDOI" ,
        "DROP INDEX I_PPSR29X_PK__JDOI" ,
        "DROP INDEX I_PPSR2FX_PK__JDOI" ,
        "DROP INDEX I_PPSR55X_PK__JDOI" ,
        "DROP INDEX I_PPSRS_X_PK__JDOI" ,
        "DROP INDEX I_PPTMRST_PK__JDOI" ,
        "DROP INDEX I_PRBS25X_PK__JDOI" ,
        "DROP INDEX I_PRCS05X_PK__JDOI" ,
        "DROP INDEX I_PRMMN_X_PK__JDOI" ,
        "DROP INDEX I_PRMMS_X_PK__JDOI" ,
        "DROP INDEX I_PRNTS_X_PK__JDOI" ,
        "DROP INDEX I_PRTC51X_PK__JDOI" ,
        "DROP INDEX I_PRTN18X_PK__JDOI" ,
        "DROP INDEX I_PRTN48X_PK__JDOI" ,
        "DROP INDEX I_PRTN6CX_PK__JDOI" ,
        "DROP INDEX I_PRTNC9X_PK__JDOI" ,
        "DROP INDEX I_PRTNDBX_PK__JDOI" ,
        "DROP INDEX I_PRTNS_X_PK__JDOI" ,
        "DROP INDEX I_PWRSS_X_PK__JDOI" ,
        "DROP INDEX I_RCLD02X_PK__JDOI" ,
        "DROP INDEX I_RCLD07X_PK__JDOI" ,
        "DROP INDEX I_RCLD10X_PK__JDOI" ,
        "DROP INDEX I_RCLD47X_PK__JDOI" ,
        "DROP INDEX I_RCLD4BX_PK__JDOI" ,
        "DROP INDEX I_RCLD70X_PK__JDOI" ,
        "DROP INDEX I_RCLDB5X_PK__JDOI" ,
        "DROP INDEX I_RCLL36X_PK__JDOI" ,
        "DROP INDEX I_RCLLBDX_PK__JDOI" ,
        "DROP INDEX I_RCLM63X_PK__JDOI" ,
        "DROP INDEX I_RCLN6DX_PK__JDOI" ,
        "DROP INDEX I_RCLN8DX_PK__JDOI" ,
        "DROP INDEX I_RCLNC2X_PK__JDOI" ,
        "DROP INDEX I_RCLP10X_PK__JDOI" ,
        "DROP INDEX I_RCLP11X_PK__JDOI" ,
        "DROP INDEX I_RCLP19X_PK__JDOI" ,
        "DROP INDEX I_RCLP76X_PK__JDOI" ,
        "DROP INDEX I_RCLPD8X_PK__JDOI" ,
        "DROP INDEX I_RCLPFBX_PK__JDOI" ,
        "DROP INDEX I_RCLS2BX_PK__JDOI" ,
        "DROP INDEX I_RCLS58X_PK__JDOI" ,
        "DROP INDEX I_RCLS8CX_PK__JDOI" ,
        "DROP INDEX I_RFCPB2X_PK__JDOI" ,
        "DROP INDEX I_RGNZS_X_PK__JDOI" ,
        "DROP INDEX I_RLJDS_X_PK__JDOI" ,
        "DROP INDEX I_RLJDT_X_PK__JDOI" ,
        "DROP INDEX I_RLSR49X_PK__JDOI" ,
        "DROP INDEX I_RLSR95X_PK__JDOI" ,
        "DROP INDEX I_RLTNCTN_PK__JDOI" ,
        "DROP INDEX I_RNTM2DX_PK__JDOI" ,
        "DROP INDEX I_RNTM3FX_PK__JDOI" ,
        "DROP INDEX I_RNTM62X_PK__JDOI" ,
        "DROP INDEX I_RNTM75X_PK__JDOI" ,
        "DROP INDEX I_RNTM8BX_PK__JDOI" ,
        "DROP INDEX I_RNTMS_X_PK__JDOI" ,
        "DROP INDEX I_RTRJL_X_PK__JDOI" ,
        "DROP INDEX I_RTRJS_X_PK__JDOI" ,
        "DROP INDEX I_RUN_SCP_PK__JDOI" ,
        "DROP INDEX I_SBSYF7X_PK__JDOI" ,
        "DROP INDEX I_SCP_NTS_PK__JDOI" ,
        "DROP INDEX I_SCPLLDS_PK__JDOI" ,
        "DROP INDEX I_SCSPD4X_PK__JDOI" ,
        "DROP INDEX I_SFTW17X_PK__JDOI" ,
        "DROP INDEX I_SFTW36X_PK__JDOI" ,
        "DROP INDEX I_SFTW43X_PK__JDOI" ,
        "DROP INDEX I_SFTW48X_PK__JDOI" ,
        "DROP INDEX I_SFTW70X_PK__JDOI" ,
        "DROP INDEX I_SFTW72X_PK__JDOI" ,
        "DROP INDEX I_SFTW84X_PK__JDOI" ,
        "DROP INDEX I_SFTWB5X_PK__JDOI" ,
        "DROP INDEX I_SFTWCBX_PK__JDOI" ,
        "DROP INDEX I_SFTWD0X_PK__JDOI" ,
        "DROP INDEX I_SFTWS_X_PK__JDOI" ,
        "DROP INDEX I_SGMNS_X_PK__JDOI" ,
        "DROP INDEX I_SLJDS_X_PK__JDOI" ,
        "DROP INDEX I_SLRS67X_PK__JDOI" ,
        "DROP INDEX I_SLRSS_X_PK__JDOI" ,
        "DROP INDEX I_SMRLTTR_PK__JDOI" ,
        "DROP INDEX I_SNSRS_X_PK__JDOI" ,
        "DROP INDEX I_SPSYC8X_PK__JDOI" ,
        "DROP INDEX I_SQLS04X_PK__JDOI" ,
        "DROP INDEX I_SQLSS_X_PK__JDOI" ,
        "DROP INDEX I_SRPRNCS_PK__JDOI" ,
        "DROP INDEX I_SRVC62X_PK__JDOI" ,
        "DROP INDEX I_STNDC6X_PK__JDOI" ,
        "DROP INDEX I_STRG65X_PK__JDOI" ,
        "DROP INDEX I_STRG84X_PK__JDOI" ,
        "DROP INDEX I_STRGC6X_PK__JDOI" ,
        "DROP INDEX I_STRGN_X_PK__JDOI" ,
        "DROP INDEX I_STRGS_X_PK__JDOI" ,
        "DROP INDEX I_SWBS00X_PK__JDOI" ,
        "DROP INDEX I_SWBS30X_PK__JDOI" ,
        "DROP INDEX I_SWBS65X_PK__JDOI" ,
        "DROP INDEX I_SWBSB4X_PK__JDOI" ,
        "DROP INDEX I_SWBV2FX_PK__JDOI" ,
        "DROP INDEX I_SYBS2BX_PK__JDOI" ,
        "DROP INDEX I_SYBS37X_PK__JDOI" ,
        "DROP INDEX I_SYBS69X_PK__JDOI" ,
        "DROP INDEX I_SYBSC8X_PK__JDOI" ,
        "DROP INDEX I_SYBSF3X_PK__JDOI" ,
        "DROP INDEX I_SYBSS_X_PK__JDOI" ,
        "DROP INDEX I_SYSPS_X_PK__JDOI" ,
        "DROP INDEX I_TCPC20X_PK__JDOI" ,
        "DROP INDEX I_THRP0FX_PK__JDOI" ,
        "DROP INDEX I_TMPLLST_PK__JDOI" ,
        "DROP INDEX I_TPLB4FX_PK__JDOI" ,
        "DROP INDEX I_TSKR48X_PK__JDOI" ,
        "DROP INDEX I_TSKRS_X_PK__JDOI" ,
        "DROP INDEX I_TSYSS_X_PK__JDOI" ,
        "DROP INDEX I_UDM_UDM_PK__JDOI" ,
        "DROP INDEX I_VLNJS_X_PK__JDOI" ,
        "DROP INDEX I_VMWRS_X_PK__JDOI" ,
        "DROP INDEX I_VPFNS_X_PK__JDOI" ,
        "DROP INDEX I_VPJDS_X_PK__JDOI" ,
        "DROP INDEX I_VWDF66X_PK__JDOI" ,
        "DROP INDEX I_VWDF9CX_PK__JDOI" ,
        "DROP INDEX I_WBCN44X_PK__JDOI" ,
        "DROP INDEX I_WBCN68X_PK__JDOI" ,
        "DROP INDEX I_WBCNS_X_PK__JDOI" ,
        "DROP INDEX I_WBLG07X_PK__JDOI" ,
        "DROP INDEX I_WBLG1DX_PK__JDOI" ,
        "DROP INDEX I_WBLG37X_PK__JDOI" ,
        "DROP INDEX I_WBLG39X_PK__JDOI" ,
        "DROP INDEX I_WBLG3BX_PK__JDOI" ,
        "DROP INDEX I_WBLG52X_PK__JDOI" ,
        "DROP INDEX I_WBLG58X_PK__JDOI" ,
        "DROP INDEX I_WBLG6BX_PK__JDOI" ,
        "DROP INDEX I_WBLG6CX_PK__JDOI" ,
        "DROP INDEX I_WBLG89X_PK__JDOI" ,
        "DROP INDEX I_WBLGB9X_PK__JDOI" ,
        "DROP INDEX I_WBLGCBX_PK__JDOI" ,
        "DROP INDEX I_WBMDS_X_PK__JDOI" ,
        "DROP INDEX I_WBSP03X_PK__JDOI" ,
        "DROP INDEX I_WBSP19X_PK__JDOI" ,
        "DROP INDEX I_WBSP20X_PK__JDOI" ,
        "DROP INDEX I_WBSP24X_PK__JDOI" ,
        "DROP INDEX I_WBSP36X_PK__JDOI" ,
        "DROP INDEX I_WBSP41X_PK__JDOI" ,
        "DROP INDEX I_WBSP42X_PK__JDOI" ,
        "DROP INDEX I_WBSP48X_PK__JDOI" ,
        "DROP INDEX I_WBSP4DX_PK__JDOI" ,
        "DROP INDEX I_WBSP61X_PK__JDOI" ,
        "DROP INDEX I_WBSP73X_PK__JDOI" ,
        "DROP INDEX I_WBSP75X_PK__JDOI" ,
        "DROP INDEX I_WBSP76X_PK__JDOI" ,
        "DROP INDEX I_WBSP87X_PK__JDOI" ,
        "DROP INDEX I_WBSP8CX_PK__JDOI" ,
        "DROP INDEX I_WBSP93X_PK__JDOI" ,
        "DROP INDEX I_WBSP95X_PK__JDOI" ,
        "DROP INDEX I_WBSP9DX_PK__JDOI" ,
        "DROP INDEX I_WBSPB2X_PK__JDOI" ,
        "DROP INDEX I_WBSPB3X_PK__JDOI" ,
        "DROP INDEX I_WBSPB6X_PK__JDOI" ,
        "DROP INDEX I_WBSPC2X_PK__JDOI" ,
        "DROP INDEX I_WBSPC6X_PK__JDOI" ,
        "DROP INDEX I_WBSPC8X_PK__JDOI" ,
        "DROP INDEX I_WBSPD4X_PK__JDOI" ,
        "DROP INDEX I_WBSPD5X_PK__JDOI" ,
        "DROP INDEX I_WBSPD6X_PK__JDOI" ,
        "DROP INDEX I_WBSPF1X_PK__JDOI" ,
        "DROP INDEX I_WBSPF3X_PK__JDOI" ,
        "DROP INDEX I_WBSPF5X_PK__JDOI" ,
        "DROP INDEX I_WBSPS_X_PK__JDOI" ,
        "DROP INDEX I_WBSR81X_PK__JDOI" ,
        "DROP INDEX I_WBSRS_X_PK__JDOI" ,
        "DROP INDEX I_WBVR03X_PK__JDOI" ,
        "DROP INDEX I_WBVR6DX_PK__JDOI" ,
        "DROP INDEX I_WBVR92X_PK__JDOI" ,
        "DROP INDEX I_WNDW9BX_PK__JDOI" ,
        "DROP INDEX I_WRKF04X_PK__JDOI" ,
        "DROP INDEX I_WRKF90X_PK__JDOI" ,
        "DROP INDEX I_WRKFS_X_PK__JDOI" ,
        "DROP INDEX I_WSPRS_X_PK__JDOI" ,
        "DROP INDEX I_XJD_S_X_PK__JDOI" ,
        "DROP INDEX I_ZNJD8DX_PK__JDOI" ,
        "DROP INDEX I_ZNJDS_X_PK__JDOI" ,
        "DROP INDEX I_ZNLSS_X_PK__JDOI" ,
        "DROP INDEX I_COMPSYS_TYPEX",
        //join table index
        "CREATE INDEX I_BJCLMRL_PK__JDOI ON OBJCLS_NAMERULE (PK__JDOIDX ASC, JDOORDERX ASC, PK__NAMINGRULES_X ASC)",
        "CREATE INDEX I_BJCLTTR_PK__JDOI ON OBJCLS_ATTR (PK__JDOIDX ASC, JDOORDERX ASC, PK__OBJECTATTRIBUTES_X ASC)",
        "CREATE INDEX I_BJCTF6X_PK__JDOI ON OBJECTIVEGROBERS_6A5F04F6X (PK__JDOIDX ASC, JDOORDERX ASC, PK__MEMBERS_X ASC)",
        "CREATE INDEX I_BRDGS_X_PK__JDOI ON BRIDGEJDO_INTERFACES_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__INTERFACES_X ASC)",
        "CREATE INDEX I_BSNSD9X_PK__JDOI ON BUSINESSPROCTIES_390BE8D9X (PK__JDOIDX ASC, JDOORDERX ASC, PK__ACTIVITIES_X ASC)",
        "CREATE INDEX I_CDMQS_X_PK__JDOI ON CDMQUERYJDO_ATTRIBUTES_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__ATTRIBUTES_X ASC)",
        "CREATE INDEX I_CLFNS_X_PK__JDOI ON ACLFUNCTIONJDO_ACLS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__ACLS_X ASC)",
        "CREATE INDEX I_CLJDS_X_PK__JDOI ON ACLJDO_RULES_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__RULES_X ASC)",
        "CREATE INDEX I_CLLCS_X_PK__JDOI ON COLLECTIONJDO_MEMBERS_X (PK__JDOIDX ASC, MEMBERS_X ASC)",
        "CREATE INDEX I_CMDB97X_PK__JDOI ON CMDBDOMAINJDULES_E11AD97AX (PK__JDOIDX ASC, JDOORDERX ASC, PK__SYNCHSCHEDULES_X ASC)",
        "CREATE INDEX I_CMMJS_X_PK__JDOI ON CIMOMJDO_MANAGEDOBJECTS_X (PK__JDOIDX ASC, MANAGEDOBJECTS_X ASC)",
        "CREATE INDEX I_CMPS08X_PK__JDOI ON COMPOSITEDEFYPES_5A8BDC08X (PK__JDOIDX ASC, JDOORDERX ASC, PK__MEMBERTYPES_X ASC)",
        "CREATE INDEX I_CMPS9DX_PK__JDOI ON COMPOSITEDEFDEFS_A23D839DX (PK__JDOIDX ASC, JDOORDERX ASC, PK__ATTRIBUTEDEFS_X ASC)",
        "CREATE INDEX I_CMPSS_X_PK__JDOI ON COMPOSITEJDO_MEMBERS_X (PK__JDOIDX ASC, MEMBERS_X ASC)",
        "CREATE INDEX I_CMPT16X_PK__JDOI ON COMPUTERSYSTICES_E032D816X (PK__JDOIDX ASC, JDOORDERX ASC, PK__DEVICES_X ASC)",
        "CREATE INDEX I_CMPT18X_PK__JDOI ON COMPUTERSYSTIONS_6C816818X (PK__JDOIDX ASC, JDOORDERX ASC, PK__FUNCTIONS_X ASC)",
        "CREATE INDEX I_CMPT1DX_PK__JDOI ON COMPUTERSYSTLLED_B0C5E01DX (PK__JDOIDX ASC, JDOORDERX ASC, PK__OSINSTALLED_X ASC)",
        "CREATE INDEX I_CMPT3BX_PK__JDOI ON COMPUTERSYSTACES_656B53ABX (PK__JDOIDX ASC, JDOORDERX ASC, PK__L2INTERFACES_X ASC)",
        "CREATE INDEX I_CMPT4BX_PK__JDOI ON COMPUTERSYSTTEMS_88841D4BX (PK__JDOIDX ASC, JDOORDERX ASC, PK__FILESYSTEMS_X ASC)",
        "CREATE INDEX I_CMPT69X_PK__JDOI ON COMPUTERSYSTORTS_6CBF269EX (PK__JDOIDX ASC, JDOORDERX ASC, PK__FCPORTS_X ASC)",
        "CREATE INDEX I_CMPT94X_PK__JDOI ON COMPUTERSYSTLERS_B48CD494X (PK__JDOIDX ASC, JDOORDERX ASC, PK__PROTOCOLCONTROLLERS_X ASC)",
        "CREATE INDEX I_CMPTBFX_PK__JDOI ON COMPUTERSYSTENTS_5A350BEFX (PK__JDOIDX ASC, JDOORDERX ASC, PK__CONFIGCONTENTS_X ASC)",
        "CREATE INDEX I_CMPTD2X_PK__JDOI ON COMPUTERSYSTACES_76E84D2AX (PK__JDOIDX ASC, JDOORDERX ASC, PK__IPINTERFACES_X ASC)",
        "CREATE INDEX I_CMPTDCX_PK__JDOI ON COMPUTERSYSTLERS_FE4449DCX (PK__JDOIDX ASC, JDOORDERX ASC, PK__CONTROLLERS_X ASC)",
        "CREATE INDEX I_CMPTF0X_PK__JDOI ON COMPUTERSYSTTEMS_A267EEF0X (PK__JDOIDX ASC, JDOORDERX ASC, PK__COMPUTERSYSTEMS_X ASC)",
        "CREATE INDEX I_CNSTS_X_PK__JDOI ON CONSTRAINTJDO_FILTERS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__FILTERS_X ASC)",
        "CREATE INDEX I_CPBLB7X_PK__JDOI ON CAPABILITYGRBERS_8E4B3EB7X (PK__JDOIDX ASC, JDOORDERX ASC, PK__MEMBERS_X ASC)",
        "CREATE INDEX I_CSTMS_X_PK__JDOI ON CUSTOMERJDO_ACCOUNTS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__ACCOUNTS_X ASC)",
        "CREATE INDEX I_CTVD62X_PK__JDOI ON ACTIVEDIRECTEXTS_7C392D62X (PK__JDOIDX ASC, JDOORDERX ASC, PK__NAMINGCONTEXTS_X ASC)",
        "CREATE INDEX I_CTVT1BX_PK__JDOI ON ACTIVITYJDO_ITES_3068DC1BX (PK__JDOIDX ASC, JDOORDERX ASC, PK__PREREQUISITES_X ASC)",
        "CREATE INDEX I_CTVTS_X_PK__JDOI ON ACTIVITYJDO_RESOURCES_X (PK__JDOIDX ASC, RESOURCES_X ASC)",
        "CREATE INDEX I_DB2D61X_PK__JDOI ON DB2DATABASEJOOLS_81E50861X (PK__JDOIDX ASC, JDOORDERX ASC, PK__BUFFERPOOLS_X ASC)",
        "CREATE INDEX I_DB2D62X_PK__JDOI ON DB2DATABASEJLUES_21FAB862X (PK__JDOIDX ASC, JDOORDERX ASC, PK__CONFIGVALUES_X ASC)",
        "CREATE INDEX I_DB2DBDX_PK__JDOI ON DB2DATABASEJACES_E0E896BDX (PK__JDOIDX ASC, JDOORDERX ASC, PK__TABLESPACES_X ASC)",
        "CREATE INDEX I_DB2DS_X_PK__JDOI ON DB2DATABASEJDO_SCHEMAS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__SCHEMAS_X ASC)",
        "CREATE INDEX I_DB2N4CX_PK__JDOI ON DB2INSTANCEJSTRY_3A67E24CX (PK__JDOIDX ASC, JDOORDERX ASC, PK__PROFILEREGISTRY_X ASC)",
        "CREATE INDEX I_DB2N78X_PK__JDOI ON DB2INSTANCEJSSES_EE3EDA78X (PK__JDOIDX ASC, JDOORDERX ASC, PK__SERVERPROCESSES_X ASC)",
        "CREATE INDEX I_DB2NBFX_PK__JDOI ON DB2INSTANCEJLUES_DDA51CBFX (PK__JDOIDX ASC, JDOORDERX ASC, PK__DBMCONFIGVALUES_X ASC)",
        "CREATE INDEX I_DB2NS_X_PK__JDOI ON DB2INSTANCEJDO_DATABASES_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__DATABASES_X ASC)",
        "CREATE INDEX I_DB2SB6X_PK__JDOI ON DB2SYSTEMJDOSTRY_A860BBE6X (PK__JDOIDX ASC, JDOORDERX ASC, PK__PROFILEREGISTRY_X ASC)",
        "CREATE INDEX I_DB2SF_X_PK__JDOI ON DB2SYSTEMJDO_LICENSEINFO_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__LICENSEINFO_X ASC)",
        "CREATE INDEX I_DB2SS_X_PK__JDOI ON DB2SYSTEMJDO_INSTANCES_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__INSTANCES_X ASC)",
        "CREATE INDEX I_DB2TD7X_PK__JDOI ON DB2TABLESPACNERS_86E481D7X (PK__JDOIDX ASC, JDOORDERX ASC, PK__CONTAINERS_X ASC)",
        "CREATE INDEX I_DCMNS_X_PK__JDOI ON DOCUMENTJDO_IMPORTS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__IMPORTS_X ASC)",
        "CREATE INDEX I_DFNT0CX_PK__JDOI ON DEFINITIVESOAGES_E7C6CC0CX (PK__JDOIDX ASC, JDOORDERX ASC, PK__IMAGES_X ASC)",
        "CREATE INDEX I_DMNDC8X_PK__JDOI ON DOMINODOMAINIONS_AD5ECCC8X (PK__JDOIDX ASC, JDOORDERX ASC, PK__DOMINOCONNECTIONS_X ASC)",
        "CREATE INDEX I_DMNDS_X_PK__JDOI ON DOMINODOMAINJDO_SERVERS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__SERVERS_X ASC)",
        "CREATE INDEX I_DMNS01X_PK__JDOI ON DOMINOSERVERTERS_83EB901X (PK__JDOIDX ASC, JDOORDERX ASC, PK__HTTPFILTERS_X ASC)",
        "CREATE INDEX I_DMNS19X_PK__JDOI ON DOMINOSERVERVERS_CF6D1E19X (PK__JDOIDX ASC, JDOORDERX ASC, PK__SPECIALITYSERVERS_X ASC)",
        "CREATE INDEX I_DMNS64X_PK__JDOI ON DOMINOSERVERRIES_D44F164X (PK__JDOIDX ASC, JDOORDERX ASC, PK__DIRECTORYASSRIES_2583F99EX ASC)",
        "CREATE INDEX I_DMNSD6X_PK__JDOI ON DOMINOSERVERVERS_B86EF6D6X (PK__JDOIDX ASC, JDOORDERX ASC, PK__IIOPSERVERS_X ASC)",
        "CREATE INDEX I_DMNSDCX_PK__JDOI ON DOMINOSERVERASES_358646DCX (PK__JDOIDX ASC, JDOORDERX ASC, PK__DATABASES_X ASC)",
        "CREATE INDEX I_DPLYG_X_PK__JDOI ON DEPLOYMENTJDO_AUDITLOG_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__AUDITLOG_X ASC)",
        "CREATE INDEX I_DRCTBFX_PK__JDOI ON DIRECTORYINFANCE_81722ABFX (PK__JDOIDX ASC, JDOORDERX ASC, PK__DIRECTORYASSISTANCE_X ASC)",
        "CREATE INDEX I_DSRLTTR_PK__JDOI ON DISRULE_ATTR (PK__JDOIDX ASC, JDOORDERX ASC, PK__NAMEATTRIBUTES_X ASC)",
        "CREATE INDEX I_FBRCS_X_PK__JDOI ON FABRICJDO_ZONESETS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__ZONESETS_X ASC)",
        "CREATE INDEX I_FLSYF4X_PK__JDOI ON FILESYSTEMSEORTS_234E71F4X (PK__JDOIDX ASC, JDOORDERX ASC, PK__EXPORTS_X ASC)",
        "CREATE INDEX I_FLTRLST_PK__JDOI ON FILTERSET_FILTERLIST (PK__JDOIDX ASC, JDOORDERX ASC, PK__FILTERLIST_X ASC)",
        "CREATE INDEX I_FNJDS_X_PK__JDOI ON FANJDO_SENSORS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__SENSORS_X ASC)",
        "CREATE INDEX I_GNTCBDX_PK__JDOI ON AGENTCONFIGUPATH_13E90ABDX (PK__JDOIDX ASC, JDOORDERX ASC, PK__CLASSPATH_X ASC)",
        "CREATE INDEX I_HPXJS_X_PK__JDOI ON HPUXJDO_DRIVERS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__DRIVERS_X ASC)",
        "CREATE INDEX I_HSTB5DX_PK__JDOI ON HOSTBUSADAPTLERS_B215BE5DX (PK__JDOIDX ASC, JDOORDERX ASC, PK__SCSIPROTOCOLCONTROLLERS_X ASC)",
        "CREATE INDEX I_J2DM07X_PK__JDOI ON J2EEDOMAINJDECTS_EEF6B507X (PK__JDOIDX ASC, JDOORDERX ASC, PK__DEPLOYEDOBJECTS_X ASC)",
        "CREATE INDEX I_J2DMS_X_PK__JDOI ON J2EEDOMAINJDO_RESOURCES_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__RESOURCES_X ASC)",
        "CREATE INDEX I_J2MDS_X_PK__JDOI ON J2EEMODULEJDO_COMPONENTS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__COMPONENTS_X ASC)",
        "CREATE INDEX I_J2PPB7X_PK__JDOI ON J2EEAPPLICATENTS_405893B7X (PK__JDOIDX ASC, JDOORDERX ASC, PK__COMPONENTS_X ASC)",
        "CREATE INDEX I_J2SR50X_PK__JDOI ON J2EESERVERJDSRAW_9FC23250X (PK__JDOIDX ASC, JDOORDERX ASC, PK__DEPLOYEDOBJECTSRAW_X ASC)",
        "CREATE INDEX I_JBSS0FX_PK__JDOI ON JBOSSJMSSERVAYER_29E5E60FX (PK__JDOIDX ASC, JDOORDERX ASC, PK__JBOSSINVOCATIONLAYER_X ASC)",
        "CREATE INDEX I_JBSS60X_PK__JDOI ON JBOSSDOMAINJTORY_E43E0F60X (PK__JDOIDX ASC, JDOORDERX ASC, PK__JBOSSMANAGEDTORY_FE6F3256X ASC)",
        "CREATE INDEX I_JBSS6DX_PK__JDOI ON JBOSSWEBMODULETS_60E4F6EDX (PK__JDOIDX ASC, JDOORDERX ASC, PK__JBOSSSERVLETS_X ASC)",
        "CREATE INDEX I_JBSS77X_PK__JDOI ON JBOSSCLUSTERVICE_DBFD37E7X (PK__JDOIDX ASC, JDOORDERX ASC, PK__FARMMEMBERSERVICE_X ASC)",
        "CREATE INDEX I_JBSSD3X_PK__JDOI ON JBOSSDESTINAIONS_E81ECDE3X (PK__JDOIDX ASC, JDOORDERX ASC, PK__JBOSSDESTINATIONS_X ASC)",
        "CREATE INDEX I_JBSSD8X_PK__JDOI ON JBOSSDOMAINJPOOL_645B8D8X (PK__JDOIDX ASC, JDOORDERX ASC, PK__JBOSSMANAGEDPOOL_ACF269A2X ASC)",
        "CREATE INDEX I_JBSSDDX_PK__JDOI ON JBOSSEJBMODUSEJB_C1FFD2DDX (PK__JDOIDX ASC, JDOORDERX ASC, PK__JBOSSEJB_X ASC)",
        "CREATE INDEX I_JBSSF8X_PK__JDOI ON JBOSSCONNECTTORS_18F54AF8X (PK__JDOIDX ASC, JDOORDERX ASC, PK__JBOSSRESOURCEADAPTORS_X ASC)",
        "CREATE INDEX I_JBSST_X_PK__JDOI ON JBOSSDOMAINJDO_JTA_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__JTA_X ASC)",
        "CREATE INDEX I_JTTY36X_PK__JDOI ON JETTYWEBCONTENER_AE7136X (PK__JDOIDX ASC, JDOORDERX ASC, PK__LISTENER_X ASC)",
        "CREATE INDEX I_JTTYD4X_PK__JDOI ON JETTYWEBCONTDULE_5EB98FD4X (PK__JDOIDX ASC, JDOORDERX ASC, PK__WEBMODULE_X ASC)",
        "CREATE INDEX I_L2NT43X_PK__JDOI ON L2INTERFACEJAYER_4C1EB443X (PK__JDOIDX ASC, JDOORDERX ASC, PK__INTERFACESTACKLOWERLAYER_X ASC)",
        "CREATE INDEX I_LNXJS_X_PK__JDOI ON LINUXJDO_DRIVERS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__DRIVERS_X ASC)",
        "CREATE INDEX I_MBDDFFX_PK__JDOI ON EMBEDDEDTOMCCTOR_604E9DFFX (PK__JDOIDX ASC, JDOORDERX ASC, PK__HTTPCONNECTOR_X ASC)",
        "CREATE INDEX I_MDCC29X_PK__JDOI ON MEDIAACCESSDENTS_33AD3D29X (PK__JDOIDX ASC, JDOORDERX ASC, PK__STORAGEEXTENTS_X ASC)",
        "CREATE INDEX I_MDCC50X_PK__JDOI ON MEDIAACCESSDLERS_6ED9AB50X (PK__JDOIDX ASC, JDOORDERX ASC, PK__CONTROLLERS_X ASC)",
        "CREATE INDEX I_MDLD1CX_PK__JDOI ON MODULEDEFINITERS_E284C1ECX (PK__JDOIDX ASC, JDOORDERX ASC, PK__PARAMETERS_X ASC)",
        "CREATE INDEX I_MDLD2BX_PK__JDOI ON MODULEDEFINIIONS_5592142BX (PK__JDOIDX ASC, JDOORDERX ASC, PK__ACTIONS_X ASC)",
        "CREATE INDEX I_MDLD7CX_PK__JDOI ON MODULEDEFINIIONS_559A97CX (PK__JDOIDX ASC, JDOORDERX ASC, PK__PACKAGEDEFINITIONS_X ASC)",
        "CREATE INDEX I_MDLM36X_PK__JDOI ON MODULEMAPPINNCES_21F14136X (PK__JDOIDX ASC, JDOORDERX ASC, PK__CONTAINERINSTANCES_X ASC)",
        "CREATE INDEX I_MDLMB5X_PK__JDOI ON MODULEMAPPINNCES_F2D7ACB5X (PK__JDOIDX ASC, JDOORDERX ASC, PK__HOSTINSTANCES_X ASC)",
        "CREATE INDEX I_MNGM26X_PK__JDOI ON MANAGEMENTSOTIES_DC9E5626X (PK__JDOIDX ASC, JDOORDERX ASC, PK__CAPABILITIES_X ASC)",
        "CREATE INDEX I_MNGMB1X_PK__JDOI ON MANAGEMENTSONFOS_224BA1X (PK__JDOIDX ASC, JDOORDERX ASC, PK__ACCESSINFOS_X ASC)",
        "CREATE INDEX I_MNGMF8X_PK__JDOI ON MANAGEMENTSOTEMS_93B028F8X (PK__JDOIDX ASC, JDOORDERX ASC, PK__SUBSYSTEMS_X ASC)",
        "CREATE INDEX I_MYSPC9X_PK__JDOI ON MYSAPJ2EEENGODES_73B1B6C9X (PK__JDOIDX ASC, JDOORDERX ASC, PK__CLUSTERNODES_X ASC)",
        "CREATE INDEX I_NCDNDDX_PK__JDOI ON INCIDENTRECOENTS_7318DEDEX (PK__JDOIDX ASC, MANAGEDELEMENTS_X ASC)",
        "CREATE INDEX I_NM_NMVL_PK__JDOI ON ENUM_ENUMVALUE (PK__JDOIDX ASC, JDOORDERX ASC, PK__VALUES_X ASC)",
        "CREATE INDEX I_NMRLTTR_PK__JDOI ON NAMERULE_ATTR (PK__JDOIDX ASC, JDOORDERX ASC, PK__NAMEATTRIBUTES_X ASC)",
        "CREATE INDEX I_NR_ATTR_PK__JDOI ON NR_ATTR (PK__JDOIDX ASC, JDOORDERX ASC, PK__NAMINGRULEATTRIBUTES_X ASC)",
        "CREATE INDEX I_NTRF49X_PK__JDOI ON INTERFACEJDODOCS_3FB23849X (PK__JDOIDX ASC, JDOORDERX ASC, PK__DEFININGDOCS_X ASC)",
        "CREATE INDEX I_NTRFS_X_PK__JDOI ON INTERFACEJDO_OPERATIONS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__OPERATIONS_X ASC)",
        "CREATE INDEX I_NXJDD_X_PK__JDOI ON UNIXJDO_PATCHESINSTALLED_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__PATCHESINSTALLED_X ASC)",
        "CREATE INDEX I_PCHP3BX_PK__JDOI ON APACHEPROXYSORTS_8D7D263BX (PK__JDOIDX ASC, JDOORDERX ASC, PK__ALLOWCONNECTPORTS_X ASC)",
        "CREATE INDEX I_PCHS4FX_PK__JDOI ON APACHESSLSETCOLS_DA74E14FX (PK__JDOIDX ASC, JDOORDERX ASC, PK__PROTOCOLS_X ASC)",
        "CREATE INDEX I_PCHS50X_PK__JDOI ON APACHESSLSETILES_4426D250X (PK__JDOIDX ASC, JDOORDERX ASC, PK__REVOKECACERTIFICATEFILES_X ASC)",
        "CREATE INDEX I_PCHS88X_PK__JDOI ON APACHESSLSETILES_937F488EX (PK__JDOIDX ASC, JDOORDERX ASC, PK__ACCEPTCACERTIFICATEFILES_X ASC)",
        "CREATE INDEX I_PCKG45X_PK__JDOI ON PACKAGEDEFINIONS_2C34BE45X (PK__JDOIDX ASC, JDOORDERX ASC, PK__ACTIONS_X ASC)",
        "CREATE INDEX I_PCKG92X_PK__JDOI ON PACKAGEDEFINTERS_3DF5A992X (PK__JDOIDX ASC, JDOORDERX ASC, PK__PARAMETERS_X ASC)",
        "CREATE INDEX I_PDDRS_X_PK__JDOI ON IPADDRESSJDO_FQDNS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__FQDNS_X ASC)",
        "CREATE INDEX I_PHYS09X_PK__JDOI ON PHYSICALPACKAMES_31AD9A09X (PK__JDOIDX ASC, JDOORDERX ASC, PK__PHYSICALFRAMES_X ASC)",
        "CREATE INDEX I_PHYS2BX_PK__JDOI ON PHYSICALFRAMAGES_5E47992BX (PK__JDOIDX ASC, JDOORDERX ASC, PK__OTHERPHYSICALPACKAGES_X ASC)",
        "CREATE INDEX I_PHYS36X_PK__JDOI ON PHYSICALPACKINKS_B087AC36X (PK__JDOIDX ASC, JDOORDERX ASC, PK__PHYSICALLINKS_X ASC)",
        "CREATE INDEX I_PHYS49X_PK__JDOI ON PHYSICALPACKTORS_47AE64E9X (PK__JDOIDX ASC, JDOORDERX ASC, PK__PHYSICALCONNECTORS_X ASC)",
        "CREATE INDEX I_PHYS84X_PK__JDOI ON PHYSICALPACKAGES_473F884X (PK__JDOIDX ASC, JDOORDERX ASC, PK__OTHERPHYSICALPACKAGES_X ASC)",
        "CREATE INDEX I_PHYS92X_PK__JDOI ON PHYSICALLINKNENT_499959E2X (PK__JDOIDX ASC, JDOORDERX ASC, PK__CONNECTEDTOPNENT_5A10DC82X ASC)",
        "CREATE INDEX I_PHYS99X_PK__JDOI ON PHYSICALPACKENTS_A61C2199X (PK__JDOIDX ASC, JDOORDERX ASC, PK__PHYSICALCOMPONENTS_X ASC)",
        "CREATE INDEX I_PHYSB9X_PK__JDOI ON PHYSICALLINKKAGE_300E63B9X (PK__JDOIDX ASC, JDOORDERX ASC, PK__CONNECTEDTOPKAGE_4FC60E59X ASC)",
        "CREATE INDEX I_PHYSC7X_PK__JDOI ON PHYSICALPACKPLYS_B1A7DFC7X (PK__JDOIDX ASC, JDOORDERX ASC, PK__POWERSUPPLYS_X ASC)",
        "CREATE INDEX I_PHYSD2X_PK__JDOI ON PHYSICALFRAMTORS_419BDDA2X (PK__JDOIDX ASC, JDOORDERX ASC, PK__PHYSICALCONNECTORS_X ASC)",
        "CREATE INDEX I_PHYSFFX_PK__JDOI ON PHYSICALPACKSORS_2AD70EFFX (PK__JDOIDX ASC, JDOORDERX ASC, PK__SENSORS_X ASC)",
        "CREATE INDEX I_PHYSS_X_PK__JDOI ON PHYSICALPACKAGEJDO_FANS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__FANS_X ASC)",
        "CREATE INDEX I_PLNT23X_PK__JDOI ON IPLANETSSLSEILES_387CA523X (PK__JDOIDX ASC, JDOORDERX ASC, PK__REVOKECACERTIFICATEFILES_X ASC)",
        "CREATE INDEX I_PLNT61X_PK__JDOI ON IPLANETSSLSEILES_87D51B61X (PK__JDOIDX ASC, JDOORDERX ASC, PK__ACCEPTCACERTIFICATEFILES_X ASC)",
        "CREATE INDEX I_PPLC06X_PK__JDOI ON APPLICATIONDINGS_AFD53F06X (PK__JDOIDX ASC, JDOORDERX ASC, PK__MODULEMAPPINGS_X ASC)",
        "CREATE INDEX I_PPLC92X_PK__JDOI ON APPLICATIONJTORS_A7D5F9A2X (PK__JDOIDX ASC, JDOORDERX ASC, PK__APPDESCRIPTORS_X ASC)",
        "CREATE INDEX I_PPLCC8X_PK__JDOI ON APPLICATIONDTERS_E07227C8X (PK__JDOIDX ASC, JDOORDERX ASC, PK__PARAMETERS_X ASC)",
        "CREATE INDEX I_PPLCCFX_PK__JDOI ON APPLICATIONDIONS_4985DBCFX (PK__JDOIDX ASC, JDOORDERX ASC, PK__ACTIONS_X ASC)",
        "CREATE INDEX I_PPLCD8X_PK__JDOI ON APPLICATIONDLOWS_7B93F7D8X (PK__JDOIDX ASC, JDOORDERX ASC, PK__WORKFLOWS_X ASC)",
        "CREATE INDEX I_PPLCF8X_PK__JDOI ON APPLICATIONDIONS_5F111BF8X (PK__JDOIDX ASC, JDOORDERX ASC, PK__MODULEDEFINITIONS_X ASC)",
        "CREATE INDEX I_PPLCS_X_PK__JDOI ON APPLICATIONJDO_GROUPS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__GROUPS_X ASC)",
        "CREATE INDEX I_PPSR11X_PK__JDOI ON APPSERVERJDOTORS_32D611AEX (PK__JDOIDX ASC, JDOORDERX ASC, PK__APPDESCRIPTORS_X ASC)",
        "CREATE INDEX I_PPSR29X_PK__JDOI ON APPSERVERJDOOOLS_3BA70A29X (PK__JDOIDX ASC, JDOORDERX ASC, PK__PROCESSPOOLS_X ASC)",
        "CREATE INDEX I_PPSR2FX_PK__JDOI ON APPSERVERCLUVERS_1DBB872FX (PK__JDOIDX ASC, JDOORDERX ASC, PK__SERVERS_X ASC)",
        "CREATE INDEX I_PPSR55X_PK__JDOI ON APPSERVERJDOENTS_5BAFDA55X (PK__JDOIDX ASC, JDOORDERX ASC, PK__CONFIGCONTENTS_X ASC)",
        "CREATE INDEX I_PPSRS_X_PK__JDOI ON APPSERVERJDO_CONTAINERS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__CONTAINERS_X ASC)",
        "CREATE INDEX I_PPTMRST_PK__JDOI ON APPTEMPLATE_MEMBERSET (PK__JDOIDX ASC, JDOORDERX ASC, PK__MEMBERSET_X ASC)",
        "CREATE INDEX I_PRBS25X_PK__JDOI ON PROBESCRIPTJIONS_A9EE5A25X (PK__JDOIDX ASC, JDOORDERX ASC, PK__TRANSACTIONS_X ASC)",
        "CREATE INDEX I_PRCS05X_PK__JDOI ON PROCESSPOOLJSSES_D8D4C105X (PK__JDOIDX ASC, JDOORDERX ASC, PK__RUNTIMEPROCESSES_X ASC)",
        "CREATE INDEX I_PRMMN_X_PK__JDOI ON PARAMMAPJDO_CHILDREN_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__CHILDREN_X ASC)",
        "CREATE INDEX I_PRMMS_X_PK__JDOI ON PARAMMAPJDO_VALUES_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__VALUES_X ASC)",
        "CREATE INDEX I_PRNTS_X_PK__JDOI ON PRINTERJDO_PRINTERQUEUES_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__PRINTERQUEUES_X ASC)",
        "CREATE INDEX I_PRTC51X_PK__JDOI ON PROTOCOLCONTNITS_1BF19C51X (PK__JDOIDX ASC, JDOORDERX ASC, PK__ACCESSEDUNITS_X ASC)",
        "CREATE INDEX I_PRTN18X_PK__JDOI ON OPERATINGSYSWARE_2D8AA18X (PK__JDOIDX ASC, JDOORDERX ASC, PK__INSTALLEDSOFTWARE_X ASC)",
        "CREATE INDEX I_PRTN48X_PK__JDOI ON OPERATINGSYSENTS_FD67DE48X (PK__JDOIDX ASC, JDOORDERX ASC, PK__SOFTWARECOMPONENTS_X ASC)",
        "CREATE INDEX I_PRTN6CX_PK__JDOI ON OPERATINGSYSRIES_CF80C86CX (PK__JDOIDX ASC, JDOORDERX ASC, PK__DNSRESOLVEENTRIES_X ASC)",
        "CREATE INDEX I_PRTNC9X_PK__JDOI ON OPERATINGSYSENTS_CFB1C8C9X (PK__JDOIDX ASC, JDOORDERX ASC, PK__CONFIGCONTENTS_X ASC)",
        "CREATE INDEX I_PRTNDBX_PK__JDOI ON OPERATIONJDODOCS_DF4071DBX (PK__JDOIDX ASC, JDOORDERX ASC, PK__DEFININGDOCS_X ASC)",
        "CREATE INDEX I_PRTNS_X_PK__JDOI ON OPERATIONJDO_SAPS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__SAPS_X ASC)",
        "CREATE INDEX I_PWRSS_X_PK__JDOI ON POWERSUPPLYJDO_SENSORS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__SENSORS_X ASC)",
        "CREATE INDEX I_RCLD02X_PK__JDOI ON ORACLEDATABAILES_7DBE0002X (PK__JDOIDX ASC, JDOORDERX ASC, PK__CONTROLFILES_X ASC)",
        "CREATE INDEX I_RCLD07X_PK__JDOI ON ORACLEDATABAACES_13E6B707X (PK__JDOIDX ASC, JDOORDERX ASC, PK__TABLESPACES_X ASC)",
        "CREATE INDEX I_RCLD10X_PK__JDOI ON ORACLEDATABAEMAS_8DC41210X (PK__JDOIDX ASC, JDOORDERX ASC, PK__SCHEMAS_X ASC)",
        "CREATE INDEX I_RCLD47X_PK__JDOI ON ORACLEDATABAINKS_7A307847X (PK__JDOIDX ASC, JDOORDERX ASC, PK__DBLINKS_X ASC)",
        "CREATE INDEX I_RCLD4BX_PK__JDOI ON ORACLEDATABAILES_8975184BX (PK__JDOIDX ASC, JDOORDERX ASC, PK__REDOLOGFILES_X ASC)",
        "CREATE INDEX I_RCLD70X_PK__JDOI ON ORACLEDATABALUES_B9A770AX (PK__JDOIDX ASC, JDOORDERX ASC, PK__INITVALUES_X ASC)",
        "CREATE INDEX I_RCLDB5X_PK__JDOI ON ORACLEDATABAILES_7D072EB5X (PK__JDOIDX ASC, JDOORDERX ASC, PK__DATAFILES_X ASC)",
        "CREATE INDEX I_RCLL36X_PK__JDOI ON ORACLELISTENSSES_D8026436X (PK__JDOIDX ASC, JDOORDERX ASC, PK__BINDADDRESSES_X ASC)",
        "CREATE INDEX I_RCLLBDX_PK__JDOI ON ORACLELISTENNCES_12F392BDX (PK__JDOIDX ASC, JDOORDERX ASC, PK__INSTANCES_X ASC)",
        "CREATE INDEX I_RCLM63X_PK__JDOI ON ORACLEMETADAECTS_46634763X (PK__JDOIDX ASC, JDOORDERX ASC, PK__SCHEMAOBJECTS_X ASC)",
        "CREATE INDEX I_RCLN6DX_PK__JDOI ON ORACLEINSTANSSES_87CCBB6DX (PK__JDOIDX ASC, JDOORDERX ASC, PK__BACKGROUNDPROCESSES_X ASC)",
        "CREATE INDEX I_RCLN8DX_PK__JDOI ON ORACLEINSTANLUES_47092D8DX (PK__JDOIDX ASC, JDOORDERX ASC, PK__SGAVALUES_X ASC)",
        "CREATE INDEX I_RCLNC2X_PK__JDOI ON ORACLEINSTANSSES_393FC5C2X (PK__JDOIDX ASC, JDOORDERX ASC, PK__SERVERPROCESSES_X ASC)",
        "CREATE INDEX I_RCLP10X_PK__JDOI ON ORACLEAPPJMSIONS_C759B1E0X (PK__JDOIDX ASC, JDOORDERX ASC, PK__DESTINATIONS_X ASC)",
        "CREATE INDEX I_RCLP11X_PK__JDOI ON ORACLEAPPCLUAINS_D558A711X (PK__JDOIDX ASC, JDOORDERX ASC, PK__DOMAINS_X ASC)",
        "CREATE INDEX I_RCLP19X_PK__JDOI ON ORACLEAPPJ2EVERS_A1C1EA9EX (PK__JDOIDX ASC, JDOORDERX ASC, PK__JDBCDRIVERS_X ASC)",
        "CREATE INDEX I_RCLP76X_PK__JDOI ON ORACLEAPPJ2EULES_D4BBB476X (PK__JDOIDX ASC, JDOORDERX ASC, PK__CONNECTORMODULES_X ASC)",
        "CREATE INDEX I_RCLPD8X_PK__JDOI ON ORACLEAPPJDBRCES_F6DDDD8EX (PK__JDOIDX ASC, JDOORDERX ASC, PK__JDBCDATASOURCES_X ASC)",
        "CREATE INDEX I_RCLPFBX_PK__JDOI ON ORACLEAPPPROAINS_B9343FBX (PK__JDOIDX ASC, JDOORDERX ASC, PK__DOMAINS_X ASC)",
        "CREATE INDEX I_RCLS2BX_PK__JDOI ON ORACLESERVERNERS_8DA032EBX (PK__JDOIDX ASC, JDOORDERX ASC, PK__LISTENERS_X ASC)",
        "CREATE INDEX I_RCLS58X_PK__JDOI ON ORACLESERVERENTS_C5D7CD58X (PK__JDOIDX ASC, JDOORDERX ASC, PK__CONFIGCONTENTS_X ASC)",
        "CREATE INDEX I_RCLS8CX_PK__JDOI ON ORACLESERVERNCES_8F458E8CX (PK__JDOIDX ASC, JDOORDERX ASC, PK__INSTANCES_X ASC)",
        "CREATE INDEX I_RFCPB2X_PK__JDOI ON RFCPROXYJDO_ENTS_A6857FB2X (PK__JDOIDX ASC, MANAGEDELEMENTS_X ASC)",
        "CREATE INDEX I_RGNZS_X_PK__JDOI ON ORGANIZATIONJDO_MEMBERS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__MEMBERS_X ASC)",
        "CREATE INDEX I_RLJDS_X_PK__JDOI ON ROLEJDO_PERMISSIONS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__PERMISSIONS_X ASC)",
        "CREATE INDEX I_RLJDT_X_PK__JDOI ON RULEJDO_DSTADDRESSLIST_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__DSTADDRESSLIST_X ASC)",
        "CREATE INDEX I_RLSR49X_PK__JDOI ON RELEASERECORENTS_ED932949X (PK__JDOIDX ASC, MANAGEDELEMENTS_X ASC)",
        "CREATE INDEX I_RLSR95X_PK__JDOI ON REALSERVERGRVERS_99F1695X (PK__JDOIDX ASC, JDOORDERX ASC, PK__REALSERVERS_X ASC)",
        "CREATE INDEX I_RLTNCTN_PK__JDOI ON RELATION_ASSOCIATION (PK__JDOIDX ASC, JDOORDERX ASC, PK__VALIDASSOCIATIONS_X ASC)",
        "CREATE INDEX I_RNTM2DX_PK__JDOI ON RUNTIMEPROCEORTS_4FD99E2DX (PK__JDOIDX ASC, JDOORDERX ASC, PK__TCPPORTS_X ASC)",
        "CREATE INDEX I_RNTM3FX_PK__JDOI ON RUNTIMEPROCEICES_ED682F3FX (PK__JDOIDX ASC, JDOORDERX ASC, PK__WINDOWSSERVICES_X ASC)",
        "CREATE INDEX I_RNTM62X_PK__JDOI ON RUNTIMEPROCEINGS_D32562AEX (PK__JDOIDX ASC, JDOORDERX ASC, PK__FILESYSTEMMAPPINGS_X ASC)",
        "CREATE INDEX I_RNTM75X_PK__JDOI ON RUNTIMEPROCEORTS_13B7EE75X (PK__JDOIDX ASC, JDOORDERX ASC, PK__LISTENPORTS_X ASC)",
        "CREATE INDEX I_RNTM8BX_PK__JDOI ON RUNTIMEPROCEIONS_3FF68EBX (PK__JDOIDX ASC, JDOORDERX ASC, PK__CONNECTIONS_X ASC)",
        "CREATE INDEX I_RNTMS_X_PK__JDOI ON RUNTIMEPROCESSJDO_PORTS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__PORTS_X ASC)",
        "CREATE INDEX I_RTRJL_X_PK__JDOI ON ROUTERJDO_ROUTINGTABLE_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__ROUTINGTABLE_X ASC)",
        "CREATE INDEX I_RTRJS_X_PK__JDOI ON ROUTERJDO_INTERFACES_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__INTERFACES_X ASC)",
        "CREATE INDEX I_RUN_SCP_PK__JDOI ON RUN_SCOPE (PK__JDOIDX ASC, JDOORDERX ASC, PK__SCOPEELEMENTS_X ASC)",
        "CREATE INDEX I_SBSYF7X_PK__JDOI ON SUBSYSTEMJDOACES_81D2B8F7X (PK__JDOIDX ASC, JDOORDERX ASC, PK__ADDRESSSPACES_X ASC)",
        "CREATE INDEX I_SCP_NTS_PK__JDOI ON SCOPE_ELEMENTS (PK__JDOIDX ASC, JDOORDERX ASC, PK__ELEMENTS_X ASC)",
        "CREATE INDEX I_SCPLLDS_PK__JDOI ON SCOPEELEMENT_EXCLUDES (PK__JDOIDX ASC, JDOORDERX ASC, PK__EXCLUDES_X ASC)",
        "CREATE INDEX I_SCSPD4X_PK__JDOI ON SCSIPROTOCOLORTS_C96AD4EEX (PK__JDOIDX ASC, JDOORDERX ASC, PK__FCPORTS_X ASC)",
        "CREATE INDEX I_SFTW17X_PK__JDOI ON SOFTWAREPATCENTS_F064A317X (PK__JDOIDX ASC, JDOORDERX ASC, PK__SOFTWARECOMPONENTS_X ASC)",
        "CREATE INDEX I_SFTW36X_PK__JDOI ON SOFTWAREPATCIRES_932C13E6X (PK__JDOIDX ASC, JDOORDERX ASC, PK__REQUIRES_X ASC)",
        "CREATE INDEX I_SFTW43X_PK__JDOI ON SOFTWARECONTSSES_8FCD943EX (PK__JDOIDX ASC, JDOORDERX ASC, PK__BINDADDRESSES_X ASC)",
        "CREATE INDEX I_SFTW48X_PK__JDOI ON SOFTWARECOMPACES_29A4D748X (PK__JDOIDX ASC, JDOORDERX ASC, PK__ADVERTISEDINTERFACES_X ASC)",
        "CREATE INDEX I_SFTW70X_PK__JDOI ON SOFTWAREPATCBLES_5A44D970X (PK__JDOIDX ASC, JDOORDERX ASC, PK__INCOMPATIBLES_X ASC)",
        "CREATE INDEX I_SFTW72X_PK__JDOI ON SOFTWARECOMPTIES_402E5972X (PK__JDOIDX ASC, JDOORDERX ASC, PK__ACTIVITIES_X ASC)",
        "CREATE INDEX I_SFTW84X_PK__JDOI ON SOFTWARECOMPSAPS_774F84EEX (PK__JDOIDX ASC, JDOORDERX ASC, PK__SAPS_X ASC)",
        "CREATE INDEX I_SFTWB5X_PK__JDOI ON SOFTWAREMODUTIES_37E9DBB5X (PK__JDOIDX ASC, JDOORDERX ASC, PK__ACTIVITIES_X ASC)",
        "CREATE INDEX I_SFTWCBX_PK__JDOI ON SOFTWAREMODUACES_E40A1CBX (PK__JDOIDX ASC, JDOORDERX ASC, PK__ADVERTISEDINTERFACES_X ASC)",
        "CREATE INDEX I_SFTWD0X_PK__JDOI ON SOFTWAREPATCETES_CF77B6D0X (PK__JDOIDX ASC, JDOORDERX ASC, PK__OBSOLETES_X ASC)",
        "CREATE INDEX I_SFTWS_X_PK__JDOI ON SOFTWAREMODULEJDO_SAPS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__SAPS_X ASC)",
        "CREATE INDEX I_SGMNS_X_PK__JDOI ON SEGMENTJDO_L2INTERFACES_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__L2INTERFACES_X ASC)",
        "CREATE INDEX I_SLJDS_X_PK__JDOI ON SLAJDO_MANAGEDELEMENTS_X (PK__JDOIDX ASC, MANAGEDELEMENTS_X ASC)",
        "CREATE INDEX I_SLRS67X_PK__JDOI ON SOLARISJDO_PLLED_4DB00B67X (PK__JDOIDX ASC, JDOORDERX ASC, PK__PACKAGESINSTALLED_X ASC)",
        "CREATE INDEX I_SLRSS_X_PK__JDOI ON SOLARISJDO_DRIVERS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__DRIVERS_X ASC)",
        "CREATE INDEX I_SMRLTTR_PK__JDOI ON SIMRUL_ATTR (PK__JDOIDX ASC, JDOORDERX ASC, PK__NAMEATTRIBUTES_X ASC)",
        "CREATE INDEX I_SNSRS_X_PK__JDOI ON SENSORJDO_SENSORS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__SENSORS_X ASC)",
        "CREATE INDEX I_SPSYC8X_PK__JDOI ON SAPSYSTEMJDOENTS_ABA38BC8X (PK__JDOIDX ASC, JDOORDERX ASC, PK__DEPLOYEDCOMPONENTS_X ASC)",
        "CREATE INDEX I_SQLS04X_PK__JDOI ON SQLSERVERDATBLES_D5E08404X (PK__JDOIDX ASC, JDOORDERX ASC, PK__TABLES_X ASC)",
        "CREATE INDEX I_SQLSS_X_PK__JDOI ON SQLSERVERJDO_CONFIGS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__CONFIGS_X ASC)",
        "CREATE INDEX I_SRPRNCS_PK__JDOI ON USERPREF_PREFERENCES (PK__JDOIDX ASC, JDOORDERX ASC, PK__PREFERENCES_X ASC)",
        "CREATE INDEX I_SRVC62X_PK__JDOI ON SERVICEJDO_SINTS_FF6E2062X (PK__JDOIDX ASC, JDOORDERX ASC, PK__SERVICEACCESSPOINTS_X ASC)",
        "CREATE INDEX I_STNDC6X_PK__JDOI ON STANDARDIZATULES_358083C6X (PK__JDOIDX ASC, JDOORDERX ASC, PK__STANDARDIZATIONRULES_X ASC)",
        "CREATE INDEX I_STRG65X_PK__JDOI ON STORAGESUBSYOOLS_32B93F65X (PK__JDOIDX ASC, JDOORDERX ASC, PK__STORAGEPOOLS_X ASC)",
        "CREATE INDEX I_STRG84X_PK__JDOI ON STORAGESUBSYBERS_8D5F5384X (PK__JDOIDX ASC, JDOORDERX ASC, PK__MEMBERS_X ASC)",
        "CREATE INDEX I_STRGC6X_PK__JDOI ON STORAGECOLLETIES_1782B0C6X (PK__JDOIDX ASC, JDOORDERX ASC, PK__CAPABILITIES_X ASC)",
        "CREATE INDEX I_STRGN_X_PK__JDOI ON STORAGEEXTENTJDO_BASEDON_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__BASEDON_X ASC)",
        "CREATE INDEX I_STRGS_X_PK__JDOI ON STORAGEPOOLJDO_MEMBERS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__MEMBERS_X ASC)",
        "CREATE INDEX I_SWBS00X_PK__JDOI ON IISWEBSERVICTERS_24E8E100X (PK__JDOIDX ASC, JDOORDERX ASC, PK__IISPARAMETERS_X ASC)",
        "CREATE INDEX I_SWBS30X_PK__JDOI ON IISWEBSERVERTERS_AE320630X (PK__JDOIDX ASC, JDOORDERX ASC, PK__IISPARAMETERS_X ASC)",
        "CREATE INDEX I_SWBS65X_PK__JDOI ON IISWEBSERVICVERS_1A142E65X (PK__JDOIDX ASC, JDOORDERX ASC, PK__WEBSERVERS_X ASC)",
        "CREATE INDEX I_SWBSB4X_PK__JDOI ON IISWEBSERVERDIRS_4D62BEB4X (PK__JDOIDX ASC, JDOORDERX ASC, PK__WEBVIRTUALDIRS_X ASC)",
        "CREATE INDEX I_SWBV2FX_PK__JDOI ON IISWEBVIRTUATERS_D7A5FA2FX (PK__JDOIDX ASC, JDOORDERX ASC, PK__IISPARAMETERS_X ASC)",
        "CREATE INDEX I_SYBS2BX_PK__JDOI ON SYBASESERVERASES_782A482BX (PK__JDOIDX ASC, JDOORDERX ASC, PK__DATABASES_X ASC)",
        "CREATE INDEX I_SYBS37X_PK__JDOI ON SYBASESERVERLUES_FD923037X (PK__JDOIDX ASC, JDOORDERX ASC, PK__CONFIGVALUES_X ASC)",
        "CREATE INDEX I_SYBS69X_PK__JDOI ON SYBASESERVERSSES_42A9E469X (PK__JDOIDX ASC, JDOORDERX ASC, PK__SERVERPROCESSES_X ASC)",
        "CREATE INDEX I_SYBSC8X_PK__JDOI ON SYBASESERVERSSES_F9D93CA8X (PK__JDOIDX ASC, JDOORDERX ASC, PK__ENGINEPROCESSES_X ASC)",
        "CREATE INDEX I_SYBSF3X_PK__JDOI ON SYBASEDATABAENTS_58942FA3X (PK__JDOIDX ASC, JDOORDERX ASC, PK__SEGMENTS_X ASC)",
        "CREATE INDEX I_SYBSS_X_PK__JDOI ON SYBASESEGMENTJDO_DEVICES_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__DEVICES_X ASC)",
        "CREATE INDEX I_SYSPS_X_PK__JDOI ON SYSPLEXJDO_GROUPS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__GROUPS_X ASC)",
        "CREATE INDEX I_TCPC20X_PK__JDOI ON TCPCONNECTIOINTS_CE90920AX (PK__JDOIDX ASC, JDOORDERX ASC, PK__ENDPOINTS_X ASC)",
        "CREATE INDEX I_THRP0FX_PK__JDOI ON OTHERPHYSICASORS_7AF5AA0FX (PK__JDOIDX ASC, JDOORDERX ASC, PK__SENSORS_X ASC)",
        "CREATE INDEX I_TMPLLST_PK__JDOI ON TEMPLATE_FILECAPTURELIST (PK__JDOIDX ASC, JDOORDERX ASC, PK__FILECAPTURELIST_X ASC)",
        "CREATE INDEX I_TPLB4FX_PK__JDOI ON TAPELIBRARYJGERS_4D01454FX (PK__JDOIDX ASC, JDOORDERX ASC, PK__TAPEMEDIACHANGERS_X ASC)",
        "CREATE INDEX I_TSKR48X_PK__JDOI ON TASKRUNTIMEJASKS_901E5C48X (PK__JDOIDX ASC, JDOORDERX ASC, PK__WAITFORTASKS_X ASC)",
        "CREATE INDEX I_TSKRS_X_PK__JDOI ON TASKRUNTIMEJDO_NEXTTASKS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__NEXTTASKS_X ASC)",
        "CREATE INDEX I_TSYSS_X_PK__JDOI ON ITSYSTEMJDO_COMPONENTS_X (PK__JDOIDX ASC, COMPONENTS_X ASC)",
        "CREATE INDEX I_UDM_UDM_PK__JDOI ON UDM_UDAM (PK__JDOIDX ASC, JDOORDERX ASC, PK__ATTRMETA_X ASC)",
        "CREATE INDEX I_VLNJS_X_PK__JDOI ON VLANJDO_TRUNKINTERFACES_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__TRUNKINTERFACES_X ASC)",
        "CREATE INDEX I_VMWRS_X_PK__JDOI ON VMWAREESXJDO_DRIVERS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__DRIVERS_X ASC)",
        "CREATE INDEX I_VPFNS_X_PK__JDOI ON VIPFUNCTIONJDO_VIPS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__VIPS_X ASC)",
        "CREATE INDEX I_VPJDS_X_PK__JDOI ON VIPJDO_VIRTUALSERVICES_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__VIRTUALSERVICES_X ASC)",
        "CREATE INDEX I_VWDF66X_PK__JDOI ON VIEWDEFINITIUCTS_36267C66X (PK__JDOIDX ASC, JDOORDERX ASC, PK__EXCLUDEVIEWCONSTRUCTS_X ASC)",
        "CREATE INDEX I_VWDF9CX_PK__JDOI ON VIEWDEFINITIUCTS_E534899CX (PK__JDOIDX ASC, JDOORDERX ASC, PK__VIEWCONSTRUCTS_X ASC)",
        "CREATE INDEX I_WBCN44X_PK__JDOI ON WEBCONTAINERIVES_66DF04A4X (PK__JDOIDX ASC, JDOORDERX ASC, PK__DIRECTIVES_X ASC)",
        "CREATE INDEX I_WBCN68X_PK__JDOI ON WEBCONTAINEROSTS_488F0868X (PK__JDOIDX ASC, JDOORDERX ASC, PK__VIRTUALHOSTS_X ASC)",
        "CREATE INDEX I_WBCNS_X_PK__JDOI ON WEBCONNECTIONJDO_TARGETS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__TARGETS_X ASC)",
        "CREATE INDEX I_WBLG07X_PK__JDOI ON WEBLOGICJMSSIONS_13F81007X (PK__JDOIDX ASC, JDOORDERX ASC, PK__DESTINATIONS_X ASC)",
        "CREATE INDEX I_WBLG1DX_PK__JDOI ON WEBLOGICJMSSORES_C79881DAX (PK__JDOIDX ASC, JDOORDERX ASC, PK__STORES_X ASC)",
        "CREATE INDEX I_WBLG37X_PK__JDOI ON WEBLOGICSSLSILES_E673A7AAX (PK__JDOIDX ASC, JDOORDERX ASC, PK__ACCEPTCACERTIFICATEFILES_X ASC)",
        "CREATE INDEX I_WBLG39X_PK__JDOI ON WEBLOGICEJBMNERS_1495339X (PK__JDOIDX ASC, JDOORDERX ASC, PK__EJBCONTAINERS_X ASC)",
        "CREATE INDEX I_WBLG3BX_PK__JDOI ON WEBLOGICDOMAINES_12E7A83BX (PK__JDOIDX ASC, JDOORDERX ASC, PK__MACHINES_X ASC)",
        "CREATE INDEX I_WBLG52X_PK__JDOI ON WEBLOGICDOMATERS_8A74D52EX (PK__JDOIDX ASC, JDOORDERX ASC, PK__CLUSTERS_X ASC)",
        "CREATE INDEX I_WBLG58X_PK__JDOI ON WEBLOGICJMSSRIES_D30415E8X (PK__JDOIDX ASC, JDOORDERX ASC, PK__CONNECTIONFACTORIES_X ASC)",
        "CREATE INDEX I_WBLG6BX_PK__JDOI ON WEBLOGICJDBCLIST_69DA096BX (PK__JDOIDX ASC, JDOORDERX ASC, PK__POOLLIST_X ASC)",
        "CREATE INDEX I_WBLG6CX_PK__JDOI ON WEBLOGICSSLSILES_971B316CX (PK__JDOIDX ASC, JDOORDERX ASC, PK__REVOKECACERTIFICATEFILES_X ASC)",
        "CREATE INDEX I_WBLG89X_PK__JDOI ON WEBLOGICSERVCOLS_2C4BD489X (PK__JDOIDX ASC, JDOORDERX ASC, PK__VALIDPROTOCOLS_X ASC)",
        "CREATE INDEX I_WBLGB9X_PK__JDOI ON WEBLOGICWEBMNERS_FC49A1B9X (PK__JDOIDX ASC, JDOORDERX ASC, PK__WEBCONTAINERS_X ASC)",
        "CREATE INDEX I_WBLGCBX_PK__JDOI ON WEBLOGICJMSSOOLS_F3D43ECBX (PK__JDOIDX ASC, JDOORDERX ASC, PK__SESSIONPOOLS_X ASC)",
        "CREATE INDEX I_WBMDS_X_PK__JDOI ON WEBMODULEJDO_CONNECTIONS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__CONNECTIONS_X ASC)",
        "CREATE INDEX I_WBSP03X_PK__JDOI ON WEBSPHERESSLILES_54F47203X (PK__JDOIDX ASC, JDOORDERX ASC, PK__REVOKECACERTIFICATEFILES_X ASC)",
        "CREATE INDEX I_WBSP19X_PK__JDOI ON WEBSPHERECELTERS_65D4BC19X (PK__JDOIDX ASC, JDOORDERX ASC, PK__CLUSTERS_X ASC)",
        "CREATE INDEX I_WBSP20X_PK__JDOI ON WEBSPHEREJ2EVERS_81E89720X (PK__JDOIDX ASC, JDOORDERX ASC, PK__SERVERS_X ASC)",
        "CREATE INDEX I_WBSP24X_PK__JDOI ON WEBSPHEREVIRIONS_79FD2624X (PK__JDOIDX ASC, JDOORDERX ASC, PK__CONFIGUREDCONNECTIONS_X ASC)",
        "CREATE INDEX I_WBSP36X_PK__JDOI ON WEBSPHEREVIRSSES_9EF56436X (PK__JDOIDX ASC, JDOORDERX ASC, PK__BINDADDRESSES_X ASC)",
        "CREATE INDEX I_WBSP41X_PK__JDOI ON WEBSPHERESSLILES_A44CE841X (PK__JDOIDX ASC, JDOORDERX ASC, PK__ACCEPTCACERTIFICATEFILES_X ASC)",
        "CREATE INDEX I_WBSP42X_PK__JDOI ON WEBSPHEREEJBNERS_F41FE942X (PK__JDOIDX ASC, JDOORDERX ASC, PK__EJBCONTAINERS_X ASC)",
        "CREATE INDEX I_WBSP48X_PK__JDOI ON WEBSPHEREGLORIES_CE8D0948X (PK__JDOIDX ASC, JDOORDERX ASC, PK__USERREGISTRIES_X ASC)",
        "CREATE INDEX I_WBSP4DX_PK__JDOI ON WEBSPHEREJMSIONS_6E6214DEX (PK__JDOIDX ASC, JDOORDERX ASC, PK__DESTINATIONS_X ASC)",
        "CREATE INDEX I_WBSP61X_PK__JDOI ON WEBSPHEREGLOINGS_9A1B1A61X (PK__JDOIDX ASC, JDOORDERX ASC, PK__SSLSETTINGS_X ASC)",
        "CREATE INDEX I_WBSP73X_PK__JDOI ON WEBSPHEREJDBTIES_CA45E73X (PK__JDOIDX ASC, JDOORDERX ASC, PK__RESOURCEPROPERTIES_X ASC)",
        "CREATE INDEX I_WBSP75X_PK__JDOI ON WEBSPHERENODBLES_C562D675X (PK__JDOIDX ASC, JDOORDERX ASC, PK__VARIABLES_X ASC)",
        "CREATE INDEX I_WBSP76X_PK__JDOI ON WEBSPHERECELENTS_40AF1776X (PK__JDOIDX ASC, JDOORDERX ASC, PK__CONFIGCONTENTS_X ASC)",
        "CREATE INDEX I_WBSP87X_PK__JDOI ON WEBSPHERENODRCES_D93AB87X (PK__JDOIDX ASC, JDOORDERX ASC, PK__RESOURCES_X ASC)",
        "CREATE INDEX I_WBSP8CX_PK__JDOI ON WEBSPHERESERINTS_5683B8CX (PK__JDOIDX ASC, JDOORDERX ASC, PK__NAMEDENDPOINTS_X ASC)",
        "CREATE INDEX I_WBSP93X_PK__JDOI ON WEBSPHERENODRIES_3B8D4593X (PK__JDOIDX ASC, JDOORDERX ASC, PK__LIBRARIES_X ASC)",
        "CREATE INDEX I_WBSP95X_PK__JDOI ON WEBSPHEREWEBORTS_9E00E695X (PK__JDOIDX ASC, JDOORDERX ASC, PK__HTTPTRANSPORTS_X ASC)",
        "CREATE INDEX I_WBSP9DX_PK__JDOI ON WEBSPHERESERTIES_2EF0C9ADX (PK__JDOIDX ASC, JDOORDERX ASC, PK__CUSTOMPROPERTIES_X ASC)",
        "CREATE INDEX I_WBSPB2X_PK__JDOI ON WEBSPHERECELOSTS_F7C861B2X (PK__JDOIDX ASC, JDOORDERX ASC, PK__VIRTUALHOSTS_X ASC)",
        "CREATE INDEX I_WBSPB3X_PK__JDOI ON WEBSPHERESERIXES_A66940B3X (PK__JDOIDX ASC, JDOORDERX ASC, PK__EFIXES_X ASC)",
        "CREATE INDEX I_WBSPB6X_PK__JDOI ON WEBSPHERESERBLES_5D5815B6X (PK__JDOIDX ASC, JDOORDERX ASC, PK__VARIABLES_X ASC)",
        "CREATE INDEX I_WBSPC2X_PK__JDOI ON WEBSPHEREWEBNERS_EF2037C2X (PK__JDOIDX ASC, JDOORDERX ASC, PK__WEBCONTAINERS_X ASC)",
        "CREATE INDEX I_WBSPC6X_PK__JDOI ON WEBSPHEREPROINGS_53BD47C6X (PK__JDOIDX ASC, JDOORDERX ASC, PK__JVMSETTINGS_X ASC)",
        "CREATE INDEX I_WBSPC8X_PK__JDOI ON WEBSPHEREJDBRCES_142B95C8X (PK__JDOIDX ASC, JDOORDERX ASC, PK__DATASOURCES_X ASC)",
        "CREATE INDEX I_WBSPD4X_PK__JDOI ON WEBSPHERESERRIES_D38284D4X (PK__JDOIDX ASC, JDOORDERX ASC, PK__LIBRARIES_X ASC)",
        "CREATE INDEX I_WBSPD5X_PK__JDOI ON WEBSPHERECELBLES_AE0A49D5X (PK__JDOIDX ASC, JDOORDERX ASC, PK__VARIABLES_X ASC)",
        "CREATE INDEX I_WBSPD6X_PK__JDOI ON WEBSPHERENODENTS_F7D56ED6X (PK__JDOIDX ASC, JDOORDERX ASC, PK__CONFIGCONTENTS_X ASC)",
        "CREATE INDEX I_WBSPF1X_PK__JDOI ON WEBSPHEREVIRORTS_B0FEF1F1X (PK__JDOIDX ASC, JDOORDERX ASC, PK__HTTPTRANSPORTS_X ASC)",
        "CREATE INDEX I_WBSPF3X_PK__JDOI ON WEBSPHERECELRIES_2434B8F3X (PK__JDOIDX ASC, JDOORDERX ASC, PK__LIBRARIES_X ASC)",
        "CREATE INDEX I_WBSPF5X_PK__JDOI ON WEBSPHEREJ2EREFS_91C723F5X (PK__JDOIDX ASC, JDOORDERX ASC, PK__LIBRARYREFS_X ASC)",
        "CREATE INDEX I_WBSPS_X_PK__JDOI ON WEBSPHERECELLJDO_NODES_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__NODES_X ASC)",
        "CREATE INDEX I_WBSR81X_PK__JDOI ON WEBSERVICEJDDOCS_462B0581X (PK__JDOIDX ASC, JDOORDERX ASC, PK__DEFININGDOCS_X ASC)",
        "CREATE INDEX I_WBSRS_X_PK__JDOI ON WEBSERVICEJDO_PORTS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__PORTS_X ASC)",
        "CREATE INDEX I_WBVR03X_PK__JDOI ON WEBVIRTUALHOSSES_902C1E03X (PK__JDOIDX ASC, JDOORDERX ASC, PK__BINDADDRESSES_X ASC)",
        "CREATE INDEX I_WBVR6DX_PK__JDOI ON WEBVIRTUALHOASES_776EBE6DX (PK__JDOIDX ASC, JDOORDERX ASC, PK__SERVERALIASES_X ASC)",
        "CREATE INDEX I_WBVR92X_PK__JDOI ON WEBVIRTUALHOIVES_431C0292X (PK__JDOIDX ASC, JDOORDERX ASC, PK__DIRECTIVES_X ASC)",
        "CREATE INDEX I_WNDW9BX_PK__JDOI ON WINDOWSOPERAICES_C14369BEX (PK__JDOIDX ASC, JDOORDERX ASC, PK__INSTALLEDSERVICES_X ASC)",
        "CREATE INDEX I_WRKF04X_PK__JDOI ON WORKFLOWRUNTIONS_FC65C504X (PK__JDOIDX ASC, JDOORDERX ASC, PK__TRANSITIONS_X ASC)",
        "CREATE INDEX I_WRKF90X_PK__JDOI ON WORKFLOWRUNTASKS_2C68AA90X (PK__JDOIDX ASC, JDOORDERX ASC, PK__STARTTASKS_X ASC)",
        "CREATE INDEX I_WRKFS_X_PK__JDOI ON WORKFLOWJDO_TASKS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__TASKS_X ASC)",
        "CREATE INDEX I_WSPRS_X_PK__JDOI ON WSPORTJDO_DEFININGDOCS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__DEFININGDOCS_X ASC)",
        "CREATE INDEX I_XJD_S_X_PK__JDOI ON AIXJDO_DRIVERS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__DRIVERS_X ASC)",
        "CREATE INDEX I_ZNJD8DX_PK__JDOI ON ZONEJDO_FIBEORTS_5F3C68DAX (PK__JDOIDX ASC, JDOORDERX ASC, PK__FIBERCHANNELPORTS_X ASC)",
        "CREATE INDEX I_ZNJDS_X_PK__JDOI ON ZONEJDO_MEMBERS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__MEMBERS_X ASC)",
        "CREATE INDEX I_ZNLSS_X_PK__JDOI ON ZONEALIASJDO_MEMBERS_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__MEMBERS_X ASC)",
        //index for topomgr
        "CREATE INDEX I_PERSOBJ_NME_SRC ON PERSOBJ (CLASSNAME_X ASC, CMDBSOURCE_X ASC)",
        "CREATE INDEX I_DOMAINS_NAME_ ON DOMAINS (NAME_X ASC)",
        "CREATE INDEX I_APPSRVR_OBJ_SRC ON APPSRVR (OBJECTTYPE_X ASC, CMDBSOURCE_X ASC)",
        "CREATE INDEX I_COMPOST_SRC ON COMPOSITE (CMDBSOURCE_X ASC)",
        "CREATE INDEX I_COMPSYS_TYPEX ON COMPSYS (TYPE_X ASC, CMDBSOURCE_X ASC)",
        //indexes for guid alias registry
        "CREATE UNIQUE INDEX I_GUID_ALIAS_MSTR ON CMDB_GUID_ALIAS (ALIAS_GUID ASC, MASTER_GUID ASC)",
        //update statistics of the system catalog tables
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSATTRIBUTES                                      and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSBUFFERPOOLNODES                                 and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSBUFFERPOOLS                                     and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSCHECKS                                          and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSCODEPROPERTIES                                  and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSCOLAUTH                                         and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSCOLCHECKS                                       and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSCOLDIST                                         and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSCOLGROUPDIST                                    and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSCOLGROUPDISTCOUNTS                              and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSCOLGROUPS                                       and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSCOLGROUPSCOLS                                   and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSCOLOPTIONS                                      and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSCOLPROPERTIES                                   and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSCOLUMNS                                         and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSCOLUSE                                          and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSCOMMENTS                                        and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSCONSTDEP                                        and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSDATATYPES                                       and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSDBAUTH                                          and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSDEPENDENCIES                                    and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSEVENTMONITORS                                   and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSEVENTS                                          and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSEVENTTABLES                                     and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSFUNCMAPOPTIONS                                  and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSFUNCMAPPARMOPTIONS                              and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSFUNCMAPPINGS                                    and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSHIERARCHIES                                     and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSINDEXAUTH                                       and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSINDEXCOLUSE                                     and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSINDEXES                                         and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSINDEXEXPLOITRULES                               and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSINDEXEXTENSIONMETHODS                           and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSINDEXEXTENSIONPARMS                             and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSINDEXEXTENSIONS                                 and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSINDEXOPTIONS                                    and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSJARCONTENTS                                     and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSJAROBJECTS                                      and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSKEYCOLUSE                                       and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSLIBRARIES                                       and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSLIBRARYAUTH                                     and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSLIBRARYBINDFILES                                and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSLIBRARYVERSIONS                                 and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSNAMEMAPPINGS                                    and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSNODEGROUPDEF                                    and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSNODEGROUPS                                      and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSPARTITIONMAPS                                   and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSPASSTHRUAUTH                                    and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSPLAN                                            and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSPLANAUTH                                        and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSPLANDEP                                         and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSPREDICATESPECS                                  and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSPROCOPTIONS                                     and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSPROCPARMOPTIONS                                 and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSRELS                                            and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSROUTINEAUTH                                     and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSROUTINEPARMS                                    and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSROUTINEPROPERTIESJAVA                           and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSROUTINES                                        and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSSCHEMAAUTH                                      and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSSCHEMATA                                        and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSSECTION                                         and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSSEQUENCEAUTH                                    and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSSEQUENCES                                       and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSSERVEROPTIONS                                   and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSSERVERS                                         and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSSTMT                                            and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSTABAUTH                                         and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSTABCONST                                        and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSTABLES                                          and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSTABLESPACES                                     and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSTABOPTIONS                                      and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSTBSPACEAUTH                                     and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSTRANSFORMS                                      and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSTRIGGERS                                        and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSTYPEMAPPINGS                                    and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSUSERAUTH                                        and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSUSEROPTIONS                                     and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSVERSIONS                                        and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSVIEWDEP                                         and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSVIEWS                                           and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSWRAPOPTIONS                                     and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSWRAPPERS                                        and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSXMLOBJECTAUTH                                   and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSXMLOBJECTAUTHPERF                               and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSXMLOBJECTPROPERTIES                             and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSXMLOBJECTRELDEP                                 and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSXMLOBJECTS                                      and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSXMLOBJECTXMLDEP                                 and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSXMLPHYSICALCOLLECTIONS                          and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSXMLQUERIES                                      and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSXMLRELATIONSHIPS                                and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSXMLRSPROPERTIES                                 and indexes all')",
        "call ADMIN_CMD ('runstats on table SYSIBM.SYSXMLSTATS')",
    };

    /**
     * Runs every entry of db2Sqls_ on the caller's connection without committing. Unlike the
     * script runners, a failing statement is logged and skipped, so for example a DROP INDEX for
     * an index that does not exist does not stop the ADMIN_CMD calls that come after it.
     */
    void runDb2SpecificSqls(Connection conn)
    throws Exception
    {
        PreparedStatement stmt = null;
        // Iterates by index so that the array order, drop before recreate, is kept exactly.
        for (int i=0; i<db2Sqls_.length; ++i) {
            String sql = db2Sqls_[i];
            // With tableOnly_ both drops and plain creates are skipped. "CREATE UNIQUE INDEX" and
            // the call statements do not match either prefix and still run.
            if (tableOnly_) {
                if (sql.startsWith("CREATE INDEX ")) continue;
                // Skipping drops together with creates keeps the matching pairs in step, so the
                // index set is left unchanged in table-only mode.
                if (sql.startsWith("DROP INDEX ")) continue;
            }
            try {
                // Each array entry is prepared as is. The array text is passed to the driver
                // unchanged, unlike script lines, which lose a trailing semicolon.
                stmt = conn.prepareStatement(sql);
                log_.debug(sql);
                // executeUpdate is used for index DDL and for the call statements alike; returned
                // counts are ignored.
                stmt.executeUpdate();
            }
            catch (Exception ex) {
                //failures are logged and the remaining statements still run
                log_.error(
                TopomgrLocalizedMessages.getString("JdoDbInit.E.6"), ex);
                // Echoes the failed statement at debug level, so with debug off the error log
                // entry does not show which entry failed.
                log_.debug(sql);
            }
            finally {
                // Closes each statement whether it succeeded or not, ignoring close errors, so
                // failures never stop the loop.
                try {stmt.close();}
                catch (Exception ex){}
            }
        }
    }

    /**
     * Extracts the table name as the text between the "CREATE TABLE " prefix and the next space.
     * Example: "CREATE TABLE NODES (ID INT)" becomes "NODES (ID INT)", the first space is at index
     * 5, and "NODES" is returned. The caller guarantees the prefix. The name must be followed by a
     * space, so "CREATE TABLE T(A INT)" would give "T(A" up to the first space further on.
     */
    static String getTableNameFromCreateSQL(String sql)
    {
        // Cuts off the 13-character prefix by its length. The input must start with exactly
        // "CREATE TABLE " in upper case with single spaces.
        String partial = sql.substring(
                         new String("CREATE TABLE ").length());
        // The first space after the prefix ends the name. Quoted names that contain spaces would
        // be cut at that space.
        int index = partial.indexOf(" ");
        // Returns characters from 0 up to, but not including, that space.
        return partial.substring(0, index);
    }

    /**
     * Grants insert, update, select and delete on one table to the regular database user from
     * Props. The grant runs on the caller's connection, so it joins the current uncommitted phase.
     * Any failure is logged and swallowed, so a missing grant shows up only in the log and never
     * aborts initialization.
     */
    void grantAccess(String tableName, Connection conn)
    {
        PreparedStatement stmt = null;
        try {
            // For db2 with the archive user, the table is named with the archive user as schema.
            // Example: archive user A, table T and database user U give "GRANT insert, update,
            // select, delete on A.T to U". On oracle the same call gives "... on T to U".
            if (fullyQualified_) {
                // The statement text is built by concatenating the names; no parameters are bound,
                // because names cannot be bound as parameters.
                stmt = conn.prepareStatement("GRANT insert, update, select, delete on " +
                    Props.getArchiveDbUser() + "." + tableName + " to " + Props.getDbUser());
            }
            else stmt = conn.prepareStatement("GRANT insert, update, select, delete on " +
                    tableName + " to " + Props.getDbUser());
            // execute is used rather than executeUpdate; any result it reports is ignored.
            stmt.execute();
        }
        catch (Exception ex) {
            // Only the localized message and cause are logged, not the table name. The exception
            // does not reach runInitSqls.
            log_.error(
            TopomgrLocalizedMessages.getString("JdoDbInit.E.7"), ex);
        }
        finally {
            // Closes the grant statement. If prepareStatement failed, stmt is still null, and the
            // resulting exception is ignored here.
            try {stmt.close();}
            catch (Exception ex){}
        }
    }

    /**
     * Removes exactly one trailing ';' if there is one: "DROP INDEX X;" becomes "DROP INDEX X",
     * and "DROP INDEX X" comes back unchanged. The input must be non-empty, because the
     * last-character lookup needs at least one character. Script lines meet this, since readSqls
     * drops empty lines.
     */
    static String stripSemiColon(String sql)
    {
        // Length of the whole statement, used to reach its last character.
        int len = sql.length();
        // Only the final character is checked. Whitespace after the semicolon, or a second
        // semicolon, leaves the statement otherwise unchanged: ";;" becomes ";".
        if (sql.substring(len-1).equals(";"))
            return sql.substring(0, len-1);
        // Statements without a trailing semicolon are returned as the same string object.
        return sql;
    }

}

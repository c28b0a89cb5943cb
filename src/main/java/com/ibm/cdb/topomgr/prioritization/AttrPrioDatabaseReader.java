package com.ibm.cdb.topomgr.prioritization;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.util.JdbcConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

/**
 * Reads the attribute priorities from the topology tables, on a connection taken from
 * JdbcConnectionFactory until shutDown: the rules (attrpriodef: class, attribute, priority
 * string) and the data sources (attrsrc: id, guid of the management software system). Rules
 * whose class is AttrPrioCache.ALLALL give the background order of the data sources, used for the
 * classes that have no rule. Rows marked deleted are left out.
 */
public class AttrPrioDatabaseReader
{
    private static final Logger LOG = LogFactory.getLogger(AttrPrioDatabaseReader.class);

    private static final String RULES_SQL =
        "SELECT PRIOCLASSNAME_X, PRIOATTRIBUTENAME_X, PRIORITYSTRING_X FROM attrpriodef WHERE DELETED_X = 0";
    private static final String SOURCES_SQL =
        "SELECT ID_X, MSSGUIDSTRING_X FROM attrsrc WHERE DELETED_X = 0 AND MSSGUIDSTRING_X IS NOT NULL";

    private Connection conn_;

    private AttrPrioDatabaseReader(Connection conn)
    {
        conn_ = conn;
    }

    public static AttrPrioDatabaseReader initialize()
    {
        return new AttrPrioDatabaseReader(JdbcConnectionFactory.getConnection());
    }

    /**
     * The rules other than the background ones, keyed by "class:attribute".
     */
    public HashMap loadPrioDefData() throws SQLException
    {
        HashMap rules = new HashMap();
        PreparedStatement stmt = conn_.prepareStatement(RULES_SQL);
        try
        {
            ResultSet rs = stmt.executeQuery();
            while (rs.next())
            {
                AttrPrioDefEntry entry = new AttrPrioDefEntry(rs.getString(1), rs.getString(2), rs.getString(3));
                if (!AttrPrioCache.ALLALL.equalsIgnoreCase(entry.getClassName()))
                {
                    rules.put(entry.getClassName() + ":" + entry.getAttributeName(), entry);
                }
            }
            LOG.debug("AttrPrioDatabaseReader - " + rules.size() + " priority rules");
            return rules;
        }
        finally
        {
            stmt.close();
        }
    }

    /**
     * The data sources, keyed by the guid of their management software system.
     */
    public HashMap loadDataSourceMap() throws SQLException
    {
        HashMap sources = new HashMap();
        PreparedStatement stmt = conn_.prepareStatement(SOURCES_SQL);
        try
        {
            ResultSet rs = stmt.executeQuery();
            while (rs.next())
            {
                AttrPrioDSEntry entry = new AttrPrioDSEntry();
                entry.setId(rs.getInt(1));
                entry.setGuidStr(rs.getString(2));
                sources.put(entry.getGuidStr(), entry);
            }
            return sources;
        }
        finally
        {
            stmt.close();
        }
    }

    /**
     * The data source id (as text) of each management software system, for the background order.
     */
    public HashMap loadGeneralPrioMssToSecondaryDs() throws SQLException
    {
        HashMap mssToDs = new HashMap();
        PreparedStatement stmt = conn_.prepareStatement(SOURCES_SQL);
        try
        {
            ResultSet rs = stmt.executeQuery();
            while (rs.next())
            {
                mssToDs.put(rs.getString(2), String.valueOf(rs.getInt(1)));
            }
            return mssToDs;
        }
        finally
        {
            stmt.close();
        }
    }

    /**
     * The background priority (as text, 1 the best) of each data source id (as text), from the
     * background rules' priority strings.
     */
    public HashMap loadGeneralPrioDsToPriority() throws SQLException
    {
        HashMap dsToPriority = new HashMap();
        PreparedStatement stmt = conn_.prepareStatement(RULES_SQL);
        try
        {
            ResultSet rs = stmt.executeQuery();
            while (rs.next())
            {
                if (AttrPrioCache.ALLALL.equalsIgnoreCase(rs.getString(1)) && rs.getString(3) != null)
                {
                    String[] ids = rs.getString(3).split(":");
                    for (int i = 0; i < ids.length; i++)
                    {
                        if (!dsToPriority.containsKey(ids[i]))
                        {
                            dsToPriority.put(ids[i], String.valueOf(i + 1));
                        }
                    }
                }
            }
            return dsToPriority;
        }
        finally
        {
            stmt.close();
        }
    }

    /** Gives the connection back. */
    public void shutDown()
    {
        JdbcConnectionFactory.returnConnection(conn_);
        conn_ = null;
    }
}

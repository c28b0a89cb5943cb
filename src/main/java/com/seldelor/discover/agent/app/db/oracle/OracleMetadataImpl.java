/*
 * Provides shared constants for building Oracle schema-metadata queries and declares the one
 * abstract hook, buildQuery, that concrete subclasses implement to turn a request into a query
 * object. The object-type names, query-type codes, mode codes and system-user list are all
 * compile-time constants inherited by those subclasses.
 */
package com.seldelor.discover.agent.app.db.oracle;

import java.io.Serializable;

public abstract class OracleMetadataImpl
  implements Serializable
{
  /**
   * Separator for names joined into a single string, such as the objectList argument of
   * buildQuery.
   */
  protected static final String OBJ_SEPARATOR = ",";
  protected static final int DEEP_MODE = 0;
  protected static final int SHALLOW_MODE = 1;
  /**
   * Held as single-quoted, comma-separated literals, the form an SQL IN list takes, so it can be
   * placed into query text as is.
   */
  protected static final String default_system_users = "'SYS', 'SYSTEM', 'DBSNMP', 'OUTLN', 'MDSYS', 'ORDSYS', 'ORDPLUGINS', 'CTXSYS', 'DSSYS', 'PERFSTAT', 'WKPROXY', 'WKSYS', 'WMSYS', 'XDB', 'ANONYMOUS', 'ODM', 'ODM_MTR', 'OLAPSYS', 'TRACESVR', 'REPADMIN', 'AURORA$ORB$UNAUTHENTICATED', 'AURORA$JIS$UTILITY$', 'OSE$HTTP$ADMIN'";
  /**
   * 26 type names, each spelled the same as one of the type constants below, such as
   * "PACKAGE_BODY" and "TABLESPACE_QUOTA".
   */
  protected static final String[] all_objects = { "TABLE", "VIEW", "INDEX", "SEQUENCE", "CONSTRAINT", "PROCEDURE", "FUNCTION", "TRIGGER", "PACKAGE", "PACKAGE_BODY", "TYPE", "TYPE_BODY", "CLUSTER", "DB_LINK", "TABLESPACE", "SYNONYM", "MATERIALIZED_VIEW", "ROLLBACK_SEGMENT", "PROFILE", "ROLE", "USER", "DIMENSION", "SYSTEM_GRANT", "ROLE_GRANT", "OBJECT_GRANT", "TABLESPACE_QUOTA" };
  /**
   * Codes for the queryType argument of buildQuery; the three values are distinct, from 0 to 2.
   */
  protected static final int GET_DDL = 0;
  protected static final int GET_DEPENDENT_DDL = 1;
  protected static final int GET_GRANTED_DDL = 2;
  /**
   * Object type names for the objectType argument; each value is the same text as its constant
   * name.
   */
  protected static final String ASSOCIATION = "ASSOCIATION";
  protected static final String AUDIT = "AUDIT";
  protected static final String AUDIT_OBJ = "AUDIT_OBJ";
  protected static final String CLUSTER = "CLUSTER";
  protected static final String COMMENT = "COMMENT";
  protected static final String CONSTRAINT = "CONSTRAINT";
  protected static final String CONTEXT = "CONTEXT";
  protected static final String DB_LINK = "DB_LINK";
  protected static final String DEFAULT_ROLE = "DEFAULT_ROLE";
  protected static final String DIMENSION = "DIMENSION";
  protected static final String DIRECTORY = "DIRECTORY";
  protected static final String FUNCTION = "FUNCTION";
  protected static final String INDEX = "INDEX";
  protected static final String INDEXTYPE = "INDEXTYPE";
  protected static final String JAVA_SOURCE = "JAVA_SOURCE";
  protected static final String LIBRARY = "LIBRARY";
  protected static final String MATERIALIZED_VIEW = "MATERIALIZED_VIEW";
  protected static final String MATERIALIZED_VIEW_LOG = "MATERIALIZED_VIEW_LOG";
  protected static final String OBJECT_GRANT = "OBJECT_GRANT";
  protected static final String OPERATOR = "OPERATOR";
  protected static final String OUTLINE = "OUTLINE";
  protected static final String PACKAGE = "PACKAGE";
  protected static final String PACKAGE_SPEC = "PACKAGE_SPEC";
  protected static final String PACKAGE_BODY = "PACKAGE_BODY";
  protected static final String PROCEDURE = "PROCEDURE";
  protected static final String PROFILE = "PROFILE";
  protected static final String PROXY = "PROXY";
  protected static final String REF_CONSTRAINT = "REF_CONSTRAINT";
  protected static final String ROLE = "ROLE";
  protected static final String ROLE_GRANT = "ROLE_GRANT";
  protected static final String ROLLBACK_SEGMENT = "ROLLBACK_SEGMENT";
  protected static final String SEQUENCE = "SEQUENCE";
  protected static final String SYNONYM = "SYNONYM";
  protected static final String SYSTEM_GRANT = "SYSTEM_GRANT";
  protected static final String TABLE = "TABLE";
  protected static final String TABLESPACE = "TABLESPACE";
  protected static final String TABLESPACE_QUOTA = "TABLESPACE_QUOTA";
  protected static final String TRIGGER = "TRIGGER";
  protected static final String TRUSTED_DB_LINK = "TRUSTED_DB_LINK";
  protected static final String TYPE = "TYPE";
  protected static final String TYPE_SPEC = "TYPE_SPEC";
  protected static final String TYPE_BODY = "TYPE_BODY";
  protected static final String USER = "USER";
  protected static final String VIEW = "VIEW";
  protected static final String XMLSCHEMA = "XMLSCHEMA";
  
  /**
   * Builds a query of the kind given by queryType, one of the GET_ codes, for one object type.
   * Names are narrowed by objectName and schemaName, or listed in objectList.
   */
  protected abstract Object buildQuery(int queryType, String objectType, String objectName, String schemaName, String objectList);
}

package com.seldelor.reports.result;

/** A result factory for SQL Server databases. */
public class SqlServerResult extends DatabaseResult {}

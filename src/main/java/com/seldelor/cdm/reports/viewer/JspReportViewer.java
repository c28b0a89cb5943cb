package com.seldelor.cdm.reports.viewer;

/**
 * Report viewer whose report is a page of the web application: the page is included into the
 * response by ReportsParser.
 */
public class JspReportViewer extends AbstractReportsViewer
{
	/**
	 * Path of the page, relative to the servlet context.
	 */
	private String jsp;

	public String getJsp()
	{
		return jsp;
	}

	public void setJsp(String jsp)
	{
		this.jsp = jsp;
	}

	/**
	 * The report of a page viewer is its page: the path to include.
	 */
	public String runReport()
	{
		return jsp;
	}
}

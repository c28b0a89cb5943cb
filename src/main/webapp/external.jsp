<%@ page contentType="text/html; charset=UTF-8" import="com.seldelor.cdm.reports.util.ReportsParser, java.util.Locale, org.apache.struts.Globals, org.apache.struts.util.ResponseUtils" %>
<%-- A viewer's report (reports.do's "external" forward): the output of getViewFile, which runs the
     viewer, or includes the page of a JspReportViewer here. --%>
<%
    String reportID = request.getParameter("reportID");
    String name = ReportsParser.getReportName(reportID, (Locale) session.getAttribute(Globals.LOCALE_KEY));
%>
<html>
<head><title><%= ResponseUtils.filter(name) %></title></head>
<body>
<h1><%= ResponseUtils.filter(name) %></h1>
<%
    out.flush();
    String output = ReportsParser.getViewFile(reportID, request, response);
%>
<%@ include file="output.jspf" %>

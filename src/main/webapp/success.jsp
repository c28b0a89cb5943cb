<%@ page contentType="text/html; charset=UTF-8" import="com.seldelor.cdm.reports.util.ReportsParser, java.util.Locale, org.apache.struts.Globals, org.apache.struts.util.ResponseUtils" %>
<%-- interactor.do's "success" forward: the output of the interactor's script run with the values
     of its form. --%>
<%
    String reportID = request.getParameter("reportID");
    String name = ReportsParser.getInteractorName(reportID, (Locale) session.getAttribute(Globals.LOCALE_KEY));
    String output = ReportsParser.runReport();
%>
<html>
<head><title><%= ResponseUtils.filter(name) %></title></head>
<body>
<h1><%= ResponseUtils.filter(name) %></h1>
<%@ include file="output.jspf" %>

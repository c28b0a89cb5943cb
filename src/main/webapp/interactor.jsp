<%@ page contentType="text/html; charset=UTF-8" import="com.seldelor.cdm.reports.util.ReportsParser, java.util.*, org.apache.struts.Globals, org.apache.struts.util.ResponseUtils" %>
<%-- An interactor's form (reports.do's "interactor" forward): a text field for each of its input
     fields, in order, posted with its script to interactor.do, which appends their values to it. --%>
<%
    String reportID = request.getParameter("reportID");
    Locale locale = (Locale) session.getAttribute(Globals.LOCALE_KEY);
    String name = ReportsParser.getInteractorName(reportID, locale);
    Map fields = ReportsParser.getReportFields(reportID, locale);
%>
<html>
<head><title><%= ResponseUtils.filter(name) %></title></head>
<body>
<h1><%= ResponseUtils.filter(name) %></h1>
<form method="post" action="interactor.do">
<input type="hidden" name="reportID" value="<%= ResponseUtils.filter(reportID) %>">
<input type="hidden" name="script" value="<%= ResponseUtils.filter(ReportsParser.getReportScript(reportID, locale)) %>">
<%
    for (Iterator it = fields.values().iterator(); it.hasNext();) {
%>
<p><label><%= ResponseUtils.filter((String) it.next()) %> <input type="text" name="interactorFields"></label></p>
<%
    }
%>
<p><input type="submit" value="Run"></p>
</form>
<p><a href=".">Reports</a></p>
</body>
</html>

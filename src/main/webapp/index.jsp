<%@ page contentType="text/html; charset=UTF-8" import="com.seldelor.cdm.reports.util.ReportsParser, java.net.URLEncoder, java.util.*, org.apache.struts.util.ResponseUtils" %>
<%-- The reports menu: the groups of reports.xml with their reports, each linked to reports.do. --%>
<html>
<head><title>Reports</title></head>
<body>
<h1>Reports</h1>
<%
    Map groups = new ReportsParser(request.getLocale()).getGroupToNameMap();
    for (Iterator g = new TreeMap(groups).entrySet().iterator(); g.hasNext();) {
        Map.Entry group = (Map.Entry) g.next();
%>
<h2><%= ResponseUtils.filter((String) group.getKey()) %></h2>
<ul>
<%
        for (Iterator r = ((List) group.getValue()).iterator(); r.hasNext();) {
            // reportName:beanId
            String entry = (String) r.next();
            int colon = entry.lastIndexOf(':');
%>
<li><a href="reports.do?reportID=<%= URLEncoder.encode(entry.substring(colon + 1), "UTF-8") %>"><%= ResponseUtils.filter(entry.substring(0, colon)) %></a></li>
<%
        }
%>
</ul>
<%
    }
%>
</body>
</html>

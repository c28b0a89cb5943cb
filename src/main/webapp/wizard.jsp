<%-- A wizard interactor (reports.do's "wizard" forward): its fields on one page, as a form's. --%>
<%@ include file="interactor.jsp" %>

<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://www.atg.com/taglibs/searchadmin/admin" prefix="admin" %>
<html>
<head><title>Search administration tags</title></head>
<body>
<h1>Search administration tags</h1>

<h2>Search projects</h2>
<form>
  Name <input name="name" value="<c:out value='${param.name}'/>">
  Project id <input name="project" value="<c:out value='${param.project}'/>">
  Environment <input name="environment" value="<c:out value='${param.environment}'/>">
  <input type="submit" value="Show">
</form>
<admin:searchProjectFindAll var="projects"/>
<p>All projects:
<c:forEach var="p" items="${projects}"> <a href="?project=<c:out value='${p.id}'/>"><c:out value="${p.id}"/></a></c:forEach></p>
<admin:searchProjectFindByNullName var="unnamed"/>
<p>Projects without a name: <c:forEach var="p" items="${unnamed}"> <c:out value="${p.id}"/></c:forEach></p>
<c:if test="${!empty param.name}">
  <admin:searchProjectFindByName var="named" name="${param.name}"/>
  <p>Projects named <c:out value="${param.name}"/>: <c:forEach var="p" items="${named}"> <c:out value="${p.id}"/></c:forEach></p>
</c:if>
<c:if test="${!empty param.project}">
  <admin:searchProjectFindByPrimaryKey var="project" searchProjectId="${param.project}"/>
  <admin:searchProjectGetParentProject var="parent" searchProjectId="${param.project}"/>
  <admin:searchProjectGetChildProjects var="children" searchProjectId="${param.project}"/>
  <admin:searchProjectGetTargetType var="targetType" searchProjectId="${param.project}"/>
  <admin:searchProjectGetSyncTaskDefinitions var="definitions" searchProjectId="${param.project}"/>
  <p>Project <c:out value="${project.id}"/>, target type <c:out value="${targetType}"/>,
    parent <c:out value="${parent.id}" default="(none)"/>,
    children <c:forEach var="p" items="${children}"> <c:out value="${p.id}"/></c:forEach>,
    sync task definitions <c:forEach var="d" items="${definitions}"> <c:out value="${d.id}"/></c:forEach></p>
</c:if>
<c:if test="${!empty param.environment}">
  <admin:syncTaskDefinitionFindByEnvironment var="definitions" environment="${param.environment}"/>
  <admin:searchProjectFindBySearchEnvironment var="inEnvironment" searchEnvironment="${param.environment}"/>
  <p>In environment <c:out value="${param.environment}"/>: projects
    <c:forEach var="p" items="${inEnvironment}"> <c:out value="${p.id}"/></c:forEach>,
    sync task definitions <c:forEach var="d" items="${definitions}"> <c:out value="${d.id}"/></c:forEach></p>
</c:if>

</body>
</html>

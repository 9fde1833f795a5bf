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

<h2>Sync tasks</h2>
<form>
  Project id <input name="project" value="<c:out value='${param.project}'/>">
  Base sync task id <input name="baseSyncTask" value="<c:out value='${param.baseSyncTask}'/>">
  New acquisition option type <input name="acquisition" value="<c:out value='${param.acquisition}'/>">
  <input type="submit" value="Show">
</form>
<c:if test="${!empty param.project}">
  <admin:syncTaskFindRecentSyncTasks var="recent" project="${param.project}"/>
  <p>Recent sync tasks of <c:out value="${param.project}"/>:
  <c:forEach var="t" items="${recent}">
    <admin:syncTaskGetBaseSyncTask var="base" syncTaskId="${t.id}"/>
    <c:out value="${t.id}"/> (<a href="?baseSyncTask=<c:out value='${base.id}'/>"><c:out value="${base.id}"/></a>)
  </c:forEach></p>
</c:if>
<c:if test="${!empty param.baseSyncTask}">
  <c:if test="${!empty param.acquisition}">
    <admin:syncStepOptionFindByOptionType var="option" project="${param.acquisition}"/>
    <admin:baseSyncTaskSetAcquisitionType baseSyncTaskId="${param.baseSyncTask}" PSyncStepOption="${option}"/>
  </c:if>
  <admin:baseSyncTaskGetAcquisitionType var="acquisitionType" baseSyncTaskId="${param.baseSyncTask}"/>
  <admin:baseSyncTaskGetDeploymentType var="deploymentType" baseSyncTaskId="${param.baseSyncTask}"/>
  <admin:baseSyncTaskGetIndexType var="indexType" baseSyncTaskId="${param.baseSyncTask}"/>
  <admin:baseSyncTaskGetPreIndexCustomization var="preIndex" baseSyncTaskId="${param.baseSyncTask}"/>
  <p>Base sync task <c:out value="${param.baseSyncTask}"/>: acquisition <c:out value="${acquisitionType.id}" default="(none)"/>,
    deployment <c:out value="${deploymentType.id}" default="(none)"/>, index <c:out value="${indexType.id}" default="(none)"/>,
    pre-index customization <c:out value="${preIndex.id}" default="(none)"/></p>
</c:if>
<admin:syncStepOptionFindAll var="options"/>
<admin:syncTaskTypeFindByEnum var="fullSync" enumValue="0"/>
<p>Sync step options: <c:forEach var="o" items="${options}"> <c:out value="${o.id}"/></c:forEach>;
  the sync task type of value 0: <c:out value="${fullSync.id}"/></p>

<h2>Content</h2>
<form>
  Adapter id <input name="adapter" value="<c:out value='${param.adapter}'/>">
  Generation <input name="generation" value="<c:out value='${param.generation}'/>">
  Start <input name="start" value="<c:out value='${param.start}' default='0'/>">
  Count <input name="count" value="<c:out value='${param.count}' default='2'/>">
  Project id <input name="project" value="<c:out value='${param.project}'/>">
  <input type="submit" value="Show">
</form>
<admin:contentSourceFindAll var="sources"/>
<admin:contentSourceFindTopLevelItems var="topSources"/>
<p>Top-level content sources: <c:forEach var="s" items="${topSources}"> <c:out value="${s.id}"/></c:forEach></p>
<ul>
<c:forEach var="s" items="${sources}">
  <admin:contentSourceGetDocsetPrefix var="prefix" contentSourceId="${s.id}" PItemIsStructured="${false}"/>
  <admin:contentSourceGetDocsetPrefix var="structuredPrefix" contentSourceId="${s.id}" PItemIsStructured="${true}"/>
  <li><c:out value="${s.id}"/>: <c:out value="${prefix}"/>, <c:out value="${structuredPrefix}"/></li>
</c:forEach>
</ul>
<c:if test="${!empty param.adapter}">
  <admin:contentSourceAdapterFindByPrimaryKey var="adapter" contentSourceAdapterId="${param.adapter}"/>
  <admin:externalContentItemFindByMembershipRanged var="items" contentSourceAdapter="${adapter.id}"
    generationNumber="${param.generation}" start="${param.start}" count="${param.count}"/>
  <p>Items of <c:out value="${adapter.id}"/> in generation <c:out value="${param.generation}"/>,
    from <c:out value="${param.start}"/>: <c:forEach var="i" items="${items}"> <c:out value="${i.id}"/></c:forEach>
    <a href="?adapter=<c:out value='${param.adapter}'/>&generation=<c:out value='${param.generation}'/>&start=<c:out value='${param.start + param.count}'/>&count=<c:out value='${param.count}'/>">next</a></p>
</c:if>
<c:if test="${!empty param.project}">
  <admin:projectCustomizationDataSelectionFindByProject var="selections" project="${param.project}"/>
  <p>Customization data selections of <c:out value="${param.project}"/>:
    <c:forEach var="d" items="${selections}"> <c:out value="${d.id}"/></c:forEach></p>
</c:if>

<h2>Queue and versions</h2>
<form>
  Job id <input name="job" value="<c:out value='${param.job}'/>">
  <input type="submit" value="Show">
</form>
<admin:queuedTaskFindByQtime var="queue"/>
<p>Queue: <c:forEach var="q" items="${queue}"> <c:out value="${q.id}"/></c:forEach></p>
<c:if test="${!empty param.job}">
  <admin:queuedTaskFindByJobId var="jobTasks" jobId="${param.job}"/>
  <p>Queued tasks of job <c:out value="${param.job}"/>: <c:forEach var="q" items="${jobTasks}"> <c:out value="${q.id}"/></c:forEach></p>
</c:if>
<admin:indexVersionFindAll id="versions"/>
<admin:registeredImplementationFindAll var="implementations"/>
<p>Index versions: <c:forEach var="v" items="${versions}"> <c:out value="${v.id}"/></c:forEach>;
  registered implementations: <c:forEach var="r" items="${implementations}"> <c:out value="${r.id}"/></c:forEach></p>

</body>
</html>

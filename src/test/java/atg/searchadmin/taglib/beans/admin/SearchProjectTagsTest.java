/*
 * Checks the tags over search projects and sync task definitions: the finders by name, index,
 * environment and target type, the project tree getters, and the EL wrapper tags fed from request
 * parameters. The tree getters go through SearchProject. getParentProject looks up the stored
 * parent_project id, while getChildProjects and getSyncTaskDefinitions select the rows that point
 * back at this project's id, ordered by id. A top project's missing parent comes back as null. An
 * id that names no project at all is expected to fail with a ContainerJspException.
 */
package atg.searchadmin.taglib.beans.admin;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.searchadmin.taglib.beans.admin.elwrap.SearchProjectFindByNameTagWrapper;
import atg.searchadmin.taglib.beans.admin.elwrap.SearchProjectGetParentProjectTagWrapper;
import atg.servlet.jsp.ContainerJspException;

import javax.ejb.ObjectNotFoundException;
import javax.servlet.jsp.JspException;

import org.junit.Test;

public class SearchProjectTagsTest extends TagTestSupport {

  @Test
  public void projectFinders() throws Exception {
    assertEquals(asList("child1", "child2", "other", "top"), ids(run(new SearchProjectFindAllTag())));
    SearchProjectFindByPrimaryKeyTag byKey = new SearchProjectFindByPrimaryKeyTag();
    byKey.setSearchProjectId("child2");
    assertEquals("child2", id(run(byKey)));
    SearchProjectFindByNameTag byName = new SearchProjectFindByNameTag();
    byName.setName("Child");
    assertEquals(asList("child2", "other"), ids(run(byName)));
    assertEquals(asList("child1"), ids(run(new SearchProjectFindByNullNameTag())));
    SearchProjectFindByIndexTag byIndex = new SearchProjectFindByIndexTag();
    byIndex.setIndex("i2");
    assertEquals(asList("child1", "child2"), ids(run(byIndex)));
    SearchProjectFindByCurrentIndexTag byCurrentIndex = new SearchProjectFindByCurrentIndexTag();
    byCurrentIndex.setCurrentIndex("i3");
    assertEquals(asList("child2"), ids(run(byCurrentIndex)));
    SearchProjectFindBySearchEnvironmentTag byEnvironment = new SearchProjectFindBySearchEnvironmentTag();
    byEnvironment.setSearchEnvironment("preview");
    assertEquals(asList("child1", "other"), ids(run(byEnvironment)));
    SearchProjectFindByTargetTypeTag byTargetType = new SearchProjectFindByTargetTypeTag();
    byTargetType.setTargetType("production");
    assertEquals(asList("other", "top"), ids(run(byTargetType)));
  }

  @Test
  public void projectOfCustomizationDataSelectionOfProjectTypeOnly() throws Exception {
    SearchProjectFindByPCDSTag byPcds = new SearchProjectFindByPCDSTag();
    byPcds.setProjectCustomizationDataSelection("pcds1");
    assertEquals(asList("child2"), ids(run(byPcds)));
    // cscds1 is a content source set selection, so the project-type finder returns an empty list
    // rather than failing.
    byPcds.setProjectCustomizationDataSelection("cscds1");
    assertEquals(asList(), ids(run(byPcds)));
  }

  @Test
  public void projectTreeDefinitionsAndTargetType() throws Exception {
    SearchProjectGetParentProjectTag parent = new SearchProjectGetParentProjectTag();
    parent.setSearchProjectId("child1");
    // getParentProject reads child1's parent_project id and loads that project through selectById.
    assertEquals("top", id(run(parent)));
    parent.setSearchProjectId("top");
    // selectById returns null for a null id or when no row matches, so a project at the top gives
    // null, not an exception.
    assertNull(run(parent));
    SearchProjectGetChildProjectsTag children = new SearchProjectGetChildProjectsTag();
    children.setSearchProjectId("top");
    // getChildProjects selects the rows whose parent_project is top's id, ordered by id.
    assertEquals(asList("child1", "child2"), ids(run(children)));
    SearchProjectGetSyncTaskDefinitionsTag definitions = new SearchProjectGetSyncTaskDefinitionsTag();
    definitions.setSearchProjectId("top");
    // getSyncTaskDefinitions selects the definitions whose project column is top's id. std3 is
    // left out because it belongs to child2, as definitionFinders shows.
    assertEquals(asList("std1", "std2"), ids(run(definitions)));
    SearchProjectGetTargetTypeTag targetType = new SearchProjectGetTargetTypeTag();
    targetType.setSearchProjectId("child1");
    // getTargetType returns the target_type column as it was read when the bean was built, with no
    // further query.
    assertEquals("staging", run(targetType));
  }

  @Test
  public void definitionFinders() throws Exception {
    assertEquals(asList("std1", "std2", "std3"), ids(run(new SyncTaskDefinitionFindAllTag())));
    SyncTaskDefinitionFindByPrimaryKeyTag byKey = new SyncTaskDefinitionFindByPrimaryKeyTag();
    byKey.setSyncTaskDefinitionId("std3");
    assertEquals("std3", id(run(byKey)));
    SyncTaskDefinitionFindByProjectTag byProject = new SyncTaskDefinitionFindByProjectTag();
    byProject.setProject("child2");
    assertEquals(asList("std3"), ids(run(byProject)));
    SyncTaskDefinitionFindByEnvironmentTag byEnvironment = new SyncTaskDefinitionFindByEnvironmentTag();
    byEnvironment.setEnvironment("live");
    assertEquals(asList("std2", "std3"), ids(run(byEnvironment)));
  }

  @Test
  public void homeTags() throws Exception {
    SearchAdminRepositoryHomes homes = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository");
    // This checks identity, not equality: each tag must return the home instance that the named
    // homes hold.
    assertSame(homes.getSearchProjectHome(), run(new GetSearchProjectHomeTag()));
    assertSame(homes.getSyncTaskDefinitionHome(), run(new GetSyncTaskDefinitionHomeTag()));
  }

  @Test
  public void wrapperEvaluatesRequestParameters() throws Exception {
    mRequest.setParameter("name", "Child");
    SearchProjectFindByNameTagWrapper wrapper = new SearchProjectFindByNameTagWrapper();
    wrapper.setVar("result");
    // start() resolves ${param.name} from mRequest, so the wrapper must find the same projects as
    // a plain tag given Child directly.
    wrapper.setName("${param.name}");
    assertEquals(asList("child2", "other"), ids(start(wrapper)));
  }

  @Test
  public void unknownIdIsAnError() throws Exception {
    // Unlike top, whose missing parent yields null, an id with no project at all is expected to
    // fail.
    mRequest.setParameter("project", "nope");
    SearchProjectGetParentProjectTagWrapper wrapper = new SearchProjectGetParentProjectTagWrapper();
    wrapper.setVar("result");
    wrapper.setSearchProjectId("${param.project}");
    try {
      start(wrapper);
      fail();
    } catch (JspException e) {
      assertEquals(ContainerJspException.class, e.getClass());
      // The cause is expected to be the ObjectNotFoundException that a key lookup throws when no
      // row matches, passed on inside the container's JspException.
      assertEquals(ObjectNotFoundException.class, e.getCause().getClass());
    }
  }
}
